/*
 * This is the Robolectric base for the tests. All tests share one Application and its default
 * preferences, and Main is always started through an intent. The hide/show service is run by hand
 * because Robolectric only records started services. settle then pumps the main looper until every
 * task flag is down.
 */
package com.raldalix.fuchs.folderhider.two.free;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Starts the app as Android does: Main from the manifest's launcher, the service from the intent
 * that Main starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	final Application app = RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	void write(File file, String text) throws IOException {
		// Missing parent folders are created, so a nested path such as sub/c.txt can be written in
		// one call.
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), text);
	}

	String read(File file) throws IOException {
		return Files.readString(file.toPath());
	}

	Main start() {
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	Main start(Intent intent) {
		return Robolectric.buildActivity(Main.class, intent).setup().get();
	}

	/** Lets the running tasks finish and show their results. */
	static void settle() throws InterruptedException {
		// The loop allows up to 1000 rounds of 10 ms, about ten seconds, before the test fails.
		for (int i = 0; i < 1000; i++) {
			// idle runs the work posted to the main thread between checks, such as a task's result
			// reaching the screen.
			shadowOf(Looper.getMainLooper()).idle();
			if (!hide_task.active && !show_task.active && !copy_task.active && !download_task.active) {
				return;
			}
			Thread.sleep(10);
		}
		fail("a task is still running");
	}

	/** Presses Main's hide/show button and runs the service that it starts. */
	String press() throws InterruptedException {
		Main.hide_show.performClick();
		Intent intent = shadowOf(app).getNextStartedService();
		// This runs the service with the exact intent the button built, using no flags and start
		// id 1.
		Robolectric.buildService(Work_Service.class, intent).create().startCommand(0, 1);
		settle();
		return intent.getStringExtra("to_do");
	}
}
