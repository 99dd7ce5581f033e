package com.norlanix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import common.base.OkDialogListener;
import common.base.SoundPlayer;

import c.c.b.b.a.k;

import java.io.File;
import java.io.IOException;

public class MainActivity extends Activity implements View.OnClickListener,MediaPlayer.OnCompletionListener {
  public MediaPlayer introPlayer,effectPlayer;
  public Handler uiHandler;
  public k adViewTop,adViewBottom;
  public boolean recordingPlaying;
  public SoundPlayer pad27Player;
  public SoundPlayer pad1Player, pad2Player, pad3Player,
         pad28Player, pad29Player, pad30Player, pad31Player, pad32Player, pad33Player, pad34Player, pad35Player;
  public boolean pad1Playing, pad2Playing, pad3Playing,
          pad28Playing, pad29Playing, pad30Playing, pad31Playing, pad32Playing, pad33Playing, pad34Playing, pad35Playing, pad27Playing;
  // Players, states and buttons handled by the other stop methods
  public boolean extraPlaying1, extraPlaying2, extraPlaying3, extraPlaying4, extraPlaying5, extraPlaying6,
          extraPlaying7, extraPlaying8, extraPlaying9, extraPlaying10, extraPlaying11;
  public SoundPlayer extraPlayer1, extraPlayer2, extraPlayer3, extraPlayer4, extraPlayer5, extraPlayer6, extraPlayer7, extraPlayer8;
  public SoundPlayer cue1Loop,cue2Loop,cue3Loop,cue4Loop,cue5Loop,cue6Loop,cue7Loop,cue8Loop,cue9Loop,cue10Loop,cue11Loop,cue12Loop,cue13Loop,cue14Loop,cue15Loop,cue16Loop,cue17Loop,cue18Loop,cue19Loop,cue20Loop,cue21Loop,cue22Loop,cue23Loop;
  public boolean cue1Started,cue2Started,cue3Started,cue4Started,cue5Started,cue6Started,cue7Started,cue8Started,cue9Started,cue10Started,cue11Started,cue12Started,cue13Started,cue14Started,cue15Started,cue16Started,cue17Started,cue18Started,cue19Started,cue20Started,cue21Started,cue22Started,cue23Started;
  public static String recordingPath;
  public boolean isRecording = false,isPlaying=false;
  public boolean shareRequested = false;
  public Button pad1Button,pad2Button,pad3Button,pad28Button,pad29Button,pad30Button,pad31Button,pad32Button,pad33Button,pad34Button,pad35Button,pad27Button,playbackButton,cue1Button,cue2Button,cue3Button,cue4Button,cue5Button,cue6Button,cue7Button,cue8Button,cue9Button,cue10Button,cue11Button,cue12Button,cue13Button,cue14Button,cue15Button,cue16Button,cue17Button,cue18Button,cue19Button,cue20Button,cue21Button,cue22Button,cue23Button,extraButton1,extraButton2,extraButton3,extraButton4,extraButton5;
  public Boolean stateFlag, secondStateFlag;


  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Window focus can be lost and regained, for example after a dialog closes. The immersive
    // flags are applied again on each regain so the bars stay hidden.
    if (hasFocus) {
      // Hide navigation bar
      View decorView = getWindow().getDecorView();
      // These immersive flags only exist from KitKat on, so older versions skip this step.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hides navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN  // hides status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY  // keeps navigation bar hidden
        );
      }
    }
  }

  /**
   * The state flags are Boolean objects, which default to null. Setting them to FALSE here means
   * unboxing them in a condition cannot throw a NullPointerException.
   */
  public MainActivity() {
    stateFlag = Boolean.FALSE;
    cue23Started = false;
    secondStateFlag = Boolean.FALSE;
  }

  /**
   * These static wrappers let code that holds a MainActivity reference stop a single sound by
   * calling through this class.
   */
  public static void stopPad5FromActivity(MainActivity activity) {
    activity.stopPad5Sound();
  }

  public static void stopPad20FromActivity(MainActivity activity) {
    activity.stopPad20Sound();
  }

  public static void stopPad21FromActivity(MainActivity activity) {
    activity.stopPad21Sound();
  }

  public static void stopPad22FromActivity(MainActivity activity) {
    activity.stopPad22Sound();
  }

  public static void stopPad23FromActivity(MainActivity activity) {
    activity.stopPad23Sound();
  }

  public static void stopPad24FromActivity(MainActivity activity) {
    activity.stopPad24Sound();
  }

  public static void stopPad25FromActivity(MainActivity activity) {
    activity.stopPad25Sound();
  }

  public static void stopPad26FromActivity(MainActivity activity) {
    activity.stopPad26Sound();
  }

  public static void stopPad6FromActivity(MainActivity activity) {
    activity.stopPad6Sound();
  }

  public static void stopPad7FromActivity(MainActivity activity) {
    activity.stopPad7Sound();
  }

  public static void stopPad8FromActivity(MainActivity activity) {
    activity.stopPad8Sound();
  }

  public static void stopPad9FromActivity(MainActivity activity) {
    activity.stopPad9Sound();
  }

  public static void stopPad10FromActivity(MainActivity activity) {
    activity.stopPad10Sound();
  }

  public static void stopPad11FromActivity(MainActivity activity) {
    activity.stopPad11Sound();
  }

  public static void stopPad12FromActivity(MainActivity activity) {
    activity.stopPad12Sound();
  }

  public static void stopPad13FromActivity(MainActivity activity) {
    activity.stopPad13Sound();
  }

  public static void stopPad14FromActivity(MainActivity activity) {
    activity.stopPad14Sound();
  }

  public static void stopPad15FromActivity(MainActivity activity) {
    activity.stopPad15Sound();
  }

  public static void stopPad16FromActivity(MainActivity activity) {
    activity.stopPad16Sound();
  }

  public static void stopPad17FromActivity(MainActivity activity) {
    activity.stopPad17Sound();
  }

  public static void stopPad18FromActivity(MainActivity activity) {
    activity.stopPad18Sound();
  }

  public static void stopPad19FromActivity(MainActivity activity) {
    activity.stopPad19Sound();
  }

  public static void stopPad27FromActivity(MainActivity activity) {
    activity.stopPad27Sound();
  }

  public static void stopPlayerIFromActivity(MainActivity activity) {
    activity.stopPlayerI();
  }

  public static void stopPlayerJFromActivity(MainActivity activity) {
    activity.stopPlayerJ();
  }

  public static void stopPlayerKFromActivity(MainActivity activity) {

    activity.stopPlayerK();
  }

  public static void stopPlayerLFromActivity(MainActivity activity) {
    activity.stopPlayerL();
  }

  public static void stopPlayerMFromActivity(MainActivity activity) {
    activity.stopPlayerM();
  }

  public static void stopPad1FromActivity(MainActivity activity) {
    activity.stopPad1Sound();
  }

  public static void stopPad2FromActivity(MainActivity activity) {
    activity.stopPad2Sound();
  }

  public static void stopPad3FromActivity(MainActivity activity) {
    activity.stopPad3Sound();
  }

  public static void stopPad28FromActivity(MainActivity activity) {
    activity.stopPad28Sound();
  }

  public static void stopPad29FromActivity(MainActivity activity) {
    activity.stopPad29Sound();
  }

  public static void stopPad30FromActivity(MainActivity activity) {
    activity.stopPad30Sound();
  }

  public static void stopPad31FromActivity(MainActivity activity) {
    activity.stopPad31Sound();
  }

  public static void stopPad32FromActivity(MainActivity activity) {
    activity.stopPad32Sound();
  }

  public static void stopPad33FromActivity(MainActivity activity) {
    activity.stopPad33Sound();
  }

  public static void stopPad34FromActivity(MainActivity activity) {
    activity.stopPad34Sound();
  }

  public static void stopPad35FromActivity(MainActivity activity) {
    activity.stopPad35Sound();
  }

  public static void stopPlayerYFromActivity(MainActivity activity) {
    activity.stopPlayerY();
  }

  public static void stopPlayerZFromActivity(MainActivity activity) {
    activity.stopPlayerZ();
  }

  public static void stopPlayerDFromActivity(MainActivity activity) {
    activity.stopPlayerD();
  }

  public static void stopPlayerEFromActivity(MainActivity activity) {
    activity.stopPlayerE();
  }

  public static void stopPlayerFFromActivity(MainActivity activity) {
    activity.stopPlayerF();
  }

  public static void stopPlayerGFromActivity(MainActivity activity) {
    activity.stopPlayerG();
  }

  public static void stopPad4FromActivity(MainActivity activity) {
    activity.stopPad4Sound();
  }

  /**
   * The steps run in order: stop, release, drop the reference, reset the flag, then clear the
   * button animation. The button must already be bound when this runs.
   */
  public final void stopPad1Sound() {
    if (pad1Player != null && pad1Player.isPlaying()) {
      pad1Player.stop();
      pad1Player.release();
      pad1Player = null;
      pad1Playing = false;
      pad1Button.clearAnimation();
    }
  }

  public final void stopPad2Sound() {
    if (pad2Player != null && pad2Player.isPlaying()) {
      pad2Player.stop();
      pad2Player.release();
      pad2Player = null;
      pad2Playing = false;
      pad2Button.clearAnimation();
    }
  }

  public final void stopPad3Sound() {
    if (pad3Player != null && pad3Player.isPlaying()) {
      pad3Player.stop();
      pad3Player.release();
      pad3Player = null;
      pad3Playing = false;
      pad3Button.clearAnimation();
    }
  }

  /**
   * The pad numbers in these stop methods do not match the cue numbers. stopPad4 stops cue1 and
   * stopPad5 stops cue2. stopPad20 to stopPad26 stop cue3 to cue9. stopPad6 to stopPad19 stop
   * cue10 to cue23. For example, stopPad12 stops cue16. Keep this mapping when adding or renaming
   * cues.
   */
  public final void stopPad4Sound() {
    // The isPlaying() check means a player that exists but is not playing is neither released nor
    // cleared. Its started flag and button animation stay as they are.
    if (cue1Loop != null && cue1Loop.isPlaying()) {
      cue1Loop.stop();
      cue1Loop.release();
      // Nulling the field after release() makes the null check above skip this player on later
      // calls, so a released player is never touched again.
      cue1Loop = null;
      cue1Started = false;
      cue1Button.clearAnimation();
    }
  }

  public final void stopPad6Sound() {
    if (cue10Loop != null && cue10Loop.isPlaying()) {
      cue10Loop.stop();
      cue10Loop.release();
      cue10Loop = null;
      cue10Started = false;
      cue10Button.clearAnimation();
    }
  }

  public final void stopPad7Sound() {
    if (cue11Loop != null && cue11Loop.isPlaying()) {
      cue11Loop.stop();
      cue11Loop.release();
      cue11Loop = null;
      cue11Started = false;
      cue11Button.clearAnimation();
    }
  }

  public final void stopPad8Sound() {
   if (cue12Loop != null && cue12Loop.isPlaying()) {
      cue12Loop.stop();
      cue12Loop.release();
      cue12Loop = null;
      cue12Started = false;
      cue12Button.clearAnimation();
    }
  }

  public final void stopPad9Sound() {
     if (cue13Loop != null && cue13Loop.isPlaying()) {
      cue13Loop.stop();
      cue13Loop.release();
      cue13Loop = null;
      cue13Started = false;
      cue13Button.clearAnimation();
    }
  }

  public final void stopPad10Sound() {
    if (cue14Loop != null && cue14Loop.isPlaying()) {
      cue14Loop.stop();
      cue14Loop.release();
      cue14Loop = null;
      cue14Started = false;
      cue14Button.clearAnimation();
    }
  }

  public final void stopPad11Sound() {
    if (cue15Loop != null && cue15Loop.isPlaying()) {
      cue15Loop.stop();
      cue15Loop.release();
      cue15Loop = null;
      cue15Started = false;
      cue15Button.clearAnimation();
    }
  }

  public final void stopPad12Sound() {
   if (cue16Loop != null && cue16Loop.isPlaying()) {
      cue16Loop.stop();
      cue16Loop.release();
      cue16Loop = null;
      cue16Started = false;
      cue16Button.clearAnimation();
    }
  }

  public final void stopPad13Sound() {
     if (cue17Loop != null && cue17Loop.isPlaying()) {
      cue17Loop.stop();
      cue17Loop.release();
      cue17Loop = null;
      cue17Started = false;
      cue17Button.clearAnimation();
    }
  }

  public final void stopPad14Sound() {
    if (cue18Loop != null && cue18Loop.isPlaying()) {
      cue18Loop.stop();
      cue18Loop.release();
      cue18Loop = null;
      cue18Started = false;
      cue18Button.clearAnimation();
    }
  }

  public final void stopPad5Sound() {
  if (cue2Loop != null && cue2Loop.isPlaying()) {
      cue2Loop.stop();
      cue2Loop.release();
      cue2Loop = null;
      cue2Started = false;
      cue2Button.clearAnimation();
    }
  }

  public final void stopPad15Sound() {
    if (cue19Loop != null && cue19Loop.isPlaying()) {
      cue19Loop.stop();
      cue19Loop.release();
      cue19Loop = null;
      cue19Started = false;
      cue19Button.clearAnimation();
    }
  }

  public final void stopPad16Sound() {
    if (cue20Loop != null && cue20Loop.isPlaying()) {
      cue20Loop.stop();
      cue20Loop.release();
      cue20Loop = null;
      cue20Started = false;
      cue20Button.clearAnimation();
    }
  }

  public final void stopPad17Sound() {
    if (cue21Loop != null && cue21Loop.isPlaying()) {
      cue21Loop.stop();
      cue21Loop.release();
      cue21Loop = null;
      cue21Started = false;
      cue21Button.clearAnimation();
    }
  }

  public final void stopPad18Sound() {
    if (cue22Loop != null && cue22Loop.isPlaying()) {
      cue22Loop.stop();
      cue22Loop.release();
      cue22Loop = null;
      cue22Started = false;
      cue22Button.clearAnimation();
    }
  }

  public final void stopPad19Sound() {
    if (cue23Loop != null && cue23Loop.isPlaying()) {
      cue23Loop.stop();
      cue23Loop.release();
      cue23Loop = null;
      cue23Started = false;
      cue23Button.clearAnimation();
    }
  }

  public final void stopPad20Sound() {
    if (cue3Loop != null && cue3Loop.isPlaying()) {
      cue3Loop.stop();
      cue3Loop.release();
      cue3Loop = null;
      cue3Started = false;
      cue3Button.clearAnimation();
    }
  }

  public final void stopPad21Sound() {
    if (cue4Loop != null && cue4Loop.isPlaying()) {
      cue4Loop.stop();
      cue4Loop.release();
      cue4Loop = null;
      cue4Started = false;
      cue4Button.clearAnimation();
    }
  }

  public final void stopPad22Sound() {
        if (cue5Loop != null && cue5Loop.isPlaying()) {
      cue5Loop.stop();
      cue5Loop.release();
      cue5Loop = null;
      cue5Started = false;
      cue5Button.clearAnimation();
    }
  }

  public final void stopPad23Sound() {
      if (cue6Loop != null && cue6Loop.isPlaying()) {
      cue6Loop.stop();
      cue6Loop.release();
      cue6Loop = null;
      cue6Started = false;
      cue6Button.clearAnimation();
    }
  }

  public final void stopPad24Sound() {
    if (cue7Loop != null && cue7Loop.isPlaying()) {
      cue7Loop.stop();
      cue7Loop.release();
      cue7Loop = null;
      cue7Started = false;
      cue7Button.clearAnimation();
    }
  }

  public final void stopPad25Sound() {
    if (cue8Loop != null && cue8Loop.isPlaying()) {
      cue8Loop.stop();
      cue8Loop.release();
      cue8Loop = null;
      cue8Started = false;
      cue8Button.clearAnimation();
    }
  }

  public final void stopPad26Sound() {
    if (cue9Loop != null && cue9Loop.isPlaying()) {
      cue9Loop.stop();
      cue9Loop.release();
      cue9Loop = null;
      cue9Started = false;
      cue9Button.clearAnimation();
    }
  }

  public final void stopPad27Sound() {
    if (pad27Player != null && pad27Player.isPlaying()) {
      pad27Player.stop();
      pad27Player.release();
      pad27Player = null;
      pad27Playing = false;
      pad27Button.clearAnimation();
    }
  }

  public final void stopPad28Sound() {
    if (pad28Player != null && pad28Player.isPlaying()) {
      pad28Player.stop();
      pad28Player.release();
      pad28Player = null;
      pad28Playing = false;
      pad28Button.clearAnimation();
    }
  }

  public final void stopPad29Sound() {
     if (pad29Player != null && pad29Player.isPlaying()) {
      pad29Player.stop();
      pad29Player.release();
      pad29Player = null;
      pad29Playing = false;
      pad29Button.clearAnimation();
    }
  }

  public final void stopPad30Sound() {
    if (pad30Player != null && pad30Player.isPlaying()) {
      pad30Player.stop();
      pad30Player.release();
      pad30Player = null;
      pad30Playing = false;
      pad30Button.clearAnimation();
    }
  }

  public final void stopPad31Sound() {
    if (pad31Player != null && pad31Player.isPlaying()) {
      pad31Player.stop();
      pad31Player.release();
      pad31Player = null;
      pad31Playing = false;
      pad31Button.clearAnimation();
    }
  }

  public final void stopPad32Sound() {
     if (pad32Player != null && pad32Player.isPlaying()) {
      pad32Player.stop();
      pad32Player.release();
      pad32Player = null;
      pad32Playing = false;
      pad32Button.clearAnimation();
    }
  }

  public final void stopPad33Sound() {
     if (pad33Player != null && pad33Player.isPlaying()) {
      pad33Player.stop();
      pad33Player.release();
      pad33Player = null;
      pad33Playing = false;
      pad33Button.clearAnimation();
    }
  }

  public final void stopPad34Sound() {
    if (pad34Player != null && pad34Player.isPlaying()) {
      pad34Player.stop();
      pad34Player.release();
      pad34Player = null;
      pad34Playing = false;
      pad34Button.clearAnimation();
    }
  }

  public final void stopPad35Sound() {
   if (pad35Player  != null && pad35Player.isPlaying()) {
      pad35Player .stop();
      pad35Player .release();
      pad35Player  = null;
      pad35Playing = false;
      pad35Button.clearAnimation();
    }
  }

  /**
   * Releases the recording player and drops the reference. It does not reset recordingPlaying or
   * the playback button; togglePlayRecording does that.
   */
  public void stopRecordingPlayer(){
    if(introPlayer!=null){
      introPlayer.stop();
      introPlayer.release();
      introPlayer = null;
    }
  }
  /**
   * Toggles playback of the file at recordingPath. recordingPlaying decides which branch runs, and
   * the playback button image follows that state.
   */
  public final void togglePlayRecording(){
    try {
      if(recordingPlaying){
        stopRecordingPlayer();
        Toast.makeText(MainActivity.this,"Play finished", Toast.LENGTH_SHORT).show();
        recordingPlaying = false;
        playbackButton.setBackgroundResource(R.drawable.play2);
      } else {
        introPlayer = new MediaPlayer();
        
        // An IOException from setDataSource or prepare is only printed, and execution still
        // reaches start(). Exceptions from start() fall to the outer catch, which leaves
        // recordingPlaying false.
        try
        { introPlayer.setDataSource(recordingPath);
          introPlayer.prepare();
        } catch (IOException ex) {
          ex.printStackTrace();
        }
        
        introPlayer.start();
        // Looping is turned on, so the recording repeats until the user toggles again.
        introPlayer.setLooping(true);
        playbackButton.setBackgroundResource(R.drawable.pause);
        Toast.makeText(MainActivity.this,"Recording Playing", Toast.LENGTH_SHORT).show();
        recordingPlaying = true;
      }
    } catch(Exception e){
      e.printStackTrace();
    }
  }

  public void showInterstitialAd() {
    if (adViewTop.a()) {
      adViewTop.f();
    }
  }  


  

  /**
   * Only on Marshmallow and later, and only while the app cannot write system settings, does this
   * open the settings screen. Otherwise it does nothing.
   */
  public final void requestWriteSettingsPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && !Settings.System.canWrite(getApplicationContext())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
            // Request code 200 identifies this request when the result comes back to the activity.
            startActivityForResult(intent, 200); // 200 is the request code for this activity
            Toast.makeText(this, "Allow Ringtone permissions", Toast.LENGTH_LONG).show();
        }
    }


  
  /**
   * Shares the recording as a file URI built from recordingPath. It clears shareRequested once the
   * chooser has been started.
   */
  public final void shareSoundFile() {
    Uri uri = Uri.parse(recordingPath);
    
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("audio/*");
    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(recordingPath)));
    startActivity(Intent.createChooser(intent, "Share Sound File"));
    
    
    shareRequested = false;
    
  }

  /**
   * shareRequested is set before the branch, so it stays true whenever the first branch is taken.
   * shareSoundFile is the only place that sets it back to false.
   */
  public final void shareOrShowAd() {
    shareRequested = true;
    if (adViewBottom.a()) {
          adViewBottom.f();
          
        } else {
          shareSoundFile();
    }
  }
  /**
   * Registers the recording in MediaStore as a ringtone only, not as a notification, alarm or
   * music, and makes it the default ringtone. It returns false only when an exception is caught.
   */
  public final boolean setAsRingtone() {
        try {
            File recordingFile = new File(recordingPath);
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, recordingFile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, String.valueOf(recordingPath));
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
            values.put(MediaStore.Audio.Media.ARTIST, "Electro Dj");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);

            // From Q on, the file is handed to the media scanner, and the ringtone is set in the
            // callback once scanning finishes. The scan runs asynchronously.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

                android.media.MediaScannerConnection.scanFile(
                        this, // Context
                        new String[]{String.valueOf(recordingFile)}, // Paths to scan
                        null, // Mime-Types of each path, (null == detect automatically)
                        new android.media.MediaScannerConnection.OnScanCompletedListener() {
                            @Override public void onScanCompleted(String path, Uri uri) {

                                System.out.println("Ringtone file " + path + " was scanned seccessfully: " + uri);

                                // An empty or null path in the callback falls back to a content
                                // URI built from the default ringtone location instead of the
                                // scanned file.
                                if (path == null || path.isEmpty()) {
                                    // Fall back to the default ringtone location
                                    String RINGTONE_PATH = Settings.System.DEFAULT_RINGTONE_URI.getPath();
                                    File ringtoneFile = new File(RINGTONE_PATH);
                                    String ABSOLUTE_PATH = ringtoneFile.getAbsolutePath();

                                    Uri mediaUri = MediaStore.Audio.Media.getContentUriForPath(ABSOLUTE_PATH);

                                    // Errors from setting the ringtone are caught and dropped
                                    // here. The caller has already been given true.
                                    try {
                                        RingtoneManager.setActualDefaultRingtoneUri(MainActivity.this, RingtoneManager.TYPE_RINGTONE, mediaUri);
                                        return;
                                    }
                                    catch (Throwable t) {
                                        return;
                                    }
                                }
                                else {
                                    // The scan went OK, so the scanned file becomes the device ringtone
                                    try {
                                        RingtoneManager.setActualDefaultRingtoneUri(MainActivity.this, RingtoneManager.TYPE_RINGTONE, uri);
                                        return;
                                    }
                                    catch (Throwable t) {
                                        return;
                                    }
                                }
                            }
                        }
                );
                // This toast and the true result happen right after the scan is requested. They do
                // not wait for the callback, so true here does not mean the ringtone was applied.
                Toast.makeText(MainActivity.this, "Ringtone has been set successfully", Toast.LENGTH_SHORT).show();
                return true;
            }

            //this code works on lower android versions

            values.put(MediaStore.MediaColumns.DATA, recordingFile.getAbsolutePath());
            Uri mUri = MediaStore.Audio.Media
                    .getContentUriForPath(recordingFile.getAbsolutePath());
            // Any existing MediaStore row with the same file path is deleted first, so the insert
            // below does not add a second entry for the same path.
            getContentResolver().delete(
                    mUri,
                    MediaStore.MediaColumns.DATA + "=?",
                    new String[]{recordingFile.getAbsolutePath()});
            // The URI returned by this insert is the one made the default ringtone. If the insert
            // fails it can be null.
            Uri newUri = getContentResolver().insert(mUri, values);
            RingtoneManager.setActualDefaultRingtoneUri(
                    getApplicationContext(), RingtoneManager.TYPE_RINGTONE,
                    newUri);
            Toast.makeText(this, "Ringtone saved!", Toast.LENGTH_LONG).show();
            // This second insert uses the same values and file path as the first. Its result is
            // not used.
            Uri uri3 = MediaStore.Audio.Media
                    .getContentUriForPath(recordingFile.getAbsolutePath());
            getContentResolver().insert(uri3, values);

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(MainActivity.this, "Something wrong!", Toast.LENGTH_LONG).show();
            return false;
        }

    }

  /**
   * Any failure while building or starting the share chooser is caught and ignored, so nothing is
   * shown to the user.
   */
  public final void shareApp() {

    try {
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");

      String shareMessage = "\nElectro Dj Mixer\n\n";
      shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.norlanix";

      shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
      startActivity(Intent.createChooser(shareIntent, "choose one"));

    } catch(Exception e) {
    }
  }
  
  //The function that creates the Dialog
  public void showMessageDialog(Context theCOntext, String theTitle,String theMessage) {
    AlertDialog adialog = new AlertDialog.Builder(theCOntext).create();
    // Because the dialog cannot be cancelled, back or an outside tap does not close it. Only the
    // OK button does.
    adialog.setCancelable(false);
    adialog.setTitle(theTitle);
    adialog.setMessage(theMessage);
    adialog.setIcon(R.drawable.headphones);
    adialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new OkDialogListener(this));
    adialog.show();
    
  }

