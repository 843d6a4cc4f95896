/*
 * Plays a bundled audio recitation behind a single button that toggles between play and pause,
 * with a banner ad when Play services allow. onCreate creates one MediaPlayer for the screen and
 * wires up the button. The click handler reads and updates isPlaying and intPauseLocation, which
 * keeps the icon, the saved position and the player in step. When playback ends, the completion
 * listener rewinds the saved position to zero. Back releases the player, opens Topics and finishes
 * this screen, and onDestroy releases it too.
 */
package com.zenteria.asmaulhusna;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class AyatulKursi extends Activity {

	ImageButton ibPlay;
	public static boolean flagMediaOnOff = true;
	MediaPlayer mediaPlayer;
	/**
	 * Belongs to this screen, so a reopened screen starts out not playing.
	 */
	public boolean isPlaying = false;
	public int intPauseLocation = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ayatul_kursi);
		
		//media player
	         mediaPlayer = MediaPlayer.create(this, R.raw.audio_ayatul_kursi);
	        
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
				
				ibPlay = (ImageButton)findViewById(R.id.ibPlayAyatulKursi);
				
				ibPlay.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// When not playing, the handler seeks to the saved position before
						// starting. A paused recitation therefore resumes where it stopped, and a
						// finished one restarts from zero.
						if (isPlaying == false) {
			        	    //start or resume playing from the paused location
			        	    if (mediaPlayer != null) {
				        	    isPlaying = true;
				        	    ibPlay.setImageResource(R.drawable.pause);				        	    
				        	    mediaPlayer.seekTo(intPauseLocation);
				        	    mediaPlayer.start();
				        	    
				        	    mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
				        	        @Override
				        	        public void onCompletion(MediaPlayer mp) {
				        	        	// Reset so the next tap plays from the beginning, and the
				        	        	// button shows the play icon again.
				        	        	intPauseLocation = 0;
				        	    	    isPlaying = false;
				        	    	    ibPlay.setImageResource(R.drawable.play);
				        	        }
				        	    });			        	    
			        	    }
			            } 
						else if (isPlaying == true) {
							isPlaying = false;
							ibPlay.setImageResource(R.drawable.play);
							// The position is saved in milliseconds before pausing. For example, a
							// pause 12000 ms in is followed on the next tap by seekTo(12000).
							intPauseLocation = mediaPlayer.getCurrentPosition();					        		
							if (mediaPlayer.isPlaying()) {								
								mediaPlayer.pause();
							}
			        	    
					        	}					        	
			        }			        	               
			    });
						
			
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// On Back the player is released before Topics is started and this screen finished, so the
		// recitation stops as the screen is left.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		Intent toTopics = new Intent(this, Topics.class);
		if (mediaPlayer != null)
		mediaPlayer.release();
		startActivity(toTopics);
        finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Back has released the player already; releasing again has no effect.
		if (mediaPlayer != null)
		mediaPlayer.release();
	}
	
}
