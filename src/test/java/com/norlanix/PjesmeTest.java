/*
 * Tests the Pjesme song list, opened through the pad screen's songs button, against a cache folder
 * filled anew in each test: a subfolder holding an mp3, a wav with three bytes and a text file.
 * The tests cover which files are listed, playing and stopping on back, deleting, sharing through
 * the FileProvider, setting a ringtone, and the toast and finish when the folder can't be listed.
 * Helpers from MainActivityTest clear FileProvider's root cache and pick context menu items.
 */
package com.norlanix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Process;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PjesmeTest {
  private File folder;

  @Before
  public void recordings() throws Exception {
    // Each test has a new cache folder, so roots cached by an earlier test have to be cleared.
    MainActivityTest.forgetSharedRoots();
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
    folder = RuntimeEnvironment.getApplication().getExternalCacheDir();
    new File(folder, "old").mkdir();
    // This file lies in a subfolder and is still expected in the list.
    new File(folder, "old/beat.mp3").createNewFile();
    // Three bytes, later checked as the size that the share provider reports.
    Files.write(new File(folder, "mix.wav").toPath(), "mix".getBytes());
    // Not a sound file, so it must not appear in the list.
    new File(folder, "notes.txt").createNewFile();
  }

  /** Opens the list the way the pad screen does. */
  private Pjesme open() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Opening from the songs button makes the test use the same intent the pad screen sends.
    main.findViewById(R.id.btnSongs).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(Pjesme.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(Pjesme.class, intent).setup().get();
  }

  /** Long-presses the row of that name and picks the item with that title from its menu. */
  private void rowMenu(Pjesme list, String name, String title) {
    // The row index is the name's index in songNames, which relies on rows being in songNames
    // order, each row a laid-out child of the list.
    MainActivityTest.pickFromContextMenu(
        list.songListView.getChildAt(Arrays.asList(list.songNames).indexOf(name)), title);
  }

  @Test
  public void listsRecordingsAlsoInSubFoldersWithoutExtension() {
    Pjesme list = open();
    // Names drop their extension and the text file is left out; comparing as a Set ignores order.
    assertEquals(Set.of("beat", "mix"), Set.of(list.songNames));
    assertEquals(2, list.songListView.getAdapter().getCount());
  }

  @Test
  public void tapPlaysAndBackStopsAndReturns() {
    Pjesme list = open();
    // A tap on the first row starts playing that recording.
    shadowOf(list.songListView).performItemClick(0);
    MediaPlayer player = list.mediaPlayer;
    assertTrue(player.isPlaying());
    // Back releases the player, clears the field and finishes the activity.
    list.onBackPressed();
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    assertNull(list.mediaPlayer);
    assertTrue(list.isFinishing());
  }

  @Test
  public void deleteRemovesTheFileAndItsRow() {
    Pjesme list = open();
    rowMenu(list, "beat", "Delete");
    // Delete removes the file from disk and its name from songNames.
    assertFalse(new File(folder, "old/beat.mp3").exists());
    assertArrayEquals(new String[] {"mix"}, list.songNames);
  }

  @Test
  public void shareHandsTheFileToAChooser() throws Exception {
    Pjesme list = open();
    rowMenu(list, "mix", "Share");
    Uri song = MainActivityTest.sharedStream(shadowOf(list).getNextStartedActivity());
    // Querying the content URI returns the OpenableColumns of the shared file, and
    // try-with-resources closes the cursor.
    try (Cursor file = list.getContentResolver().query(song, null, null, null, null)) {
      file.moveToFirst();
      assertEquals("mix.wav", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
      assertEquals(3, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
    }
    // The share request flag is cleared once the chooser has started.
    assertFalse(list.shareRequest);
  }

  @Test
  public void setAsRingtoneAsksForTheSettingsPermissionAndReportsIt() {
    Pjesme list = open();
    // Denying WRITE_SETTINGS through app ops makes the ringtone pick open the system settings
    // screen.
    list.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
        Process.myUid(), list.getPackageName(), AppOpsManager.MODE_ERRORED);
    rowMenu(list, "mix", "Set as Ringtone");
    assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(list).getNextStartedActivity().getAction());
    assertTrue(ShadowMediaScannerConnection.getSavedPaths()
        .contains(new File(folder, "mix.wav").getAbsolutePath()));
    assertEquals("Ringtone has been set successfully", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void unreadableFolderToastsAndFinishes() throws Exception {
    // The subfolder is emptied first, since File.delete can't remove a folder that still holds
    // files.
    for (File file : new File(folder, "old").listFiles()) {
      file.delete();
    }
    for (File file : folder.listFiles()) {
      file.delete();
    }
    folder.delete();
    // A plain file now sits at the folder's path, so listing it as a directory gives null, and
    // Pjesme is expected to toast and finish.
    new File(folder.getPath()).createNewFile();
    // Built without the songs intent, since the failure comes only from reading the folder.
    Pjesme list = Robolectric.buildActivity(Pjesme.class).setup().get();
    // The expected text keeps the quote mark and two exclamation marks exactly as the app shows
    // them.
    assertEquals("Memory could not be read\"!!", ShadowToast.getTextOfLatestToast());
    assertTrue(list.isFinishing());
  }
}
