// Stand-in for the support library's permission request below API 23, which can't be had here:
// there the permissions are granted at install, so it reports each one's current state.
package b.d.a;

import android.app.Activity;

public class a_2 implements Runnable {
  private final String[] permissions;
  private final Activity activity;
  private final int requestCode;

  public a_2(String[] permissions, Activity activity, int requestCode) {
    this.permissions = permissions;
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  public void run() {
    int[] grantResults = new int[permissions.length];
    for (int i = 0; i < permissions.length; i++) {
      grantResults[i] = b.d.b.a_2.a(activity, permissions[i]);
    }
    ((b_2) activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
}
