package com.norlanix;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.Toast;

import b.d.a.b_2;
import b.d.a.c_2;

import c.b.a_2;
import c.c.b.b.a.k;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener {
	public static String recordingPath;
	public static Animation clickAnimation;
	public static Animation pressAnimation;
	public static Animation buttonFadeAnimation;
	public boolean soundActive18;
	public a_2 soundPlayer20;
	public Button padButton26;
	public boolean soundActive19;
	public a_2 soundPlayer21;
	public Button padButton27;
	public boolean soundActive20;
	public a_2 soundPlayer22;
	public Button padButton28;
	public boolean soundActive21;
	public a_2 soundPlayer23;
	public Button padButton29;
	public boolean soundActive22;
	public a_2 soundPlayer24;
	public Button padButton30;
	public boolean soundActive23;
	public a_2 soundPlayer25;
	public Button padButton31;
	public boolean soundActive24;
	public a_2 soundPlayer26;
	public Button padButton32;
	public boolean soundActive25;
	public a_2 soundPlayer27;
	public Button padButton33;
	public boolean soundActive26;
	public a_2 soundPlayer28;
	public Button padButton34;
	public boolean soundActive27;
	public a_2 soundPlayer29;
	public Button padButton35;
	public boolean soundActive28;
	public a_2 soundPlayer30;
	public Button padButton36;
	public boolean soundActive29;
	public a_2 soundPlayer31;
	public Button padButton37;
	public boolean soundActive30;
	public a_2 soundPlayer32;
	public Button padButton38;
	public boolean soundActive31;
	public a_2 soundPlayer33;
	public Button padButton39;
	public boolean soundActive32;
	public a_2 soundPlayer34;
	public Button padButton40;
	public boolean soundActive33;
	public a_2 soundPlayer35;
	public Button padButton41;
	public boolean soundActive34;
	public a_2 soundPlayer36;
	public Button padButton42;
	public boolean soundActive35;
	public a_2 soundPlayer37;
	public Button padButton43;
	public boolean soundActive36;
	public a_2 soundPlayer38;
	public Button padButton44;
	public boolean soundActive37;
	public a_2 soundPlayer39;
	public Button padButton45;
	public boolean soundActive38;
	public a_2 soundPlayer40;
	public Button padButton46;
	public boolean soundActive39;
	public a_2 soundPlayer41;
	public Button padButton47;
	public boolean soundActive40;
	public a_2 soundPlayer42;
	public Button padButton48;
	public boolean soundActive41;
	public a_2 soundPlayer43;
	public Button padButton49;
	public boolean soundActive42;
	public a_2 soundPlayer44;
	public Button padButton50;
	public boolean soundActive43;
	public a_2 soundPlayer45;
	public Button padButton51;
	public boolean soundActive44;
	public a_2 soundPlayer46;
	public Button padButton52;
	public Button playbackButton;
	public boolean soundActive45;
	public Button padButton1;
	public Button padButton53;
	public MediaRecorder mediaRecorder;
	public boolean soundActive46;
	public Button padButton2;
	public Button padButton54;
	public Button padButton3;
	public Button padButton55;
	public Button padButton4;
	public Button padButton56;
	public Handler handler;
	public MediaPlayer effectPlayer;
	public Button padButton5;
	public Button controlButton1;
	public k adViewTop;
	public MediaPlayer introPlayer;
	public Button padButton6;
	public Button controlButton2;
	public k adViewBottom;
	public a_2 soundPlayer1;
	public Button padButton7;
	public Button controlButton3;
	public a_2 soundPlayer2;
	public Button padButton8;
	public Button controlButton4;
	public boolean soundActive1;
	public a_2 soundPlayer3;
	public Button padButton9;
	public Button controlButton5;
	public boolean soundActive2;
	public a_2 soundPlayer4;
	public Button padButton10;
	public Button controlButton6;
	public boolean soundActive3;
	public a_2 soundPlayer5;
	public Button padButton11;
	public Button controlButton7;
	public boolean soundActive4;
	public a_2 soundPlayer6;
	public Button padButton12;
	public Button controlButton8;
	public boolean soundActive5;
	public a_2 soundPlayer7;
	public Button padButton13;
	public Button controlButton9;
	public boolean soundActive6;
	public a_2 soundPlayer8;
	public Button padButton14;
	public Button controlButton10;
	public boolean soundActive7;
	public a_2 soundPlayer9;
	public Button padButton15;
	public Button controlButton11;
	public boolean soundActive8;
	public a_2 soundPlayer10;
	public Button padButton16;
	public Button controlButton12;
	public boolean soundActive9;
	public a_2 soundPlayer11;
	public Button padButton17;
	public Button recordButton;
	public boolean soundActive10;
	public a_2 soundPlayer12;
	public Button padButton18;
	public boolean soundActive11;
	public a_2 soundPlayer13;
	public Button padButton19;
	public boolean soundActive12;
	public a_2 soundPlayer14;
	public Button padButton20;
	public boolean soundActive13;
	public a_2 soundPlayer15;
	public Button padButton21;
	public boolean soundActive14;
	public a_2 soundPlayer16;
	public Button padButton22;
	public boolean soundActive15;
	public a_2 soundPlayer17;
	public Button padButton23;
	public boolean soundActive16;
	public a_2 soundPlayer18;
	public Button padButton24;
	public boolean soundActive17;
	public a_2 soundPlayer19;
	public Button padButton25;
	public boolean started = false;
	public boolean isRecording = false;
	public boolean playing = false;
	public Boolean firstRun;
	public boolean ready;
	public Boolean networkAvailable;

	// Plays the press animation on every pad button.
	public static void animatePadButtons(MainActivity activity) {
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
	 * This toggles recording from the microphone. The first tap builds and starts a recorder, and
	 * the next tap stops it, releases it and saves the file.
	 */
	public void RecordButton(View view) {
		if (Build.VERSION.SDK_INT >= 30) {
			// Android 11 and above: record into the app's external cache directory

			if (playing) {

				checkRecordPermissions();

			} else {

				if (mediaRecorder == null) {

					// On API 30 and above the file goes to the app's external cache directory, so
					// no shared-storage folder is created on this path.
					recordingPath = getExternalCacheDir().getAbsolutePath();

					// The name is made unique to the second: currentTimeMillis 1700000000123 gives
					// 1700000000, so two recordings started within the same second would share a
					// path.
					Long tsLong = System.currentTimeMillis() / 1000;
					// The file gets a ".wav" extension, but the format set below is MPEG-4 with
					// AAC, so the contents do not match the extension.
					recordingPath = recordingPath + "/Electro Dj Mixer" + tsLong.toString() + ".wav";

					mediaRecorder = new MediaRecorder();

					// MediaRecorder needs this order: source, then output format, then output file
					// and encoder. Calling setAudioEncoder before setOutputFormat throws
					// IllegalStateException.
					mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

					mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

					mediaRecorder.setOutputFile(recordingPath);
					mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
					// 96000 bits per second of AAC is about 12 KB of audio per second, roughly 720
					// KB per minute.
					mediaRecorder.setAudioEncodingBitRate(96000);

					// 44100 Hz is the standard sample rate for audio recording.
					mediaRecorder.setAudioSamplingRate(44100);
				}

			}

			// The branch is chosen from isRecording as it was on entry, so one tap either stops an
			// active recording or starts a new one, never both.
			boolean dodo = isRecording;

			try {
				if (dodo) {
					// The recorder must be released and nulled after stop; a stopped MediaRecorder
					// cannot be prepared again, and the null check above only builds a fresh one
					// when this field is null.
					mediaRecorder.stop();
					mediaRecorder.release();
					mediaRecorder = null;
					Toast.makeText(MainActivity.this, "Recording finished", Toast.LENGTH_SHORT).show();
					// On stop, all pad sounds are silenced and the recording player is stopped
					// before the flag is cleared. Only the API 30+ branch calls
					// stopRecordingPlayer; the older branch does not.
					stopAllSounds();

					stopRecordingPlayer();

					isRecording = false;
					// The interstitial is shown only after a recording has finished, never when
					// one starts.
					showInterstitialAd();
					recordButton.setBackgroundResource(R.drawable.rec);
				} else {


					// The return value is ignored, so prepare and start still run while the
					// permission dialog is showing; without RECORD_AUDIO, start fails and the
					// exception ends up in the catch below.
					checkRecordPermissions();

					// prepare() throws when mediaRecorder is null, which happens when playing is
					// true and no recorder was built above; the catch below then swallows it and
					// the UI stays in the not-recording state.
					mediaRecorder.prepare();
					mediaRecorder.start();

					// Playback becomes possible once a recording has started, since recordingPath
					// now names a file that is being written.
					playbackButton.setEnabled(true);
					Toast.makeText(MainActivity.this, "Recording start", Toast.LENGTH_SHORT).show();
					isRecording = true;
					recordButton.setBackgroundResource(R.drawable.pause);

				}
			} catch (Exception ex) {
				// Any failure from prepare, start or stop is only logged. isRecording and the
				// button image keep their previous state, so the next tap tries the same action
				// again.
				ex.printStackTrace();
			}
		} else {
			// Older versions: record into a folder on shared external storage

			if (playing) {

				checkRecordPermissions();

			} else {

				if (mediaRecorder == null) {

					File file;

					// On older versions the folder is created on shared external storage first.
					// mkdir creates only this one level and its result is ignored, so if it fails,
					// the error shows up later at prepare().
					file = new File(Environment.getExternalStorageDirectory() + "/" + "Electro Dj Mixer");
					if (!file.exists()) {
						file.mkdir();
					}


					// This is the same folder that was just created, and the file name inside it
					// repeats the folder name before the timestamp.
					recordingPath = Environment.getExternalStorageDirectory() + "/Electro Dj Mixer";
					Long tsLong = System.currentTimeMillis() / 1000;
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

			boolean dodo = isRecording;

			try {


				if (dodo) {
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
			}
		}
	}

	// Requests any missing recording permissions; returns true when all are already granted.
	public final boolean checkRecordPermissions() {
		// Both permissions are checked on every call. WRITE_EXTERNAL_STORAGE is requested even on
		// API 30 and above, where the cache-directory path does not need it.
		int recordAudioPermission =
				b.d.b.a_2.a(this, Manifest.permission.RECORD_AUDIO);

		int writeExternalStoragePermission = b.d.b.a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

		ArrayList<String> permissionsThatNeedToBeAsked = new ArrayList<String>();

		if (recordAudioPermission != PackageManager.PERMISSION_GRANTED) {
			permissionsThatNeedToBeAsked.add(Manifest.permission.RECORD_AUDIO);
		}

		if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
			permissionsThatNeedToBeAsked.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}

		// This request code is passed with the request, so the permission result can be matched to
		// this call.
		final int REQUEST_RECORD_AUDIO = 1;

		if (!permissionsThatNeedToBeAsked.isEmpty()) {
			String[] permissionsToAsk = permissionsThatNeedToBeAsked.toArray(new String[permissionsThatNeedToBeAsked.size()]);

			// From API 23, permissions are granted at runtime through requestPermissions. Below
			// that, the request is only posted to the main looper, and only when this activity is
			// a b_2.
			if (Build.VERSION.SDK_INT >= 23) {
				if (this instanceof c_2) {
					((c_2) this).a(REQUEST_RECORD_AUDIO);
				}
				requestPermissions(permissionsToAsk, REQUEST_RECORD_AUDIO);
			} else if (this instanceof b_2) {
				new Handler(Looper.getMainLooper()).post(new b.d.a.a_2(permissionsToAsk, this, REQUEST_RECORD_AUDIO));
			}

		} else {

			// This returns true only when nothing is missing. When a request was sent, it returns
			// false right away, before the user has answered.
			return true;
		}

		return false;

	}
}
