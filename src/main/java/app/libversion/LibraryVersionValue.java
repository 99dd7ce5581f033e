/*
 * Immutable LibraryInfo whose fields are null-checked at construction, with equality and hashing
 * based on both fields.
 */
package app.libversion;

import javax.annotation.Nonnull;

public final class LibraryVersionValue extends LibraryInfo {

  public final String libraryName;

  public final String version;

  public LibraryVersionValue(String libraryName, String version) {
    // A null name is rejected before the version is checked, so a call with both null reports
    // "Null libraryName".
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Nonnull
  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Nonnull
  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LibraryInfo, not only this class, so two entries with the same name and version
    // count as equal and a HashSet keeps one of them.
    if (o instanceof LibraryInfo) {
      LibraryInfo that = (LibraryInfo) o;
      return
          this.libraryName.equals(that.getLibraryName())
              && this.version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes ((1 * 1000003) ^ nameHash) * 1000003 ^ versionHash with wrapping int arithmetic, so
    // equal field values always give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName
        + ", "
        + "version=" + version
        + "}";
  }

}
