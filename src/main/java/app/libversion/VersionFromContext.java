package app.libversion;

import android.content.Context;

import c.c.d.k.d0;
import app.libversion.g;

public final class VersionFromContext implements c.c.d.k.g {
  public final String libraryName;

  public final g versionSupplier;

  /**
   * For a library whose version is only known at runtime from a Context.
   */
  public VersionFromContext(String libraryName, g versionSupplier) {
    this.libraryName = libraryName;
    this.versionSupplier = versionSupplier;
  }

  /**
   * Each call asks the supplier for the version using the container's Context.
   */
  @Override
  public Object a(c.c.d.k.e container) {
    String version = versionSupplier.a((Context) ((d0) container).a(Context.class));
    return new LibraryVersionValue(libraryName, version);
  }
}
