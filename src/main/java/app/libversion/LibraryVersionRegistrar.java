/*
 * Component factory, shared through INSTANCE, that builds a LibraryVersionProvider from every
 * LibraryInfo in the container plus the process-wide LibraryRegistry.
 */
package app.libversion;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class LibraryVersionRegistrar implements ComponentFactory<LibraryVersionProvider> {

  public static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar();

  @Override
  public final LibraryVersionProvider create(ComponentContainer container) {
    // Collects all LibraryInfo components registered in the container.
    Set<LibraryInfo> versions = container.setOf(LibraryInfo.class);
    // Lazily create the shared registry (double-checked locking).
    LibraryRegistry registry = LibraryRegistry.INSTANCE;
    if (registry == null) {
      synchronized (LibraryRegistry.class) {
        // Re-reads inside the lock so that two threads passing the first null check together still
        // create only one registry.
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
