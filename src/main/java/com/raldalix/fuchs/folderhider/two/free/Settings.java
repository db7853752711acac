/*
 * Builds the settings screen from R.xml.prefs and wires its entries: the about entries open web
 * pages, the password entry opens CreatePasswordDialog, and the pattern entry starts
 * LockPatternActivity for a result. The password and pattern toggles are enabled only when the
 * default shared preferences hold a non-empty "password" or "pattern". onCreate checks this once,
 * and onResume checks it again on every return. A pattern drawn in LockPatternActivity comes back
 * through onActivityResult and is saved under "pattern", so the next onResume enables its toggle.
 * The hide mode entry is locked while "path" holds anything other than "0".
 */
package com.raldalix.fuchs.folderhider.two.free;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.util.Log;

import group.pals.android.lib.ui.lockpattern.LockPatternActivity;

public class Settings extends PreferenceActivity implements
		Preference.OnPreferenceClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.prefs);
				
		//setup playstore button
		Preference playstore = findPreference("playstore");
		Intent playstoreIntent = new Intent(Intent.ACTION_VIEW);
		playstoreIntent
				.setData(Uri
						.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
		playstore.setIntent(playstoreIntent);
		
		//setup website button
		Preference website = findPreference("website");
		Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
		websiteIntent
				.setData(Uri
						.parse("http://www.developer.example"));
		website.setIntent(websiteIntent);
				
		//setup rating button
		Preference rate = findPreference("rate");
		Intent rateIntent = new Intent(Intent.ACTION_VIEW);
		rateIntent
				.setData(Uri
						.parse("https://play.google.com/store/apps/details?id=com.example.folderhider.two"));
		rate.setIntent(rateIntent);
		
		//disable hide mode preference if folder is hidden 
		if (!(PreferenceManager.getDefaultSharedPreferences(this)
				.getString("path", "0").equals("0"))) {
			// "path" defaults to "0", and copy_task writes "0" back once the hidden folder is
			// empty, so any other value means a folder is still hidden and the mode can't be
			// changed.
			Preference mode = findPreference("hide_mode");
			mode.setEnabled(false);
		}

		//disable password enabling preference if password is not set
		if (PreferenceManager.getDefaultSharedPreferences(this)
				.getString("password", "").equals("")) {
			// An empty stored password (the default when none was ever saved) means the toggle
			// would have nothing to check against, so it is disabled and its summary asks the user
			// to set one.
			Preference enable_password = findPreference("enable_password");
			enable_password.setEnabled(false);
			enable_password.setSummary(getString(R.string.set_pass));
		}
		
		//setup password button
		Preference password = findPreference("password");
		Intent passwordIntent = new Intent(this,
				CreatePasswordDialog.class);
		password.setIntent(passwordIntent);

		//disable pattern enabling preference if pattern is not set
		if (PreferenceManager.getDefaultSharedPreferences(this)
				.getString("pattern", "").equals("")) {
			Preference enable_pattern = findPreference("enable_pattern");
			enable_pattern.setEnabled(false);
			enable_pattern.setSummary(getString(R.string.set_patt));
		}
		//setup pattern button
		Preference pattern = findPreference("pattern");
		// The pattern entry gets a click listener instead of an intent because it needs a result
		// back, which only startActivityForResult in onPreferenceClick provides.
		pattern.setOnPreferenceClickListener(this);

		//setup buy button
		Preference buy = findPreference("buy");
		Intent buyIntent = new Intent(Intent.ACTION_VIEW);
		buyIntent
				.setData(Uri
						.parse("https://play.google.com/store/apps/developer?id=com.example.folderhider.two.free"));
		buy.setIntent(buyIntent);
		
		if (getString(R.string.free).equals("false")) {
			// When R.string.free is "false", the buy entry is removed both from the screen root
			// and from the about category, whichever of them holds it.
			getPreferenceScreen().removePreference(buy);
			((PreferenceGroup) findPreference("about_category"))
					.removePreference(buy);
			Log.d("", "removed");
		}
		else {
			//setup free rating button
			rate = findPreference("rate");
			rateIntent = new Intent(Intent.ACTION_VIEW);
			rateIntent
					.setData(Uri
							.parse("https://play.google.com/store/apps/details?id=com.example.folderhider.two.free"));
			rate.setIntent(rateIntent);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();	
		
		//disable password enabling preference if password is not set
		if (PreferenceManager.getDefaultSharedPreferences(this)
				.getString("password", "").equals("")) {
			// Both branches are set here, not just the disabling one, so a password or pattern
			// saved while another activity was in front enables its toggle when the user returns.
			Preference enable_password = findPreference("enable_password");
			enable_password.setEnabled(false);
			enable_password.setSummary(getString(R.string.set_pass));
		}
		else {
			Preference enable_password = findPreference("enable_password");
			enable_password.setEnabled(true);
			enable_password.setSummary(getString(R.string.e_password_summary));
		}

		//disable pattern enabling preference if pattern is not set
		if (PreferenceManager.getDefaultSharedPreferences(this)
				.getString("pattern", "").equals("")) {
			Preference enable_pattern = findPreference("enable_pattern");
			enable_pattern.setEnabled(false);
			enable_pattern.setSummary(getString(R.string.set_patt));
		}
		else {
			Preference enable_pattern = findPreference("enable_pattern");
			enable_pattern.setEnabled(true);
			enable_pattern.setSummary(getString(R.string.e_pattern_summary));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the one passed by onPreferenceClick.
		switch (requestCode) {
		// Code 1 is returned by pattern dialog
		case 1:
			if (resultCode == Activity.RESULT_OK) {
				String pattern = data
						.getStringExtra(LockPatternActivity._Pattern);

				// commit() writes synchronously, so the onResume that runs after this result
				// already sees the new pattern.
				PreferenceManager.getDefaultSharedPreferences(this).edit()
						.putString("pattern", pattern).commit();
			}
			break;
		default:
			break;
		}

	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// create and start intent for pattern creation dialog
		Intent intent = new Intent(LockPatternActivity._ActionCreatePattern,
				null, this, LockPatternActivity.class);
		startActivityForResult(intent, 1);

		// Returning false reports the click as not consumed; the pattern entry has no intent of
		// its own to start.
		return false;
	}
}
