/*
 * Robolectric tests that drive the app from its launcher activity through the dashboard it shows.
 * launch asks the package manager for the launch intent, open builds and sets up whichever
 * activity an intent names, find locates one view by its visible text, and click presses it and
 * returns the intent the press started. Tests chain click and then open to follow navigation from
 * screen to screen. These static helpers are also imported by ImagesActivityTest.
 */
package com.oblaria.template.asianwallgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GalleryDashboardTest {

	/**
	 * Starts the activity that an intent names, as the system would.
	 */
	static Activity open(Intent intent) throws Exception {
		// Class.forName needs an explicit component, so only intents naming a class can be opened;
		// a view or chooser intent has no component, and getComponent would return null here.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup takes the activity through create, start, resume and visible, so its layout and
		// click listeners exist before a test touches them.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	/**
	 * The app's start: the launcher activity, found through the package manager.
	 */
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest's launcher entry, so the test follows whatever
		// activity the manifest marks rather than a hard-coded class.
		return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	static View find(Activity activity, String text) {
		ArrayList<View> views = new ArrayList<View>();
		// The search is confined to the activity's own content view and matches views whose text
		// contains the given text, ignoring case.
		activity.findViewById(android.R.id.content).findViewsWithText(views, text,
				View.FIND_VIEWS_WITH_TEXT);
		// Exactly one match is required, so a label that is missing or shared by two views fails
		// here, with the text as the message, instead of clicking the wrong view.
		assertEquals(text, 1, views.size());
		return views.get(0);
	}

	static Intent click(Activity activity, String text) {
		find(activity, text).performClick();
		// The next started intent is taken off the shadow's queue, and it is null if the click
		// started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launchShowsTheDashboard() throws Exception {
		Activity dashboard = launch();

		assertTrue(dashboard instanceof GalleryDashboard);
		assertNotNull(dashboard.findViewById(R.id.startGallery));
		assertNotNull(dashboard.findViewById(R.id.moreApp));
	}

	@Test
	public void galleryButtonOpensTheGallery() throws Exception {
		Intent intent = click(launch(), "Gallery");

		assertEquals(ImagesActivity.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void moreAppsOpensTheStoreSearch() throws Exception {
		Intent intent = click(launch(), "More apps");

		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/search?q=sampledeveloper&c=apps",
				intent.getDataString());
	}

	@Test
	public void feedbackSendsAMailToTheDeveloper() throws Exception {
		Activity dashboard = launch();
		Intent chooser = click(dashboard, "Feedback");

		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Feedback is wrapped in a chooser, so the mail intent itself is read from the chooser's
		// EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(dashboard.getString(R.string.feedback_email),
				send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals(dashboard.getString(R.string.feedback_subject),
				send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(dashboard.getString(R.string.feedback_message),
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aboutButtonOpensTheAboutScreen() throws Exception {
		// About yields an explicit intent, which is opened; the app name must then appear in
		// exactly one view of that screen.
		Activity about = open(click(launch(), "About"));

		assertTrue(about instanceof AboutActivity);
		find(about, about.getString(R.string.app_name));
	}

	@Test
	public void backAsksBeforeQuitting() throws Exception {
		Activity dashboard = launch();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

		// Back shows a confirmation dialog titled with the app name instead of finishing at once.
		dashboard.dispatchKeyEvent(back);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(dashboard.getString(R.string.app_name), shadowOf(dialog).getTitle());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The button's handling is posted to the main looper, so it is idled before isFinishing is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dashboard.isFinishing());

		// A second back press must raise a new dialog; its positive button confirms, and only then
		// does the activity finish.
		dashboard.dispatchKeyEvent(back);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
				.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dashboard.isFinishing());
	}
}
