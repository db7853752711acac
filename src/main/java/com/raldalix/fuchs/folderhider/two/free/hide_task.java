/*
 * Hides the folder named in Main.folder, using the method the hide_mode preference selects. Mode
 * "0" copies the folder into the app's private hide directory and deletes the original; any other
 * mode renames it with a leading dot. doInBackground fills result, new_file, to_big and free.
 * onPostExecute reads these fields to update Main's widgets, stop Work_Service, raise warnings and
 * store the "path" preference that show_task later reads.
 */
package com.raldalix.fuchs.folderhider.two.free;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.ipaulpro.afilechooser.FileListAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class hide_task extends AsyncTask<Integer, String, Object>{

	boolean result;
	SharedPreferences prefs;
	File old_file;
	File new_file;
	String mode;
	/**
	 * Set only in mode "0" when the folder does not fit in free space and the free cap was not
	 * hit. It triggers the not-enough-storage dialog and notification.
	 */
	boolean to_big=false;
	/**
	 * Holds the result of free_version.free_size. When it is true, nothing is hidden in either
	 * mode.
	 */
	boolean free=false;
	
	
	static boolean active=false;

	@Override
	protected Object doInBackground(Integer... params)
	{
		// This runs before the mode check, so the free cap applies to both modes.
		free=free_version.free_size();
		if(mode.equals("0"))
		{
			// The comparison is strict, so a folder exactly as large as the free space counts as
			// too big. The full copy must fit before the original is deleted.
			if(file_utils.getFolderSize(new File(Main.folder.getText().toString()))<file_utils.freespace() && !free)
			{
				old_file=new File(Main.folder.getText().toString());
				new_file=new File(Main.context.getFilesDir().getAbsolutePath()+"/hide");
				try
				{
					// deleteDir runs only if copyFolder returned without throwing, so a failed
					// copy leaves the original folder in place.
					file_utils.copyFolder(old_file, new_file);
					file_utils.deleteDir(old_file);
					result=true;
				}
				catch (IOException e)
				{
					result=false;
					e.printStackTrace();
					// The partial copy is deleted, and mkdirs leaves the hide directory existing
					// for later listings.
					file_utils.deleteDir(new_file);
					new_file.mkdirs();
				}
			}
			else
			{
				result=false;
				// With the free cap hit, to_big stays false, so the free dialog appears instead of
				// the storage one.
				if(!free)
				{
					to_big=true;
				}
			}
		}
		else
		{
			if(!free)
			{
				String parent=new File(Main.folder.getText().toString()).getParent();
				String name=new File(Main.folder.getText().toString()).getName();
				// For example, /sdcard/Photos becomes /sdcard/.Photos; show_task drops that first
				// character to undo it.
				new_file=new File(parent+"/."+name);
				result=file_utils.rename_folder(new File(Main.folder.getText().toString()), new_file);
			}
			else
			{
				result=false;
			}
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
			// The service is left running when a storage or free warning follows; those warnings
			// post their notification through Work_Service.context.
			if(!to_big && !free)
				Work_Service.context.stopService(new Intent(Work_Service.context, Work_Service.class));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		try
		{
			if(mode.equals("0"))
			{
				if(this.result)
				{
					Toast.makeText(Main.context, Main.context.getString(R.string.success), Toast.LENGTH_LONG).show();
					// Mode "0" stores the original location, which show_task uses as the copy
					// target. The list then shows the private hide directory.
					prefs.edit().putString("path", old_file.getAbsolutePath()).commit();
					Main.path=old_file.getAbsolutePath();
					Main.adapter = new ArrayAdapter<String>(Main.context,android.R.layout.simple_list_item_1, new_file.list());
					Main.files.setAdapter(Main.adapter);
					Main.folder.setText(new_file.getAbsolutePath());
					Main.folder.setFocusable(false);
					Main.chooser.setEnabled(false);
					Main.hide_show.setText(Main.context.getString(R.string.show));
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
					// Here the dotted path is stored, which show_task renames back by removing the
					// first character of the folder's name.
					prefs.edit().putString("path", new_file.getAbsolutePath()).commit();
					Main.path=new_file.getAbsolutePath();
					FileListAdapter adapter=new FileListAdapter(Main.context);
				  	// list() gives bare names, so each File is made inside the folder. A null from
				  	// list() throws here, and the outer catch skips the remaining UI updates.
				  	String[] names=new_file.list();
					List<File> files=new ArrayList<File>();
					for(int i=0; i<names.length; i++)
					{
						files.add(new File(new_file, names[i]));
					}
					adapter.setListItems(files);
					Main.files.setAdapter(adapter);
					Main.folder.setText(new_file.getAbsolutePath());
					Main.folder.setFocusable(false);
					Main.chooser.setEnabled(false);
					Main.hide_show.setText(Main.context.getString(R.string.show));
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
		// active is cleared before any warning dialog or notification appears.
		active=false;
		
		if(to_big)
		{
			try
			{
				
				new AlertDialog.Builder(Main.context)
			    .setTitle(Main.context.getString(R.string.not_enough_storage))
			    .setMessage(Main.context.getString(R.string.not_enough_storage_message))
			    .setNeutralButton(Main.context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {

			    	@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			try
			{
				NotificationManager mNotificationManager = (NotificationManager) Work_Service.context.getSystemService(Context.NOTIFICATION_SERVICE);
				Notification note = new Notification(R.drawable.ic_launcher, Main.context.getString(R.string.error), System.currentTimeMillis());
				Intent i = new Intent(Work_Service.context, Launch_after_service.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				PendingIntent pendingIntent = PendingIntent.getActivity(Work_Service.context, 0, i, 0);
				note.setLatestEventInfo(Work_Service.context, Main.context.getString(R.string.not_enough_storage_message),Main.context.getString(R.string.not_enough_storage_message) , pendingIntent);
				// free_version.free_hide uses the same id 1234, so the later notification replaces
				// the earlier one.
				mNotificationManager.notify(1234, note);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		if(free)
		{
			free_version.free_hide();
		}
		
		// Sends MEDIA_MOUNTED for external storage so media indexers rescan it. This is on unless
		// the enable_media preference is false. Android 4.4 and later refuse this protected
		// broadcast with a SecurityException.
		boolean enable_media_mounted = PreferenceManager.getDefaultSharedPreferences(Main.context).getBoolean("enable_media", true);
		if(enable_media_mounted)
		{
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
				Main.context.getString(R.string.hiding), Main.context.getString(R.string.wait), true);
		Main.dialog.setCancelable(false);
		active=true;
		prefs = PreferenceManager.getDefaultSharedPreferences(Main.context);
		mode=prefs.getString("hide_mode", "0");
	}

	@Override
	public void onProgressUpdate(String... progress) {
		super.onProgressUpdate(progress);
		Toast.makeText(Main.context,progress[0],Toast.LENGTH_LONG).show();
	}
}
