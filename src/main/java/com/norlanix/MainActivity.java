/*
 * Runs a sample pad screen: 23 looping loop pads that replace each other, 23 looping cue pads that
 * can play together, eight one-shot effect pads, a microphone recorder, and a long-press menu on
 * the playback button to play, share or set the latest recording as ringtone. Each loop or cue pad
 * is a MediaPlayer field, a playing flag and a Button. onClick builds and starts the player, and
 * the matching stopLoopN or stopCueN releases it and clears the flag. The static recordingPath
 * links the recorder to playback, sharing and ringtone setting. onCreate must bind the buttons and
 * load the static animations before any tap or stop call.
 */
package com.norlanix;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import c.c.b.b.a.e;
import c.c.b.b.a.k;
import common.base.OkDialogListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Acts as the click listener for the pads and as the completion listener for the one-shot effect
 * players. onClick branches on the tapped view's id, and onCompletion lets each effect player free
 * itself. Most state is public fields: each loop and cue pad keeps its own player, flag and
 * button, and the stop methods are where those players are released.
 */
public class MainActivity extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener {
	/**
	 * Absolute path of the file the current or last recorder writes to, made from a millisecond
	 * timestamp each time RecordButton builds a new recorder. It stays null until the first
	 * recorder is built. togglePlayRecording, shareSoundFile and setAsRingtone all read whatever
	 * it holds at the time they run. Being static, it is shared by every MainActivity instance in
	 * the process.
	 */
	public static String recordingPath;
	public static Animation buttonFadeAnimation;
	public boolean soundActive18;
	public MediaPlayer soundPlayer20;
	public Button padButton26;
	public boolean soundActive19;
	public MediaPlayer soundPlayer21;
	public Button padButton27;
	public boolean soundActive20;
	public MediaPlayer soundPlayer22;
	public Button padButton28;
	public boolean soundActive21;
	public MediaPlayer soundPlayer23;
	public Button padButton29;
	public boolean soundActive22;
	public MediaPlayer soundPlayer24;
	public Button padButton30;
	public boolean soundActive23;
	public MediaPlayer soundPlayer25;
	public Button padButton31;
	public boolean soundActive24;
	public MediaPlayer soundPlayer26;
	public Button padButton32;
	public boolean soundActive25;
	public MediaPlayer soundPlayer27;
	public Button padButton33;
	public boolean soundActive26;
	public MediaPlayer soundPlayer28;
	public Button padButton34;
	public boolean soundActive27;
	public MediaPlayer soundPlayer29;
	public Button padButton35;
	public boolean soundActive28;
	public MediaPlayer soundPlayer30;
	public Button padButton36;
	public boolean soundActive29;
	public MediaPlayer soundPlayer31;
	public Button padButton37;
	public boolean soundActive30;
	public MediaPlayer soundPlayer32;
	public Button padButton38;
	public boolean soundActive31;
	public MediaPlayer soundPlayer33;
	public Button padButton39;
	public boolean soundActive32;
	public MediaPlayer soundPlayer34;
	public Button padButton40;
	public boolean soundActive33;
	public MediaPlayer soundPlayer35;
	public Button padButton41;
	public boolean soundActive34;
	public MediaPlayer soundPlayer36;
	public Button padButton42;
	public boolean soundActive35;
	public MediaPlayer soundPlayer37;
	public Button padButton43;
	public boolean soundActive36;
	public MediaPlayer soundPlayer38;
	public Button padButton44;
	public boolean soundActive37;
	public MediaPlayer soundPlayer39;
	public Button padButton45;
	public boolean soundActive38;
	public MediaPlayer soundPlayer40;
	public Button padButton46;
	public boolean soundActive39;
	public MediaPlayer soundPlayer41;
	public Button padButton47;
	public boolean soundActive40;
	public MediaPlayer soundPlayer42;
	public Button padButton48;
	public boolean soundActive41;
	public MediaPlayer soundPlayer43;
	public Button padButton49;
	public boolean soundActive42;
	public MediaPlayer soundPlayer44;
	public Button padButton50;
	public boolean soundActive43;
	public MediaPlayer soundPlayer45;
	public Button padButton51;
	public boolean soundActive44;
	public MediaPlayer soundPlayer46;
	public Button padButton52;
	/**
	 * The button the playback context menu is attached to; onCreate registers it, and a successful
	 * recording start enables it.
	 */
	public Button playbackButton;
	public boolean soundActive45;
	public Button padButton1;
	public Button padButton53;
	/**
	 * Null whenever no recorder is in use. RecordButton builds one on demand and sets the field to
	 * null after stopping it, and recordingFailed does the same after a failure, so a non-null
	 * value means a recorder that was built and not yet released.
	 */
	public MediaRecorder mediaRecorder;
	public boolean soundActive46;
	public Button padButton2;
	public Button padButton54;
	public Button padButton3;
	public Button padButton55;
	public Button padButton4;
	public Button padButton56;
	public Handler handler;
	public Button padButton5;
	public Button controlButton1;
	/**
	 * Set up in onCreate through d and b; showInterstitialAd calls f on it after a recording ends,
	 * but only when a returns true.
	 */
	public k interstitialAd;
	public Button padButton6;
	public Button controlButton2;
	/**
	 * Set up like interstitialAd, plus a listener given through c. That listener's g callback
	 * calls b again and then runs shareSoundFile or setAsRingtone.
	 */
	public k actionInterstitialAd;
	public MediaPlayer soundPlayer1;
	public Button padButton7;
	public Button controlButton3;
	public MediaPlayer soundPlayer2;
	public Button padButton8;
	public Button controlButton4;
	public boolean soundActive1;
	public MediaPlayer soundPlayer3;
	public Button padButton9;
	public Button controlButton5;
	public boolean soundActive2;
	public MediaPlayer soundPlayer4;
	public Button padButton10;
	public Button controlButton6;
	public boolean soundActive3;
	public MediaPlayer soundPlayer5;
	public Button padButton11;
	public Button controlButton7;
	public boolean soundActive4;
	public MediaPlayer soundPlayer6;
	public Button padButton12;
	public Button controlButton8;
	public boolean soundActive5;
	public MediaPlayer soundPlayer7;
	public Button padButton13;
	public Button controlButton9;
	public boolean soundActive6;
	public MediaPlayer soundPlayer8;
	public Button padButton14;
	public Button controlButton10;
	public boolean soundActive7;
	public MediaPlayer soundPlayer9;
	public Button padButton15;
	public Button controlButton11;
	public boolean soundActive8;
	public MediaPlayer soundPlayer10;
	public Button padButton16;
	public Button controlButton12;
	public boolean soundActive9;
	public MediaPlayer soundPlayer11;
	public Button padButton17;
	public Button recordButton;
	public boolean soundActive10;
	public MediaPlayer soundPlayer12;
	public Button padButton18;
	public boolean soundActive11;
	public MediaPlayer soundPlayer13;
	public Button padButton19;
	public boolean soundActive12;
	public MediaPlayer soundPlayer14;
	public Button padButton20;
	public boolean soundActive13;
	public MediaPlayer soundPlayer15;
	public Button padButton21;
	public boolean soundActive14;
	public MediaPlayer soundPlayer16;
	public Button padButton22;
	public boolean soundActive15;
	public MediaPlayer soundPlayer17;
	public Button padButton23;
	public boolean soundActive16;
	public MediaPlayer soundPlayer18;
	public Button padButton24;
	public boolean soundActive17;
	public MediaPlayer soundPlayer19;
	public Button padButton25;
	public boolean started = false;
	/**
	 * True from a successful recorder start until the next stop or failure; RecordButton uses it
	 * to decide whether a tap stops or starts recording.
	 */
	public boolean isRecording = false;
	public Boolean firstRun;
	public boolean ready;
	public Boolean networkAvailable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView has to come before the findViewById calls below, or each of them would
		// return null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Reset the VM policy so the recording's file URI can be handed to other apps.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		// The two animations go into static fields that onClick and animatePadButtons start on the
		// buttons. Loading them here, before any tap can arrive, keeps those calls from receiving
		// null. A later onCreate replaces both shared instances.
		clickAnimation = AnimationUtils.loadAnimation(this, R.anim.click);
		pressAnimation = AnimationUtils.loadAnimation(this, R.anim.press);
		// Each chained assignment stores the same view in two fields, so loop1Button and
		// padButton1 are one Button. Views b1 to b23 become the loop pads used by onClick and the
		// stopLoop methods; if the layout lacks one of these ids, both fields hold null.
		loop1Button = padButton1 = findViewById(R.id.b1);
		loop2Button = padButton2 = findViewById(R.id.b2);
		loop3Button = padButton3 = findViewById(R.id.b3);
		loop4Button = padButton4 = findViewById(R.id.b4);
		loop5Button = padButton5 = findViewById(R.id.b5);
		loop6Button = padButton6 = findViewById(R.id.b6);
		loop7Button = padButton7 = findViewById(R.id.b7);
		loop8Button = padButton8 = findViewById(R.id.b8);
		loop9Button = padButton9 = findViewById(R.id.b9);
		loop10Button = padButton10 = findViewById(R.id.b10);
		loop11Button = padButton11 = findViewById(R.id.b11);
		loop12Button = padButton12 = findViewById(R.id.b12);
		loop13Button = padButton13 = findViewById(R.id.b13);
		loop14Button = padButton14 = findViewById(R.id.b14);
		loop15Button = padButton15 = findViewById(R.id.b15);
		loop16Button = padButton16 = findViewById(R.id.b16);
		loop17Button = padButton17 = findViewById(R.id.b17);
		loop18Button = padButton18 = findViewById(R.id.b18);
		loop19Button = padButton19 = findViewById(R.id.b19);
		loop20Button = padButton20 = findViewById(R.id.b20);
		loop21Button = padButton21 = findViewById(R.id.b21);
		loop22Button = padButton22 = findViewById(R.id.b22);
		loop23Button = padButton23 = findViewById(R.id.b23);
		// b24 gets no loop or cue alias and onClick has no branch for its id, so a tap on it that
		// reaches onClick only plays the click animation.
		padButton24 = findViewById(R.id.b24);
		// Views b25 to b47 become cue pads 1 to 23. The offset of 24 means cue N sits on view
		// b(N+24); for example cue 3 is on b27.
		cue1Button = padButton25 = findViewById(R.id.b25);
		cue2Button = padButton26 = findViewById(R.id.b26);
		cue3Button = padButton27 = findViewById(R.id.b27);
		cue4Button = padButton28 = findViewById(R.id.b28);
		cue5Button = padButton29 = findViewById(R.id.b29);
		cue6Button = padButton30 = findViewById(R.id.b30);
		cue7Button = padButton31 = findViewById(R.id.b31);
		cue8Button = padButton32 = findViewById(R.id.b32);
		cue9Button = padButton33 = findViewById(R.id.b33);
		cue10Button = padButton34 = findViewById(R.id.b34);
		cue11Button = padButton35 = findViewById(R.id.b35);
		cue12Button = padButton36 = findViewById(R.id.b36);
		cue13Button = padButton37 = findViewById(R.id.b37);
		cue14Button = padButton38 = findViewById(R.id.b38);
		cue15Button = padButton39 = findViewById(R.id.b39);
		cue16Button = padButton40 = findViewById(R.id.b40);
		cue17Button = padButton41 = findViewById(R.id.b41);
		cue18Button = padButton42 = findViewById(R.id.b42);
		cue19Button = padButton43 = findViewById(R.id.b43);
		cue20Button = padButton44 = findViewById(R.id.b44);
		cue21Button = padButton45 = findViewById(R.id.b45);
		cue22Button = padButton46 = findViewById(R.id.b46);
		cue23Button = padButton47 = findViewById(R.id.b47);
		// b48 to b56 are kept only as padButton fields. In onClick, b49 to b56 play the one-shot
		// effects tfx1 to tfx8, and b48 has no branch.
		padButton48 = findViewById(R.id.b48);
		padButton49 = findViewById(R.id.b49);
		padButton50 = findViewById(R.id.b50);
		padButton51 = findViewById(R.id.b51);
		padButton52 = findViewById(R.id.b52);
		padButton53 = findViewById(R.id.b53);
		padButton54 = findViewById(R.id.b54);
		padButton55 = findViewById(R.id.b55);
		padButton56 = findViewById(R.id.b56);
		// button3 is the playback button. Registering it means a long press builds the menu in
		// onCreateContextMenu, and the choice made there lands in onContextItemSelected.
		playbackButton = findViewById(R.id.button3);
		registerForContextMenu(playbackButton);
		recordButton = findViewById(R.id.recordButton);
		// The first k object is constructed with this activity and given a string through d; then
		// b is called with a fresh e built from e.a_2.
		interstitialAd = new k(this);
		interstitialAd.d("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.b(new e(new e.a_2()));
		// A second, separate k object is prepared the same way, so that its listener can be tied
		// to the share and ringtone actions without affecting interstitialAd.
		actionInterstitialAd = new k(this);
		actionInterstitialAd.d("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		actionInterstitialAd.b(new e(new e.a_2()));
		// The anonymous c_2 subclass overrides C with an empty body, and overrides g with the
		// follow-up below.
		actionInterstitialAd.c(new c.c.b.b.a.c_2() {
			@Override
			public void C() {
			}

			@Override
			public void g() {
				// Reload the ad, then run the action that was waiting for it.
				actionInterstitialAd.b(new e(new e.a_2()));
				// shareRequested is true only between shareOrShowAd setting it and shareSoundFile
				// clearing it. Any other call to g, including one after the Set as Ringtone menu
				// item, therefore runs setAsRingtone.
				if (shareRequested) {
					shareSoundFile();
				} else {
					setAsRingtone();
				}
			}
		});
	}

	// Opens the list of recordings.
	public void SongsButton(View view) {
		// The new screen opens on top and this activity stays beneath it; its onPause stops every
		// pad and the recording playback.
		startActivity(new Intent(this, Pjesme.class));
	}

	// Plays the press animation on every pad button.
	public static void animatePadButtons(MainActivity activity) {
		// Starts the one shared pressAnimation instance on all 56 pad buttons, so it needs
		// onCreate to have bound every padButton field. A pad whose view was missing from the
		// layout would make this throw a NullPointerException. It is static and takes the activity
		// explicitly, so a caller only needs a reference to the activity.
		activity.padButton1.startAnimation(pressAnimation);
		activity.padButton2.startAnimation(pressAnimation);
		activity.padButton3.startAnimation(pressAnimation);
		activity.padButton4.startAnimation(pressAnimation);
		activity.padButton5.startAnimation(pressAnimation);
		activity.padButton6.startAnimation(pressAnimation);
		activity.padButton7.startAnimation(pressAnimation);
		activity.padButton8.startAnimation(pressAnimation);
		activity.padButton9.startAnimation(pressAnimation);
		activity.padButton10.startAnimation(pressAnimation);
		activity.padButton11.startAnimation(pressAnimation);
		activity.padButton12.startAnimation(pressAnimation);
		activity.padButton13.startAnimation(pressAnimation);
		activity.padButton14.startAnimation(pressAnimation);
		activity.padButton15.startAnimation(pressAnimation);
		activity.padButton16.startAnimation(pressAnimation);
		activity.padButton17.startAnimation(pressAnimation);
		activity.padButton18.startAnimation(pressAnimation);
		activity.padButton19.startAnimation(pressAnimation);
		activity.padButton20.startAnimation(pressAnimation);
		activity.padButton21.startAnimation(pressAnimation);
		activity.padButton22.startAnimation(pressAnimation);
		activity.padButton23.startAnimation(pressAnimation);
		activity.padButton24.startAnimation(pressAnimation);
		activity.padButton25.startAnimation(pressAnimation);
		activity.padButton26.startAnimation(pressAnimation);
		activity.padButton27.startAnimation(pressAnimation);
		activity.padButton28.startAnimation(pressAnimation);
		activity.padButton29.startAnimation(pressAnimation);
		activity.padButton30.startAnimation(pressAnimation);
		activity.padButton31.startAnimation(pressAnimation);
		activity.padButton32.startAnimation(pressAnimation);
		activity.padButton33.startAnimation(pressAnimation);
		activity.padButton34.startAnimation(pressAnimation);
		activity.padButton35.startAnimation(pressAnimation);
		activity.padButton36.startAnimation(pressAnimation);
		activity.padButton37.startAnimation(pressAnimation);
		activity.padButton38.startAnimation(pressAnimation);
		activity.padButton39.startAnimation(pressAnimation);
		activity.padButton40.startAnimation(pressAnimation);
		activity.padButton41.startAnimation(pressAnimation);
		activity.padButton42.startAnimation(pressAnimation);
		activity.padButton43.startAnimation(pressAnimation);
		activity.padButton44.startAnimation(pressAnimation);
		activity.padButton45.startAnimation(pressAnimation);
		activity.padButton46.startAnimation(pressAnimation);
		activity.padButton47.startAnimation(pressAnimation);
		activity.padButton48.startAnimation(pressAnimation);
		activity.padButton49.startAnimation(pressAnimation);
		activity.padButton50.startAnimation(pressAnimation);
		activity.padButton51.startAnimation(pressAnimation);
		activity.padButton52.startAnimation(pressAnimation);
		activity.padButton53.startAnimation(pressAnimation);
		activity.padButton54.startAnimation(pressAnimation);
		activity.padButton55.startAnimation(pressAnimation);
		activity.padButton56.startAnimation(pressAnimation);
	}

	/**
	 * Toggles microphone recording. On API 30 and above the file goes into the app's external
	 * cache directory; below that it goes into an Electro Dj Mixer folder on shared storage. Both
	 * branches follow the same steps: ask for permissions again after a denial, build a recorder
	 * if none exists, then either stop it if recording or prepare and start it. Any exception goes
	 * to recordingFailed.
	 */
	public void RecordButton(View view) {
		// Build.VERSION_CODES.R is API 30, the same level at which sharedUri switches to a content
		// URI, so files recorded in this branch are the ones shared through FileProvider.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			// Android 11 and above: record into the app's external cache directory

			if (isPlaying) {

				// isPlaying starts false, becomes true after the permission request is denied, and
				// becomes false again after a grant. While it is true, no recorder is built here,
				// the permissions are requested again, and the start attempt below fails into
				// recordingFailed.
				checkRecordPermissions();

			} else {

				// A recorder that already exists is reused as is. That is the case on the tap that
				// stops a recording, so recordingPath is not rebuilt and keeps naming the file
				// just written.
				if (mediaRecorder == null) {

					// The directory from getExternalCacheDir is private to the app and needs no
					// storage permission to write into.
					recordingPath = getExternalCacheDir().getAbsolutePath();

					// The name is made unique to the millisecond, so two recordings started within
					// the same second get paths of their own.
					Long tsLong = System.currentTimeMillis();
					// Example: if currentTimeMillis returned 1234567, the recorder would write to
					// <cache dir>/Electro Dj Mixer1234567.wav.
					recordingPath = recordingPath + "/Electro Dj Mixer" + tsLong.toString() + ".wav";

					// MediaRecorder accepts its setters only in a fixed order: audio source first,
					// then output format, then output file and encoder, with all of them before
					// prepare. Calling setOutputFormat ahead of setAudioSource, for example,
					// throws IllegalStateException.
					mediaRecorder = new MediaRecorder();

					mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

					mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

					mediaRecorder.setOutputFile(recordingPath);
					mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
					// At 96000 bits per second the encoded audio takes about 12000 bytes a second,
					// so a one-minute recording is roughly 720 KB before container overhead. The
					// 44100 Hz rate below is the sample rate handed to the AAC encoder.
					mediaRecorder.setAudioEncodingBitRate(96000);

					mediaRecorder.setAudioSamplingRate(44100);
				}

			}

			try {
				// The same tap either ends the current recording or starts a new one, depending on
				// isRecording.
				if (isRecording) {
					// MediaRecorder.stop throws a RuntimeException when no valid audio was
					// captured, for instance when stop follows start almost at once. The catch
					// then sends the started recorder to recordingFailed, which releases it.
					mediaRecorder.stop();
					mediaRecorder.release();
					// Setting the field to null makes the next tap build a fresh recorder, and
					// with it a new timestamped recordingPath.
					mediaRecorder = null;
					Toast.makeText(MainActivity.this, "Recording finished", Toast.LENGTH_SHORT).show();
					// After the recorder is closed, every loop and cue pad is stopped, and then
					// the playback of the recording is released.
					stopAllSounds();

					stopRecordingPlayer();

					isRecording = false;
					// This is reached only when a recording was stopped without an exception,
					// because a throw from stop jumps straight to the catch.
					showInterstitialAd();
					recordButton.setBackgroundResource(R.drawable.rec);
				} else {


					// The request result arrives later in onRequestPermissionsResult; prepare is
					// called right after this, whatever this call returns.
					checkRecordPermissions();

					// prepare() throws when mediaRecorder is null, which happens when isPlaying is
					// true and no recorder was built above; the catch below then reports it and
					// the UI stays in the not-recording state.
					mediaRecorder.prepare();
					// start runs only if prepare succeeded. isRecording and the pause icon are set
					// after start, so a throw from either call leaves them in the idle state.
					mediaRecorder.start();

					// Enabling playbackButton here lets its long-press menu reach the file that
					// recordingPath now names.
					playbackButton.setEnabled(true);
					Toast.makeText(MainActivity.this, "Recording start", Toast.LENGTH_SHORT).show();
					isRecording = true;
					recordButton.setBackgroundResource(R.drawable.pause);

				}
			} catch (Exception ex) {
				// A failure from prepare, start or stop is logged and shown.
				ex.printStackTrace();
				// recordingFailed also resets isRecording and the button icon, so the UI returns
				// to idle whichever call threw.
				recordingFailed();
			}
		} else {
			// Older versions: record into a folder on shared external storage

			if (isPlaying) {

				// Same handling as in the API 30 branch: after a denial no recorder is built, and
				// the permissions are requested again.
				checkRecordPermissions();

			} else {

				// As above, an existing recorder is kept, so the stop tap leaves recordingPath
				// pointing at the file that was recorded.
				if (mediaRecorder == null) {

					File file;

					// Below API 30 the recording goes into an Electro Dj Mixer folder directly
					// under shared external storage. The folder is created on the first recording,
					// and later recordings find it already in place.
					file = new File(Environment.getExternalStorageDirectory() + "/" + "Electro Dj Mixer");
					if (!file.exists()) {
						file.mkdir();
					}


					// The path is rebuilt from the storage root rather than taken from file, and
					// it names a file inside that folder, for example <storage>/Electro Dj
					// Mixer/Electro Dj Mixer1234567.wav.
					recordingPath = Environment.getExternalStorageDirectory() + "/Electro Dj Mixer";
					Long tsLong = System.currentTimeMillis();
					recordingPath = recordingPath + "/Electro Dj Mixer" + tsLong.toString() + ".wav";

					mediaRecorder = new MediaRecorder();

					mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

					mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

					mediaRecorder.setOutputFile(recordingPath);
					mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
					mediaRecorder.setAudioEncodingBitRate(96000);

					mediaRecorder.setAudioSamplingRate(44100);
				}

			}

			try {


				// This stop path matches the API 30 one except that stopRecordingPlayer is not
				// called, so a playback of an earlier recording started from the menu keeps
				// looping.
				if (isRecording) {
					mediaRecorder.stop();
					mediaRecorder.release();
					mediaRecorder = null;
					Toast.makeText(MainActivity.this, "Recording finished", Toast.LENGTH_SHORT).show();
					stopAllSounds();
					isRecording = false;
					showInterstitialAd();
					recordButton.setBackgroundResource(R.drawable.rec);
				} else {


					checkRecordPermissions();

					mediaRecorder.prepare();
					mediaRecorder.start();

					playbackButton.setEnabled(true);
					Toast.makeText(MainActivity.this, "Recording start", Toast.LENGTH_SHORT).show();
					isRecording = true;
					recordButton.setBackgroundResource(R.drawable.pause);

				}
			} catch (Exception ex) {
				ex.printStackTrace();
				recordingFailed();
			}
		}
	}

