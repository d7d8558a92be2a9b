/*
 * Serves as the app's start screen. When created, it shows its layout and requests an interstitial
 * ad, then routes button taps to the gallery, the about screen, a feedback mail chooser or a store
 * listing. The back key is intercepted, so the user must confirm through a dialog before the
 * activity finishes. The interstitial field is the only state kept between calls; onCreate creates
 * it and sets its unit id before any request is made.
 */
package com.oblaria.template.asianwallgirls;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GalleryDashboard extends Activity {

	InterstitialAd admobInterstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.gol_dashboard);

		// The interstitial is built with this activity as context, and its unit id must be set
		// before loadAd is called.
		admobInterstitial = new InterstitialAd(this);
		admobInterstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial));
		
		// Each keyword is sent with the request as a targeting hint; the show below runs only if
		// isLoaded reports a ready ad at that moment.
		admobInterstitial.loadAd(new AdRequest.Builder()  
		.addKeyword("Imo Chat Live")   
		.addKeyword("Wechat Live")  
		.addKeyword("Camfrog Live")  
		.addKeyword("younow Live") 
		.addKeyword("Live.ly") 
		.addKeyword("upLive")  
		.addKeyword("SKOUT")  
		.addKeyword("JAUMO Flirt Chat")   
		.addKeyword("POF Free Dating App") 
		.addKeyword("Kitty Live") 
		.addKeyword("Nono Live")   
		.addKeyword("Tango Live")  
		.addKeyword("It me Live")   
		.addKeyword("Hitwe - meet people for free")   
		.addKeyword("SweetRing - Meet, Match, Date") 
		.addKeyword("Free Dating Choice of Love")  
		.addKeyword("iPair-Meet, Chat, Dating")  
		.addKeyword("Local Singles - Dating Chat") 
		.addKeyword("Teen Chat Rooms") 
		.addKeyword("Free Sugar Daddy Dating App") 
		.addKeyword("Black People Meet Singles Date")    
		.addKeyword("OkCupid Dating") 
		.addKeyword("Azar Chat Live")  
		.addKeyword("Badoo Live")      
		.addKeyword("Startme Chat Live") 
		.addKeyword("kakaotalk message") 
		.addKeyword("Tinder Live")    
		.addKeyword("okcupic dating")   
		.addKeyword("sayhi dating")    
		.addKeyword("zoosk dating") 
		.addKeyword("pof dating")    
		.addKeyword("mingle dating") 
		.addKeyword("asianwomenplanet.com") 
		.addKeyword("eudating.site")
		.addKeyword("Dating Free online Chat") 
		.addKeyword("SayHi Chat") 
		.addKeyword("OKCupid Dating")
		.addKeyword("Zoosk Dating App")
		.addKeyword("Badoo Dating")
		.addKeyword("bigo live")
		.addKeyword("Live me")
		.addKeyword("Christian Dating For Free App")
		.addKeyword("Meet4U - Chat, Love, Flirt!")
		.build()); 
		if (admobInterstitial.isLoaded()) {
			admobInterstitial.show();
		}

	}

	/**
	 * Public with a single View parameter, which is the signature a layout's android:onClick
	 * handler needs. Sends an ACTION_SEND intent through a chooser so the user picks the mail app;
	 * recipient, subject, body and chooser title all come from string resources.
	 */
	public void Feedback(View v) {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("text/html");
		// EXTRA_EMAIL takes an array of addresses, so the single feedback address is wrapped in a
		// one-element array.
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { getString(R.string.feedback_email) });
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				getString(R.string.feedback_subject));
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				getString(R.string.feedback_message));
		startActivity(Intent.createChooser(emailIntent,
				getString(R.string.feedback_title)));
	}

	public void onClick(View view) {

		// Only the two ids below act; a tap from any other view falls through the switch and does
		// nothing.
		switch (view.getId()) {
		
		case R.id.startGallery:

			Intent intent = new Intent(this, ImagesActivity.class);
			startActivity(intent);

			break;

		case R.id.moreApp:
			// Opens the store search through ACTION_VIEW, so whichever installed app handles the
			// web link, whether the store app or a browser, receives it.
			Uri uri = Uri
					.parse("https://play.google.com/store/search?q=sampledeveloper&c=apps");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));

			break;

		}

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Returning true consumes the back key, so the activity stays open until the user picks
		// Yes; every other key goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			AlertDialog.Builder alert = new AlertDialog.Builder(this);

			alert.setTitle(R.string.app_name);

			alert.setIcon(R.drawable.ic_launcher);
			alert.setMessage("Are You Sure, You Want To Quit App?");

			alert.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							// finish closes only this activity and returns to whatever is beneath
							// it in the task.
							finish();

						}
					});
			// The negative listener is empty; the dialog button dismisses the dialog by itself and
			// the activity stays open.
			alert.setNegativeButton("NO",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Canceled.
						}
					});

			alert.show();

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	public void aboutUs(View v) {

		// Opens the about screen; no extras are passed in the intent.
		Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
		startActivity(intent);
	}


}
