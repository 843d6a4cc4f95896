/*
 * Shows a screen that plays a video bundled with the app, with a banner ad when Google Play
 * services are available. onCreate first checks Play services: on success it reveals and loads the
 * ad view, otherwise it shows the library's error dialog. It then points the VideoView at the raw
 * video resource through an android.resource URI and attaches a MediaController for the on-screen
 * playback controls. Playback begins in the prepared callback, after the video has loaded.
 */
package com.zenteria.asmaulhusna;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class AsmaulHusna extends  Activity{

	VideoView vvAsmaulHusna;
	private static int position = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.asmaul_husna);
		
		//ads
				int isAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
				// Ads load only when the status is SUCCESS; any other status shows the recovery
				// dialog instead, and only if the library returns one.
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
		//video part
	vvAsmaulHusna = (VideoView) findViewById(R.id.vvAsmaulHusna);
 
        //Set the path of the video into the video view
        String videopath = "android.resource://" + getPackageName() + "/" + R.raw.video;
         vvAsmaulHusna.setVideoURI(Uri.parse(videopath));
        //Create a object of the media controller class
        MediaController mvideo = new MediaController(this);
        mvideo.setAnchorView(vvAsmaulHusna);
        vvAsmaulHusna.setMediaController(mvideo);
        //Configure the VideoView to use the video file path
        //the video is present in the android.resource directory
        vvAsmaulHusna.setVideoURI(Uri.parse(videopath));
        vvAsmaulHusna.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // With position at 0 the video gets focus and starts as soon as it is prepared;
                // any other value leaves it paused.
                if (position == 0) {
                    try {
                        vvAsmaulHusna.requestFocus();
                        vvAsmaulHusna.start();
                    } catch (Exception e) {
                        System.out.printf("Error playing video %s\n", e);
                    }
                    
                } else {
                    vvAsmaulHusna.pause();
                }
              
            }
        });
        

		
	}
}
