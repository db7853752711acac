/*
 * Controls entry and runs the hide screen. onCreate asks for the stored password when it is
 * enabled, ask_pattern then starts the pattern check when that is enabled, and only show_main
 * builds the real screen. show_main reads the stored "path" and "hide_mode" values to choose
 * between offering a folder to hide and listing the hidden contents. It passes the button's work
 * to Work_Service through a "to_do" extra. The static views and adapter are assigned only in
 * show_main, so nothing may read them before show_main has run on the current Main.
 */
package com.raldalix.fuchs.folderhider.two.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ipaulpro.afilechooser.FileListAdapter;

import group.pals.android.lib.ui.lockpattern.LockPatternActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start. Asks for the password and the pattern when they are enabled, then shows the
 * folder to hide, or the hidden folder and its contents. The static members are shared with the
 * tasks, which update the screen when they finish.
 */
public class Main extends Activity {

	/**
	 * show_main sets this to the latest Main, and file_utils.freespace reads the files directory
	 * through it.
	 */
	static Context context;
	static ProgressDialog dialog;
	static ArrayAdapter<String> adapter;
	static ListView files;
	static EditText folder;
	static Button chooser;
	static Button hide_show;
	// the hidden folder that copy_task lists after a move; set when a move starts
	static String path;
	static TextView directory_display;

	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Both the switch and a non-empty stored password are required; a switch that is on with
		// no password stored goes straight to the pattern step.
		if (prefs.getBoolean("enable_password", false) && !prefs.getString("password", "").equals("")) {
			setContentView(R.layout.pass);
			final EditText pass1 = findViewById(R.id.pass1);
			findViewById(R.id.ok1).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A wrong entry clears the field and keeps this screen; the code sets no limit
					// on attempts.
					if (pass1.getText().toString().equals(prefs.getString("password", ""))) {
						ask_pattern();
					} else {
						pass1.setText("");
						Toast.makeText(Main.this, getString(R.string.password_wrong), Toast.LENGTH_LONG).show();
					}
				}
			});
		} else {
			ask_pattern();
		}
	}

	void ask_pattern() {
		// This uses the same rule as the password: the switch must be on and a pattern must be
		// stored.
		if (prefs.getBoolean("enable_pattern", false) && !prefs.getString("pattern", "").equals("")) {
			Intent intent = new Intent(LockPatternActivity._ActionComparePattern, null, this,
					LockPatternActivity.class);
			intent.putExtra(LockPatternActivity._Pattern, prefs.getString("pattern", ""));
			// The stored pattern goes along with the request, so the lock activity does the
			// comparing and only reports a result code.
			startActivityForResult(intent, 2);
		} else {
			show_main();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 2 is returned by the pattern check; a wrong or cancelled pattern closes the app.
		if (requestCode == 2) {
			if (resultCode == RESULT_OK) {
				show_main();
			} else {
				finish();
			}
		}
	}

	void show_main() {
		setContentView(R.layout.main);
		// The menu was first built while the password or pattern screen was showing, and it
		// returned false then; invalidating runs onCreateOptionsMenu again now that the files list
		// exists.
		invalidateOptionsMenu();
		context = this;
		folder = findViewById(R.id.folder);
		chooser = findViewById(R.id.chooser);
		hide_show = findViewById(R.id.hide_show);
		directory_display = findViewById(R.id.directory_display);
		files = findViewById(R.id.files);
		registerForContextMenu(files);

		// This is the app-private folder that mode "0" moves hidden folders into. It is created on
		// every start, so it exists before any move into it.
		String hide = getFilesDir().getAbsolutePath() + "/hide";
		new File(hide).mkdirs();

		// "path" is "0" when nothing is hidden, else where the hidden folder came from (mode "0")
		// or the dotted folder (mode "1").
		String stored = prefs.getString("path", "0");
		String[] listed = {};
		if (!stored.equals("0")) {
			// Mode "0" lists the app's hide folder whatever "path" holds, while mode "1" lists the
			// stored dotted folder itself, for example "/sdcard/.Photos".
			String hidden = prefs.getString("hide_mode", "0").equals("0") ? hide : stored;
			String[] contents = new File(hidden).list();
			// list() gives null for a missing or unreadable folder, which leaves the list empty
			// instead of failing.
			if (contents != null) {
				listed = contents;
			}
			folder.setText(hidden);
			// The field and the chooser stay locked while something is hidden, so the shown folder
			// cannot be replaced.
			folder.setFocusable(false);
			chooser.setEnabled(false);
			hide_show.setText(getString(R.string.show));
		}
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listed);
		files.setAdapter(adapter);

		chooser.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				File start = new File(folder.getText().toString());
				// An empty or non-folder entry starts the browsing at external storage, because
				// new File("") is not a directory.
				choose(start.isDirectory() ? start : Environment.getExternalStorageDirectory());
			}
		});

		hide_show.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Main.this, Work_Service.class);
				// The button label is not consulted; the stored "path" decides, so "0" sends hide
				// and any other value sends show.
				intent.putExtra("to_do", prefs.getString("path", "0").equals("0") ? "hide" : "show");
				startService(intent);
			}
		});

		free_version.free_dialog(this);

		// a link shared to the app is downloaded into the hidden folder
		Intent intent = getIntent();
		if (Intent.ACTION_SEND.equals(intent.getAction())) {
			String url = intent.getStringExtra(Intent.EXTRA_TEXT);
			// The second argument is "/" plus the URL's last segment, so a link ending in
			// /music/song.mp3 gives "/song.mp3"; DownloadTest expects that file in the hide
			// folder.
			new download_task().execute(url, "/" + Uri.parse(url).getLastPathSegment());
		}
	}

	/**
	 * Lists the folders in dir. Picking one puts it in the folder field and lists its folders.
	 */
	void choose(File dir) {
		final List<File> dirs = new ArrayList<File>();
		File[] all = dir.listFiles();
		if (all != null) {
			// Sorting puts the entries in name order, and files are then dropped. An unreadable
			// dir gives a null array and therefore an empty dialog.
			Arrays.sort(all);
			for (File f : all) {
				if (f.isDirectory()) {
					dirs.add(f);
				}
			}
		}
		FileListAdapter list = new FileListAdapter(this);
		list.setListItems(dirs);
		new AlertDialog.Builder(this).setTitle(dir.getAbsolutePath())
				.setAdapter(list, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						folder.setText(dirs.get(which).getAbsolutePath());
						// Each pick opens a new dialog one level down. OK only closes the current
						// dialog, so the field keeps the last folder picked.
						choose(dirs.get(which));
					}
				}).setNegativeButton(getString(R.string.ok), null).show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// no menu while the password or pattern is asked
		return findViewById(R.id.files) != null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_settings) {
			startActivity(new Intent(this, Settings.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		getMenuInflater().inflate(R.menu.context_menu, menu);
	}

	/**
	 * Moves one hidden item back to where its folder was: the stored location in mode "0", the
	 * dotted folder's name without its dot in mode "1".
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_unhide) {
			int position = ((AdapterContextMenuInfo) item.getMenuInfo()).position;
			// The list holds bare names, and getName would also cut a full path down to its last
			// part.
			String name = new File(files.getAdapter().getItem(position).toString()).getName();
			// The folder field is the hidden folder that show_main filled in, so copy_task lists
			// that folder again after the move.
			path = folder.getText().toString();
			String to = prefs.getString("path", "0");
			if (!prefs.getString("hide_mode", "0").equals("0")) {
				File hidden = new File(to);
				// With "/sdcard/.Photos" stored, this gives "/sdcard/Photos", so a.txt goes to
				// /sdcard/Photos/a.txt.
				to = hidden.getParent() + "/" + hidden.getName().substring(1);
			}
			new copy_task().execute(path + "/" + name, to + "/" + name);
			return true;
		}
		return super.onContextItemSelected(item);
	}
}
