/*
 * Runs launches against ToolsServer on loopback by pointing the JVM's HTTP proxy at it.
 * InterstitialAd.isLoaded is always false here, so the wait dialog ends only through
 * PromptTimerTask's fallback, and the promoted-apps list fills the exit dialog.
 */
package com.midevex.voicelocktsgo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import toolshost.ToolsServer;

@RunWith(RobolectricTestRunner.class)
public class OnlineStartTest {
	HttpServer tools;

	@Before
	public void toolsServer() throws Exception {
		tools = ToolsServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + tools.getAddress().getPort());
		// appList is static, so it would otherwise carry over from an earlier test.
		MainActivity.appList = null;
	}

	@After
	public void stop() {
		tools.stop(0);
		// Proxy properties are JVM-wide and would reroute later tests.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	static MainActivity launchAndWait() throws Exception {
		MainActivity main = Host.launch();
		assertTrue(main.progressDialog.isShowing());
		assertNull(main.findViewById(R.id.offon));
		// waitFor lets real time pass, so the timer's five ticks run before the main screen
		// appears.
		Host.waitFor(() -> !main.progressDialog.isShowing());
		return main;
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void waitsThenShowsMainScreenWithBanner() throws Exception {
		MainActivity main = launchAndWait();
		assertNotNull(main.findViewById(R.id.offon));
		assertTrue(((FrameLayout) main.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void exitDialogShowsLoadedAppsAndOpensThem() throws Exception {
		MainActivity main = launchAndWait();
		// The list loads in the background and may arrive after the main screen, hence the second
		// wait.
		Host.waitFor(() -> MainActivity.appList != null);
		main.onBackPressed();
		assertEquals("Torch", text(main.exitDialog, R.id.app1name));
		assertEquals("Timer", text(main.exitDialog, R.id.app4name));
		ImageView app2 = (ImageView) main.exitDialog.findViewById(R.id.app2);
		// The very Bitmap from parsing, not a copy, backs the dialog's icon.
		assertSame(((AppItem) MainActivity.appList.get(1)).getImage(), ((BitmapDrawable) app2.getDrawable()).getBitmap());
		app2.performClick();
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// app2 is index 1, so this is the second link in the served file.
		assertEquals("http://tools-host.example/apps/compass", view.getDataString());

		main.exitDialog.findViewById(R.id.cancel).performClick();
		assertFalse(main.exitDialog.isShowing());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		main.exitDialog.findViewById(R.id.exit).performClick();
		assertTrue(main.isFinishing());
	}

	@Test
	public void serverDownLeavesTheDialogDefaults() throws Exception {
		Host.networkDown();
		// Network down and server stopped before launch, so the load can only fail.
		tools.stop(0);
		MainActivity main = Host.launch();
		// Calling doInBackground directly checks that a failed load reports false.
		assertFalse(new XmlLoadTask(main).doInBackground(""));
		main.onBackPressed();
		assertNull(MainActivity.appList);
		// With no list the dialog keeps its layout's placeholder names.
		assertEquals("App 1", text(main.exitDialog, R.id.app1name));
	}
}