	/**
	 * Shows that recording failed. A recorder that failed cannot be used again, so it is released
	 * and the button goes back to idle; the next tap builds a fresh one.
	 */
	public final void recordingFailed() {
		Toast.makeText(MainActivity.this, "Recording failed", Toast.LENGTH_SHORT).show();
		if (mediaRecorder != null) {
			// release frees the native recorder and may be called in any state. That matters here
			// because the failure may have come from prepare, start or stop.
			mediaRecorder.release();
			mediaRecorder = null;
		}
		isRecording = false;
		recordButton.setBackgroundResource(R.drawable.rec);
	}

	// Requests any missing recording permissions; returns true when all are already granted.
	public final boolean checkRecordPermissions() {
		// Both permissions are checked on each call. Example: with RECORD_AUDIO granted and
		// WRITE_EXTERNAL_STORAGE not, the list holds one entry, a request for that single
		// permission starts, and the method returns false. With both granted it returns true
		// without asking.
		int recordAudioPermission =
				ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);

		int writeExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

		ArrayList<String> permissionsThatNeedToBeAsked = new ArrayList<String>();

		// RECORD_AUDIO is added first, so when both permissions are missing it sits at index 0 of
		// the request, which is the index onRequestPermissionsResult reads.
		if (recordAudioPermission != PackageManager.PERMISSION_GRANTED) {
			permissionsThatNeedToBeAsked.add(Manifest.permission.RECORD_AUDIO);
		}

