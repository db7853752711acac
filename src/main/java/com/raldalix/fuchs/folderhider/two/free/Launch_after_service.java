/*
 * This activity has no screen of its own: onCreate stops the service, reopens Main and closes
 * itself in one pass.
 */
package com.raldalix.fuchs.folderhider.two.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by the error notifications: stops Work_Service, which a refused hide leaves running, and
 * brings Main back.
 */
public class Launch_after_service extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stopService(new Intent(this, Work_Service.class));
		Intent i = new Intent(this, Main.class);
		// CLEAR_TOP with SINGLE_TOP reuses a Main already on the stack and drops whatever sits
		// above it, instead of stacking a new Main.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(i);
		finish();
	}
}
