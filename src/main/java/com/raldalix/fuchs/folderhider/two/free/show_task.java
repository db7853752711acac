/*
 * Reverses hide_task using the "path" preference it stored. Mode "0" copies the private hide
 * directory's contents back to that path and leaves the hide directory empty. Any other mode
 * renames the dotted folder back by removing the first character of its name. onPreExecute reads
 * mode and path, doInBackground sets result, and onPostExecute stops Work_Service, resets the path
 * and re-enables choosing a folder.
 */
package com.raldalix.fuchs.folderhider.two.free;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class show_task extends AsyncTask<Integer, String, Object>
{

	boolean result;
	SharedPreferences prefs;
	File old_file;
	String mode;
	
	
	static boolean active=false;

	@Override
	protected Object doInBackground(Integer... params) {
		if(mode.equals("0"))
		{
			// The target is created first so that copyFolder has a destination, since hiding
			// deleted the original.
			old_file.mkdirs();
			try
			{
				file_utils.copyFolder(new File(Main.context.getFilesDir().getAbsolutePath()+"/hide"), old_file);
				file_utils.deleteDir(new File(Main.context.getFilesDir().getAbsolutePath()+"/hide"));
				// Recreating the directory after deleting it leaves it existing and empty for the
				// next hide and for later listings.
				new File(Main.context.getFilesDir().getAbsolutePath()+"/hide").mkdirs();
				result=true;
			} 
			catch (IOException e)
			{
				result=false;
				e.printStackTrace();
				old_file.delete();
				old_file.mkdirs();
			}
		}
		else
		{
			
			String parent=old_file.getParent();
			// For example, /sdcard/.Photos becomes /sdcard/Photos.
			String name=old_file.getName().substring(1);
			File f=new File(parent+"/"+name);
			result=file_utils.rename_folder(old_file, f);
		}
		
		return null;
	}

	protected void onPostExecute(Object result)
	{
		try
		{
			Main.dialog.dismiss();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// Unlike in hide_task, the service is stopped in every case.
			Work_Service.context.stopService(new Intent(Work_Service.context, Work_Service.class));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		try
		{
			// On success both modes make the same changes to the screen.
			if(mode.equals("0"))
			{
				if(this.result)
				{
					Toast.makeText(Main.context, Main.context.getString(R.string.success), Toast.LENGTH_LONG).show();
					// "0" is also the default used when reading "path" in onPreExecute.
					prefs.edit().putString("path", "0").commit();
					Main.path="0";
					String[] arrayholder = {};
					Main.adapter = new ArrayAdapter<String>(Main.context,android.R.layout.simple_list_item_1, arrayholder);
					Main.files.setAdapter(Main.adapter);
					Main.folder.setText("");
					Main.folder.setFocusableInTouchMode(true);
					Main.chooser.setEnabled(true);
					Main.hide_show.setText(Main.context.getString(R.string.hide));
					Main.directory_display.setText(Main.context.getString(R.string.main_files));
				}
				else
				{
					Toast.makeText(Main.context, Main.context.getString(R.string.failed), Toast.LENGTH_LONG).show();
				}
			}
			else
			{
				if(this.result)
				{
					Toast.makeText(Main.context, Main.context.getString(R.string.success), Toast.LENGTH_LONG).show();
					prefs.edit().putString("path", "0").commit();
					Main.path="0";
					String[] arrayholder = {};
					Main.adapter = new ArrayAdapter<String>(Main.context,android.R.layout.simple_list_item_1, arrayholder);
					Main.files.setAdapter(Main.adapter);
					Main.folder.setText("");
					Main.folder.setFocusableInTouchMode(true);
					Main.chooser.setEnabled(true);
					Main.hide_show.setText(Main.context.getString(R.string.hide));
					Main.directory_display.setText(Main.context.getString(R.string.main_files));
				}
				else
				{
					Toast.makeText(Main.context, Main.context.getString(R.string.failed), Toast.LENGTH_LONG).show();
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		active=false;
		
		boolean enable_media_mounted = PreferenceManager.getDefaultSharedPreferences(Main.context).getBoolean("enable_media", true);
		if(enable_media_mounted)
		{
			// Android 4.4 and later refuse this protected broadcast with a SecurityException.
			try
			{
				Main.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" +  Environment.getExternalStorageDirectory())));
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	@Override
	protected void onPreExecute()
	{
		Main.dialog = ProgressDialog.show(Main.context, 
				Main.context.getString(R.string.unhiding), Main.context.getString(R.string.wait), true);
		Main.dialog.setCancelable(false);
		active=true;
		prefs = PreferenceManager.getDefaultSharedPreferences(Main.context);
		mode=prefs.getString("hide_mode", "0");
		// If no path was stored, this yields a relative File named "0".
		old_file=new File(prefs.getString("path", "0"));
	}

	@Override
	public void onProgressUpdate(String... progress) {
		super.onProgressUpdate(progress);
		Toast.makeText(Main.context,progress[0],Toast.LENGTH_LONG).show();
	}

}
