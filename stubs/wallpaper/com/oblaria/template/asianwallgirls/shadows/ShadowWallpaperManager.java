// Stand-in for the device's wallpaper service under Robolectric, whose own shadow of
// WallpaperManager can't load on SDK 35. It records the wallpaper that was set, and a test can
// make the device refuse, as a real one may.
package com.oblaria.template.asianwallgirls.shadows;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {

	private static volatile int wallpaperResId;
	private static volatile boolean refusing;

	@Implementation
	protected int setResource(int resid, int which) throws IOException {
		if (refusing) {
			throw new IOException("The device refused the wallpaper");
		}
		// Only the id is kept; the resource is never opened, so any int passes, unlike the
		// platform.
		wallpaperResId = resid;
		// Always 1 here; the platform returns the new wallpaper's id.
		return 1;
	}

	public static int getWallpaperResId() {
		return wallpaperResId;
	}

	public static void setRefusing(boolean refusing) {
		ShadowWallpaperManager.refusing = refusing;
	}

	public static void reset() {
		wallpaperResId = 0;
		refusing = false;
	}
}