/**
 * Stops every pad, cue and extra player in turn. Each stop method only acts on a player that is
 * currently playing, so calling this when nothing plays changes nothing, and it can be called
 * again without harm.
 */
public final void stopAllSounds() {
  stopPad27Sound();
  stopPlayerI();
  stopPlayerJ();
  stopPlayerK();
  stopPlayerL();
  stopPlayerM();
  stopPad1Sound();
  stopPad2Sound();
  stopPad3Sound();
  stopPad28Sound();
  stopPad29Sound();
  stopPad30Sound();
  stopPad31Sound();
  stopPad32Sound();
  stopPad33Sound();
  stopPad34Sound();
  stopPad35Sound();
  stopPlayerY();
  stopPlayerZ();
  stopPlayerD();
  stopPlayerE();
  stopPlayerF();
  stopPlayerG();
  stopPad4Sound();
  stopPad5Sound();
  stopPad20Sound();
  stopPad21Sound();
  stopPad22Sound();
  stopPad23Sound();
  stopPad24Sound();
  stopPad25Sound();
  stopPad26Sound();
  stopPad6Sound();
  stopPad7Sound();
  stopPad8Sound();
  stopPad9Sound();
  stopPad10Sound();
  stopPad11Sound();
  stopPad12Sound();
  stopPad13Sound();
  stopPad14Sound();
  stopPad15Sound();
  stopPad16Sound();
  stopPad17Sound();
  stopPad18Sound();
  stopPad19Sound();
}

  @Override
  
   public void onBackPressed()
    {
        // Sound is stopped before the dialog appears. Choosing "No" therefore leaves everything
        // stopped.
        stopAllSounds();
        stopRecordingPlayer();
        
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.appikona)
                .setTitle("Exit")
                .setMessage("Are you sure you want to exit?")
                .setPositiveButton("yes", new DialogInterface.OnClickListener()
                {

                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The activity closes only when the user answers yes.
                        finish();
                       

                    }

                })
                .setNegativeButton("No", null)
                .show(); 
  }

}
