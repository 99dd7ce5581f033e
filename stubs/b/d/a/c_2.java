// Stand-in for the support library's request code validator, which can't be had here.
package b.d.a;

public interface c_2 {
  void a(int requestCode);
}
