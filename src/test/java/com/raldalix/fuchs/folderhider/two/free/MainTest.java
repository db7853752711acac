/*
 * Covers Main's start screens and its way into Settings: the idle and hidden states, walking the
 * folder chooser, the settings links, and setting, enabling and then being asked for a password
 * and a pattern. Answers from the lock pattern activity are carried back by hand to the activity
 * that asked, because Robolectric does not pass results between separately built activities.
 */
package com.raldalix.fuchs.folderhider.two.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;

import group.pals.android.lib.ui.lockpattern.LockPatternActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class MainTest extends AppTest {

	@Test
	public void startShowsTheStoredStateAndTheUpgradePromptEverySecondStart() throws Exception {
		// On a fresh start nothing is stored, so the button offers Hide, the field is empty and
		// editable, and no upgrade prompt appears yet.
		start();
		assertEquals("Hide", Main.hide_show.getText().toString());
		assertEquals("", Main.folder.getText().toString());
		assertTrue(Main.chooser.isEnabled());
		assertEquals(0, Main.files.getCount());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		File hide = new File(app.getFilesDir(), "hide");
		new File(hide, "a.txt").createNewFile();
		// Any value other than "0" marks something as hidden. With the default mode "0", the list
		// comes from the app's hide folder, not from the stored path.
		prefs.edit().putString("path", "/sdcard/Photos").commit();
		start();
		assertEquals("Show", Main.hide_show.getText().toString());
		assertEquals(hide.getAbsolutePath(), Main.folder.getText().toString());
		assertFalse(Main.chooser.isEnabled());
		assertEquals("a.txt", Main.files.getItemAtPosition(0));
		// The prompt appears on this second start, as the test name expects.
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		assertEquals(app.getString(R.string.free_dialog), shadowOf(prompt).getTitle());
	}

	@Test
	public void chooserWalksDownToAFolder() throws Exception {
		File b = new File(Environment.getExternalStorageDirectory(), "a/b");
		b.mkdirs();
		start();
		Main.chooser.performClick();
		// Each pick opens the next level, so picking a and then b walks from the storage root down
		// to a/b.
		pick("a");
		pick("b");
		assertEquals(b.getAbsolutePath(), Main.folder.getText().toString());
	}

	/**
	 * Finds the named folder among the chooser's File items and clicks it, and fails the test if
	 * the folder is absent.
	 */
	void pick(String name) {
		ShadowAlertDialog chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		Adapter folders = chooser.getAdapter();
		for (int i = 0; i < folders.getCount(); i++) {
			if (((File) folders.getItem(i)).getName().equals(name)) {
				chooser.clickOnItem(i);
				return;
			}
		}
		fail(name + " not listed");
	}

	ActivityController<Settings> settings() {
		Main main = start();
		shadowOf(main).clickMenuItem(R.id.menu_settings);
		// Robolectric only records the started intent; building Settings from that intent runs the
		// screen Main asked for.
		return Robolectric.buildActivity(Settings.class, shadowOf(main).getNextStartedActivity()).setup();
	}

	@Test
	public void settingsOpenTheirLinks() throws Exception {
		Settings settings = settings().get();
		settings.findPreference("website").performClick(settings.getPreferenceScreen());
		assertEquals("http://www.developer.example", shadowOf(settings).getNextStartedActivity().getDataString());
	}

	@Test
	public void passwordIsSetEnabledAndAskedAtStart() throws Exception {
		ActivityController<Settings> controller = settings();
		Settings settings = controller.get();
		// The switch starts disabled, because no password has been stored yet.
		assertFalse(settings.findPreference("enable_password").isEnabled());

		// The password preference opens CreatePasswordDialog through its intent. OK with empty
		// fields must be refused before the matching pair is saved.
		Intent create = settings.findPreference("password").getIntent();
		CreatePasswordDialog dialog = Robolectric.buildActivity(CreatePasswordDialog.class, create).setup().get();
		dialog.findViewById(R.id.ok).performClick();
		assertEquals(app.getString(R.string.password_empty), ShadowToast.getTextOfLatestToast());
		((EditText) dialog.findViewById(R.id.pass)).setText("secret");
		((EditText) dialog.findViewById(R.id.pass_again)).setText("secret");
		dialog.findViewById(R.id.ok).performClick();
		assertTrue(dialog.isFinishing());

		// The switch is clicked only after Settings has been paused and resumed, as happens on
		// returning from the password screen.
		controller.pause().resume();
		CheckBoxPreference enable = (CheckBoxPreference) settings.findPreference("enable_password");
		enable.performClick(settings.getPreferenceScreen());
		assertTrue(enable.isChecked());

		Main main = start();
		// While the password is being asked, the files list has not been built.
		assertNull(main.findViewById(R.id.files));
		EditText pass1 = (EditText) main.findViewById(R.id.pass1);
		pass1.setText("wrong");
		main.findViewById(R.id.ok1).performClick();
		assertEquals(app.getString(R.string.password_wrong), ShadowToast.getTextOfLatestToast());
		pass1.setText("secret");
		main.findViewById(R.id.ok1).performClick();
		// The right password leads to show_main, which sets the static context to this Main.
		assertSame(main, Main.context);
		assertNotNull(main.findViewById(R.id.files));
	}

	/** Enters the cells of pattern in the lock pattern activity that intent starts, and confirms. */
	Activity pattern(Intent intent, String pattern) {
		Activity lock = Robolectric.buildActivity(LockPatternActivity.class, intent).setup().get();
		ViewGroup layout = (ViewGroup) ((ViewGroup) lock.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup grid = (ViewGroup) layout.getChildAt(0);
		for (char cell : pattern.toCharArray()) {
			// Cell '1' is child 0, so the pattern "1236" taps grid children 0, 1, 2 and 5.
			grid.getChildAt(cell - '1').performClick();
		}
		// The layout's second child is the confirm button.
		layout.getChildAt(1).performClick();
		return lock;
	}

	/**
	 * Hands the lock activity's result code and data to the activity that started it, as the
	 * system would.
	 */
	void answer(Activity asking, Activity lock) {
		IntentForResult asked = shadowOf(asking).getNextStartedActivityForResult();
		shadowOf(asking).receiveResult(asked.intent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
	}

	@Test
	public void patternIsSetEnabledAndAskedAtStart() throws Exception {
		ActivityController<Settings> controller = settings();
		Settings settings = controller.get();
		settings.findPreference("pattern").performClick(settings.getPreferenceScreen());
		// peek leaves the request in place, so answer can still take it afterwards.
		Intent create = shadowOf(settings).peekNextStartedActivityForResult().intent;
		answer(settings, pattern(create, "1236"));
		// The created pattern is stored as its cell digits.
		assertEquals("1236", prefs.getString("pattern", ""));

		controller.pause().resume();
		CheckBoxPreference enable = (CheckBoxPreference) settings.findPreference("enable_pattern");
		enable.performClick(settings.getPreferenceScreen());

		Main main = start();
		assertNull(main.findViewById(R.id.files));
		Intent compare = shadowOf(main).peekNextStartedActivityForResult().intent;
		// "1239" differs in the last cell, so the comparison fails and Main finishes.
		answer(main, pattern(compare, "1239"));
		assertTrue(main.isFinishing());

		main = start();
		compare = shadowOf(main).peekNextStartedActivityForResult().intent;
		// Only the stored "1236" gets past the check and builds the main screen.
		answer(main, pattern(compare, "1236"));
		assertFalse(main.isFinishing());
		assertNotNull(main.findViewById(R.id.files));
	}
}
