/*
 * Tests sharing a link with Main. A local HTTP server serves one known file, and a text/plain
 * ACTION_SEND carrying its URL must resolve to Main and start it. Once the tasks settle, the file
 * must be in the hide folder, or for an unknown path there must be nothing there and a failure
 * toast.
 */
package com.raldalix.fuchs.folderhider.two.free;

import static org.junit.Assert.*;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;

public class DownloadTest extends AppTest {

	HttpServer server;

	@Before
	public void serve() throws Exception {
		// Port 0 lets the system pick a free port, which share reads back through getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/music/song.mp3", exchange -> {
			byte[] body = "tune".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	void share(String file) throws Exception {
		Intent link = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, "http://127.0.0.1:" + server.getAddress().getPort() + file);
		// This checks that the manifest's share filter routes the link to Main, not only that Main
		// can handle it.
		assertEquals(Main.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
		start(link);
		settle();
	}

	@Test
	public void aSharedLinkIsDownloadedIntoTheHiddenFolder() throws Exception {
		share("/music/song.mp3");
		assertEquals("tune", read(new File(app.getFilesDir(), "hide/song.mp3")));
		// The download counts as hidden content: Main lists it and its button offers Show.
		assertEquals("song.mp3", Main.files.getItemAtPosition(0));
		assertEquals("Show", Main.hide_show.getText().toString());
	}

	@Test
	public void aLinkThatCannotBeFetchedWritesNothing() throws Exception {
		share("/music/missing.mp3");
		assertEquals("Operation failed", ShadowToast.getTextOfLatestToast());
		// The server answers unregistered paths with 404, and not even an empty file may remain.
		assertEquals(0, new File(app.getFilesDir(), "hide").list().length);
	}
}
