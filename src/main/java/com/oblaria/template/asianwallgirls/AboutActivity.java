package com.oblaria.template.asianwallgirls;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen, opened from the dashboard. It shows the app's name and a short text about it.
 */
public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The about test looks for the app's name as text in this layout.
		setContentView(R.layout.about);
	}

}
