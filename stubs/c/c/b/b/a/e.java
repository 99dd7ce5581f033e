// Stand-in for the ad library's ad request and its builder, which can't be had here.
package c.c.b.b.a;

public class e {
  public e(a_2 builder) {
  }

  public static class a_2 {
  }
}
