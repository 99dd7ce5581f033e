package com.norlanix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app in Robolectric as a phone's launcher would and prints each control on the
 * screen. Run it with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

  @Test
  public void launch() throws Exception {
    // Robolectric's MediaPlayer needs to be told what each sound source holds.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
    Context context = RuntimeEnvironment.getApplication();
    // This is the intent a launcher would send. It is null when the manifest declares no launcher
    // activity, and the next line then throws.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start and resume and makes it visible, so the
    // views are laid out before printing.
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
    System.out.println("Started " + launcher.getSimpleName() + ", resumed");
    // Printing starts at the content frame, so the system decor is skipped.
    print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
  }

  private static void print(View view) {
    // Only text views with an id are printed, because the printed name comes from the id and NO_ID
    // has no entry name.
    if (view instanceof TextView && view.getId() != View.NO_ID) {
      System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": "
          + ((TextView) view).getText());
    }
    // The walk is depth-first, so controls print in layout order.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
