/*
 * Drives MainActivity through Robolectric: pad taps, back and pause, the store links, recording
 * and the playback menu, and a layout check on a phone-sized screen. Each test starts a fresh
 * activity after clearing FileProvider's static root cache and giving the shadow MediaPlayer a 250
 * ms source. Most checks read the activity's public fields by reflection under names built from a
 * pad number, so the numbering (loopN and cueN for 1 to 23, padButtonN for 1 to 56) is part of
 * what is tested. One shared helper picks context menu items and another unpacks a share chooser;
 * PjesmeTest uses both.
 */
package com.norlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private ActivityController<MainActivity> controller;
  private MainActivity activity;

  /** FileProvider keeps its roots in a static cache, and each test has a cache folder of its own. */
  static void forgetSharedRoots() throws Exception {
    // sCache is a private static field of the androidx FileProvider, found by name; if that name
    // changes, getDeclaredField throws and every test fails in setup.
    Field roots = FileProvider.class.getDeclaredField("sCache");
    // setAccessible lets the private field be read, and get(null) works because the field is
    // static.
    roots.setAccessible(true);
    ((Map<?, ?>) roots.get(null)).clear();
  }

  @Before
  public void start() throws Exception {
    // The cache is cleared before the activity starts, so its FileProvider builds roots against
    // this test's cache folder.
    forgetSharedRoots();
    // Every source gets a 250 ms length and no preparation delay, so players are ready at once and
    // an effect completes within the 300 ms the effect test idles.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
    // setup runs create, start, post-create, resume and visible, so the activity is ready for
    // taps.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
  }

  private Button button(String id) {
    // getIdentifier looks an id up by its resource name, which lets tests name views as plain
    // strings.
    return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
  }

  private void tap(String id) {
    button(id).performClick();
  }

  private Object field(String name) throws Exception {
    // getField finds only public fields, so every name read here must be public on MainActivity.
    return MainActivity.class.getField(name).get(activity);
  }

  private MediaPlayer player(String name) throws Exception {
    return (MediaPlayer) field(name);
  }

  private AlertDialog dialog() {
    // Robolectric records the last AlertDialog shown, so this is the one the most recent action
    // opened.
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  private void playbackMenu(String title) {
    pickFromContextMenu(activity.playbackButton, title);
  }

  /** Long-presses the view and picks the item with that title from the menu it shows. */
  static void pickFromContextMenu(View view, String title) {
    // The long press opens the view's context menu, which Robolectric shows as an AlertDialog with
    // a list.
    view.performLongClick();
    AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
    // Items are matched by their text, so a renamed menu title fails here with the AssertionError
    // below.
    for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++) {
      if (menu.getListView().getAdapter().getItem(i).toString().equals(title)) {
        shadowOf(menu).clickOnItem(i);
        // The click's work is posted to the main looper, and idling runs it before the caller
        // checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
        return;
      }
    }
    throw new AssertionError("no menu item " + title);
  }

  /** The stream that the chooser hands on, which the picked app is let read. */
  static Uri sharedStream(Intent chooser) {
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    // The grant flag has to be on the inner intent, since that is the one the picked app receives.
    assertTrue((shared.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
    // The stream must be a content URI under the app's FileProvider authority, not a file path.
    assertEquals("content://com.norlanix.provider", stream.getScheme() + "://" + stream.getAuthority());
    return stream;
  }

  private void assertAllSoundsStopped(MediaPlayer... players) throws Exception {
    for (MediaPlayer p : players) {
      // END is the state after release, so each player must have been released, not just paused or
      // stopped.
      assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).getState());
    }
    // After a full stop every loop and cue player field must also be cleared to null.
    for (int n = 1; n <= 23; n++) {
      assertNull(field("loop" + n + "Player"));
      assertNull(field("cue" + n + "Player"));
    }
  }

  @Test
  public void startsWithEveryControlBound() throws Exception {
    // Loops use pads 1 to 23 and cues use pads 25 to 47, so pad 24 and pads 48 to 56 are neither.
    for (int n = 1; n <= 56; n++) {
      assertNotNull(field("padButton" + n));
    }
    for (int n = 1; n <= 23; n++) {
      assertSame(field("padButton" + n), field("loop" + n + "Button"));
      assertSame(field("padButton" + (n + 24)), field("cue" + n + "Button"));
    }
    assertNotNull(activity.recordButton);
    // Playback stays disabled until a recording has been started.
    assertFalse(activity.playbackButton.isEnabled());
    assertNotNull(MainActivity.clickAnimation);
    assertNotNull(MainActivity.pressAnimation);
    // Pad 24 lies outside the loop and cue ranges, and tapping it gives the click animation rather
    // than the press one.
    tap("b24");
    assertSame(MainActivity.clickAnimation, activity.padButton24.getAnimation());
  }

  @Test
  public void loopPadTogglesAndStartingOneStopsTheOthers() throws Exception {
    // Each new loop is checked against the one started just before it.
    MediaPlayer previous = null;
    for (int n = 1; n <= 23; n++) {
      tap("b" + n);
      assertTrue(player("loop" + n + "Player").isPlaying());
      assertSame(MainActivity.pressAnimation, ((Button) field("loop" + n + "Button")).getAnimation());
      for (int m = 1; m <= 23; m++) {
        // After each tap exactly one loop flag and one loop player are set, and both belong to pad
        // n.
        assertEquals("loop " + m + " after pad " + n, m == n, field("loop" + m + "Playing"));
        assertEquals(m == n, field("loop" + m + "Player") != null);
      }
      if (previous != null) {
        // Starting pad n released the previous loop's player and cleared its button's animation.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
        assertNull(((Button) field("loop" + (n - 1) + "Button")).getAnimation());
      }
      previous = player("loop" + n + "Player");
    }
    // A second tap on the playing loop stops it, and a third starts it again with a new player.
    tap("b23");
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
    assertFalse(activity.loop23Playing);
    assertNull(activity.loop23Button.getAnimation());
    tap("b23");
    assertTrue(activity.loop23Player.isPlaying());
  }

  @Test
  public void cuePadsToggleOnTheirOwn() throws Exception {
    // Loop 1 is started first to show that starting cues leaves loops running.
    tap("b1");
    for (int n = 1; n <= 23; n++) {
      // Pads 25 to 47 start cues 1 to 23.
      tap("b" + (n + 24));
    }
    for (int n = 1; n <= 23; n++) {
      assertTrue(player("cue" + n + "Player").isPlaying());
    }
    assertTrue(activity.loop1Player.isPlaying());
    for (int n = 1; n <= 23; n++) {
      MediaPlayer cue = player("cue" + n + "Player");
      tap("b" + (n + 24));
      assertEquals("cue " + n, ShadowMediaPlayer.State.END, shadowOf(cue).getState());
      assertNull(field("cue" + n + "Player"));
      assertEquals(false, field("cue" + n + "Playing"));
      assertNull(((Button) field("cue" + n + "Button")).getAnimation());
      if (n < 23) {
        // Stopping cue n leaves the next cue playing.
        assertTrue(player("cue" + (n + 1) + "Player").isPlaying());
      }
    }
    tap("b25");
    assertTrue(activity.cue1Player.isPlaying());
  }

  @Test
  public void effectPlaysOnceAndItsCompletionReleasesThePlayer() {
    tap("b49");
    MediaPlayer effect = activity.effectPlayer;
    assertTrue(effect.isPlaying());
    assertFalse(effect.isLooping());
    // 300 ms is past the 250 ms length the shadow gives, so the player has completed and been
    // released by then.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(effect).getState());
  }

  @Test
  public void backStopsEverySoundAndAsksToExit() throws Exception {
    tap("b1");
    tap("b25");
    MediaPlayer loop = activity.loop1Player;
    MediaPlayer cue = activity.cue1Player;
    // Back releases every sound but only opens a dialog; the activity finishes after its positive
    // button is clicked.
    activity.onBackPressed();
    assertAllSoundsStopped(loop, cue);
    assertFalse(activity.isFinishing());
    dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The button's click is handled through the main looper, so it has to be idled.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void pauseStopsEverySound() throws Exception {
    tap("b7");
    // Pad 40 is cue 16, because cues start at pad 25.
    tap("b40");
    MediaPlayer loop = activity.loop7Player;
    MediaPlayer cue = activity.cue16Player;
    // controller.pause drives the activity through onPause, which must stop all sound.
    controller.pause();
    assertAllSoundsStopped(loop, cue);
  }

  @Test
  public void moreAppsAndRatingOpenTheStoreAfterStoppingEverySound() throws Exception {
    tap("b18");
    MediaPlayer loop = activity.loop18Player;
    tap("btnMoreApps");
    assertAllSoundsStopped(loop);
    // Robolectric queues started intents, and each getNextStartedActivity takes the oldest one.
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    // More apps opens a developer page on the store, while rating first asks and then opens the
    // app's own details page.
    assertTrue(store.getDataString().contains("/store/apps/dev"));

    tap("b30");
    MediaPlayer cue = activity.cue6Player;
    tap("btnStar");
    assertAllSoundsStopped(cue);
    dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertTrue(store.getDataString().endsWith("details?id=com.norlanix"));
  }

  @Test
  public void windowFocusHidesTheBars() {
    activity.onWindowFocusChanged(true);
    // Only the three bits are compared through the mask, so any other flags set on the decor view
    // are ignored.
    int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
    assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
        flags & (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
  }

  @Test
  public void animatePadButtonsAnimatesEveryPad() throws Exception {
    // The static method takes the activity, and it is checked on every pad, not only on loops and
    // cues.
    MainActivity.animatePadButtons(activity);
    for (int n = 1; n <= 56; n++) {
      assertSame(MainActivity.pressAnimation, ((Button) field("padButton" + n)).getAnimation());
    }
  }

  @Test
  public void messageDialogClosesOnlyOnOk() {
    activity.showMessageDialog(activity, "Title", "Message");
    AlertDialog message = dialog();
    // Back must not close the message dialog, so OK is the only way out.
    message.onBackPressed();
    assertTrue(message.isShowing());
    message.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(message.isShowing());
  }

  @Test
  public void recordButtonAsksForTheMicrophoneRecordsStopsAndSaves() throws Exception {
    // One tap both asks for RECORD_AUDIO and starts recording, as the assertions below expect.
    tap("recordButton");
    assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
        .contains(Manifest.permission.RECORD_AUDIO));
    assertTrue(activity.isRecording);
    assertTrue(activity.playbackButton.isEnabled());
    assertEquals("Recording start", ShadowToast.getTextOfLatestToast());
    // getCreatedFromResId tells which drawable the background came from: pause while recording,
    // rec once stopped.
    assertEquals(R.drawable.pause, shadowOf(activity.recordButton.getBackground()).getCreatedFromResId());
    // The recording is a .wav file in the external cache folder, and recordingPath is static.
    assertTrue(MainActivity.recordingPath.startsWith(activity.getExternalCacheDir().getAbsolutePath()));
    assertTrue(MainActivity.recordingPath.endsWith(".wav"));

    tap("b3");
    tap("b27");
    MediaPlayer loop = activity.loop3Player;
    MediaPlayer cue = activity.cue3Player;
    // Stopping the recording also stops every loop and cue.
    tap("recordButton");
    assertAllSoundsStopped(loop, cue);
    assertFalse(activity.isRecording);
    assertNull(activity.mediaRecorder);
    assertEquals("Recording finished", ShadowToast.getTextOfLatestToast());
    assertEquals(R.drawable.rec, shadowOf(activity.recordButton.getBackground()).getCreatedFromResId());
  }

  @Test
  public void permissionResultDecidesWhetherTheNextTapRecordsOrAsksAgain() {
    String[] asked = {Manifest.permission.RECORD_AUDIO};
    // A denial under request code 1 shows a toast and asks nothing at once; the next record tap
    // asks again and records nothing.
    activity.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals("Accept permissions to use Recording ", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity).getLastRequestedPermission());
    tap("recordButton");
    assertNotNull(shadowOf(activity).getLastRequestedPermission());
    assertNull(activity.mediaRecorder);
    assertFalse(activity.isRecording);

    ShadowToast.reset();
    // An empty result, as when a request is cancelled, shows the same toast as a denial.
    activity.onRequestPermissionsResult(1, new String[0], new int[0]);
    assertEquals("Accept permissions to use Recording ", ShadowToast.getTextOfLatestToast());

    // The button is disabled first, so the check shows that the grant turns it back on.
    activity.recordButton.setEnabled(false);
    activity.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED});
    assertTrue(activity.recordButton.isEnabled());
    tap("recordButton");
    assertTrue(activity.isRecording);
    assertNotNull(activity.mediaRecorder);
  }

  @Test
  public void playbackMenuPlaysSharesAndSetsTheRecording() {
    // Two taps record and then stop, leaving a file for the playback menu to use.
    tap("recordButton");
    tap("recordButton");

    playbackMenu("Play Record");
    // The recording plays on introPlayer in a loop until the same item is picked again and stops
    // it.
    assertTrue(activity.introPlayer.isPlaying());
    assertTrue(activity.introPlayer.isLooping());
    assertEquals(R.drawable.pause, shadowOf(activity.playbackButton.getBackground()).getCreatedFromResId());
    playbackMenu("Play Record");
    assertNull(activity.introPlayer);
    assertEquals("Play finished", ShadowToast.getTextOfLatestToast());
    assertEquals(R.drawable.play2, shadowOf(activity.playbackButton.getBackground()).getCreatedFromResId());

    // With WRITE_SETTINGS denied through app ops, the pick opens the system screen for that
    // permission, and the test also expects the file scanned and the success toast from that same
    // pick.
    activity.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
        Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
    playbackMenu("Set as Ringtone");
    assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(MainActivity.recordingPath));
    assertEquals("Ringtone has been set successfully", ShadowToast.getTextOfLatestToast());

    playbackMenu("Share Record");
    assertEquals(new File(MainActivity.recordingPath).getName(),
        sharedStream(shadowOf(activity).getNextStartedActivity()).getLastPathSegment());
    // The share flag is cleared once the chooser has been started.
    assertFalse(activity.shareRequested);

    playbackMenu("Share with Friends");
    // The chooser wraps a text intent whose text carries the store link to the app.
    Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.norlanix"));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void everyControlFitsAPhoneInTheOrientationTheManifestGives() throws Exception {
    // The layout is checked in the orientation the manifest sets for the activity, on a 360 by 640
    // dp screen turned to match it.
    int orientation = activity.getPackageManager()
        .getActivityInfo(activity.getComponentName(), 0).screenOrientation;
    RuntimeEnvironment.setQualifiers(orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        ? "w640dp-h360dp-land" : "w360dp-h640dp-port");
    // The activity is rebuilt so that it inflates under the new qualifiers.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The NATIVE graphics mode on this test lets Paint measure text, and idling lets the layout
    // pass finish before sizes are read.
    shadowOf(Looper.getMainLooper()).idle();
    int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
    List<String> ids = new ArrayList<>(Arrays.asList("recordButton", "button3", "btnSongs", "btnMoreApps", "btnStar"));
    for (int n = 1; n <= 56; n++) {
      ids.add("b" + n);
    }
    for (String id : ids) {
      Button button = button(id);
      int[] at = new int[2];
      button.getLocationOnScreen(at);
      // Each control must lie within the screen's width.
      assertTrue(id + " off the screen", at[0] >= 0 && at[0] + button.getWidth() <= screenWidth);
      // Each word must fit in the button's text area, so no word has to break across lines.
      for (String word : button.getText().toString().split(" ")) {
        assertTrue(id + " word cut", button.getPaint().measureText(word)
            <= button.getWidth() - button.getTotalPaddingLeft() - button.getTotalPaddingRight());
      }
    }
  }
}
