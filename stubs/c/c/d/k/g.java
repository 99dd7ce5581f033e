// Stand-in for the component library's factory, which can't be had here.
package c.c.d.k;

public interface g {
  Object a(e container);
}
