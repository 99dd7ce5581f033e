package com.norlanix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import audio.loop.LoopPlayer;

// Handles clicks on the loop pads, the cue pads and the effect buttons: each pad toggles its
// looping sound and its button animation, and starting a loop pad stops every other loop pad.
public class MainActivity extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener {
	/**
	 * Shared by all instances because they are static. They must be loaded before the first click,
	 * since every branch passes them to startAnimation.
	 */
	public static Animation clickAnimation, pressAnimation;
	
	/**
	 * A true flag means the pad's player was started and not yet stopped. Each click reads the
	 * flag to decide between start and stop.
	 */
	public boolean loop1Playing, loop2Playing, loop3Playing, loop4Playing, loop5Playing, loop6Playing, loop7Playing, loop8Playing, loop9Playing, loop10Playing, loop11Playing, loop12Playing, loop13Playing, loop14Playing, loop15Playing, loop16Playing, loop17Playing, loop18Playing, loop19Playing, loop20Playing, loop21Playing, loop22Playing, loop23Playing;
	/**
	 * Cue flags work like the loop flags, but setting one never clears another.
	 */
	public boolean cue1Playing, cue2Playing, cue3Playing, cue4Playing, cue5Playing, cue6Playing, cue7Playing, cue8Playing, cue9Playing, cue10Playing, cue11Playing, cue12Playing, cue13Playing, cue14Playing, cue15Playing, cue16Playing, cue17Playing, cue18Playing, cue19Playing, cue20Playing, cue21Playing, cue22Playing, cue23Playing;
	public boolean stateFlag = false;
	public Boolean storedFlag;
	
	/**
	 * Loop players are replaced on each start of their pad, as the onClick branches show.
	 */
	public LoopPlayer loop1Player, loop2Player, loop3Player, loop4Player, loop5Player, loop6Player, loop7Player, loop8Player, loop9Player, loop10Player, loop11Player, loop12Player, loop13Player, loop14Player, loop15Player, loop16Player, loop17Player, loop18Player, loop19Player, loop20Player, loop21Player, loop22Player, loop23Player;
	public LoopPlayer cue1Player, cue2Player, cue3Player, cue4Player, cue5Player, cue6Player, cue7Player, cue8Player, cue9Player, cue10Player, cue11Player, cue12Player, cue13Player, cue14Player, cue15Player, cue16Player, cue17Player, cue18Player, cue19Player, cue20Player, cue21Player, cue22Player, cue23Player;
	
	/**
	 * effectPlayer is overwritten on each effect press.
	 */
	public MediaPlayer introPlayer, effectPlayer;
	public Button loop1Button, loop2Button, loop3Button, loop4Button, loop5Button, loop6Button, loop7Button, loop8Button, loop9Button, loop10Button, loop11Button, loop12Button, loop13Button, loop14Button, loop15Button, loop16Button, loop17Button, loop18Button, loop19Button, loop20Button, loop21Button, loop22Button, loop23Button;
	public Button cue1Button, cue2Button, cue3Button, cue4Button, cue5Button, cue6Button, cue7Button, cue8Button, cue9Button, cue10Button, cue11Button, cue12Button, cue13Button, cue14Button, cue15Button, cue16Button, cue17Button, cue18Button, cue19Button, cue20Button, cue21Button, cue22Button, cue23Button;
	/**
	 * The effect buttons use ids b49 to b56 in onClick.
	 */
	public Button extraButton1, extraButton2, extraButton3, extraButton4;
	
