/*
 * Prints the launched Main's class and title, then walks its view tree depth first. Every text
 * view is printed with its type, a mark when it is disabled, and its text, or its hint in brackets
 * when the text is empty.
 */
package com.raldalix.fuchs.folderhider.two.free;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The README's start command: starts the app here under Robolectric, the host that stands in for
 * Android, from the manifest's launcher, and prints what its screen shows. Left out of the tests.
 */
public class Start extends AppTest {

	@Test
	public void launch() {
		Main main = start();
		System.out.println("Started " + main.getComponentName().getClassName() + ", title: " + main.getTitle());
		print(main.findViewById(android.R.id.content));
	}

	void print(View view) {
		// Buttons and edit fields are TextViews too, so they print here rather than being walked
		// as groups.
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			System.out.println(view.getClass().getSimpleName() + (view.isEnabled() ? "" : " (disabled)") + ": "
					+ (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
