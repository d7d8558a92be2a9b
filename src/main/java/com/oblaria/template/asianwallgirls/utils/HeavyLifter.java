package com.oblaria.template.asianwallgirls.utils;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;

import java.io.IOException;

/**
 * Sets a drawable as the device's wallpaper off the main thread, then tells the handler how it
 * went: message what 0 when it worked, 1 when it failed.
 */
public class HeavyLifter {

	private final Context context;
	private final Handler callback;

	public HeavyLifter(Context context, Handler callback) {
		this.context = context;
		this.callback = callback;
	}

	public void setResourceAsWallpaper(final int resourceId) {
		// Each call starts its own thread, so two calls may run at once.
		new Thread() {
			@Override
			public void run() {
				try {
					// Only an IOException sends 1; any other exception ends this thread and sends
					// no message.
					WallpaperManager.getInstance(context).setResource(resourceId);
					callback.sendEmptyMessage(0);
				} catch (IOException e) {
					callback.sendEmptyMessage(1);
				}
			}
		}.start();
	}

}
