/*
 * Shows one name on its own page, with a speaker button that plays that name's clip. The page
 * holds the name, its English spelling and meaning, and its Bangla spelling and meaning, each
 * looked up by the same index in five string-array resources. The index travels in the fragment's
 * arguments: the int constructor stores it, onCreate reads it back, and onCreateView uses it for
 * every lookup. The fragment keeps its own MediaPlayer for the speaker button, replaced on each
 * tap and released on completion and in onDestroy.
 */
package com.zenteria.asmaulhusna;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public class NameList extends Fragment {


	String[] nameSpelling;
	String[] nameMeaning ;
	TextView tvName, tvSpelling, tvMeaning, tvSpellingBn, tvMeaningBn;
	public int intName; //0-98
	ImageButton ibPlayAsamaulHusna;
	MediaPlayer mediaPlayer;
	String[] nameList, nameSpellingBn, nameMeaningBn;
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


	//empty constructor, used when the system recreates this page; the index comes back in the arguments
	public NameList () {
	}
	//constructor passing selected value
	public NameList (int intPassed) {
		// intName is set at once, but onCreate reads the copy stored under the key intName in the
		// arguments. That key must match the one used in onCreate.
		intName = intPassed;
		Bundle args = new Bundle();
		args.putInt("intName", intPassed);
		setArguments(args);
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// onCreate runs before onCreateView, so the index is settled before any lookup below.
		intName = getArguments().getInt("intName");
	}
	@Override
	public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View myFragmentView = inflater.inflate(R.layout.name_list, container, false);

		nameList = getResources().getStringArray(R.array.name_list);
		tvName = (TextView)myFragmentView.findViewById(R.id.tvName);
		// The same index drives all five arrays, so each needs at least intName + 1 entries; index
		// 0 shows the first entry of each.
		tvName.setText(nameList[intName]);
		
		//speaker button
		ibPlayAsamaulHusna = (ImageButton)myFragmentView.findViewById(R.id.ibSpeaker) ;
		ibPlayAsamaulHusna.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Releasing the previous player first means repeated taps restart the clip instead
				// of layering copies.
				if (mediaPlayer != null) {
					mediaPlayer.release();
				}
				// The clip comes from namesAudio at this page's index, so page 0 plays R.raw.one.
				mediaPlayer = MediaPlayer.create(getActivity(), namesAudio[intName]);
				mediaPlayer.start();
				mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						// Freed as soon as playback ends, so the player does not outlive its clip.
						mediaPlayer.release();
					}
				});
			}
		});

		tvSpelling = (TextView)myFragmentView.findViewById(R.id.tvSpelling);
		tvMeaning = (TextView)myFragmentView.findViewById(R.id.tvMeaning);
		tvSpellingBn = (TextView)myFragmentView.findViewById(R.id.tvSpellingBangla);
		tvMeaningBn = (TextView) myFragmentView.findViewById(R.id.tvMeaningBangla);
		nameSpelling = getResources().getStringArray(R.array.en_spelling);
		nameMeaning = getResources().getStringArray(R.array.en_meaning);
		nameSpellingBn = getResources().getStringArray(R.array.bn_spelling);
		nameMeaningBn = getResources().getStringArray(R.array.bn_meaning);

		// English and Bangla texts are filled from the same index, so all four lines describe the
		// name shown in tvName.
		tvSpelling.setText(nameSpelling[intName]);
		tvMeaning.setText(nameMeaning[intName]);
		tvSpellingBn.setText(nameSpellingBn[intName]);
		tvMeaningBn.setText(nameMeaningBn[intName]);
		return myFragmentView;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the last player the speaker button created when the page is destroyed.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}

}
