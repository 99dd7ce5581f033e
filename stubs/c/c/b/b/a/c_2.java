// Stand-in for the ad library's ad listener, which can't be had here.
package c.c.b.b.a;

public abstract class c_2 {
  public void C() {
  }

  /** Runs when a shown ad is closed. */
  public void g() {
  }
}
