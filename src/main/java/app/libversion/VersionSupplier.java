package app.libversion;

import android.content.Context;

/**
 * Gives a library's version, read from a Context.
 */
public interface VersionSupplier {
  /**
   * It has a single abstract method, so a lambda such as ctx -> ctx.getPackageName() can supply
   * it.
   */
  String getVersion(Context context);
}
