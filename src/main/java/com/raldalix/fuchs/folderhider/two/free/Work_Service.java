/*
 * Runs the hide or show job named by the "to_do" extra as a foreground service with an ongoing
 * notification. It stores itself in the static context so that copy_task's completion code can
 * stop it, and onDestroy then removes the notification.
 */
package com.raldalix.fuchs.folderhider.two.free;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class Work_Service extends Service {

	static Context context;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		context = this;

		String to_do = intent.getExtras().getString("to_do");
		Notification note = new Notification(R.drawable.ic_launcher,
				getString(R.string.service_task),
				System.currentTimeMillis());

		Intent i = new Intent(this, Main.class);

		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
		    Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// Tapping the notification brings Main to the front, clearing activities above it instead
		// of stacking a new one.
		PendingIntent pi = PendingIntent.getActivity(this, 0,
		    i, 0);
		
		if (to_do.equals("hide")) {
			new hide_task().execute(0);
			note.setLatestEventInfo(this, getString(R.string.app_name), getString(R.string.hiding),
					pi);
		}
		if (to_do.equals("show")) {
			new show_task().execute(0);
			note.setLatestEventInfo(this, getString(R.string.app_name), getString(R.string.unhiding),
					pi);
		}
		
		// FLAG_NO_CLEAR keeps the user from dismissing the notification while the job runs.
		note.flags |= Notification.FLAG_NO_CLEAR;
		startForeground(1234, note);

		// START_NOT_STICKY stops the system from recreating the service after it is killed.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {

		Log.w(getClass().getName(), "Got to stop()!");

		stopForeground(true);
	}
}
