/*
 * Drives each screen under Robolectric and checks what it shows and which clip or video it plays.
 * A @Before hook gives every media source a one-second length. The open and idle helpers run the
 * main looper so posted work and playback time advance, and assertPlays checks a player's
 * android.resource data source. Tests that tap twice check that the earlier player reaches END,
 * meaning it was released before a new one starts.
 */
package com.zenteria.asmaulhusna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Same order as the Topics buttons in topicsOpensEachScreen, so SCREENS[i] is the screen that
	 * button i must open.
	 */
	private static final Class<?>[] SCREENS = { MainActivity.class, ListOfAllName.class, AsmaulHusna.class, AyatulKursi.class };

	@Before
	public void clipsLastOneSecond() {
		// MediaInfo(1000, 0) gives a 1000 ms duration and no preparation delay; without media info
		// the shadow player cannot open a source, which the clip-failure test relies on by
		// clearing this.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
	}

	private static <T extends Activity> T open(Class<T> screen) {
		T activity = Robolectric.setupActivity(screen);
		// setupActivity runs create, start and resume; idling the main looper then runs work those
		// steps posted, such as starting playback.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static void assertPlays(int clip, MediaPlayer player) {
		assertEquals(DataSource.toDataSource("android.resource://com.zenteria.asmaulhusna/" + clip), shadowOf(player).getDataSource());
		assertTrue(player.isPlaying());
	}

	private static void assertImage(int drawable, ImageButton button) {
		// Compares the resource id that the button's current drawable was created from, not its
		// pixels.
		assertEquals(drawable, shadowOf(button.getDrawable()).getCreatedFromResId());
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void topicsOpensEachScreen() {
		Topics topics = open(Topics.class);
		int[] buttons = { R.id.bNames, R.id.bListOfAllNames, R.id.bVideo, R.id.bAyatulKursi };
		for (int i = 0; i < buttons.length; i++) {
			topics.findViewById(buttons[i]).performClick();
			Intent next = shadowOf(topics).getNextStartedActivity();
			assertEquals(SCREENS[i].getName(), next.getComponent().getClassName());
			// Building the next screen from the exact intent checks that the target starts without
			// error.
			Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class), next).setup();
		}
	}

	private static NameList page(MainActivity main, int i) {
		ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
		pager.setCurrentItem(i, false);
		shadowOf(Looper.getMainLooper()).idle();
		// FragmentPagerAdapter tags each fragment android:switcher:<pager id>:<position>, which is
		// how the fragment for page i is found.
		NameList name = (NameList) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i);
		View page = name.getView();
		Resources res = main.getResources();
		int[] views = { R.id.tvName, R.id.tvSpelling, R.id.tvMeaning, R.id.tvSpellingBangla, R.id.tvMeaningBangla };
		int[] arrays = { R.array.name_list, R.array.en_spelling, R.array.en_meaning, R.array.bn_spelling, R.array.bn_meaning };
		for (int k = 0; k < views.length; k++) {
			// Each of the five arrays must have 99 entries, one per page.
			assertEquals(99, res.getStringArray(arrays[k]).length);
			assertEquals(res.getStringArray(arrays[k])[i], ((TextView) page.findViewById(views[k])).getText().toString());
		}
		return name;
	}

	@Test
	public void pagerShowsEachNameAndPlaysItsClip() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		MediaPlayer first = main.mPlayer;
		assertPlays(R.raw.one, first);
		assertEquals("Ar-Rahman", ((TextView) page(main, 0).getView().findViewById(R.id.tvSpelling)).getText().toString());
		assertEquals("As-Sabur", ((TextView) page(main, 98).getView().findViewById(R.id.tvSpelling)).getText().toString());
		// Moving to page 98 must have released the player started for page 0.
		assertEquals(State.END, shadowOf(first).getState());
		assertPlays(R.raw.ninetynine, main.mPlayer);
		// Recreation checks that the pager still builds the last page after the activity is
		// rebuilt.
		controller.recreate();
		page(controller.get(), 98);
	}

	@Test
	public void speakerReplaysItsPageClip() {
		MainActivity main = open(MainActivity.class);
		NameList name = page(main, 98);
		View speaker = name.getView().findViewById(R.id.ibSpeaker);
		speaker.performClick();
		MediaPlayer firstTap = name.mediaPlayer;
		assertPlays(R.raw.ninetynine, firstTap);
		// The second tap releases the first tap's player and starts a fresh one with the same
		// clip.
		speaker.performClick();
		assertEquals(State.END, shadowOf(firstTap).getState());
		assertNotSame(firstTap, name.mediaPlayer);
		assertPlays(R.raw.ninetynine, name.mediaPlayer);
	}

	@Test
	public void listShowsEveryNameAndPlaysTappedRow() {
		ListOfAllName screen = open(ListOfAllName.class);
		ListView list = (ListView) screen.findViewById(R.id.list);
		assertEquals(99, list.getAdapter().getCount());
		View row = list.getAdapter().getView(98, null, list);
		assertEquals(screen.getResources().getStringArray(R.array.name_list)[98], ((TextView) row.findViewById(R.id.tvName)).getText().toString());
		assertEquals("The Patient", ((TextView) row.findViewById(R.id.tvMeaning)).getText().toString());
		assertEquals(0xFF9CAF88, ((ColorDrawable) list.getDivider()).getColor());
		// Positions 0 and 98 map to clips one and ninetynine, and the second tap must release the
		// first player.
		list.performItemClick(null, 0, 0);
		MediaPlayer first = screen.mediaPlayer;
		assertPlays(R.raw.one, first);
		list.performItemClick(null, 98, 98);
		assertEquals(State.END, shadowOf(first).getState());
		assertPlays(R.raw.ninetynine, screen.mediaPlayer);
	}

	@Test
	public void videoPlaysTheBundledVideoOncePrepared() throws Exception {
		AsmaulHusna screen = open(AsmaulHusna.class);
		ShadowVideoView video = shadowOf((VideoView) screen.findViewById(R.id.vvAsmaulHusna));
		Uri uri = Uri.parse(video.getVideoURIString());
		// The video URI's last segment is the numeric resource id, which must name a raw resource.
		int id = Integer.parseInt(uri.getLastPathSegment());
		assertEquals("com.zenteria.asmaulhusna", uri.getAuthority());
		assertEquals("raw", screen.getResources().getResourceTypeName(id));
		byte[] head = new byte[8];
		try (InputStream in = screen.getResources().openRawResource(id)) {
			in.read(head);
		}
		// Bytes 4 to 7 of an MP4 (ISO base media) file hold the type of its first box, ftyp.
		assertEquals("ftyp", new String(head, 4, 4, "US-ASCII"));
		// Preparation is fired by hand, and the screen's listener must then start the video.
		video.getOnPreparedListener().onPrepared(null);
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void ayatulKursiPausesResumesAndRestartsAfterTheEnd() {
		ActivityController<AyatulKursi> controller = Robolectric.buildActivity(AyatulKursi.class).setup();
		AyatulKursi screen = controller.get();
		ImageButton button = (ImageButton) screen.findViewById(R.id.ibPlayAyatulKursi);
		MediaPlayer player = screen.mediaPlayer;
		button.performClick();
		assertPlays(R.raw.audio_ayatul_kursi, player);
		assertImage(R.drawable.pause, button);
		// Trace with the one-second clip: play at 0, pause at 400 ms, wait 200 ms while paused,
		// then resume still at 400.
		idle(400);
		button.performClick();
		assertFalse(player.isPlaying());
		assertImage(R.drawable.play, button);
		idle(200);
		button.performClick();
		assertTrue(player.isPlaying());
		assertEquals(400, player.getCurrentPosition());
		// 400 + 700 = 1100 ms passes the 1000 ms end, so completion must reset the button to play
		// and the next tap must restart from 0.
		idle(700);
		assertImage(R.drawable.play, button);
		button.performClick();
		assertTrue(player.isPlaying());
		assertEquals(0, player.getCurrentPosition());
		assertImage(R.drawable.pause, button);
		// Recreating the activity must release the player owned by the first instance.
		controller.recreate();
		assertEquals(State.END, shadowOf(player).getState());
	}

	@Test
	public void ayatulKursiBackReleasesAndReturnsToTopics() {
		AyatulKursi screen = open(AyatulKursi.class);
		MediaPlayer player = screen.mediaPlayer;
		screen.findViewById(R.id.ibPlayAyatulKursi).performClick();
		// Back must release the player, start Topics and finish this screen.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(State.END, shadowOf(player).getState());
		assertEquals(Topics.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void ayatulKursiDoesNothingWhenTheClipCannotBeOpened() {
		// Clearing the media info provider leaves the player unable to open the clip, so the tap
		// must leave isPlaying false and keep the play image.
		ShadowMediaPlayer.resetStaticState();
		AyatulKursi screen = open(AyatulKursi.class);
		ImageButton button = (ImageButton) screen.findViewById(R.id.ibPlayAyatulKursi);
		button.performClick();
		assertFalse(screen.isPlaying);
		assertImage(R.drawable.play, button);
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back must still finish the screen even though nothing played.
		assertTrue(screen.isFinishing());
	}

	@Test
	public void bannerLoadsOnlyWhereGooglePlayServicesIsInstalled() {
		for (Class<?> screen : SCREENS) {
			int dialogs = ShadowDialog.getShownDialogs().size();
			Activity activity = open(screen.asSubclass(Activity.class));
			// Without the com.google.android.gms package, each screen shows exactly one error
			// dialog and hides its banner.
			assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			assertEquals(View.GONE, activity.findViewById(R.id.adView1).getVisibility());
		}
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		// Installing the package through Topics' package manager makes later availability checks
		// succeed.
		shadowOf(Robolectric.setupActivity(Topics.class).getPackageManager()).installPackage(playServices);
		for (Class<?> screen : SCREENS) {
			int dialogs = ShadowDialog.getShownDialogs().size();
			AdView banner = (AdView) open(screen.asSubclass(Activity.class)).findViewById(R.id.adView1);
			assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
			assertEquals(View.VISIBLE, banner.getVisibility());
			// AdView.loadAd sets the text Ad, so this proves each screen requested an ad.
			assertEquals("Ad", banner.getText().toString());
		}
	}
}
