/*
 * Applies the free build's limits. free_dialog counts calls in the "free" preference and now and
 * then offers a store page. free_size checks the folder named in Main.folder against a 50 MiB cap.
 * free_hide shows an upgrade dialog and a status-bar notification. hide_task calls free_size
 * before hiding and calls free_hide afterwards when the cap was exceeded.
 */
package com.raldalix.fuchs.folderhider.two.free;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.io.File;

public class free_version 
{
	/**
	 * The counter defaults to 1, so the first call stores 2 and the second call shows the dialog.
	 * Answering sets the count to 0 or 1, and later calls keep incrementing until the count passes
	 * 1 again.
	 */
	public static void free_dialog(final Context context)
	{
		// Only the exact resource text "true" enables this; any other value makes the method do
		// nothing.
		if(context.getString(R.string.free).equals("true"))
		{
			SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(context);
			int num=prefs.getInt("free", 1);
			if(num > 1)
			{
				DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
				    @Override
				    public void onClick(DialogInterface dialog, int which) 
				    {
				        switch (which){
				        case DialogInterface.BUTTON_POSITIVE:
				            //Yes button clicked
				        	PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("free", 0).commit();
				        	Intent intent=new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.folderhider.two"));
							context.startActivity(intent);
							dialog.dismiss();
				            break;

				        case DialogInterface.BUTTON_NEGATIVE:
				        	PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("free", 1).commit();
				        	dialog.dismiss();
				            //No button clicked
				            break;
				        }
				    }
				};
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage(context.getString(R.string.free_dialog_message)).setTitle(context.getString(R.string.free_dialog)).setPositiveButton(context.getString(android.R.string.yes), dialogClickListener)
				    .setNegativeButton(context.getString(android.R.string.no), dialogClickListener).show();
			}
			else
			{
				PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("free", num+1).commit();
			}
		}
	}

	/**
	 * Reads the path from the Main.folder text field. A folder larger than 50*1024*1024 =
	 * 52,428,800 bytes returns true; a folder of exactly that size returns false.
	 */
	public static boolean free_size()
	{
		long size=file_utils.getFolderSize(new File(Main.folder.getText().toString()));
		if(size > 50*1024*1024)
		{
			return true;
		}
		else
		{
			return false;
		}
		
	}
	
	/**
	 * The dialog and the notification are in separate try blocks, so a failure building the dialog
	 * still lets the notification be posted.
	 */
	public static void free_hide()
	{
		try
		{
		    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() 
		    {
		        @Override
		        public void onClick(DialogInterface dialog, int which) {
		            switch (which){
		            case DialogInterface.BUTTON_POSITIVE:
		                //Yes button clicked
		            	Intent intent=new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.folderhider.two"));
						Main.context.startActivity(intent);
						dialog.dismiss();
		                break;

		            case DialogInterface.BUTTON_NEGATIVE:
		            	
		            	dialog.dismiss();
		                //No button clicked
		                break;
		            }
		        }
		    };
		    AlertDialog.Builder builder = new AlertDialog.Builder(Main.context);
		    builder.setMessage(Main.context.getString(R.string.free_storage)).setTitle(Main.context.getString(R.string.free_dialog)).setPositiveButton(Main.context.getString(android.R.string.yes), dialogClickListener)
		        .setNegativeButton(Main.context.getString(android.R.string.no), dialogClickListener).show();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	    
	    try
	    {
	    	// The notification is built through Work_Service.context. If that is null the
	    	// exception is caught, and only the notification is skipped.
	    	NotificationManager mNotificationManager = (NotificationManager) Work_Service.context.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification note = new Notification(R.drawable.ic_launcher, Main.context.getString(R.string.error), System.currentTimeMillis());
			Intent i = new Intent(Work_Service.context, Launch_after_service.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			PendingIntent pendingIntent = PendingIntent.getActivity(Work_Service.context, 0, i, 0);
			note.setLatestEventInfo(Work_Service.context, Main.context.getString(R.string.free_storage),Main.context.getString(R.string.free_storage) , pendingIntent);
			// hide_task's storage warning uses the same id 1234, so whichever is posted later
			// replaces the other.
			mNotificationManager.notify(1234, note);
	    }
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	    }
	}
}
