/*
 * Pages through the names one per screen, with a banner ad when Play services are available. A
 * ViewPager is backed by MyAdapter, which builds a NameList fragment for each index. The activity
 * owns one MediaPlayer, mPlayer, holding the audio of the most recently shown page. onCreate plays
 * the first name's clip directly, and each page selection releases the old player and starts the
 * clip for the new page. onDestroy releases whatever player remains. namesAudio maps page index to
 * clip and must stay in step with the page count.
 */
package com.zenteria.asmaulhusna;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class MainActivity extends FragmentActivity {
	
	NameList nameList;
	public boolean isRepeat = false;
	/**
	 * Ninety-nine clips in page order; page i plays entry i, so page 0 plays R.raw.one and page 98
	 * plays R.raw.ninetynine.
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

	MediaPlayer mPlayer;
	ImageButton  ibLanguage;
	private ViewPager mPager;
	public MyAdapter mAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		
		
		//ads
		int isAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
		if (isAvailable == ConnectionResult.SUCCESS) {		
			// show and load the ad
			AdView mAdView = (AdView) findViewById(R.id.adView1);
			mAdView.setVisibility(View.VISIBLE );
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		} else {
			// show the play services error dialog
			int REQUEST_CODE_RECOVER_PLAY_SERVICES = 10;
			Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(isAvailable, this, REQUEST_CODE_RECOVER_PLAY_SERVICES);
			if (errorDialog != null)
				errorDialog.show();
		}
		initialization();
		mAdapter = new MyAdapter(getSupportFragmentManager());
		mPager = (ViewPager) findViewById(R.id.viewPager);
		mPager.setAdapter(mAdapter);
		mPager.setCurrentItem(0);
		// The page-change listener is attached only below, so it cannot fire for this first page.
		// The first clip is therefore created and started here.
		if (mPager.getCurrentItem() == 0) {
			mPlayer  = MediaPlayer.create(getApplicationContext(), R.raw.one);
			mPlayer.start();
		}
		//play the name's audio when a page is selected
		  mPager.setOnPageChangeListener(new OnPageChangeListener() {
               @Override
               public void onPageScrollStateChanged(int state) {                   
               }
               @Override
               public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {                    
               }
               @Override
               public void onPageSelected(int position){
				 // The previous page's clip is released before a new one is created, so swiping
				 // stops the old name and only one activity player exists at a time.
				 if (mPlayer != null) {
					 mPlayer.release();
				 }
				 // The clip is picked by the pager's current item. For example, swiping from page
				 // 4 to page 5 plays namesAudio[5], which is R.raw.six.
				 mPlayer  = MediaPlayer.create(getApplicationContext(), namesAudio[mPager.getCurrentItem()]);
				 mPlayer.start();
               }
		  });
	}	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player of the last page shown.
		if (mPlayer != null) {
			mPlayer.release();
		}
	}

	private void initialization() {
		
	}
	public class MyAdapter extends FragmentPagerAdapter {
		public MyAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}
		@Override
		public int getCount() {
			// Fixed at 99, matching the 99 entries of namesAudio. A larger count would make
			// onPageSelected index past the end of the array.
			return 99;
		}
		@Override
		public Fragment getItem(int position) {
			// Each page gets a fresh NameList carrying its index, which the fragment reads back
			// from its arguments.
			return new NameList(position);
		}

	}//end myAdapter

}
