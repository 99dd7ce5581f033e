package app.libversion;

/**
 * Reports the text of the libraries in use.
 */
public interface LibraryTextProvider {
  /**
   * Each entry reads name/version, and entries are separated by spaces, as LibrariesTest checks.
   */
  String getLibraryText();
}
