package app;

import android.content.Context;

import app.datacollection.DataCollectionSettings;
import app.libversion.LibraryInfo;
import app.libversion.LibraryRegistry;
import app.libversion.LibraryVersionProvider;
import app.libversion.LibraryVersionRegistrar;
import app.libversion.LibraryVersionValue;
import app.libversion.VersionFromContext;

import c.c.d.k.d0;
import c.c.d.o.c_2;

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
    d0 container = new d0(context,
        new LibraryVersionValue("core", "1.0.0"), new LibraryVersionValue("media", "2.3.1"));
    LibraryVersionProvider provider = (LibraryVersionProvider) LibraryVersionRegistrar.INSTANCE.a(container);
    System.out.println("Libraries: " + provider.a());

    LibraryInfo fromContext = (LibraryInfo) new VersionFromContext("app-target-sdk",
        ctx -> String.valueOf(ctx.getApplicationInfo().targetSdkVersion)).a(container);
    synchronized (LibraryRegistry.INSTANCE.libraries) {
      LibraryRegistry.INSTANCE.libraries.add(fromContext);
      LibraryRegistry.INSTANCE.libraries.add(new LibraryVersionValue("kotlin", "1.9.0"));
    }
    System.out.println("Libraries: " + provider.a());

    DataCollectionSettings settings = new DataCollectionSettings(context, "example", new c_2());
    System.out.println("Data collection enabled: " + settings.dataCollectionEnabled);
  }
}
