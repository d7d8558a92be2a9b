/*
 * Shows a fixed, ordered set of drawable images one at a time, lets the user step forward and
 * backward through them with wrap-around, and hands the shown image to HeavyLifter to set as the
 * wallpaper. currentPosition is the shared state: changePreviewImage updates it and the view
 * together, and the navigation and wallpaper methods read it. HeavyLifter is given
 * wallpaperSetHandler at creation, and result messages reaching that handler become toasts.
 * onCreate also adds a banner ad and wires the share and rate buttons to store links. Each
 * navigation step requests an interstitial that is shown on roughly half the moves.
 */
package com.oblaria.template.asianwallgirls;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.oblaria.template.asianwallgirls.utils.HeavyLifter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ImagesActivity extends Activity {
	/**
	 * The list index is the gallery position, so order matters: the intro image is position 0 and
	 * the closing image is last. With the intro, 72 numbered images and the closing image there
	 * are 74 entries, at positions 0 to 73.
	 */
	private static final List<Integer> backgrounds = new ArrayList<Integer>();
	static {
		backgrounds.add(R.drawable.image_intro);
		backgrounds.add(R.drawable.image_01);
		backgrounds.add(R.drawable.image_02);
		backgrounds.add(R.drawable.image_03);
		backgrounds.add(R.drawable.image_04);
		backgrounds.add(R.drawable.image_05);
		backgrounds.add(R.drawable.image_06);
		backgrounds.add(R.drawable.image_07);
		backgrounds.add(R.drawable.image_08);
		backgrounds.add(R.drawable.image_09);
		backgrounds.add(R.drawable.image_10);
		backgrounds.add(R.drawable.image_11);
		backgrounds.add(R.drawable.image_12);
		backgrounds.add(R.drawable.image_13);
		backgrounds.add(R.drawable.image_14);
		backgrounds.add(R.drawable.image_15);
		backgrounds.add(R.drawable.image_16);
		backgrounds.add(R.drawable.image_17);
		backgrounds.add(R.drawable.image_18);
		backgrounds.add(R.drawable.image_19);
		backgrounds.add(R.drawable.image_20);
		backgrounds.add(R.drawable.image_21);
		backgrounds.add(R.drawable.image_22);
		backgrounds.add(R.drawable.image_23);
		backgrounds.add(R.drawable.image_24);
		backgrounds.add(R.drawable.image_25);
		backgrounds.add(R.drawable.image_26);
		backgrounds.add(R.drawable.image_27);
		backgrounds.add(R.drawable.image_28);
		backgrounds.add(R.drawable.image_29);
		backgrounds.add(R.drawable.image_30);
		backgrounds.add(R.drawable.image_31);
		backgrounds.add(R.drawable.image_32);
		backgrounds.add(R.drawable.image_33);
		backgrounds.add(R.drawable.image_34);
		backgrounds.add(R.drawable.image_35);
		backgrounds.add(R.drawable.image_36);
		backgrounds.add(R.drawable.image_37);
		backgrounds.add(R.drawable.image_38);
		backgrounds.add(R.drawable.image_39);
		backgrounds.add(R.drawable.image_40);
		backgrounds.add(R.drawable.image_41);
		backgrounds.add(R.drawable.image_42);
		backgrounds.add(R.drawable.image_43);
		backgrounds.add(R.drawable.image_44);
		backgrounds.add(R.drawable.image_45);
		backgrounds.add(R.drawable.image_46);
		backgrounds.add(R.drawable.image_47);
		backgrounds.add(R.drawable.image_48);
		backgrounds.add(R.drawable.image_49);
		backgrounds.add(R.drawable.image_50);
		backgrounds.add(R.drawable.image_51);
		backgrounds.add(R.drawable.image_52);
		backgrounds.add(R.drawable.image_53);
		backgrounds.add(R.drawable.image_54);
		backgrounds.add(R.drawable.image_55);
		backgrounds.add(R.drawable.image_56);
		backgrounds.add(R.drawable.image_57);
		backgrounds.add(R.drawable.image_58);
		backgrounds.add(R.drawable.image_59);
		backgrounds.add(R.drawable.image_60);
		backgrounds.add(R.drawable.image_61);
		backgrounds.add(R.drawable.image_62);
		backgrounds.add(R.drawable.image_63);
		backgrounds.add(R.drawable.image_64);
		backgrounds.add(R.drawable.image_65);
		backgrounds.add(R.drawable.image_66);
		backgrounds.add(R.drawable.image_67);
		backgrounds.add(R.drawable.image_68);
		backgrounds.add(R.drawable.image_69);
		backgrounds.add(R.drawable.image_70);
		backgrounds.add(R.drawable.image_71);
		backgrounds.add(R.drawable.image_72);
		backgrounds.add(R.drawable.image_thanks);
	}

	/**
	 * Static initialisers run in source order, so this must stay below the static block; with the
	 * list filled it is 73, while above the block the list would be empty and the value -1.
	 */
	private static final int LAST_IMAGE_INDEX = backgrounds.size() - 1;

	private ImageView backgroundPreview;
	/**
	 * Starts at 0, so the first image shown is the intro image.
	 */
	private int currentPosition = 0;

	private HeavyLifter heavyLifter;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_image);

		backgroundPreview = findViewById(R.id.backgroundPreview);

		admobInterstitial = new InterstitialAd(this);
		admobInterstitial.setAdUnitId(getResources().getString(
				R.string.admob_interstitial));

		// Needs backgroundPreview, so it must run after the findViewById above; otherwise
		// setImageResource would be called on null.
		changePreviewImage(currentPosition);

		// wallpaperSetHandler is an instance field initialised before onCreate runs, so it is
		// already non-null when passed here.
		heavyLifter = new HeavyLifter(this, wallpaperSetHandler);

		// admob banner

		AdView mAdView = new AdView(this);
		// The banner is created in code and needs its unit id and size set before loadAd is called
		// below.
		mAdView.setAdUnitId(getResources().getString(R.string.admob_banner));
		mAdView.setAdSize(AdSize.SMART_BANNER);

		// The banner is added to this placeholder layout at full width and its own height.
		RelativeLayout layout = findViewById(R.id.AdmobView);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);

		mAdView.loadAd(new AdRequest.Builder().build());

		// share and rate

		mSharedPreferences = getApplicationContext().getSharedPreferences(
				"MyPref", Context.MODE_PRIVATE);

		// Built from the package name at runtime, so the shared link points at this app's own
		// store listing.
		marketLink = "https://play.google.com/store/apps/details?id="
				+ getPackageName();

		Button share = findViewById(R.id.share);
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");

				// The shared text is a fixed title, a blank line, then the store link.
				final String shareBody = "Golakar Gallery App" + " \n\n"
						+ marketLink;

				sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
						"Golakar Gallery Android app");
				sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

				startActivity(Intent.createChooser(sharingIntent, "Share via"));

			}
		});

		Button rateApp = findViewById(R.id.rateapp);
		rateApp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rebuilds the same store listing URL as marketLink; ACTION_VIEW lets the store
				// app or a browser handle it.
				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
						+ getPackageName());
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
			}
		});

	}

	/**
	 * Move backwards in the list of background images, changing the main image.
	 */
	public void gotoPreviousImage(View v) {

		// Works on a copy so that currentPosition changes only through changePreviewImage.
		int positionToMoveTo = currentPosition;

		// show the admob interstitial on about half of the moves
		Random random = new Random();
		int minDice = 1, maxDice = 2;
		// nextInt(2) returns 0 or 1, so chance is 1 or 2; the ad is shown only when chance is 1
		// and an ad is ready.
		int chance = random.nextInt(maxDice) + minDice;

		// A new request is made on every move with the same keywords as the dashboard; whether an
		// ad appears depends on isLoaded at the check below.
		admobInterstitial.loadAd(new AdRequest.Builder()
				.addKeyword("Imo Chat Live").addKeyword("Wechat Live")
				.addKeyword("Camfrog Live").addKeyword("younow Live")
				.addKeyword("Live.ly").addKeyword("upLive")
				.addKeyword("SKOUT").addKeyword("JAUMO Flirt Chat")
				.addKeyword("POF Free Dating App").addKeyword("Kitty Live")
				.addKeyword("Nono Live").addKeyword("Tango Live")
				.addKeyword("It me Live")
				.addKeyword("Hitwe - meet people for free")
				.addKeyword("SweetRing - Meet, Match, Date")
				.addKeyword("Free Dating Choice of Love")
				.addKeyword("iPair-Meet, Chat, Dating")
				.addKeyword("Local Singles - Dating Chat")
				.addKeyword("Teen Chat Rooms")
				.addKeyword("Free Sugar Daddy Dating App")
				.addKeyword("Black People Meet Singles Date")
				.addKeyword("OkCupid Dating").addKeyword("Azar Chat Live")
				.addKeyword("Badoo Live").addKeyword("Startme Chat Live")
				.addKeyword("kakaotalk message").addKeyword("Tinder Live")
				.addKeyword("okcupic dating").addKeyword("sayhi dating")
				.addKeyword("zoosk dating").addKeyword("pof dating")
				.addKeyword("mingle dating")
				.addKeyword("asianwomenplanet.com")
				.addKeyword("eudating.site")
				.addKeyword("Dating Free online Chat")
				.addKeyword("SayHi Chat").addKeyword("OKCupid Dating")
				.addKeyword("Zoosk Dating App").addKeyword("Badoo Dating")
				.addKeyword("bigo live").addKeyword("Live me")
				.addKeyword("Christian Dating For Free App")
				.addKeyword("Meet4U - Chat, Love, Flirt!").build());

		if (admobInterstitial.isLoaded() && chance == 1) {
			admobInterstitial.show();
		}

		positionToMoveTo--;

		// Wraps from the first image to the last: at position 0 the step gives -1, which becomes
		// 73.
		if (positionToMoveTo < 0) {
			positionToMoveTo = LAST_IMAGE_INDEX;
		}

		changePreviewImage(positionToMoveTo);
	}

	/**
	 * Set the currently displayed image as the wallpaper.
	 */
	public void setAsWallpaper(View v) {
		// Only the resource id of the shown image is passed; the user sees the result when a
		// message reaches wallpaperSetHandler.
		int resourceId = backgrounds.get(currentPosition);
		heavyLifter.setResourceAsWallpaper(resourceId);
	}

	/**
	 * Move forward in the list of background images, changing the main image.
	 */
	public void gotoNextImage(View v) {
		// Uses the same copy-then-commit pattern as gotoPreviousImage, so currentPosition is
		// changed only by changePreviewImage.
		int positionToMoveTo = currentPosition;

		// show the admob interstitial on about half of the moves
		Random random = new Random();
		int minDice = 1, maxDice = 2;
		// Uses the same roll of 1 or 2 as gotoPreviousImage, so the ad shows only on a roll of 1.
		int chance = random.nextInt(maxDice) + minDice;

		admobInterstitial.loadAd(new AdRequest.Builder()
				.addKeyword("Imo Chat Live").addKeyword("Wechat Live")
				.addKeyword("Camfrog Live").addKeyword("younow Live")
				.addKeyword("Live.ly").addKeyword("upLive")
				.addKeyword("SKOUT").addKeyword("JAUMO Flirt Chat")
				.addKeyword("POF Free Dating App").addKeyword("Kitty Live")
				.addKeyword("Nono Live").addKeyword("Tango Live")
				.addKeyword("It me Live")
				.addKeyword("Hitwe - meet people for free")
				.addKeyword("SweetRing - Meet, Match, Date")
				.addKeyword("Free Dating Choice of Love")
				.addKeyword("iPair-Meet, Chat, Dating")
				.addKeyword("Local Singles - Dating Chat")
				.addKeyword("Teen Chat Rooms")
				.addKeyword("Free Sugar Daddy Dating App")
				.addKeyword("Black People Meet Singles Date")
				.addKeyword("OkCupid Dating").addKeyword("Azar Chat Live")
				.addKeyword("Badoo Live").addKeyword("Startme Chat Live")
				.addKeyword("kakaotalk message").addKeyword("Tinder Live")
				.addKeyword("okcupic dating").addKeyword("sayhi dating")
				.addKeyword("zoosk dating").addKeyword("pof dating")
				.addKeyword("mingle dating")
				.addKeyword("asianwomenplanet.com")
				.addKeyword("eudating.site")
				.addKeyword("Dating Free online Chat")
				.addKeyword("SayHi Chat").addKeyword("OKCupid Dating")
				.addKeyword("Zoosk Dating App").addKeyword("Badoo Dating")
				.addKeyword("bigo live").addKeyword("Live me")
				.addKeyword("Christian Dating For Free App")
				.addKeyword("Meet4U - Chat, Love, Flirt!").build());

		if (admobInterstitial.isLoaded() && chance == 1) {
			admobInterstitial.show();
		}

		++positionToMoveTo;

		// Tests the old position, not the incremented one: at 73 the increment gives 74, and this
		// resets it to 0 before get could go out of range.
		if (currentPosition == LAST_IMAGE_INDEX) {
			positionToMoveTo = 0;
		}

		changePreviewImage(positionToMoveTo);
	}

	/**
	 * Change the main preview image in the layout.
	 * 
	 * @param pos
	 *            the position in the array to load
	 */
	public void changePreviewImage(int pos) {
		// Update the index before loading the image so the two stay in step. pos must be between 0
		// and LAST_IMAGE_INDEX, or get throws.
		currentPosition = pos;
		backgroundPreview.setImageResource(backgrounds.get(pos));
		// Writes one debug line per change under the tag "Main", which lets navigation and
		// wrap-around be traced in the log.
		Log.d("Main", "Current position: " + pos);
	}

	/**
	 * Shows the result reported after setting the wallpaper.
	 */
	@SuppressLint("HandlerLeak")
	private Handler wallpaperSetHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The Handler is created without a Looper argument while the activity is initialised,
			// so it runs on the main thread and the toasts are safe to show. msg.what 0 means the
			// wallpaper was set and 1 means it failed; any other code goes to the base Handler,
			// whose handleMessage does nothing.
			switch (msg.what) {
			case 0:
				Toast.makeText(ImagesActivity.this,
						"Image Set as Wallpaper",
						Toast.LENGTH_SHORT).show();
				break;
			case 1:
				Toast.makeText(ImagesActivity.this,
						"Opps !, can't do that right now", Toast.LENGTH_SHORT)
						.show();
				break;
			default:
				super.handleMessage(msg);
			}
		}
	};

	/**
	 * Declared after the methods but assigned in onCreate, before any navigation method can use
	 * it.
	 */
	InterstitialAd admobInterstitial;
	SharedPreferences mSharedPreferences;
	/**
	 * Set in onCreate and read by the share listener when the button is tapped.
	 */
	String marketLink;

}
