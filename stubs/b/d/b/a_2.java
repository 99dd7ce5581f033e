// Stand-in for the support library's permission check, which can't be had here.
package b.d.b;

import android.content.Context;
import android.os.Process;

public class a_2 {
  /** The permission's grant state for this process. */
  public static int a(Context context, String permission) {
    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }
}
