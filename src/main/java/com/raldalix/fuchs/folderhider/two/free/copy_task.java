package com.raldalix.fuchs.folderhider.two.free;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.io.File;

//Thread for moving files

public class copy_task extends AsyncTask<String, String, Object> {

	/**
	 * Static and shared by all instances. It is true from onPreExecute until onPostExecute ends.
	 */
	static boolean active = false; // flag if thread is active
	boolean result; // result of thread

	@Override
	protected Object doInBackground(String... folders) {

		try {
			// folders[0] is the source and folders[1] the destination. The destination's parents
			// are created before copying.
			new File(folders[1]).getParentFile().mkdirs();

			// copy source folder to destination
			file_utils.copyFolder(new File(folders[0]), new File(folders[1]));

			// delete source folder
			file_utils.deleteDir(new File(folders[0]));
			// Reached only if both copy and delete returned without throwing.
			result = true;
		} catch (Exception x) {
			x.printStackTrace();
			result = false;
		}
		return null;
	}

	@Override
	protected void onPostExecute(Object obj) {

		try {
			// Each step has its own try so one failure does not skip the others or the result
			// toast.
			Main.dialog.dismiss();
		} catch (Exception x) {
			x.printStackTrace();
		}

		try {
			Work_Service.context.stopService(new Intent(Work_Service.context,
					Work_Service.class));
		} catch (Exception x) {
			x.printStackTrace();
		}

		// display result message
		if (result) {
			Toast.makeText(Main.context,
					Main.context.getString(R.string.success),
					Toast.LENGTH_LONG).show();
			try {
				Main.adapter = new ArrayAdapter<String>(Main.context,
						android.R.layout.simple_list_item_1, new File(Main.path)
								.list());
				Main.files.setAdapter(Main.adapter);

				// if folder is empty reset UI to show that there are no more
				// files
				// to be restored
				if (new File(Main.path).list().length == 0) {
					// An empty folder means nothing is left to restore. The UI returns to hide
					// mode and "path" resets to "0", which also unlocks the hide mode setting.
					Main.folder.setText("");
					Main.folder.setFocusableInTouchMode(true);
					Main.chooser.setEnabled(true);
					Main.hide_show.setText(Main.context
							.getString(R.string.hide));
					PreferenceManager.getDefaultSharedPreferences(Main.context)
							.edit().putString("path", "0").commit();
				}
			} catch (Exception x) {
				x.printStackTrace();
			}
		} else {
			Toast.makeText(Main.context,
					Main.context.getString(R.string.failed),
					Toast.LENGTH_LONG).show();
		}
		// Cleared on both success and failure.
		active = false;

		// if enabled: refresh the media database to show changes in media
		// applications. When the preference was never saved, it counts as
		// enabled. The media rescan is requested after the files have moved;
		// Android 4.4 and later refuse this protected broadcast.
		if (PreferenceManager.getDefaultSharedPreferences(Main.context)
				.getBoolean("enable_media", true)) {
			try {
				Main.context.sendBroadcast(new Intent(
						Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"
								+ Environment.getExternalStorageDirectory())));
			} catch (Exception x) {
				x.printStackTrace();
			}
		}
	}

	@Override
	protected void onPreExecute() {

		// show progress dialog
		Main.dialog = ProgressDialog.show(Main.context,
				Main.context.getString(R.string.copying),
				Main.context.getString(R.string.wait), true);
		Main.dialog.setCancelable(false);
		active = true;
	}

	@Override
	public void onProgressUpdate(String... progress) {
		super.onProgressUpdate(progress);

		// show the first progress message in a toast notification
		Toast.makeText(Main.context, progress[0], Toast.LENGTH_LONG).show();
	}
}
