/*
 * Holds a process-wide set of LibraryInfo entries, reached through a volatile singleton field.
 */
package app.libversion;

import java.util.HashSet;
import java.util.Set;

public class LibraryRegistry {

  public final Set<LibraryInfo> libraries = new HashSet<>();

  // Created lazily by LibraryVersionRegistrar.
  public static volatile LibraryRegistry INSTANCE;

}
