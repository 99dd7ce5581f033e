/*
 * Lists .mp3 and .wav files found under a storage folder, plays a tapped entry, and offers delete,
 * set-as-ringtone and share from a long-press menu. The chosen file's path is kept in selectedUri.
 * Share and ringtone can first pass through interstitialAd: when its a() returns true, f() is
 * called and the action waits for the listener's g() callback, which uses shareRequest to pick
 * share or ringtone. A single MediaPlayer is kept in mediaPlayer and released by stopPlayback on
 * each tap, on back and on pause.
 */
package com.norlanix;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import c.c.b.b.a.c_2;
import c.c.b.b.a.e;
import c.c.b.b.a.k;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class Pjesme extends Activity {
    public static final int defaultIndex = 0;
    public String[] songNames;
    public Uri selectedUri;
    public File selectedFile;
    public ListView songListView;
    public k interstitialAd;
    public ArrayList<File> songFiles;
    public MediaPlayer mediaPlayer;
    /**
     * True from a share request until shareSelectedFile finishes; g() reads it to choose sharing
     * over setting the ringtone.
     */
    public boolean shareRequest = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjesme);
        // Reset the VM policy so file URIs can be handed to other apps.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        this.interstitialAd = new k(this);
        this.interstitialAd.d("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        this.interstitialAd.b(new e(new e.a_2()));
        this.interstitialAd.b(new e(new e.a_2()));
        this.interstitialAd.c(new c_2() {
            @Override
            public void C() {
            }

            @Override
            public void g() {
                // Reload the ad, then run the action that was waiting for it.
                Pjesme.this.interstitialAd.b(new e(new e.a_2()));
                // The ringtone is the default branch, so any g() call without a pending share sets
                // the ringtone for selectedUri.
                if (Pjesme.this.shareRequest) {
                    Pjesme.this.shareSelectedFile();
                } else {
                    Pjesme.this.setAsRingtone();
                }
            }
        });
        this.songListView = findViewById(R.id.mySongListView);
        // Long-pressing a row builds its menu in onCreateContextMenu and handles the choice in
        // onContextItemSelected.
        registerForContextMenu(this.songListView);
        // Fills songFiles and songNames, which the click and menu handlers index by list position.
        loadSongList();
        this.songListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Releases any earlier player first, so only one song plays at a time.
                    Pjesme.this.stopPlayback();
                    // The Uri holds the plain file path, which later methods turn back into a File
                    // through String.valueOf.
                    Pjesme.this.selectedUri = Uri.parse(Pjesme.this.songFiles.get(position).toString());
                    // MediaPlayer.create returns null when it cannot prepare the source, so
                    // start() then throws, and the catch below finishes the activity.
                    Pjesme.this.mediaPlayer = MediaPlayer.create(getApplicationContext(), Pjesme.this.selectedUri);
                    Pjesme.this.mediaPlayer.start();
                } catch (Exception e) {
                    Pjesme.this.finish();
                    Toast.makeText(Pjesme.this, "Can't play song!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public final void requestWriteSettingsPermission() {
        // Only on API 23 and later, and only when not already allowed. The settings screen opens
        // without blocking, so the caller carries on at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(getApplicationContext())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 200);
            Toast.makeText(this, "Allow Ringtone permissions", Toast.LENGTH_LONG).show();
        }
    }

    public final void shareSelectedSong() {
        // Set before the ad check so that, if the ad path is taken, g() shares instead of setting
        // the ringtone.
        this.shareRequest = true;
        if (this.interstitialAd.a()) {
            this.interstitialAd.f();
        } else {
            shareSelectedFile();
        }
    }

    public void loadSongList() {
        File rootDirectory;
        try {
            // On API 30 and later the app's external cache directory is scanned, otherwise a fixed
            // folder at the root of external storage. A null cache directory throws, and the catch
            // shows a toast and finishes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                rootDirectory = new File(getExternalCacheDir().getAbsolutePath());
            } else {
                rootDirectory = new File(Environment.getExternalStorageDirectory() + "/Electro Dj Mixer");
            }
            this.songFiles = findSongFiles(rootDirectory);
            this.songNames = new String[this.songFiles.size()];
            for (int i = 0; i < this.songFiles.size(); i++) {
                // String.replace removes every occurrence, so "a.mp3" becomes "a". Each index
                // matches songFiles, so a list position maps to its file.
                this.songNames[i] = this.songFiles.get(i).getName().replace(".mp3", "").replace(".wav", "");
            }
            ArrayAdapter<String> songAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.songNames);
            this.songListView.setAdapter(songAdapter);
        } catch (Exception e) {
            Toast.makeText(this, "Memory could not be read\"!!", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public ArrayList<File> findSongFiles(File rootDirectory) {
        ArrayList<File> fileArrayList = new ArrayList<>();
        // listFiles() returns null for an unreadable or missing directory, and the resulting
        // exception reaches loadSongList's catch.
        for (File musicFile : rootDirectory.listFiles()) {
            // Hidden directories are skipped, but hidden files with a matching extension are still
            // listed. Extension matching is case-sensitive.
            if (musicFile.isDirectory() && !musicFile.isHidden()) {
                fileArrayList.addAll(findSongFiles(musicFile));
            } else if (musicFile.getName().endsWith(".mp3") || musicFile.getName().endsWith(".wav")) {
                fileArrayList.add(0, musicFile);
                // Sorting the whole list after each match keeps it in descending path order up to
                // that point; files from subdirectories visited later are appended in the order
                // their call returns them.
                Collections.sort(fileArrayList, Collections.reverseOrder());
            }
        }
        return fileArrayList;
    }

    public final void shareSelectedFile() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("audio/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM,
                MainActivity.sharedUri(this, new File(String.valueOf(this.selectedUri))));
        // Lets the receiving app read the shared content Uri.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share Sound File"));
        // Cleared after the chooser starts, so the next g() falls back to the ringtone branch.
        this.shareRequest = false;
    }

    public final boolean setAsRingtone() {
        try {
            File selectedFile = new File(String.valueOf(this.selectedUri));
            ContentValues valuesCV = new ContentValues();
            valuesCV.put(MediaStore.MediaColumns.DATA, selectedFile.getAbsolutePath());
            // Uses the field, set only from the context menu, so the title is the full path
            // string.
            valuesCV.put(MediaStore.MediaColumns.TITLE, String.valueOf(this.selectedFile));
            valuesCV.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
            valuesCV.put(MediaStore.Audio.Media.ARTIST, "Electro Dj pad");
            valuesCV.put(MediaStore.Audio.Media.IS_RINGTONE, Boolean.TRUE);
            valuesCV.put(MediaStore.Audio.Media.IS_NOTIFICATION, Boolean.FALSE);
            valuesCV.put(MediaStore.Audio.Media.IS_ALARM, Boolean.FALSE);
            valuesCV.put(MediaStore.Audio.Media.IS_MUSIC, Boolean.FALSE);
            // On API 29 and later the ringtone is set asynchronously once the media scanner
            // finishes, so the toast and the true result come before the scan completes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaScannerConnection.scanFile(this, new String[]{String.valueOf(selectedFile)}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        System.out.println("Ringtone file " + path + " was scanned seccessfully: " + uri);
                        // A non-empty path uses the scanned URI, and otherwise the URI built from
                        // the default ringtone path, and errors are swallowed.
                        if (path != null && !path.isEmpty()) {
                            try {
                                RingtoneManager.setActualDefaultRingtoneUri(Pjesme.this, RingtoneManager.TYPE_RINGTONE, uri);
                                return;
                            } catch (Throwable ignored) {
                                return;
                            }
                        }
                        String mAudioRingtonePath = Settings.System.DEFAULT_RINGTONE_URI.getPath();
                        Uri defaultUri = MediaStore.Audio.Media.getContentUriForPath(new File(mAudioRingtonePath).getAbsolutePath());
                        try {
                            RingtoneManager.setActualDefaultRingtoneUri(Pjesme.this, RingtoneManager.TYPE_RINGTONE, defaultUri);
                        } catch (Throwable ignored) {
                        }
                    }
                });
                Toast.makeText(this, "Ringtone has been set successfully", Toast.LENGTH_SHORT).show();
                return true;
            }
            valuesCV.put(MediaStore.MediaColumns.DATA, selectedFile.getAbsolutePath());
            Uri base = MediaStore.Audio.Media.getContentUriForPath(selectedFile.getAbsolutePath());
            // Removes any existing MediaStore row for this path before inserting, so the ringtone
            // points at a single fresh row.
            getContentResolver().delete(base, "_data=?", new String[]{selectedFile.getAbsolutePath()});
            Uri newUri = getContentResolver().insert(base, valuesCV);
            // The default ringtone becomes the Uri of the row just inserted.
            RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, newUri);
            Toast.makeText(this, "Ringtone saved!", Toast.LENGTH_LONG).show();
            getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(selectedFile.getAbsolutePath()), valuesCV);
            return true;
        } catch (Exception e) {
            // Any failure shows a toast and returns false; the callers in this class ignore the
            // return value.
            e.printStackTrace();
            Toast.makeText(this, "Something wrong!", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    public final void stopPlayback() {
        // After the first call the field is null, so repeated calls do nothing.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    @Override
    public void onBackPressed() {
        stopPlayback();
        finish();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        // The row position indexes songFiles directly, because songNames was built in the same
        // order.
        this.selectedUri = Uri.parse(this.songFiles.get(info.position).toString());
        File file = new File(String.valueOf(this.selectedUri));
        this.selectedFile = file;
        switch (item.getItemId()) {
            case R.id.delete:
                // The result of delete() is ignored; reloading from disk keeps the row visible if
                // the file could not be deleted.
                file.delete();
                loadSongList();
                return true;
            case R.id.ringtone:
                // The ringtone is attempted right after this call, now or through g(), whether or
                // not the user has granted the permission yet.
                requestWriteSettingsPermission();
                // The deferred ringtone depends on shareRequest being false when g() runs.
                if (this.interstitialAd.a()) {
                    this.interstitialAd.f();
                    return true;
                }
                setAsRingtone();
                return true;
            case R.id.share:
                shareSelectedSong();
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Only the song list gets this menu.
        if (v.getId() == R.id.mySongListView) {
            getMenuInflater().inflate(R.menu.menu_list, menu);
        }
    }

    @Override
    public void onPause() {
        // Stops and releases the player, so audio does not keep playing while the activity is in
        // the background.
        stopPlayback();
        super.onPause();
    }
}
