/*
 * Component factory that creates a LibraryInfo with a fixed library name, getting the version when
 * create runs by passing the container's Context to the VersionSupplier.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class VersionFromContext implements ComponentFactory<LibraryInfo> {
  public final String libraryName;

  public final VersionSupplier versionSupplier;

  public VersionFromContext(String libraryName, VersionSupplier versionSupplier) {
    this.libraryName = libraryName;
    this.versionSupplier = versionSupplier;
  }

  @Override
  public LibraryInfo create(ComponentContainer container) {
    // If the supplier returns null, the LibraryVersionValue constructor throws
    // NullPointerException.
    String version = versionSupplier.getVersion(container.get(Context.class));
    return new LibraryVersionValue(libraryName, version);
  }
}
