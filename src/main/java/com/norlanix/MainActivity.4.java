package com.norlanix;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import c.b.a_2;
import c.c.b.b.a.k;

public class MainActivity extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener {

    public Button padButtonLowerS1, padButtonLowerT1, padButtonLowerU1, padButtonLowerV1, padButtonLowerW1, padButtonLowerX1,
    padButtonLowerC1, padButtonLowerF1, padButtonLowerG1, padButtonLowerQ2, extraButton1, extraButton3;

    public a_2 stoppedSlotD, playerSlotE, playerSlotF, playerSlotG,playerSlotY,playerSlotZ,
    			playerSlotI,playerSlotJ,playerSlotK,playerSlotL,playerSlotM,playerSlotR,playerSlotQ;
    public k adViewBottom;

    public boolean flagB, flagC,flagD,flagE,flagF,flagG,playingSlotI,
    				playingSlotJ,playingSlotK,playingSlotL,playingSlotM,cue22Started;
                  
    public boolean flagLowerA = false;
   
   
    public Boolean cachedBooleanE0;
   
    public a_2 pad28Player,pad29Player,pad30Player,pad31Player,pad32Player,pad33Player,
    			pad34Player;

    
    public boolean isRecording = false;
  
    public boolean isPlaying = false;


    
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode){
            case 1:
                // An empty grantResults array counts as a denial, so padButtonLowerQ2 stays in its
                // current enabled state.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                	isPlaying = false;
                    padButtonLowerQ2.setEnabled(true);
                }else{
                	// isPlaying is set to true on denial and false on grant, so it tracks the
                	// permission result rather than whether playback is running.
                	isPlaying = true;
                	Toast.makeText(this, "Accept permissions to use Recording ", Toast.LENGTH_SHORT).show();
                }
                // Returning here leaves request codes other than 1 with no handling at all.
                return;
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Titles are compared with ==, so a branch matches only when getTitle() returns the same
        // String instance that onCreateContextMenu passed to add(); any other title returns false.
        if (item.getTitle() == "Play Record") {
            item.getItemId();
            togglePlayRecording();
        } else if (item.getTitle() == "Share Record") {
            item.getItemId();
            shareOrShowAd();
        } else if (item.getTitle() == "Set as Ringtone") {
            item.getItemId();
            // requestWriteSettingsPermission() is called before the ringtone branch on every
            // selection, whichever branch then runs.
            requestWriteSettingsPermission();
            // When adViewBottom.a() is true, adViewBottom.f() runs instead of setAsRingtone(), so
            // the ringtone is not set on that selection.
            if (adViewBottom.a()) {
                adViewBottom.f();
            } else {
                setAsRingtone();
            }
        } else if (item.getTitle() == "Share with Friends") {
            item.getItemId();
            shareApp();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
        int viewId = view.getId();
        if (viewId == R.id.button3) {
            contextMenu.setHeaderTitle("Choose action");
            contextMenu.setHeaderIcon(R.drawable.play2);
            // All four items share the button's id, so onContextItemSelected tells them apart by
            // title alone.
            contextMenu.add(0, view.getId(), 0, "Play Record");
            contextMenu.add(0, view.getId(), 0, "Set as Ringtone");
            contextMenu.add(0, view.getId(), 0, "Share Record");
            contextMenu.add(0, view.getId(), 0, "Share with Friends");
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player is released after stop() and reset(); it must not be used again afterwards.
        if(mp!=null){
            mp.stop();
            mp.reset();
            mp.release();
        }
    }
    
    @Override
    public void onPause() {
        // Sounds and the recording player are stopped before super.onPause().
        stopAllSounds();
        stopRecordingPlayer();
        super.onPause();
    }
    
    // Each stopPlayer method stops and frees its player if it is playing and resets its pad.
    public final void stopPlayerY() {
    	// A player that exists but is not playing is neither released nor nulled, and its flag and
    	// pad animation are left as they are.
    	if(playerSlotY != null && playerSlotY.isPlaying()) {
          playerSlotY.stop();
          playerSlotY.release();
          // Nulling the field after release() makes a repeated call skip the block through the
          // null check.
          playerSlotY = null;
          flagB = false;
          padButtonLowerS1.clearAnimation();
        }
    }
    public final void stopPlayerI() {
    	if(playerSlotI != null && playerSlotI.isPlaying()) {
          playerSlotI.stop();
          playerSlotI.release();
          playerSlotI = null;
          playingSlotI = false;
          padButtonLowerC1.clearAnimation();
        }
    }
    
    public final void stopPlayerZ() {
    	if(playerSlotZ != null && playerSlotZ.isPlaying()) {
          playerSlotZ.stop();
          playerSlotZ.release();
          playerSlotZ = null;
          flagC = false;
          padButtonLowerT1.clearAnimation();
        }
    }
    
    public final void stopPlayerD() {
    	// stoppedSlotD follows the same pattern as the playerSlot fields and drives
    	// padButtonLowerU1.
    	if(stoppedSlotD != null && stoppedSlotD.isPlaying()) {
    	  stoppedSlotD.stop();
    	  stoppedSlotD.release();
    	  stoppedSlotD = null;
    	  flagD = false;
    	  padButtonLowerU1.clearAnimation();
    	}
    }
    
    public final void stopPlayerE() {
    	if(playerSlotE != null && playerSlotE.isPlaying()) {
    	  playerSlotE.stop();
    	  playerSlotE.release();
    	  playerSlotE = null;
    	  flagE = false;
    	  padButtonLowerV1.clearAnimation();
    	}
    }
    
    public final void stopPlayerF() {
    	if(playerSlotF != null && playerSlotF.isPlaying()) {
          playerSlotF.stop();
          playerSlotF.release();
          playerSlotF = null;
          flagF = false;
          padButtonLowerW1.clearAnimation();
        }
    }
    public final void stopPlayerG() {
    	if(playerSlotG != null && playerSlotG.isPlaying()) {
          playerSlotG.stop();
          playerSlotG.release();
          playerSlotG = null;
          flagG = false;
          padButtonLowerX1.clearAnimation();
    	}
    }
    public final void stopPlayerJ() {
    	if(playerSlotJ != null && playerSlotJ.isPlaying()) {
          playerSlotJ.stop();
          playerSlotJ.release();
          playerSlotJ = null;
          playingSlotJ = false;
          // The J and K slots animate extraButton1 and extraButton3 rather than a lettered pad.
          extraButton1.clearAnimation();
    	}
    }
    public final void stopPlayerK() {
    	if(playerSlotK != null && playerSlotK.isPlaying()) {
          playerSlotK.stop();
          playerSlotK.release();
          playerSlotK = null;
          playingSlotK = false;
          extraButton3.clearAnimation();
      	}
    }
    
    public final void stopPlayerL() {
    	if(playerSlotL != null && playerSlotL.isPlaying()) {
          playerSlotL.stop();
          playerSlotL.release();
          playerSlotL = null;
          playingSlotL = false;
          padButtonLowerF1.clearAnimation();
        }
    }
    
    public final void stopPlayerM() {
    	if(playerSlotM != null && playerSlotM.isPlaying()) {
          playerSlotM.stop();
          playerSlotM.release();
          playerSlotM = null;
          playingSlotM = false;
          padButtonLowerG1.clearAnimation();
      	}
    }

}
