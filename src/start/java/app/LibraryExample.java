/*
 * Builds a Firebase ComponentRuntime that holds the application Context and two LibraryInfo set
 * entries, asks the registrar for a LibraryVersionProvider, and prints its text. It adds two more
 * entries to the shared LibraryRegistry list and prints the text again; the tests expect this
 * second text to include the added entries. Last, it builds DataCollectionSettings from the
 * container's Publisher and prints the flag it resolved.
 */
package app;

import android.content.Context;

import app.datacollection.DataCollectionSettings;
import app.libversion.LibraryInfo;
import app.libversion.LibraryRegistry;
import app.libversion.LibraryVersionProvider;
import app.libversion.LibraryVersionRegistrar;
import app.libversion.LibraryVersionValue;
import app.libversion.VersionFromContext;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.events.Publisher;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library parts as the app's component setup uses them. Run it with:
 * mvn -q test -Dtest=LibraryExample
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

  @Test
  public void run() {
    Context context = RuntimeEnvironment.getApplication();
    // Runnable::run as the executor does the runtime's work on the calling thread, and the empty
    // registrar list means only the three components given here are in the container.
    ComponentRuntime container = new ComponentRuntime(Runnable::run, Collections.emptyList(),
        Component.of(context, Context.class),
        Component.intoSet(new LibraryVersionValue("core", "1.0.0"), LibraryInfo.class),
        Component.intoSet(new LibraryVersionValue("media", "2.3.1"), LibraryInfo.class));
    LibraryVersionProvider provider = LibraryVersionRegistrar.INSTANCE.create(container);
    System.out.println("Libraries: " + provider.getLibraryText());

    // VersionFromContext pairs a name with a function of the Context, and create resolves it
    // against the container; here the function turns the target SDK level into the version string.
    LibraryInfo fromContext = new VersionFromContext("app-target-sdk",
        ctx -> String.valueOf(ctx.getApplicationInfo().targetSdkVersion)).create(container);
    // The adds are made while holding the list's own monitor, so code that synchronizes on the
    // same list can't interleave with them.
    synchronized (LibraryRegistry.INSTANCE.libraries) {
      LibraryRegistry.INSTANCE.libraries.add(fromContext);
      LibraryRegistry.INSTANCE.libraries.add(new LibraryVersionValue("kotlin", "1.9.0"));
    }
    System.out.println("Libraries: " + provider.getLibraryText());

    // Reads the data collection flag under the name "example"; with no stored value and no
    // manifest flag the tests expect true.
    DataCollectionSettings settings = new DataCollectionSettings(context, "example",
        container.get(Publisher.class));
    System.out.println("Data collection enabled: " + settings.dataCollectionEnabled);
  }
}
