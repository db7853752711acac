/*
 * Downloads the resource at the first argument's URL into the app's private storage, then
 * refreshes the main screen's list of hidden files. onPreExecute shows a progress dialog the user
 * cannot cancel, sets the static active flag and loads preferences. doInBackground copies the
 * stream off the UI thread and records success in the result field. onPostExecute reads that
 * field, updates the static widgets held by Main, clears active and dismisses the dialog.
 */
package com.raldalix.fuchs.folderhider.two.free;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class download_task extends AsyncTask<String, String, Object>
{

	/**
	 * doInBackground sets this and onPostExecute reads it; the Object passed to onPostExecute is
	 * always null.
	 */
	boolean result;
	SharedPreferences prefs;
	File old_file;
	String mode;
	
	
	/**
	 * Static, so every instance shares it; it is true from onPreExecute until onPostExecute ends.
	 */
	static boolean active=false;

	@Override
	protected Object doInBackground(String... aurl) {
		int count;

		try {

			// At least two arguments are needed. If either is missing, the exception is caught
			// below and result becomes false.
			URL url = new URL(aurl[0]);
			// This connection is separate from the one that url.openStream() opens for the copy
			// below.
			URLConnection connection = url.openConnection();
			connection.connect();

			int lengthOfFile = connection.getContentLength();

			// download the file
			// Both streams are closed when the copy ends or throws.
			try (InputStream input = new BufferedInputStream(url.openStream());
				OutputStream output = new FileOutputStream(Main.context.getFilesDir().getAbsolutePath()+"/hide"+aurl[1])) {

				byte data[] = new byte[1024];

				long total = 0;

				// read returns -1 at end of stream. Each pass writes only the bytes actually
				// filled: a final read of 300 bytes writes 300, not 1024.
				while ((count = input.read(data)) != -1) {
					total += count;
					output.write(data, 0, count);
				}

				output.flush();
			}
			
			result=true;

		} catch (Exception e) {
			e.printStackTrace();
			// This catches a malformed URL, an I/O error or a missing argument alike.
			result=false;
		}
		return null;
	}

	protected void onPostExecute(Object result)
	{
		if(this.result){

			Toast.makeText(Main.context, "Operation Successfull", Toast.LENGTH_LONG).show();
			// "Show" on the button means the screen is already in the hidden state, so only the
			// list is rebuilt. Otherwise the screen is switched into that state too.
			if(Main.hide_show.getText().equals("Show")){
				
				Main.adapter = new ArrayAdapter<String>(Main.context,android.R.layout.simple_list_item_1, new File(Main.context.getFilesDir().getAbsolutePath()+"/hide").list());
				Main.files.setAdapter(Main.adapter);
			}
			else{
				Main.adapter = new ArrayAdapter<String>(Main.context,android.R.layout.simple_list_item_1, new File(Main.context.getFilesDir().getAbsolutePath()+"/hide").list());
				Main.files.setAdapter(Main.adapter);
				Main.folder.setText(new File(Main.context.getFilesDir().getAbsolutePath()+"/hide").getAbsolutePath());
				Main.folder.setFocusable(false);
				Main.chooser.setEnabled(false);
				Main.hide_show.setText("Show");
				prefs.edit().putString("path", Environment.getExternalStorageDirectory().getAbsolutePath()+"/hide").commit();
			}
			Toast.makeText(Main.context, "Success", Toast.LENGTH_LONG).show();
			
		}
		else
		{
			Toast.makeText(Main.context, "Operation failed", Toast.LENGTH_LONG).show();
		}
		active=false;
		Main.dialog.dismiss();
	
	}
	@Override
	protected void onPreExecute()
	{
		Main.dialog = ProgressDialog.show(Main.context, 
				"Downloading...", "Please wait...", true);
		Main.dialog.setCancelable(false);
		active=true;
		prefs = PreferenceManager.getDefaultSharedPreferences(Main.context);
	}

	@Override
	public void onProgressUpdate(String... progress) {
		super.onProgressUpdate(progress);
		Toast.makeText(Main.context,progress[0],Toast.LENGTH_LONG).show();
	}

}
