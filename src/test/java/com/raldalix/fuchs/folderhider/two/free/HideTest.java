/*
 * Runs whole hide and show cycles on a Photos folder in external storage, in both hide modes.
 * After each press it checks the files, the stored "path", the list and the button. Further tests
 * cover the size refusal and its notification, an empty folder field, and moving single items out
 * through the list's context menu.
 */
package com.raldalix.fuchs.folderhider.two.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

public class HideTest extends AppTest {

	final File photos = new File(Environment.getExternalStorageDirectory(), "Photos");

	/** Makes Photos with a.txt and b.txt and the files named, and hides it in mode. */
	void hidePhotos(String mode, String... more) throws Exception {
		write(new File(photos, "a.txt"), "a");
		write(new File(photos, "b.txt"), "b");
		for (String name : more) {
			write(new File(photos, name), "c");
		}
		// The mode is stored before start, so it is in place when Main and the service read it.
		prefs.edit().putString("hide_mode", mode).commit();
		start();
		Main.folder.setText(photos.getAbsolutePath());
		// press returns the to_do value the button sent, and "hide" shows that nothing was hidden
		// before.
		assertEquals("hide", press());
	}

	void hideAndShow(String mode, File hidden) throws Exception {
		// sub/c.txt adds a nested folder, so the moves are checked below the top level. The list
		// then counts a.txt, b.txt and sub, hence 3.
		hidePhotos(mode, "sub/c.txt");

		assertFalse(photos.exists());
		assertEquals("c", read(new File(hidden, "sub/c.txt")));
		assertEquals(3, Main.files.getAdapter().getCount());
		assertEquals("Show", Main.hide_show.getText().toString());
		assertFalse(Main.chooser.isEnabled());

		assertEquals("show", press());
		assertEquals("a", read(new File(photos, "a.txt")));
		assertEquals("c", read(new File(photos, "sub/c.txt")));
		// After a show, "path" is back to "0", and that value is what makes the button offer Hide
		// again.
		assertEquals("0", prefs.getString("path", ""));
		assertEquals("Hide", Main.hide_show.getText().toString());
		assertEquals(0, Main.files.getAdapter().getCount());
	}

	@Test
	public void hideAndShowMovingIntoTheApp() throws Exception {
		hideAndShow("0", new File(app.getFilesDir(), "hide"));
		// The hide folder remains but is empty; only its contents moved back.
		assertEquals(0, new File(app.getFilesDir(), "hide").list().length);
	}

	@Test
	public void hideAndShowRenaming() throws Exception {
		hideAndShow("1", new File(photos.getParent(), ".Photos"));
		// In mode 1 the dotted folder must be gone after a show, not left behind empty.
		assertFalse(new File(photos.getParent(), ".Photos").exists());
	}

	@Test
	public void overFiftyMegabytesIsRefusedInTheFreeEdition() throws Exception {
		photos.mkdirs();
		try (RandomAccessFile big = new RandomAccessFile(new File(photos, "big.bin"), "rw")) {
			// The file is 50 * 1024 * 1024 + 1 = 52428801 bytes, one byte over 50 MiB.
			big.setLength(50 * 1024 * 1024 + 1);
		}
		hidePhotos("0");

		assertEquals("a", read(new File(photos, "a.txt")));
		assertEquals(0, new File(app.getFilesDir(), "hide").list().length);
		assertEquals("0", prefs.getString("path", "0"));
		assertEquals(app.getString(R.string.free_storage), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		// the notification brings Main back and stops the service that the refusal left running
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// 1234 is the id the refusal's notification is posted under. Its content intent is
		// unwrapped to the intent for Launch_after_service.
		Intent opened = shadowOf(shadowOf(manager).getNotification(1234).contentIntent).getSavedIntent();
		shadowOf(app).clearStartedServices();
		Launch_after_service launched = Robolectric.buildActivity(Launch_after_service.class, opened).setup().get();
		assertEquals(Work_Service.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals(Main.class.getName(), shadowOf(launched).getNextStartedActivity().getComponent().getClassName());
		assertTrue(launched.isFinishing());
	}

	@Test
	public void anEmptyFolderFieldFails() throws Exception {
		start();
		// The field starts empty, so the hide has no folder to work on. The toast, the Hide label
		// and the unchanged "path" show that nothing was hidden.
		press();
		assertEquals("Failed", ShadowToast.getTextOfLatestToast());
		assertEquals("Hide", Main.hide_show.getText().toString());
		assertEquals("0", prefs.getString("path", "0"));
	}

	/** Chooses "Show" in the context menu of the listed item name. */
	void moveOut(String name) throws Exception {
		// Idling first lays out the list, so that getChildAt returns the rows.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = Main.files;
		for (int i = 0; i < list.getCount(); i++) {
			if (new File(list.getItemAtPosition(i).toString()).getName().equals(name)) {
				list.getChildAt(i).performLongClick();
			}
		}
		// The long click opens Main's context menu, which the test reads as the latest alert
		// dialog; item 0 is the unhide entry.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		settle();
	}

	@Test
	public void moveOutOneItemAtATime() throws Exception {
		hidePhotos("0");

		moveOut("a.txt");
		assertEquals("a", read(new File(photos, "a.txt")));
		assertFalse(new File(app.getFilesDir(), "hide/a.txt").exists());
		// After a move the list shows only what is still hidden, so b.txt is the one row left.
		assertEquals("b.txt", Main.files.getItemAtPosition(0));
		assertEquals(1, Main.files.getCount());

		moveOut("b.txt");
		assertEquals("b", read(new File(photos, "b.txt")));
		// Moving out the last item also ends the hidden state: "path" goes back to "0" and the
		// button back to Hide.
		assertEquals("Hide", Main.hide_show.getText().toString());
		assertEquals("0", prefs.getString("path", ""));
	}

	@Test
	public void moveOutOfTheDottedFolder() throws Exception {
		hidePhotos("1");

		moveOut("a.txt");
		assertEquals("a", read(new File(photos, "a.txt")));
		// In mode 1 a single move leaves the other files in the dotted folder.
		assertEquals("b", read(new File(photos.getParent(), ".Photos/b.txt")));
		assertEquals(1, Main.files.getCount());
	}
}