	@Override
	public void onClick(final View v) {
		// Every click first plays clickAnimation on the clicked view, whatever it is. Pad branches
		// then also play pressAnimation on their own button field. Ids that match no branch, such
		// as b24 or b48, get only this animation.
		v.startAnimation(clickAnimation);
		
		if (v.getId() == R.id.b1) {
			if (!loop1Playing) {
				loop1Button.startAnimation(pressAnimation);
				// Each start makes a new LoopPlayer and overwrites loop1Player. The field
				// therefore always holds the player from the most recent start of this pad.
				loop1Player = LoopPlayer.create(this, R.raw.d1);
				loop1Player.setLooping(true);
				loop1Player.start();
				
				// Starting loop pad 1 stops the 22 other loop pads. So after any loop start, at
				// most one loop pad is left playing. Cue pads and effect buttons are never stopped
				// here, so they can play over any loop.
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
				
				// This flag is what the next click on b1 reads to choose between starting and
				// stopping. Pad 1 sets it after stopping the others; pads 2 to 23 set theirs
				// before.
				loop1Playing=true;
			} else {
				stopLoop1();
			}
		} else if (v.getId() == R.id.b2) {
			// Loop pads 2 to 23 use the same toggle as pad 1 with the branches in the other order.
			// Pad N plays raw resource dN with looping on, then stops every other loop pad.
			if (loop2Playing) {
				stopLoop2();
			} else {
				loop2Button.startAnimation(pressAnimation);
				loop2Player = LoopPlayer.create(this, R.raw.d2);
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
				loop3Player = LoopPlayer.create(this, R.raw.d3);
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
				loop4Player = LoopPlayer.create(this, R.raw.d4);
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
				loop5Player = LoopPlayer.create(this, R.raw.d5);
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
				loop6Player = LoopPlayer.create(this, R.raw.d6);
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
				loop7Player = LoopPlayer.create(this, R.raw.d7);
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
				loop8Player = LoopPlayer.create(this, R.raw.d8);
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
				loop9Player = LoopPlayer.create(this, R.raw.d9);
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
				loop10Player = LoopPlayer.create(this, R.raw.d10);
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
				loop11Player = LoopPlayer.create(this, R.raw.d11);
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
				loop12Player = LoopPlayer.create(this, R.raw.d12);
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
				loop13Player = LoopPlayer.create(this, R.raw.d13);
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
				loop14Player = LoopPlayer.create(this, R.raw.d14);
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
				loop15Player = LoopPlayer.create(this, R.raw.d15);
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
				loop16Player = LoopPlayer.create(this, R.raw.d16);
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
				loop17Player = LoopPlayer.create(this, R.raw.d17);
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
				loop18Player = LoopPlayer.create(this, R.raw.d18);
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
				loop19Player = LoopPlayer.create(this, R.raw.d19);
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
				loop20Player = LoopPlayer.create(this, R.raw.d20);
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
				loop21Player = LoopPlayer.create(this, R.raw.d21);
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
				loop22Player = LoopPlayer.create(this, R.raw.d22);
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
				loop23Player = LoopPlayer.create(this, R.raw.d23);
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
			// Cue pads b25 to b47 map to cue1 to cue23 and raw resources c1 to c23. Each toggles
			// only itself and stops no other pad, so any number of cues can loop at once.
			if (cue1Playing) {
				stopCue1();				
			} else {
				// The press animation runs only when the cue starts, not when it is stopped.
				cue1Button.startAnimation(pressAnimation);
				cue1Player = LoopPlayer.create(this, R.raw.c1);
				// Cues loop until clicked again; they do not stop when the sound ends.
				cue1Player.setLooping(true);
				cue1Player.start();
				cue1Playing=true;
			}			
		} else if (v.getId() == R.id.b26) {
			if (cue2Playing) {
				stopCue2();				
			} else {
				cue2Button.startAnimation(pressAnimation);
				cue2Player = LoopPlayer.create(this, R.raw.c2);
				cue2Player.setLooping(true);
				cue2Player.start();
				cue2Playing=true;
			}			
		} else if (v.getId() == R.id.b27) {
			if (cue3Playing) {
				stopCue3();				
			} else {
				cue3Button.startAnimation(pressAnimation);
				cue3Player = LoopPlayer.create(this, R.raw.c3);
				cue3Player.setLooping(true);
				cue3Player.start();
				cue3Playing=true;
			}			
		} else if (v.getId() == R.id.b28) {
			if (cue4Playing) {
				stopCue4();				
			} else {
				cue4Button.startAnimation(pressAnimation);
				cue4Player = LoopPlayer.create(this, R.raw.c4);
				cue4Player.setLooping(true);
				cue4Player.start();
				cue4Playing=true;
			}			
		} else if (v.getId() == R.id.b29) {
			if (cue5Playing) {
				stopCue5();				
			} else {
				cue5Button.startAnimation(pressAnimation);
				cue5Player = LoopPlayer.create(this, R.raw.c5);
				cue5Player.setLooping(true);
				cue5Player.start();
				cue5Playing=true;
			}			
		} else if (v.getId() == R.id.b30) {
			if (cue6Playing) {
				stopCue6();				
			} else {
				cue6Button.startAnimation(pressAnimation);
				cue6Player = LoopPlayer.create(this, R.raw.c6);
				cue6Player.setLooping(true);
				cue6Player.start();
				cue6Playing=true;
			}			
		} else if (v.getId() == R.id.b31) {
			if (cue7Playing) {
				stopCue7();				
			} else {
				cue7Button.startAnimation(pressAnimation);
				cue7Player = LoopPlayer.create(this, R.raw.c7);
				cue7Player.setLooping(true);
				cue7Player.start();
				cue7Playing=true;
			}			
		} else if (v.getId() == R.id.b32) {
			if (cue8Playing) {
				stopCue8();				
			} else {
				cue8Button.startAnimation(pressAnimation);
				cue8Player = LoopPlayer.create(this, R.raw.c8);
				cue8Player.setLooping(true);
				cue8Player.start();
				cue8Playing=true;
			}			
		} else if (v.getId() == R.id.b33) {
			if (cue9Playing) {
				stopCue9();				
			} else {
				cue9Button.startAnimation(pressAnimation);
				cue9Player = LoopPlayer.create(this, R.raw.c9);
				cue9Player.setLooping(true);
				cue9Player.start();
				cue9Playing=true;
			}			
		} else if (v.getId() == R.id.b34) {
			if (cue10Playing) {
				stopCue10();				
			} else {
				cue10Button.startAnimation(pressAnimation);
				cue10Player = LoopPlayer.create(this, R.raw.c10);
				cue10Player.setLooping(true);
				cue10Player.start();
				cue10Playing=true;
			}			
		} else if (v.getId() == R.id.b35) {
			if (cue11Playing) {
				stopCue11();				
			} else {
				cue11Button.startAnimation(pressAnimation);
				cue11Player = LoopPlayer.create(this, R.raw.c11);
				cue11Player.setLooping(true);
				cue11Player.start();
				cue11Playing=true;
			}			
		} else if (v.getId() == R.id.b36) {
			if (cue12Playing) {
				stopCue12();				
			} else {
				cue12Button.startAnimation(pressAnimation);
				cue12Player = LoopPlayer.create(this, R.raw.c12);
				cue12Player.setLooping(true);
				cue12Player.start();
				cue12Playing=true;
			}			
		} else if (v.getId() == R.id.b37) {
			if (cue13Playing) {
				stopCue13();				
			} else {
				cue13Button.startAnimation(pressAnimation);
				cue13Player = LoopPlayer.create(this, R.raw.c13);
				cue13Player.setLooping(true);
				cue13Player.start();
				cue13Playing=true;
			}			
		} else if (v.getId() == R.id.b38) {
			if (cue14Playing) {
				stopCue14();				
			} else {
				cue14Button.startAnimation(pressAnimation);
				cue14Player = LoopPlayer.create(this, R.raw.c14);
				cue14Player.setLooping(true);
				cue14Player.start();
				cue14Playing=true;
			}			
		} else if (v.getId() == R.id.b39) {
			if (cue15Playing) {
				stopCue15();				
			} else {
				cue15Button.startAnimation(pressAnimation);
				cue15Player = LoopPlayer.create(this, R.raw.c15);
				cue15Player.setLooping(true);
				cue15Player.start();
				cue15Playing=true;
			}			
		} else if (v.getId() == R.id.b40) {
			if (cue16Playing) {
				stopCue16();				
			} else {
				cue16Button.startAnimation(pressAnimation);
				cue16Player = LoopPlayer.create(this, R.raw.c16);
				cue16Player.setLooping(true);
				cue16Player.start();
				cue16Playing=true;
			}			
		} else if (v.getId() == R.id.b41) {
			if (cue17Playing) {
				stopCue17();				
			} else {
				cue17Button.startAnimation(pressAnimation);
				cue17Player = LoopPlayer.create(this, R.raw.c17);
				cue17Player.setLooping(true);
				cue17Player.start();
				cue17Playing=true;
			}			
		} else if (v.getId() == R.id.b42) {
			if (cue18Playing) {
				stopCue18();				
			} else {
				cue18Button.startAnimation(pressAnimation);
				cue18Player = LoopPlayer.create(this, R.raw.c18);
				cue18Player.setLooping(true);
				cue18Player.start();
				cue18Playing=true;
			}			
		} else if (v.getId() == R.id.b43) {
			if (cue19Playing) {
				stopCue19();				
			} else {
				cue19Button.startAnimation(pressAnimation);
				cue19Player = LoopPlayer.create(this, R.raw.c19);
				cue19Player.setLooping(true);
				cue19Player.start();
				cue19Playing=true;
			}			
		} else if (v.getId() == R.id.b44) {
			if (cue20Playing) {
				stopCue20();				
			} else {
				cue20Button.startAnimation(pressAnimation);
				cue20Player = LoopPlayer.create(this, R.raw.c20);
				cue20Player.setLooping(true);
				cue20Player.start();
				cue20Playing=true;
			}			
		} else if (v.getId() == R.id.b45) {
			if (cue21Playing) {
				stopCue21();				
			} else {
				cue21Button.startAnimation(pressAnimation);
				cue21Player = LoopPlayer.create(this, R.raw.c21);
				cue21Player.setLooping(true);
				cue21Player.start();
				cue21Playing=true;
			}			
		} else if (v.getId() == R.id.b46) {
			if (cue22Playing) {
				stopCue22();				
			} else {
				cue22Button.startAnimation(pressAnimation);
				cue22Player = LoopPlayer.create(this, R.raw.c22);
				cue22Player.setLooping(true);
				cue22Player.start();
				cue22Playing=true;
			}			
		} else if (v.getId() == R.id.b47) {
			if (cue23Playing) {
				stopCue23();				
			} else {
				cue23Button.startAnimation(pressAnimation);
				cue23Player = LoopPlayer.create(this, R.raw.c23);
				cue23Player.setLooping(true);
				cue23Player.start();
				cue23Playing=true;
			}			
		} else if (v.getId() == R.id.b49) {
			// Effect buttons b49 to b56 play raw resources tfx1 to tfx8 once, without looping.
			// Each press creates a new MediaPlayer and overwrites effectPlayer, so the field
			// refers only to the latest effect.
			effectPlayer = MediaPlayer.create(this, R.raw.tfx1);
			effectPlayer.start();
			effectPlayer.setOnCompletionListener(new MainActivity());
		} else if (v.getId() == R.id.b50) {
			effectPlayer = MediaPlayer.create(this, R.raw.tfx2);
			effectPlayer.start();
			effectPlayer.setOnCompletionListener(new MainActivity());
		} else if (v.getId() == R.id.b51) {
			effectPlayer = MediaPlayer.create(this, R.raw.tfx3);
			effectPlayer.start();
			effectPlayer.setOnCompletionListener(new MainActivity());
		} else if (v.getId() == R.id.b52) {
			effectPlayer = MediaPlayer.create(this, R.raw.tfx4);
			effectPlayer.start();
			effectPlayer.setOnCompletionListener(new MainActivity());
		} else if (v.getId() == R.id.b53) {
			effectPlayer = MediaPlayer.create(this, R.raw.tfx5);
			effectPlayer.start();
			effectPlayer.setOnCompletionListener(new MainActivity());
		} else if (v.getId() == R.id.b54) {
			effectPlayer = MediaPlayer.create(this, R.raw.tfx6);
			effectPlayer.start();
			effectPlayer.setOnCompletionListener(new MainActivity());
		} else if (v.getId() == R.id.b55) {
			effectPlayer = MediaPlayer.create(this, R.raw.tfx7);
			effectPlayer.start();
			effectPlayer.setOnCompletionListener(new MainActivity());
		} else if (v.getId() == R.id.b56) {
			effectPlayer = MediaPlayer.create(this, R.raw.tfx8);
			effectPlayer.start();
			effectPlayer.setOnCompletionListener(new MainActivity());
		} else if (v.getId() == R.id.btnMoreApps) {
			v.startAnimation(clickAnimation);
			// All sounds and the recording player are stopped before the view intent is sent, so
			// nothing keeps playing once another app takes the screen.
			stopAllSounds();
        	stopRecordingPlayer();
			// ACTION_VIEW with a web link is handed to whatever app claims the link. If none does,
			// startActivity throws ActivityNotFoundException, and nothing here catches it.
			final Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(android.net.Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
			startActivity(intent);
		} else if (v.getId() == R.id.btnStar) {
			v.startAnimation(clickAnimation);
			// Sounds are stopped before the dialog appears, so they stay stopped even if the user
			// picks Later.
			stopAllSounds();
        	stopRecordingPlayer();
			// The positive button opens the app's store page through a view intent. The negative
			// button has a null listener, so it only dismisses the dialog.
			new AlertDialog.Builder(this)
					.setIcon(R.drawable.star)
					.setTitle("Give a feedback!")
					.setMessage("Rate us 5-star to help make"+"\nElectro Dj even more awesome!"+"\nThanks!!")
					.setPositiveButton("Rate it now", new DialogInterface.OnClickListener(){
			                        // Runs only when the positive button is chosen.
			                        @Override
			                        public void onClick(DialogInterface dialog, int whichButton){
			                                final Intent intent = new Intent(Intent.ACTION_VIEW);
			                                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.norlanix"));
			                                startActivity(intent);
			                            }

					}).setNegativeButton("Later", null).show();
		}
	}
}
