// Stand-in for the ad library's interstitial ad, which can't be had here; no ad service is
// reached. It behaves like an ad that loads on each request and that the user closes at once.
package c.c.b.b.a;

import android.content.Context;

public class k {
  private boolean loaded;
  private c_2 listener;

  public k(Context context) {
  }

  /** Sets the ad unit. */
  public void d(String adUnitId) {
  }

  /** Loads an ad for the request. */
  public void b(e request) {
    loaded = true;
  }

  public void c(c_2 listener) {
    this.listener = listener;
  }

  /** Whether an ad is loaded. */
  public boolean a() {
    return loaded;
  }

  /** Shows the loaded ad; the user closes it at once. */
  public void f() {
    loaded = false;
    if (listener != null) {
      listener.g();
    }
  }
}
