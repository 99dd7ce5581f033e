// Stand-in for the component library's container, which can't be had here.
package c.c.d.k;

public interface e {
}
