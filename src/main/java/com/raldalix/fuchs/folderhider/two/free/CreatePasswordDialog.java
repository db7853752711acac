/*
 * Collects a new password from two fields. OK refuses an empty first field or a pair that differs,
 * showing a toast each time and leaving the screen open. Only a non-empty matching pair is written
 * to the default shared preferences, and then the activity closes; Main compares its own entry
 * with that stored value.
 */
package com.raldalix.fuchs.folderhider.two.free;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Asks for the new password twice and stores it under "password".
 */
public class CreatePasswordDialog extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_pass);
		final EditText pass = findViewById(R.id.pass);
		final EditText pass_again = findViewById(R.id.pass_again);

		findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String password = pass.getText().toString();
				// Only the first field is tested for empty, and an empty entry never reaches the
				// match check.
				if (password.equals("")) {
					Toast.makeText(CreatePasswordDialog.this, getString(R.string.password_empty), Toast.LENGTH_LONG).show();
				} else if (!password.equals(pass_again.getText().toString())) {
					Toast.makeText(CreatePasswordDialog.this, getString(R.string.passwords_no_match), Toast.LENGTH_LONG).show();
				} else {
					// commit writes before it returns, so the stored value is already there when
					// finish hands back to the screen underneath.
					PreferenceManager.getDefaultSharedPreferences(CreatePasswordDialog.this).edit()
							.putString("password", password).commit();
					Toast.makeText(CreatePasswordDialog.this, getString(R.string.saved), Toast.LENGTH_LONG).show();
					finish();
				}
			}
		});

		findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
