/*
 * Robolectric tests of the gallery screen, reached as a user would reach it: launch, click
 * Gallery, open the resulting intent. The image on show is read as the resource id behind the
 * preview's drawable. Setting the wallpaper is checked through ShadowWallpaperManager's static
 * record and its switch for refusing. The result of a set arrives as a toast that a background
 * thread triggers.
 */
package com.oblaria.template.asianwallgirls;

import static com.oblaria.template.asianwallgirls.GalleryDashboardTest.click;
import static com.oblaria.template.asianwallgirls.GalleryDashboardTest.launch;
import static com.oblaria.template.asianwallgirls.GalleryDashboardTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.oblaria.template.asianwallgirls.shadows.ShadowWallpaperManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImagesActivityTest {

	/**
	 * Rebuilt before each test, so navigation in one test never carries over to the next.
	 */
	private Activity gallery;

	@Before
	public void openGallery() throws Exception {
		// The shadow's state is static and outlives a test, so the last wallpaper id and the
		// refusal switch are cleared first.
		ShadowWallpaperManager.reset();
		gallery = open(click(launch(), "Gallery"));
	}

	private int shown() {
		ImageView preview = gallery.findViewById(R.id.backgroundPreview);
		// getCreatedFromResId gives the drawable's source resource, so results compare directly
		// with R.drawable ids.
		return shadowOf(preview.getDrawable()).getCreatedFromResId();
	}

	/**
	 * The wallpaper is set off the main thread: run the main looper until its answer shows.
	 */
	private String toastAfterSet() throws InterruptedException {
		click(gallery, "Set");
		// Polls up to 500 rounds of 10 ms, about 5 seconds; each idle runs the messages the worker
		// posted, and one of them shows the toast. Null comes back if no toast appears in time.
		for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void opensOnTheIntroWithTheBanner() {
		assertEquals(R.drawable.image_intro, shown());
		ViewGroup admobView = gallery.findViewById(R.id.AdmobView);
		// The banner container's first child must be the AdView that the activity added.
		assertTrue(admobView.getChildAt(0) instanceof AdView);
	}

	@Test
	public void nextAndPreviousStepAndWrap() {
		// Previous from the intro wraps to image_thanks, the last image; Next then returns to the
		// intro and moves on to image_01.
		click(gallery, "Previous");
		assertEquals(R.drawable.image_thanks, shown());
		click(gallery, "Next");
		assertEquals(R.drawable.image_intro, shown());
		click(gallery, "Next");
		assertEquals(R.drawable.image_01, shown());
		click(gallery, "Previous");
		assertEquals(R.drawable.image_intro, shown());
	}

	@Test
	public void shareSendsTheStoreLink() {
		Intent chooser = click(gallery, "Share");

		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
				"https://play.google.com/store/apps/details?id=" + gallery.getPackageName()));
	}

	@Test
	public void rateOpensTheStoreDetails() {
		Intent intent = click(gallery, "Rate");

		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=" + gallery.getPackageName(),
				intent.getDataString());
	}

	@Test
	public void setMakesTheShownImageTheWallpaper() throws Exception {
		// Moving to image_01 first shows that the image set is the one currently shown, not the
		// intro.
		click(gallery, "Next");

		assertEquals("Image Set as Wallpaper", toastAfterSet());
		assertEquals(R.drawable.image_01, shown());
		assertEquals(shown(), ShadowWallpaperManager.getWallpaperResId());
	}

	@Test
	public void aRefusedSetSaysSo() throws Exception {
		ShadowWallpaperManager.setRefusing(true);

		assertEquals("Opps !, can't do that right now", toastAfterSet());
		// A refused set leaves the recorded id at its reset value of 0.
		assertEquals(0, ShadowWallpaperManager.getWallpaperResId());
	}
}