		if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
			permissionsThatNeedToBeAsked.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}

		// Request code 1 is the value onRequestPermissionsResult switches on; changing one without
		// the other means the result is no longer acted on.
		final int REQUEST_RECORD_AUDIO = 1;

		if (!permissionsThatNeedToBeAsked.isEmpty()) {
			String[] permissionsToAsk = permissionsThatNeedToBeAsked.toArray(new String[permissionsThatNeedToBeAsked.size()]);

			// requestPermissions returns immediately and shows the system dialog. The outcome
			// arrives later through onRequestPermissionsResult, not through this method's return
			// value.
			ActivityCompat.requestPermissions(this, permissionsToAsk, REQUEST_RECORD_AUDIO);

		} else {

			return true;
		}

		return false;

	}

  public Handler uiHandler;
  /**
   * True while introPlayer loops the recording through togglePlayRecording, which flips the flag
   * on each call and uses it to choose between stopping and starting.
   */
  public boolean recordingPlaying;
  // Players, states and buttons handled by the other stop methods
  public boolean extraPlaying1, extraPlaying2, extraPlaying3, extraPlaying4, extraPlaying5, extraPlaying6,
          extraPlaying7, extraPlaying8, extraPlaying9, extraPlaying10, extraPlaying11;
  public MediaPlayer extraPlayer1, extraPlayer2, extraPlayer3, extraPlayer4, extraPlayer5, extraPlayer6, extraPlayer7, extraPlayer8;
  /**
   * Set by shareOrShowAd and cleared by shareSoundFile; the g callback set up in onCreate reads it
   * to choose between sharing and setting the ringtone.
   */
  public boolean shareRequested = false;
  public Boolean stateFlag, secondStateFlag;


  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Window focus comes back after dialogs, the share chooser and other activities, and the
    // system can show the bars again in between. The flags are therefore applied on every gain of
    // focus rather than once in onCreate.
    if (hasFocus) {
      // Hide navigation bar
      View decorView = getWindow().getDecorView();
      // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists from API 19, which is KITKAT; on older versions the
      // bars are left as they are.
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
   * The framework creates the activity through this no-argument constructor before onCreate, so
   * these defaults are in place before any view exists. Field initializers such as isRecording =
   * false have already run by the time this body executes.
   */
  public MainActivity() {
    stateFlag = Boolean.FALSE;
    cue23Playing = false;
    secondStateFlag = Boolean.FALSE;
  }

  /**
   * Each static stop...FromActivity method forwards to the instance stop method of the same pad on
   * the activity it is given. The activity must not be null and its buttons must be bound, because
   * a stop that finds a playing player clears that pad button's animation.
   */
  public static void stopCue2FromActivity(MainActivity activity) {
    activity.stopCue2();
  }

  public static void stopCue3FromActivity(MainActivity activity) {
    activity.stopCue3();
  }

  public static void stopCue4FromActivity(MainActivity activity) {
    activity.stopCue4();
  }

  public static void stopCue5FromActivity(MainActivity activity) {
    activity.stopCue5();
  }

  public static void stopCue6FromActivity(MainActivity activity) {
    activity.stopCue6();
  }

  public static void stopCue7FromActivity(MainActivity activity) {
    activity.stopCue7();
  }

  public static void stopCue8FromActivity(MainActivity activity) {
    activity.stopCue8();
  }

  public static void stopCue9FromActivity(MainActivity activity) {
    activity.stopCue9();
  }

  public static void stopCue10FromActivity(MainActivity activity) {
    activity.stopCue10();
  }

  public static void stopCue11FromActivity(MainActivity activity) {
    activity.stopCue11();
  }

  public static void stopCue12FromActivity(MainActivity activity) {
    activity.stopCue12();
  }

  public static void stopCue13FromActivity(MainActivity activity) {
    activity.stopCue13();
  }

  public static void stopCue14FromActivity(MainActivity activity) {
    activity.stopCue14();
  }

  public static void stopCue15FromActivity(MainActivity activity) {
    activity.stopCue15();
  }

  public static void stopCue16FromActivity(MainActivity activity) {
    activity.stopCue16();
  }

  public static void stopCue17FromActivity(MainActivity activity) {
    activity.stopCue17();
  }

  public static void stopCue18FromActivity(MainActivity activity) {
    activity.stopCue18();
  }

  public static void stopCue19FromActivity(MainActivity activity) {
    activity.stopCue19();
  }

  public static void stopCue20FromActivity(MainActivity activity) {
    activity.stopCue20();
  }

  public static void stopCue21FromActivity(MainActivity activity) {
    activity.stopCue21();
  }

  public static void stopCue22FromActivity(MainActivity activity) {
    activity.stopCue22();
  }

  public static void stopCue23FromActivity(MainActivity activity) {
    activity.stopCue23();
  }

  public static void stopLoop1FromActivity(MainActivity activity) {
    activity.stopLoop1();
  }

  public static void stopLoop2FromActivity(MainActivity activity) {
    activity.stopLoop2();
  }

  public static void stopLoop3FromActivity(MainActivity activity) {
    activity.stopLoop3();
  }

  public static void stopLoop4FromActivity(MainActivity activity) {

    activity.stopLoop4();
  }

  public static void stopLoop5FromActivity(MainActivity activity) {
    activity.stopLoop5();
  }

  public static void stopLoop6FromActivity(MainActivity activity) {
    activity.stopLoop6();
  }

  public static void stopLoop7FromActivity(MainActivity activity) {
    activity.stopLoop7();
  }

  public static void stopLoop8FromActivity(MainActivity activity) {
    activity.stopLoop8();
  }

  public static void stopLoop9FromActivity(MainActivity activity) {
    activity.stopLoop9();
  }

  public static void stopLoop10FromActivity(MainActivity activity) {
    activity.stopLoop10();
  }

  public static void stopLoop11FromActivity(MainActivity activity) {
    activity.stopLoop11();
  }

  public static void stopLoop12FromActivity(MainActivity activity) {
    activity.stopLoop12();
  }

  public static void stopLoop13FromActivity(MainActivity activity) {
    activity.stopLoop13();
  }

  public static void stopLoop14FromActivity(MainActivity activity) {
    activity.stopLoop14();
  }

  public static void stopLoop15FromActivity(MainActivity activity) {
    activity.stopLoop15();
  }

  public static void stopLoop16FromActivity(MainActivity activity) {
    activity.stopLoop16();
  }

  public static void stopLoop17FromActivity(MainActivity activity) {
    activity.stopLoop17();
  }

  public static void stopLoop18FromActivity(MainActivity activity) {
    activity.stopLoop18();
  }

  public static void stopLoop19FromActivity(MainActivity activity) {
    activity.stopLoop19();
  }

  public static void stopLoop20FromActivity(MainActivity activity) {
    activity.stopLoop20();
  }

  public static void stopLoop21FromActivity(MainActivity activity) {
    activity.stopLoop21();
  }

  public static void stopLoop22FromActivity(MainActivity activity) {
    activity.stopLoop22();
  }

  public static void stopLoop23FromActivity(MainActivity activity) {
    activity.stopLoop23();
  }

  public static void stopCue1FromActivity(MainActivity activity) {
    activity.stopCue1();
  }

  /**
   * Pattern shared by every stop method: nothing happens unless the player exists and isPlaying
   * returns true, so a player that is not playing keeps its flag and is not released. When the
   * method does act, stop comes before release, and the field is set to null so later calls fall
   * through the guard. Clearing the animation ends the press animation that onClick started on the
   * pad.
   */
  public final void stopLoop7() {
    if (loop7Player != null && loop7Player.isPlaying()) {
      loop7Player.stop();
      loop7Player.release();
      loop7Player = null;
      loop7Playing = false;
      loop7Button.clearAnimation();
    }
  }

  public final void stopLoop8() {
    if (loop8Player != null && loop8Player.isPlaying()) {
      loop8Player.stop();
      loop8Player.release();
      loop8Player = null;
      loop8Playing = false;
      loop8Button.clearAnimation();
    }
  }

  public final void stopLoop9() {
    if (loop9Player != null && loop9Player.isPlaying()) {
      loop9Player.stop();
      loop9Player.release();
      loop9Player = null;
      loop9Playing = false;
      loop9Button.clearAnimation();
    }
  }

  /**
   * Each stopCue method stops and frees its cue's player if it is playing and resets its pad.
   */
  public final void stopCue1() {
    if (cue1Player != null && cue1Player.isPlaying()) {
      cue1Player.stop();
      cue1Player.release();
      cue1Player = null;
      cue1Playing = false;
      cue1Button.clearAnimation();
    }
  }

  public final void stopCue10() {
    if (cue10Player != null && cue10Player.isPlaying()) {
      cue10Player.stop();
      cue10Player.release();
      cue10Player = null;
      cue10Playing = false;
      cue10Button.clearAnimation();
    }
  }

  public final void stopCue11() {
    if (cue11Player != null && cue11Player.isPlaying()) {
      cue11Player.stop();
      cue11Player.release();
      cue11Player = null;
      cue11Playing = false;
      cue11Button.clearAnimation();
    }
  }

  public final void stopCue12() {
   if (cue12Player != null && cue12Player.isPlaying()) {
      cue12Player.stop();
      cue12Player.release();
      cue12Player = null;
      cue12Playing = false;
      cue12Button.clearAnimation();
    }
  }

  public final void stopCue13() {
     if (cue13Player != null && cue13Player.isPlaying()) {
      cue13Player.stop();
      cue13Player.release();
      cue13Player = null;
      cue13Playing = false;
      cue13Button.clearAnimation();
    }
  }

  public final void stopCue14() {
    if (cue14Player != null && cue14Player.isPlaying()) {
      cue14Player.stop();
      cue14Player.release();
      cue14Player = null;
      cue14Playing = false;
      cue14Button.clearAnimation();
    }
  }

  public final void stopCue15() {
    if (cue15Player != null && cue15Player.isPlaying()) {
      cue15Player.stop();
      cue15Player.release();
      cue15Player = null;
      cue15Playing = false;
      cue15Button.clearAnimation();
    }
  }

  public final void stopCue16() {
   if (cue16Player != null && cue16Player.isPlaying()) {
      cue16Player.stop();
      cue16Player.release();
      cue16Player = null;
      cue16Playing = false;
      cue16Button.clearAnimation();
    }
  }

  public final void stopCue17() {
     if (cue17Player != null && cue17Player.isPlaying()) {
      cue17Player.stop();
      cue17Player.release();
      cue17Player = null;
      cue17Playing = false;
      cue17Button.clearAnimation();
    }
  }

  public final void stopCue18() {
    if (cue18Player != null && cue18Player.isPlaying()) {
      cue18Player.stop();
      cue18Player.release();
      cue18Player = null;
      cue18Playing = false;
      cue18Button.clearAnimation();
    }
  }

  public final void stopCue2() {
  if (cue2Player != null && cue2Player.isPlaying()) {
      cue2Player.stop();
      cue2Player.release();
      cue2Player = null;
      cue2Playing = false;
      cue2Button.clearAnimation();
    }
  }

  public final void stopCue19() {
    if (cue19Player != null && cue19Player.isPlaying()) {
      cue19Player.stop();
      cue19Player.release();
      cue19Player = null;
      cue19Playing = false;
      cue19Button.clearAnimation();
    }
  }

  public final void stopCue20() {
    if (cue20Player != null && cue20Player.isPlaying()) {
      cue20Player.stop();
      cue20Player.release();
      cue20Player = null;
      cue20Playing = false;
      cue20Button.clearAnimation();
    }
  }

  public final void stopCue21() {
    if (cue21Player != null && cue21Player.isPlaying()) {
      cue21Player.stop();
      cue21Player.release();
      cue21Player = null;
      cue21Playing = false;
      cue21Button.clearAnimation();
    }
  }

  public final void stopCue22() {
    if (cue22Player != null && cue22Player.isPlaying()) {
      cue22Player.stop();
      cue22Player.release();
      cue22Player = null;
      cue22Playing = false;
      cue22Button.clearAnimation();
    }
  }

  public final void stopCue23() {
    if (cue23Player != null && cue23Player.isPlaying()) {
      cue23Player.stop();
      cue23Player.release();
      cue23Player = null;
      cue23Playing = false;
      cue23Button.clearAnimation();
    }
  }

  public final void stopCue3() {
    if (cue3Player != null && cue3Player.isPlaying()) {
      cue3Player.stop();
      cue3Player.release();
      cue3Player = null;
      cue3Playing = false;
      cue3Button.clearAnimation();
    }
  }

  public final void stopCue4() {
    if (cue4Player != null && cue4Player.isPlaying()) {
      cue4Player.stop();
      cue4Player.release();
      cue4Player = null;
      cue4Playing = false;
      cue4Button.clearAnimation();
    }
  }

  public final void stopCue5() {
        if (cue5Player != null && cue5Player.isPlaying()) {
      cue5Player.stop();
      cue5Player.release();
      cue5Player = null;
      cue5Playing = false;
      cue5Button.clearAnimation();
    }
  }

  public final void stopCue6() {
      if (cue6Player != null && cue6Player.isPlaying()) {
      cue6Player.stop();
      cue6Player.release();
      cue6Player = null;
      cue6Playing = false;
      cue6Button.clearAnimation();
    }
  }

  public final void stopCue7() {
    if (cue7Player != null && cue7Player.isPlaying()) {
      cue7Player.stop();
      cue7Player.release();
      cue7Player = null;
      cue7Playing = false;
      cue7Button.clearAnimation();
    }
  }

  public final void stopCue8() {
    if (cue8Player != null && cue8Player.isPlaying()) {
      cue8Player.stop();
      cue8Player.release();
      cue8Player = null;
      cue8Playing = false;
      cue8Button.clearAnimation();
    }
  }

  public final void stopCue9() {
    if (cue9Player != null && cue9Player.isPlaying()) {
      cue9Player.stop();
      cue9Player.release();
      cue9Player = null;
      cue9Playing = false;
      cue9Button.clearAnimation();
    }
  }

  public final void stopLoop1() {
    if (loop1Player != null && loop1Player.isPlaying()) {
      loop1Player.stop();
      loop1Player.release();
      loop1Player = null;
      loop1Playing = false;
      loop1Button.clearAnimation();
    }
  }

  public final void stopLoop10() {
    if (loop10Player != null && loop10Player.isPlaying()) {
      loop10Player.stop();
      loop10Player.release();
      loop10Player = null;
      loop10Playing = false;
      loop10Button.clearAnimation();
    }
  }

  public final void stopLoop11() {
     if (loop11Player != null && loop11Player.isPlaying()) {
      loop11Player.stop();
      loop11Player.release();
      loop11Player = null;
      loop11Playing = false;
      loop11Button.clearAnimation();
    }
  }

  public final void stopLoop12() {
    if (loop12Player != null && loop12Player.isPlaying()) {
      loop12Player.stop();
      loop12Player.release();
      loop12Player = null;
      loop12Playing = false;
      loop12Button.clearAnimation();
    }
  }

  public final void stopLoop13() {
    if (loop13Player != null && loop13Player.isPlaying()) {
      loop13Player.stop();
      loop13Player.release();
      loop13Player = null;
      loop13Playing = false;
      loop13Button.clearAnimation();
    }
  }

  public final void stopLoop14() {
     if (loop14Player != null && loop14Player.isPlaying()) {
      loop14Player.stop();
      loop14Player.release();
      loop14Player = null;
      loop14Playing = false;
      loop14Button.clearAnimation();
    }
  }

  public final void stopLoop15() {
     if (loop15Player != null && loop15Player.isPlaying()) {
      loop15Player.stop();
      loop15Player.release();
      loop15Player = null;
      loop15Playing = false;
      loop15Button.clearAnimation();
    }
  }

  public final void stopLoop16() {
    if (loop16Player != null && loop16Player.isPlaying()) {
      loop16Player.stop();
      loop16Player.release();
      loop16Player = null;
      loop16Playing = false;
      loop16Button.clearAnimation();
    }
  }

  public final void stopLoop17() {
   if (loop17Player  != null && loop17Player.isPlaying()) {
      loop17Player .stop();
      loop17Player .release();
      loop17Player  = null;
      loop17Playing = false;
      loop17Button.clearAnimation();
    }
  }

  /**
   * Unlike the pad stop methods, this checks only for null and not for isPlaying, so it also
   * releases a player that is not playing.
   */
  public void stopRecordingPlayer(){
    // A null introPlayer, as before the first playback, makes this call a no-op.
    if(introPlayer!=null){
      introPlayer.stop();
      introPlayer.release();
      introPlayer = null;
    }
  }
  /**
   * Toggles looping playback of the file at recordingPath on introPlayer and swaps playbackButton
   * between its play and pause backgrounds. Exceptions anywhere in the sequence are caught and
   * only logged.
   */
  public final void togglePlayRecording(){
    try {
      if(recordingPlaying){
        stopRecordingPlayer();
        Toast.makeText(MainActivity.this,"Play finished", Toast.LENGTH_SHORT).show();
        recordingPlaying = false;
        playbackButton.setBackgroundResource(R.drawable.play2);
      } else {
        // A fresh MediaPlayer is made on every start, because stopRecordingPlayer releases the
        // previous one and sets the field to null.
        introPlayer = new MediaPlayer();
        
        try
        { introPlayer.setDataSource(recordingPath);
          // This is the synchronous prepare, so the file is opened and parsed on the calling
          // thread before start. An IOException here is only logged, and the code goes on to
          // start.
          introPlayer.prepare();
        } catch (IOException ex) {
          ex.printStackTrace();
        }
        
        // start is followed by setLooping, which takes effect on a running player. The recording
        // then repeats until the next toggle, onPause, the back key, or a stopped recording on API
        // 30 and above releases it.
        introPlayer.start();
        introPlayer.setLooping(true);
        playbackButton.setBackgroundResource(R.drawable.pause);
        Toast.makeText(MainActivity.this,"Recording Playing", Toast.LENGTH_SHORT).show();
        recordingPlaying = true;
      }
    } catch(Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Called after a recording ends. f is called only when a returns true; otherwise nothing
   * happens.
   */
  public void showInterstitialAd() {
    if (interstitialAd.a()) {
      interstitialAd.f();
    }
  }  


  

  /**
   * Only on API 23 and above, and only when Settings.System.canWrite is false, this opens the
   * system screen where the user lets this package modify system settings, which
   * RingtoneManager.setActualDefaultRingtoneUri needs. Below API 23 that permission is granted at
   * install, so nothing happens.
   */
  public final void requestWriteSettingsPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && !Settings.System.canWrite(getApplicationContext())) {
            // The package: URI points the settings screen at this app's own entry.
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
            // startActivityForResult returns at once, so the caller in onContextItemSelected goes
            // on to its next step without waiting for the user's answer.
            startActivityForResult(intent, 200); // 200 is the request code for this activity
            Toast.makeText(this, "Allow Ringtone permissions", Toast.LENGTH_LONG).show();
        }
    }


  
  /**
   * The URI that a recording is shared through. From API 30 recordings are in the app's external
   * cache, which other apps cannot read through a file URI, so it is a content URI that they are
   * let read; before that it is the file URI.
   */
  public static Uri sharedUri(Context context, File file) {
    // The authority string must match a FileProvider declared in the manifest, and the file must
    // lie under one of its configured paths; otherwise getUriForFile throws
    // IllegalArgumentException. Example: on API 30 a file under the external cache gives a content
    // URI, while on API 29 the same call gives a file URI.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        ? FileProvider.getUriForFile(context, "com.norlanix.provider", file) : Uri.fromFile(file);
  }

  /**
   * Shares the recording at recordingPath. It clears shareRequested once the chooser has been
   * started.
   */
  public final void shareSoundFile() {
    
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("audio/*");
    // If recordingPath is still null because nothing was recorded, new File throws
    // NullPointerException here, before any chooser appears.
    intent.putExtra(Intent.EXTRA_STREAM, sharedUri(this, new File(recordingPath)));
    // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app open the content URI that sharedUri
    // returns on API 30 and above.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    startActivity(Intent.createChooser(intent, "Share Sound File"));
    
    
    // The flag is cleared after the chooser starts, so the next g callback from
    // actionInterstitialAd runs setAsRingtone.
    shareRequested = false;
    
  }

  /**
   * Marks a share as pending, then either calls f on actionInterstitialAd, leaving the share to
   * the g callback set up in onCreate, or shares at once when a returns false.
   */
  public final void shareOrShowAd() {
    // The flag must be set before f is called, since g reads it to pick the share path.
    shareRequested = true;
    if (actionInterstitialAd.a()) {
          actionInterstitialAd.f();
          
        } else {
          shareSoundFile();
    }
  }
  /**
   * Registers the file at recordingPath in the media store as a ringtone and makes it the default
   * ringtone. On API 29 and above it hands the file to the media scanner and returns true before
   * the scan has finished. Below that it writes the media store row itself. Any exception from the
   * synchronous part shows a toast and returns false.
   */
  public final boolean setAsRingtone() {
        try {
            File recordingFile = new File(recordingPath);
            ContentValues values = new ContentValues();
            // DATA holds the absolute file path, and the delete in the pre-API 29 path matches on
            // this same column.
            values.put(MediaStore.MediaColumns.DATA, recordingFile.getAbsolutePath());
            // TITLE gets the whole path string, not just the file name.
            values.put(MediaStore.MediaColumns.TITLE, String.valueOf(recordingPath));
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
            values.put(MediaStore.Audio.Media.ARTIST, "Electro Dj");
            // Of the four type flags set here, only IS_RINGTONE is true.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);

            // API 29 is Q. From that level on, the media store row is created by scanning the
            // file.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

                // scanFile returns at once and calls onScanCompleted later, so the toast and
                // return below run before the ringtone is set.
                android.media.MediaScannerConnection.scanFile(
                        this, // Context
                        new String[]{String.valueOf(recordingFile)}, // Paths to scan
                        null, // Mime-Types of each path, (null == detect automatically)
                        new android.media.MediaScannerConnection.OnScanCompletedListener() {
                            @Override public void onScanCompleted(String path, Uri uri) {

                                System.out.println("Ringtone file " + path + " was scanned seccessfully: " + uri);

                                // A null or empty path sets the default ringtone to a media store
                                // URI built from the current default ringtone's path. A normal
                                // result uses the URI of the scanned file instead.
                                if (path == null || path.isEmpty()) {
                                    // Fall back to the default ringtone location
                                    String RINGTONE_PATH = Settings.System.DEFAULT_RINGTONE_URI.getPath();
                                    File ringtoneFile = new File(RINGTONE_PATH);
                                    String ABSOLUTE_PATH = ringtoneFile.getAbsolutePath();

                                    // getContentUriForPath returns the internal or external audio
                                    // table URI chosen from the path, not a row for a particular
                                    // file.
                                    Uri mediaUri = MediaStore.Audio.Media.getContentUriForPath(ABSOLUTE_PATH);

                                    try {
                                        // Any Throwable from setting the ringtone is caught and
                                        // ends the callback, so no error from this step reaches
                                        // the user.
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
                // This success toast and the true result come before onScanCompleted has run, so
                // they do not depend on whether the scan or the ringtone change succeeds.
                Toast.makeText(MainActivity.this, "Ringtone has been set successfully", Toast.LENGTH_SHORT).show();
                return true;
            }

            //this code works on lower android versions

            values.put(MediaStore.MediaColumns.DATA, recordingFile.getAbsolutePath());
            // Below API 29, getContentUriForPath picks the audio table the path belongs to. Rows
            // with the same DATA path are deleted first, so the insert does not leave a second
            // entry for this file.
            Uri mUri = MediaStore.Audio.Media
                    .getContentUriForPath(recordingFile.getAbsolutePath());
            getContentResolver().delete(
                    mUri,
                    MediaStore.MediaColumns.DATA + "=?",
                    new String[]{recordingFile.getAbsolutePath()});
            // insert returns the URI of the new row, and that URI becomes the default ringtone.
            Uri newUri = getContentResolver().insert(mUri, values);
            RingtoneManager.setActualDefaultRingtoneUri(
                    getApplicationContext(), RingtoneManager.TYPE_RINGTONE,
                    newUri);
            Toast.makeText(this, "Ringtone saved!", Toast.LENGTH_LONG).show();
            Uri uri3 = MediaStore.Audio.Media
                    .getContentUriForPath(recordingFile.getAbsolutePath());
            getContentResolver().insert(uri3, values);

            return true;

        } catch (Exception e) {
            // Any exception in the synchronous part ends here with a toast and false; one example
            // is new File receiving a null recordingPath.
            e.printStackTrace();
            Toast.makeText(MainActivity.this, "Something wrong!", Toast.LENGTH_LONG).show();
            return false;
        }

    }

  /**
   * Sends a plain-text share with a subject and a store link. Any exception, for example from
   * startActivity, is caught and produces no message.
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
  public void showMessageDialog(Context theContext, String theTitle,String theMessage) {
    // setCancelable(false) means the back key and an outside tap do not dismiss the dialog, so the
    // user leaves it through its OK button, which is handled by an OkDialogListener made for this
    // activity.
    AlertDialog adialog = new AlertDialog.Builder(theContext).create();
    adialog.setCancelable(false);
    adialog.setTitle(theTitle);
    adialog.setMessage(theMessage);
    adialog.setIcon(R.drawable.headphones);
    adialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new OkDialogListener(this));
    adialog.show();
    
  }

/**
 * Calls all 23 loop stops, then all 23 cue stops. It leaves effectPlayer, introPlayer and
 * mediaRecorder alone; callers that also want the recording playback ended call
 * stopRecordingPlayer next to it.
 */
public final void stopAllSounds() {
  stopLoop1();
  stopLoop2();
  stopLoop3();
  stopLoop4();
  stopLoop5();
  stopLoop6();
  stopLoop7();
  stopLoop8();
  stopLoop9();
  stopLoop10();
  stopLoop11();
  stopLoop12();
  stopLoop13();
  stopLoop14();
  stopLoop15();
  stopLoop16();
  stopLoop17();
  stopLoop18();
  stopLoop19();
  stopLoop20();
  stopLoop21();
  stopLoop22();
  stopLoop23();
  stopCue1();
  stopCue2();
  stopCue3();
  stopCue4();
  stopCue5();
  stopCue6();
  stopCue7();
  stopCue8();
  stopCue9();
  stopCue10();
  stopCue11();
  stopCue12();
  stopCue13();
  stopCue14();
  stopCue15();
  stopCue16();
  stopCue17();
  stopCue18();
  stopCue19();
  stopCue20();
  stopCue21();
  stopCue22();
  stopCue23();
}

  @Override
  
   public void onBackPressed()
    {
        // Every pad and the recording playback stop before the dialog appears, so choosing No
        // leaves the app open but silent. super.onBackPressed is not called, so the back key
        // closes the screen only through the dialog.
        stopAllSounds();
        stopRecordingPlayer();
        
        // The No button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.appikona)
                .setTitle("Exit")
                .setMessage("Are you sure you want to exit?")
                .setPositiveButton("yes", new DialogInterface.OnClickListener()
                {

                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // finish closes this activity only.
                        finish();
                       

                    }

                })
                .setNegativeButton("No", null)
                .show(); 
  }

	/**
	 * These are static, so one instance of each animation is shared by all buttons and by every
	 * MainActivity; onCreate replaces them each time it runs.
	 */
	public static Animation clickAnimation, pressAnimation;
	
	/**
	 * A flag is true from the tap that starts its pad until the matching stop method releases the
	 * player. onClick reads it to decide whether the next tap on that pad starts or stops it.
	 */
	public boolean loop1Playing, loop2Playing, loop3Playing, loop4Playing, loop5Playing, loop6Playing, loop7Playing, loop8Playing, loop9Playing, loop10Playing, loop11Playing, loop12Playing, loop13Playing, loop14Playing, loop15Playing, loop16Playing, loop17Playing, loop18Playing, loop19Playing, loop20Playing, loop21Playing, loop22Playing, loop23Playing;
	public boolean cue1Playing, cue2Playing, cue3Playing, cue4Playing, cue5Playing, cue6Playing, cue7Playing, cue8Playing, cue9Playing, cue10Playing, cue11Playing, cue12Playing, cue13Playing, cue14Playing, cue15Playing, cue16Playing, cue17Playing, cue18Playing, cue19Playing, cue20Playing, cue21Playing, cue22Playing, cue23Playing;
	public Boolean storedFlag;
	
	/**
	 * Each field is null until its pad's first start and again after its stop method runs. Each
	 * start overwrites the field with a new player.
	 */
	public MediaPlayer loop1Player, loop2Player, loop3Player, loop4Player, loop5Player, loop6Player, loop7Player, loop8Player, loop9Player, loop10Player, loop11Player, loop12Player, loop13Player, loop14Player, loop15Player, loop16Player, loop17Player, loop18Player, loop19Player, loop20Player, loop21Player, loop22Player, loop23Player;
	public MediaPlayer cue1Player, cue2Player, cue3Player, cue4Player, cue5Player, cue6Player, cue7Player, cue8Player, cue9Player, cue10Player, cue11Player, cue12Player, cue13Player, cue14Player, cue15Player, cue16Player, cue17Player, cue18Player, cue19Player, cue20Player, cue21Player, cue22Player, cue23Player;
	
	/**
	 * introPlayer plays back the recording and is released by stopRecordingPlayer. effectPlayer is
	 * overwritten on every effect tap, so it refers only to the latest effect; earlier effects
	 * keep playing and release themselves in onCompletion.
	 */
	public MediaPlayer introPlayer, effectPlayer;
	public Button loop1Button, loop2Button, loop3Button, loop4Button, loop5Button, loop6Button, loop7Button, loop8Button, loop9Button, loop10Button, loop11Button, loop12Button, loop13Button, loop14Button, loop15Button, loop16Button, loop17Button, loop18Button, loop19Button, loop20Button, loop21Button, loop22Button, loop23Button;
	public Button cue1Button, cue2Button, cue3Button, cue4Button, cue5Button, cue6Button, cue7Button, cue8Button, cue9Button, cue10Button, cue11Button, cue12Button, cue13Button, cue14Button, cue15Button, cue16Button, cue17Button, cue18Button, cue19Button, cue20Button, cue21Button, cue22Button, cue23Button;
	public Button extraButton1, extraButton2, extraButton3, extraButton4, extraButton5;
	
	/**
	 * Dispatches a tap by the view's id. Loop pads start a looping player and stop every other
	 * loop, so at most one loop is left playing. Cue pads toggle their own looping player
	 * independently, and effect pads play once. The last two branches silence everything, then
	 * open a store page or a rating dialog.
	 */
	@Override
	public void onClick(final View v) {
		// Every tap that reaches this method, including taps on views with no branch below, first
		// starts the click animation on the tapped view.
		v.startAnimation(clickAnimation);
		
		if (v.getId() == R.id.b1) {
			// The b1 and b8 branches test the negated flag, and the others test the flag directly.
			// All of them start the pad when it is idle and stop it when it is playing.
			if (!loop1Playing) {
				loop1Button.startAnimation(pressAnimation);
				// Each start makes a new MediaPlayer and overwrites loop1Player. The field
				// therefore always holds the player from the most recent start of this pad.
				loop1Player = MediaPlayer.create(this, R.raw.d1);
				// setLooping(true) makes the loop repeat until stopLoop1 releases it, which also
				// keeps isPlaying true so that the stop guard acts on it.
				loop1Player.setLooping(true);
				loop1Player.start();
				
				// The new loop starts before the others are stopped, so two loops can overlap
				// briefly. Example: with loop 3 playing, a tap on b1 starts loop 1, then stopLoop3
				// releases loop 3 and clears loop3Playing, while the other stop calls find null
				// players and do nothing.
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
				
				// In this branch the flag is set last, after the other loops are stopped; the
				// other loop branches set it before. Either way it is true once onClick returns.
				loop1Playing=true;
			} else {
				stopLoop1();
			}
		} else if (v.getId() == R.id.b2) {
			if (loop2Playing) {
				stopLoop2();
			} else {
				loop2Button.startAnimation(pressAnimation);
				loop2Player = MediaPlayer.create(this, R.raw.d2);
				loop2Player.setLooping(true);
				loop2Player.start();
				loop2Playing=true;
				
				stopLoop1();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}
		} else if (v.getId() == R.id.b3) {
			if (loop3Playing) {
				stopLoop3();
			} else {
				loop3Button.startAnimation(pressAnimation);
				loop3Player = MediaPlayer.create(this, R.raw.d3);
				loop3Player.setLooping(true);
				loop3Player.start();
				loop3Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}
			
		} else if (v.getId() == R.id.b4) {
			if (loop4Playing) {
				stopLoop4();
			} else {
				loop4Button.startAnimation(pressAnimation);
				loop4Player = MediaPlayer.create(this, R.raw.d4);
				loop4Player.setLooping(true);
				loop4Player.start();
				loop4Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}
			
		} else if (v.getId() == R.id.b5) {
			if (loop5Playing) {
				stopLoop5();
			} else {
				loop5Button.startAnimation(pressAnimation);
				loop5Player = MediaPlayer.create(this, R.raw.d5);
				loop5Player.setLooping(true);
				loop5Player.start();
				loop5Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}
		} else if (v.getId() == R.id.b6) {
			if (loop6Playing) {
				stopLoop6();
			} else {
				loop6Button.startAnimation(pressAnimation);
				loop6Player = MediaPlayer.create(this, R.raw.d6);
				loop6Player.setLooping(true);
				loop6Player.start();
				loop6Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}
		} else if (v.getId() == R.id.b7) {
			if (loop7Playing) {
				stopLoop7();
			} else {
				loop7Button.startAnimation(pressAnimation);
				loop7Player = MediaPlayer.create(this, R.raw.d7);
				loop7Player.setLooping(true);
				loop7Player.start();
				loop7Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}
		} else if (v.getId() == R.id.b8) {
			if (!loop8Playing) {
				loop8Button.startAnimation(pressAnimation);
				loop8Player = MediaPlayer.create(this, R.raw.d8);
				loop8Player.setLooping(true);
				loop8Player.start();
				loop8Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			} else {
				stopLoop8();
			}
		} else if (v.getId() == R.id.b9) {
			if (loop9Playing) {
				stopLoop9();
			} else {
				loop9Button.startAnimation(pressAnimation);
				loop9Player = MediaPlayer.create(this, R.raw.d9);
				loop9Player.setLooping(true);
				loop9Player.start();
				loop9Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}
		} else if (v.getId() == R.id.b10) {
			if (loop10Playing) {
				stopLoop10();
			} else {
				loop10Button.startAnimation(pressAnimation);
				loop10Player = MediaPlayer.create(this, R.raw.d10);
				loop10Player.setLooping(true);
				loop10Player.start();
				loop10Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}
		} else if (v.getId() == R.id.b11) {
			if (loop11Playing) {
				stopLoop11();
			} else {
				loop11Button.startAnimation(pressAnimation);
				loop11Player = MediaPlayer.create(this, R.raw.d11);
				loop11Player.setLooping(true);
				loop11Player.start();
				loop11Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}
		} else if (v.getId() == R.id.b12) {
			if (loop12Playing) {
				stopLoop12();
			} else {
				loop12Button.startAnimation(pressAnimation);
				loop12Player = MediaPlayer.create(this, R.raw.d12);
				loop12Player.setLooping(true);
				loop12Player.start();
				loop12Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}
		} else if (v.getId() == R.id.b13) {
			if (loop13Playing) {
				stopLoop13();
			} else {
				loop13Button.startAnimation(pressAnimation);
				loop13Player = MediaPlayer.create(this, R.raw.d13);
				loop13Player.setLooping(true);
				loop13Player.start();
				loop13Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}
		} else if (v.getId() == R.id.b14) {
			if (loop14Playing) {
				stopLoop14();
			} else {
				loop14Button.startAnimation(pressAnimation);
				loop14Player = MediaPlayer.create(this, R.raw.d14);
				loop14Player.setLooping(true);
				loop14Player.start();
				loop14Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}
		} else if (v.getId() == R.id.b15) {
			if (loop15Playing) {
				stopLoop15();
			} else {
				loop15Button.startAnimation(pressAnimation);
				loop15Player = MediaPlayer.create(this, R.raw.d15);
				loop15Player.setLooping(true);
				loop15Player.start();
				loop15Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
				stopLoop16();
			}			
		} else if (v.getId() == R.id.b16) {
			if (loop16Playing) {
				stopLoop16();
			} else {
				loop16Button.startAnimation(pressAnimation);
				loop16Player = MediaPlayer.create(this, R.raw.d16);
				loop16Player.setLooping(true);
				loop16Player.start();
				loop16Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}
		} else if (v.getId() == R.id.b17) {
			if (loop17Playing) {
				stopLoop17();				
			} else {
				loop17Button.startAnimation(pressAnimation);
				loop17Player = MediaPlayer.create(this, R.raw.d17);
				loop17Player.setLooping(true);
				loop17Player.start();
				loop17Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}			
		} else if (v.getId() == R.id.b18) {
			if (loop18Playing) {
				stopLoop18();				
			} else {
				loop18Button.startAnimation(pressAnimation);
				loop18Player = MediaPlayer.create(this, R.raw.d18);
				loop18Player.setLooping(true);
				loop18Player.start();
				loop18Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}			
		} else if (v.getId() == R.id.b19) {
			if (loop19Playing) {
				stopLoop19();				
			} else {
				loop19Button.startAnimation(pressAnimation);
				loop19Player = MediaPlayer.create(this, R.raw.d19);
				loop19Player.setLooping(true);
				loop19Player.start();
				loop19Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop20();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}			
		} else if (v.getId() == R.id.b20) {
			if (loop20Playing) {
				stopLoop20();				
			} else {
				loop20Button.startAnimation(pressAnimation);
				loop20Player = MediaPlayer.create(this, R.raw.d20);
				loop20Player.setLooping(true);
				loop20Player.start();
				loop20Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop21();
				stopLoop22();
				stopLoop23();
			}			
		} else if (v.getId() == R.id.b21) {
			if (loop21Playing) {
				stopLoop21();				
			} else {
				loop21Button.startAnimation(pressAnimation);
				loop21Player = MediaPlayer.create(this, R.raw.d21);
				loop21Player.setLooping(true);
				loop21Player.start();
				loop21Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop22();
				stopLoop23();
			}			
		} else if (v.getId() == R.id.b22) {
			if (loop22Playing) {
				stopLoop22();				
			} else {
				loop22Button.startAnimation(pressAnimation);
				loop22Player = MediaPlayer.create(this, R.raw.d22);
				loop22Player.setLooping(true);
				loop22Player.start();
				loop22Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop23();
			}			
		} else if (v.getId() == R.id.b23) {
			if (loop23Playing) {
				stopLoop23();				
			} else {
				loop23Button.startAnimation(pressAnimation);
				loop23Player = MediaPlayer.create(this, R.raw.d23);
				loop23Player.setLooping(true);
				loop23Player.start();
				loop23Playing=true;
				
				stopLoop1();
				stopLoop2();
				stopLoop3();
				stopLoop4();
				stopLoop5();
				stopLoop6();
				stopLoop7();
				stopLoop8();
				stopLoop9();
				stopLoop10();
				stopLoop11();
				stopLoop12();
				stopLoop13();
				stopLoop14();
				stopLoop15();
				stopLoop17();
				stopLoop16();
				stopLoop18();
				stopLoop19();
				stopLoop20();
				stopLoop21();
				stopLoop22();
			}			
		} else if (v.getId() == R.id.b25) {
			// Cue pads do not stop any other pad, so any number of cues can loop alongside one
			// loop pad.
			if (cue1Playing) {
				stopCue1();				
			} else {
				cue1Button.startAnimation(pressAnimation);
				cue1Player = MediaPlayer.create(this, R.raw.c1);
				// Cues loop too, so each keeps playing until it is tapped again, stopAllSounds
				// runs, or the activity pauses.
				cue1Player.setLooping(true);
				cue1Player.start();
				cue1Playing=true;
			}			
		} else if (v.getId() == R.id.b26) {
			if (cue2Playing) {
				stopCue2();				
			} else {
				cue2Button.startAnimation(pressAnimation);
				cue2Player = MediaPlayer.create(this, R.raw.c2);
				cue2Player.setLooping(true);
				cue2Player.start();
				cue2Playing=true;
			}			
		} else if (v.getId() == R.id.b27) {
			if (cue3Playing) {
				stopCue3();				
			} else {
				cue3Button.startAnimation(pressAnimation);
				cue3Player = MediaPlayer.create(this, R.raw.c3);
				cue3Player.setLooping(true);
				cue3Player.start();
				cue3Playing=true;
			}			
		} else if (v.getId() == R.id.b28) {
			if (cue4Playing) {
				stopCue4();				
			} else {
				cue4Button.startAnimation(pressAnimation);
				cue4Player = MediaPlayer.create(this, R.raw.c4);
				cue4Player.setLooping(true);
				cue4Player.start();
				cue4Playing=true;
			}			
		} else if (v.getId() == R.id.b29) {
			if (cue5Playing) {
				stopCue5();				
			} else {
				cue5Button.startAnimation(pressAnimation);
				cue5Player = MediaPlayer.create(this, R.raw.c5);
				cue5Player.setLooping(true);
				cue5Player.start();
				cue5Playing=true;
			}			
		} else if (v.getId() == R.id.b30) {
			if (cue6Playing) {
				stopCue6();				
			} else {
				cue6Button.startAnimation(pressAnimation);
				cue6Player = MediaPlayer.create(this, R.raw.c6);
				cue6Player.setLooping(true);
				cue6Player.start();
				cue6Playing=true;
			}			
		} else if (v.getId() == R.id.b31) {
			if (cue7Playing) {
				stopCue7();				
			} else {
				cue7Button.startAnimation(pressAnimation);
				cue7Player = MediaPlayer.create(this, R.raw.c7);
				cue7Player.setLooping(true);
				cue7Player.start();
				cue7Playing=true;
			}			
		} else if (v.getId() == R.id.b32) {
			if (cue8Playing) {
				stopCue8();				
			} else {
				cue8Button.startAnimation(pressAnimation);
				cue8Player = MediaPlayer.create(this, R.raw.c8);
				cue8Player.setLooping(true);
				cue8Player.start();
				cue8Playing=true;
			}			
		} else if (v.getId() == R.id.b33) {
			if (cue9Playing) {
				stopCue9();				
			} else {
				cue9Button.startAnimation(pressAnimation);
				cue9Player = MediaPlayer.create(this, R.raw.c9);
				cue9Player.setLooping(true);
				cue9Player.start();
				cue9Playing=true;
			}			
		} else if (v.getId() == R.id.b34) {
			if (cue10Playing) {
				stopCue10();				
			} else {
				cue10Button.startAnimation(pressAnimation);
				cue10Player = MediaPlayer.create(this, R.raw.c10);
				cue10Player.setLooping(true);
				cue10Player.start();
				cue10Playing=true;
			}			
		} else if (v.getId() == R.id.b35) {
			if (cue11Playing) {
				stopCue11();				
			} else {
				cue11Button.startAnimation(pressAnimation);
				cue11Player = MediaPlayer.create(this, R.raw.c11);
				cue11Player.setLooping(true);
				cue11Player.start();
				cue11Playing=true;
			}			
		} else if (v.getId() == R.id.b36) {
			if (cue12Playing) {
				stopCue12();				
			} else {
				cue12Button.startAnimation(pressAnimation);
				cue12Player = MediaPlayer.create(this, R.raw.c12);
				cue12Player.setLooping(true);
				cue12Player.start();
				cue12Playing=true;
			}			
		} else if (v.getId() == R.id.b37) {
			if (cue13Playing) {
				stopCue13();				
			} else {
				cue13Button.startAnimation(pressAnimation);
				cue13Player = MediaPlayer.create(this, R.raw.c13);
				cue13Player.setLooping(true);
				cue13Player.start();
				cue13Playing=true;
			}			
		} else if (v.getId() == R.id.b38) {
			if (cue14Playing) {
				stopCue14();				
			} else {
				cue14Button.startAnimation(pressAnimation);
				cue14Player = MediaPlayer.create(this, R.raw.c14);
				cue14Player.setLooping(true);
				cue14Player.start();
				cue14Playing=true;
			}			
		} else if (v.getId() == R.id.b39) {
			if (cue15Playing) {
				stopCue15();				
			} else {
				cue15Button.startAnimation(pressAnimation);
				cue15Player = MediaPlayer.create(this, R.raw.c15);
				cue15Player.setLooping(true);
				cue15Player.start();
				cue15Playing=true;
			}			
		} else if (v.getId() == R.id.b40) {
			if (cue16Playing) {
				stopCue16();				
			} else {
				cue16Button.startAnimation(pressAnimation);
				cue16Player = MediaPlayer.create(this, R.raw.c16);
				cue16Player.setLooping(true);
				cue16Player.start();
				cue16Playing=true;
			}			
		} else if (v.getId() == R.id.b41) {
			if (cue17Playing) {
				stopCue17();				
			} else {
				cue17Button.startAnimation(pressAnimation);
				cue17Player = MediaPlayer.create(this, R.raw.c17);
				cue17Player.setLooping(true);
				cue17Player.start();
				cue17Playing=true;
			}			
		} else if (v.getId() == R.id.b42) {
			if (cue18Playing) {
				stopCue18();				
			} else {
				cue18Button.startAnimation(pressAnimation);
				cue18Player = MediaPlayer.create(this, R.raw.c18);
				cue18Player.setLooping(true);
				cue18Player.start();
				cue18Playing=true;
			}			
		} else if (v.getId() == R.id.b43) {
			if (cue19Playing) {
				stopCue19();				
			} else {
				cue19Button.startAnimation(pressAnimation);
				cue19Player = MediaPlayer.create(this, R.raw.c19);
				cue19Player.setLooping(true);
				cue19Player.start();
				cue19Playing=true;
			}			
		} else if (v.getId() == R.id.b44) {
			if (cue20Playing) {
				stopCue20();				
			} else {
				cue20Button.startAnimation(pressAnimation);
				cue20Player = MediaPlayer.create(this, R.raw.c20);
				cue20Player.setLooping(true);
				cue20Player.start();
				cue20Playing=true;
			}			
		} else if (v.getId() == R.id.b45) {
			if (cue21Playing) {
				stopCue21();				
			} else {
				cue21Button.startAnimation(pressAnimation);
				cue21Player = MediaPlayer.create(this, R.raw.c21);
				cue21Player.setLooping(true);
				cue21Player.start();
				cue21Playing=true;
			}			
		} else if (v.getId() == R.id.b46) {
			if (cue22Playing) {
				stopCue22();				
			} else {
				cue22Button.startAnimation(pressAnimation);
				cue22Player = MediaPlayer.create(this, R.raw.c22);
				cue22Player.setLooping(true);
				cue22Player.start();
				cue22Playing=true;
			}			
		} else if (v.getId() == R.id.b47) {
			if (cue23Playing) {
				stopCue23();				
			} else {
				cue23Button.startAnimation(pressAnimation);
				cue23Player = MediaPlayer.create(this, R.raw.c23);
				cue23Player.setLooping(true);
				cue23Player.start();
				cue23Playing=true;
			}			
		} else if (v.getId() == R.id.b49) {
			// Effect pads play their clip once without looping and have no flag, so tapping one
			// again starts a second, overlapping copy.
			effectPlayer = MediaPlayer.create(this, R.raw.tfx1);
			effectPlayer.start();
			// onCompletion receives the finished player itself, so each effect releases its own
			// player even after effectPlayer has moved on to a newer one.
			effectPlayer.setOnCompletionListener(this);
		} else if (v.getId() == R.id.b50) {
			effectPlayer = MediaPlayer.create(this, R.raw.tfx2);
			effectPlayer.start();
			effectPlayer.setOnCompletionListener(this);
		} else if (v.getId() == R.id.b51) {
			effectPlayer = MediaPlayer.create(this, R.raw.tfx3);
			effectPlayer.start();
			effectPlayer.setOnCompletionListener(this);
		} else if (v.getId() == R.id.b52) {
			effectPlayer = MediaPlayer.create(this, R.raw.tfx4);
			effectPlayer.start();
			effectPlayer.setOnCompletionListener(this);
		} else if (v.getId() == R.id.b53) {
			effectPlayer = MediaPlayer.create(this, R.raw.tfx5);
			effectPlayer.start();
			effectPlayer.setOnCompletionListener(this);
		} else if (v.getId() == R.id.b54) {
			effectPlayer = MediaPlayer.create(this, R.raw.tfx6);
			effectPlayer.start();
			effectPlayer.setOnCompletionListener(this);
		} else if (v.getId() == R.id.b55) {
			effectPlayer = MediaPlayer.create(this, R.raw.tfx7);
			effectPlayer.start();
			effectPlayer.setOnCompletionListener(this);
		} else if (v.getId() == R.id.b56) {
			effectPlayer = MediaPlayer.create(this, R.raw.tfx8);
			effectPlayer.start();
			effectPlayer.setOnCompletionListener(this);
		} else if (v.getId() == R.id.btnMoreApps) {
			v.startAnimation(clickAnimation);
			// Sound is stopped before leaving for the store page, and onPause stops it again once
			// the other app comes forward.
			stopAllSounds();
        	stopRecordingPlayer();
			final Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(android.net.Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
			startActivity(intent);
		} else if (v.getId() == R.id.btnStar) {
			v.startAnimation(clickAnimation);
			stopAllSounds();
        	stopRecordingPlayer();
			// The rating dialog is shown after everything is stopped. Its positive button opens
			// the app's store page, and Later only dismisses it.
			new AlertDialog.Builder(this)
					.setIcon(R.drawable.star)
					.setTitle("Give a feedback!")
					.setMessage("Rate us 5-star to help make"+"\nElectro Dj even more awesome!"+"\nThanks!!")
					.setPositiveButton("Rate it now", new DialogInterface.OnClickListener(){
			                        @Override
			                        public void onClick(DialogInterface dialog, int whichButton){
			                                final Intent intent = new Intent(Intent.ACTION_VIEW);
			                                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.norlanix"));
			                                startActivity(intent);
			                            }

					}).setNegativeButton("Later", null).show();
		}
	}

    public MediaPlayer playerSlotR, playerSlotQ;

                  
    public boolean flagLowerA = false;
   
   
    public Boolean cachedBooleanE0;
   

    
  
    /**
     * Tracks the outcome of the recording permission request: true after a denial and false after
     * a grant. RecordButton checks it to ask again instead of building a recorder.
     */
    public boolean isPlaying = false;


    
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only request code 1, the one used by checkRecordPermissions, is handled; results with
        // other codes are ignored.
        switch (requestCode){
            // Only grantResults[0] is read. When both permissions were requested, index 0 is
            // RECORD_AUDIO, so granting audio and denying storage still counts as granted here.
            // When only storage was missing, index 0 holds the storage result.
            case 1:
                // An empty grantResults array counts as a denial, so recordButton stays in its
                // current enabled state.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                	isPlaying = false;
                    recordButton.setEnabled(true);
                }else{
                	// A denial sets isPlaying, so the next record tap asks for permissions again
                	// instead of building a recorder.
                	isPlaying = true;
                	Toast.makeText(this, "Accept permissions to use Recording ", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Titles are compared with ==, which compares references. The match depends on the menu
        // returning the String objects that onCreateContextMenu passed to add, since equal string
        // literals in one class are the same interned object. A title changed in one method must
        // be changed in the other.
        if (item.getTitle() == "Play Record") {
            togglePlayRecording();
        } else if (item.getTitle() == "Share Record") {
            shareOrShowAd();
        } else if (item.getTitle() == "Set as Ringtone") {
            // The write-settings screen opens first if it is needed. Because it does not block,
            // the ringtone step below runs before the user answers.
            requestWriteSettingsPermission();
            // When actionInterstitialAd.a() is true, actionInterstitialAd.f() runs instead of
            // setAsRingtone(), so the ringtone is not set on that selection.
            if (actionInterstitialAd.a()) {
                actionInterstitialAd.f();
            } else {
                setAsRingtone();
            }
        } else if (item.getTitle() == "Share with Friends") {
            shareApp();
        } else {
            // Returning false tells the framework the item was not handled here, so normal
            // processing continues; returning true marks it as consumed.
            return false;
        }
        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
        int viewId = view.getId();
        // Only the playback button gets these items; any other view gets only what the superclass
        // call adds.
        if (viewId == R.id.button3) {
            contextMenu.setHeaderTitle("Choose action");
            contextMenu.setHeaderIcon(R.drawable.play2);
            // All four items share group 0, the view's id as item id and order 0, so
            // onContextItemSelected can tell them apart only by title. With equal order they
            // appear in the order they were added.
            contextMenu.add(0, view.getId(), 0, "Play Record");
            contextMenu.add(0, view.getId(), 0, "Set as Ringtone");
            contextMenu.add(0, view.getId(), 0, "Share Record");
            contextMenu.add(0, view.getId(), 0, "Share with Friends");
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Runs when an effect player's clip ends, since effect players are the only ones that
        // register this listener. stop, reset and release free the native player behind it.
        if(mp!=null){
            mp.stop();
            mp.reset();
            mp.release();
        }
    }
    
    @Override
    public void onPause() {
        // Leaving the screen, including for the share chooser, the store or the recordings list,
        // stops every pad and the recording playback before the superclass call. mediaRecorder is
        // not touched here.
        stopAllSounds();
        stopRecordingPlayer();
        super.onPause();
    }
    
    // Each stopLoop method stops and frees its player if it is playing and resets its pad.
    public final void stopLoop18() {
    	if(loop18Player != null && loop18Player.isPlaying()) {
          loop18Player.stop();
          loop18Player.release();
          loop18Player = null;
          loop18Playing = false;
          loop18Button.clearAnimation();
        }
    }
    public final void stopLoop2() {
    	if(loop2Player != null && loop2Player.isPlaying()) {
          loop2Player.stop();
          loop2Player.release();
          loop2Player = null;
          loop2Playing = false;
          loop2Button.clearAnimation();
        }
    }
    
    public final void stopLoop19() {
    	if(loop19Player != null && loop19Player.isPlaying()) {
          loop19Player.stop();
          loop19Player.release();
          loop19Player = null;
          loop19Playing = false;
          loop19Button.clearAnimation();
        }
    }
    
    public final void stopLoop20() {
    	if(loop20Player != null && loop20Player.isPlaying()) {
    	  loop20Player.stop();
    	  loop20Player.release();
    	  loop20Player = null;
    	  loop20Playing = false;
    	  loop20Button.clearAnimation();
    	}
    }
    
    public final void stopLoop21() {
    	if(loop21Player != null && loop21Player.isPlaying()) {
    	  loop21Player.stop();
    	  loop21Player.release();
    	  loop21Player = null;
    	  loop21Playing = false;
    	  loop21Button.clearAnimation();
    	}
    }
    
    public final void stopLoop22() {
    	if(loop22Player != null && loop22Player.isPlaying()) {
          loop22Player.stop();
          loop22Player.release();
          loop22Player = null;
          loop22Playing = false;
          loop22Button.clearAnimation();
        }
    }
    public final void stopLoop23() {
    	if(loop23Player != null && loop23Player.isPlaying()) {
          loop23Player.stop();
          loop23Player.release();
          loop23Player = null;
          loop23Playing = false;
          loop23Button.clearAnimation();
    	}
    }
    public final void stopLoop3() {
    	if(loop3Player != null && loop3Player.isPlaying()) {
          loop3Player.stop();
          loop3Player.release();
          loop3Player = null;
          loop3Playing = false;
          loop3Button.clearAnimation();
    	}
    }
    public final void stopLoop4() {
    	if(loop4Player != null && loop4Player.isPlaying()) {
          loop4Player.stop();
          loop4Player.release();
          loop4Player = null;
          loop4Playing = false;
          loop4Button.clearAnimation();
      	}
    }
    
    public final void stopLoop5() {
    	if(loop5Player != null && loop5Player.isPlaying()) {
          loop5Player.stop();
          loop5Player.release();
          loop5Player = null;
          loop5Playing = false;
          loop5Button.clearAnimation();
        }
    }
    
    public final void stopLoop6() {
    	if(loop6Player != null && loop6Player.isPlaying()) {
          loop6Player.stop();
          loop6Player.release();
          loop6Player = null;
          loop6Playing = false;
          loop6Button.clearAnimation();
      	}
    }
}
