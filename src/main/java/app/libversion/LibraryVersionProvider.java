/*
 * Builds a space-separated "name/version" text. Libraries passed to the constructor are formatted
 * once and fixed. On each getLibraryText call, entries currently in the shared registry are
 * appended.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class LibraryVersionProvider implements LibraryTextProvider {

  public final String libraryText;

  public final LibraryRegistry registry;

  @Override
  public String getLibraryText() {
    Set<LibraryInfo> libs;
    // Locks on the registry's set itself, because the HashSet has no synchronization of its own.
    synchronized (registry.libraries) {
      libs = Collections.unmodifiableSet(registry.libraries);
    }
    // With an empty registry, the text formatted at construction is returned unchanged.
    if (libs.isEmpty()) {
      return libraryText;
    } else {
      StringBuilder result = new StringBuilder(libraryText);

      // Separates the fixed text from the registry entries: fixed "a/1" with registry {b/2} gives
      // "a/1 b/2".
      result.append(' ');

      Set<LibraryInfo> registered;
      synchronized (registry.libraries) {
        registered = Collections.unmodifiableSet(registry.libraries);
      }
      result.append(formatLibraries(registered));

      return result.toString();
    }
  }

  public LibraryVersionProvider(
      Set<LibraryInfo> libraries,
      LibraryRegistry registry) {
    this.libraryText = formatLibraries(libraries);
    this.registry = registry;
  }

  /**
   * Each entry becomes name/version with one space between entries and none at the end. An empty
   * set gives "". The order follows the set's iteration order.
   */
  public static String formatLibraries(Set<LibraryInfo> libraries) {
    StringBuilder result = new StringBuilder();
    for (Iterator<LibraryInfo> iterator = libraries.iterator(); iterator.hasNext(); ) {
      LibraryInfo library = iterator.next();
      result.append(library.getLibraryName());
      result.append('/');
      result.append(library.getVersion());
      if (iterator.hasNext()) {
        result.append(' ');
      }
    }
    return result.toString();
  }
}
