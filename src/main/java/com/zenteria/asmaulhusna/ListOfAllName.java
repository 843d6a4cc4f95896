/*
 * Lists all the names with their English meanings and plays a name's recorded audio when its row
 * is tapped, with a banner ad when Play services are available. onCreate reads two string-array
 * resources, binds them through ListViewAdapter, and registers this activity as the item-click
 * listener. Each tap replaces the single mediaPlayer field with a new player for the tapped row's
 * clip. The completion listener and onDestroy release that player.
 */
package com.zenteria.asmaulhusna;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class ListOfAllName extends Activity implements OnItemClickListener {

	ListViewAdapter listAdapter;
	ListView list;
	MediaPlayer mediaPlayer;

	/**
	 * Ninety-nine raw audio clips in name order, one per list row. Index i holds the clip for the
	 * (i + 1)th name.
	 */
	int[] namesAudio = new int[] { R.raw.one, R.raw.two, R.raw.three, R.raw.four, R.raw.five, R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine, R.raw.ten,
			R.raw.elevan, R.raw.twelve, R.raw.thirteen, R.raw.fourteen, R.raw.fifteen, R.raw.sixteen, R.raw.seventeen, R.raw.eightteen, R.raw.ninteen,
			R.raw.twenty, R.raw.twentyone, R.raw.twentytwo, R.raw.twentythree, R.raw.twentyfour, R.raw.twentyfive, R.raw.twentysix, R.raw.twentyseven,
			R.raw.twentyeight, R.raw.twentynine, R.raw.thirty, R.raw.thirtyone, R.raw.thirtytwo, R.raw.thirtythree, R.raw.thirtyfour, R.raw.thirtyfive,
			R.raw.thirtysix, R.raw.thirtyseven, R.raw.thirtyeight, R.raw.thirtynine, R.raw.fourty, R.raw.fourtyone, R.raw.fourtytwo, R.raw.fourtythree,
			R.raw.fourtyfour, R.raw.fourtyfive, R.raw.fourtysix, R.raw.fourtyseven, R.raw.fourtyeight, R.raw.fourtynine, R.raw.fifty, R.raw.fiftyone,
			R.raw.fiftytwo, R.raw.fiftythree, R.raw.fiftyfour, R.raw.fiftyfive, R.raw.fiftysix, R.raw.fiftyseven, R.raw.fiftyeight, R.raw.fiftynine,
			R.raw.sixty, R.raw.sixtyone, R.raw.sixtytwo, R.raw.sixtythree, R.raw.sixtyfour, R.raw.sixtyfive, R.raw.sixtysix, R.raw.sixtyseven,
			R.raw.sixtyeight, R.raw.sixtynine, R.raw.seventy, R.raw.seventyone, R.raw.seventytwo, R.raw.seventythree, R.raw.seventyfour, R.raw.seventyfive,
			R.raw.seventysix, R.raw.seventyseven, R.raw.seventyeight, R.raw.seventynine, R.raw.eighty, R.raw.eightyone, R.raw.eightytwo, R.raw.eightythree,
			R.raw.eightyfour, R.raw.eightyfive, R.raw.eightysix, R.raw.eightyseven, R.raw.eightyeight, R.raw.eightynine, R.raw.ninety, R.raw.ninetyone,
			R.raw.ninetytwo, R.raw.ninetythree, R.raw.ninetyfour, R.raw.ninetyfive, R.raw.ninetysix, R.raw.ninetyseven, R.raw.ninetyeight, R.raw.ninetynine

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_of_all_name);
		// ads
		int isAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
		if (isAvailable == ConnectionResult.SUCCESS) {
			// show and load the ad
			AdView mAdView = (AdView) findViewById(R.id.adView1);
			mAdView.setVisibility(View.VISIBLE);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		} else {
			// show the play services error dialog
			int REQUEST_CODE_RECOVER_PLAY_SERVICES = 10;
			Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(isAvailable, this, REQUEST_CODE_RECOVER_PLAY_SERVICES);
			if (errorDialog != null)
				errorDialog.show();
		}
		// initialize
		list = (ListView) findViewById(R.id.list);
		// get data
		String[] names = getResources().getStringArray(R.array.name_list);
		// The English meanings go to the adapter alongside the names, in the same resource order.
		String[] meaning = getResources().getStringArray(R.array.en_meaning);
		//passing arrays into ListViewAdapter: one by one
		listAdapter = new ListViewAdapter(this, names, meaning);
		// binds listAdapter to list
		list.setAdapter(listAdapter);
		// set on item click listener
		list.setOnItemClickListener(this);
		// setting the color of dividers
		ColorDrawable sage = new ColorDrawable(getResources().getColor(R.drawable.sage));
		list.setDivider(sage);
		// Divider height is in pixels, so 1 gives a one-pixel line in the sage color.
		list.setDividerHeight(1);
	}// end on create

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The previous clip is released first, so tapping a second row stops the first name's
		// audio before the new one starts.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		// The row position indexes namesAudio directly: row 0 plays R.raw.one and row 98 plays
		// R.raw.ninetynine. The list order must therefore follow the array order.
		mediaPlayer = MediaPlayer.create(getApplicationContext(), namesAudio[position]);
		
		mediaPlayer.start();
		mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// The finished player is freed as soon as its clip ends, rather than waiting for
				// the next tap or onDestroy.
				mediaPlayer.release();
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases whatever player the last tap created when the screen is destroyed.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}
}
