package app.libversion;

/**
 * Reports the text of the libraries in use.
 */
public interface h {
  String a();
}
