package app.libversion;

import c.c.d.k.d0;

import java.util.Set;

public final class LibraryVersionRegistrar implements c.c.d.k.g {

  public static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar();

  /**
   * Pairs the LibraryInfo set from the container with the single shared registry.
   */
  @Override
  public final Object a(c.c.d.k.e container) {
    Set<LibraryInfo> versions = ((d0) container).c(LibraryInfo.class);
    // Lazily create the shared registry (double-checked locking).
    LibraryRegistry registry = LibraryRegistry.INSTANCE;
    if (registry == null) {
      synchronized (LibraryRegistry.class) {
        // Re-read under the lock so racing threads create only one registry. The field is
        // volatile, so readers see it fully built.
        registry = LibraryRegistry.INSTANCE;
        if (registry == null) {
          registry = new LibraryRegistry();
          LibraryRegistry.INSTANCE = registry;
        }
      }
    }
    return new LibraryVersionProvider(versions, registry);
  }
}
