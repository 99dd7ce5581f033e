// Stand-in for the component library's options value, which can't be had here.
package c.c.d.o;

public final class c_2 {
}
