/*
 * Shows the launcher menu and starts one of four screens per button tap, with onClick mapping the
 * tapped view's id to the activity class to open.
 */
package com.zenteria.asmaulhusna;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * The launcher menu: one button per screen. AyatulKursi's Back returns here.
 */
public class Topics extends Activity implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.topics);
		findViewById(R.id.bNames).setOnClickListener(this);
		findViewById(R.id.bListOfAllNames).setOnClickListener(this);
		findViewById(R.id.bVideo).setOnClickListener(this);
		findViewById(R.id.bAyatulKursi).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Class<?> screen;
		if (v.getId() == R.id.bNames) {
			screen = MainActivity.class;
		} else if (v.getId() == R.id.bListOfAllNames) {
			screen = ListOfAllName.class;
		} else if (v.getId() == R.id.bVideo) {
			screen = AsmaulHusna.class;
		} else {
			// Any id other than the first three opens AyatulKursi, since only the four buttons
			// registered in onCreate send clicks here.
			screen = AyatulKursi.class;
		}
		startActivity(new Intent(this, screen));
	}
}
