package group.pals.android.lib.ui.lockpattern;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for the lock pattern library's activity, which no package registry serves. The user taps
 * cells of a 3 by 3 grid in order, each once, and confirms. With _ActionCreatePattern it returns
 * RESULT_OK and the pattern in _Pattern; with _ActionComparePattern it returns RESULT_OK when the
 * pattern matches the one given in _Pattern, else RESULT_CANCELED, as does leaving with Back.
 */
public class LockPatternActivity extends Activity {

	public static final String _ActionCreatePattern = LockPatternActivity.class.getName() + ".create_pattern";
	public static final String _ActionComparePattern = LockPatternActivity.class.getName() + ".compare_pattern";
	public static final String _Pattern = LockPatternActivity.class.getName() + ".pattern";

	private final StringBuilder mPattern = new StringBuilder();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		GridLayout grid = new GridLayout(this);
		grid.setColumnCount(3);
		for (int i = 1; i <= 9; i++) {
			final Button cell = new Button(this);
			cell.setText(String.valueOf(i));
			cell.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mPattern.append(cell.getText());
					cell.setEnabled(false);
				}
			});
			grid.addView(cell);
		}
		layout.addView(grid);
		Button confirm = new Button(this);
		confirm.setText(android.R.string.ok);
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String pattern = mPattern.toString();
				if (_ActionCreatePattern.equals(getIntent().getAction())) {
					setResult(RESULT_OK, new Intent().putExtra(_Pattern, pattern));
				} else {
					setResult(pattern.equals(getIntent().getStringExtra(_Pattern)) ? RESULT_OK : RESULT_CANCELED);
				}
				finish();
			}
		});
		layout.addView(confirm);
		setContentView(layout);
	}
}
