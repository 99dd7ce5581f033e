// Stand-in for the component library's container, which can't be had here: it hands out the
// components it was built with.
package c.c.d.k;

import java.util.HashSet;
import java.util.Set;

public class d0 implements e {
  private final Object[] components;

  public d0(Object... components) {
    this.components = components;
  }

  /** The component of that type. */
  public <T> T a(Class<T> type) {
    for (Object component : components) {
      if (type.isInstance(component)) {
        return type.cast(component);
      }
    }
    return null;
  }

  /** The set of components of that type. */
  public <T> Set<T> c(Class<T> type) {
    Set<T> result = new HashSet<>();
    for (Object component : components) {
      if (type.isInstance(component)) {
        result.add(type.cast(component));
      }
    }
    return result;
  }
}
