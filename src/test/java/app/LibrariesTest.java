package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import app.datacollection.DataCollectionSettings;
import app.libversion.LibraryInfo;
import app.libversion.LibraryRegistry;
import app.libversion.LibraryVersionProvider;
import app.libversion.LibraryVersionRegistrar;
import app.libversion.LibraryVersionValue;
import app.libversion.VersionFromContext;

import c.c.d.k.d0;
import c.c.d.o.c_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {
  private static final String FLAG = "firebase_data_collection_default_enabled";
  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void noSharedRegistry() {
    LibraryRegistry.INSTANCE = null;
  }

  @Test
  public void providerTextHoldsTheContainerVersionsThenTheRegisteredOnes() {
    d0 container = new d0(context, new LibraryVersionValue("core", "1.0"));
    LibraryVersionProvider provider = (LibraryVersionProvider) LibraryVersionRegistrar.INSTANCE.a(container);
    assertEquals("core/1.0", provider.a());

    LibraryInfo fromContext = (LibraryInfo) new VersionFromContext("app",
        ctx -> ctx.getPackageName()).a(container);
    assertEquals(new LibraryVersionValue("app", "com.norlanix"), fromContext);
    LibraryRegistry.INSTANCE.libraries.add(fromContext);
    assertEquals("core/1.0 app/com.norlanix", provider.a());
  }

  @Test
  public void registrarHandsEveryProviderTheOneSharedRegistry() {
    LibraryVersionProvider first = (LibraryVersionProvider) LibraryVersionRegistrar.INSTANCE.a(new d0());
    LibraryVersionProvider second = (LibraryVersionProvider) LibraryVersionRegistrar.INSTANCE.a(new d0());
    assertSame(LibraryRegistry.INSTANCE, first.registry);
    assertSame(first.registry, second.registry);
  }

  @Test
  public void libraryVersionEqualsAnyLibraryInfoOfTheSameNameAndVersion() {
    LibraryInfo other = new LibraryInfo() {
      @Override
      public String getLibraryName() {
        return "core";
      }

      @Override
      public String getVersion() {
        return "1.0";
      }
    };
    assertTrue(new LibraryVersionValue("core", "1.0").equals(other));
    assertNotEquals(new LibraryVersionValue("core", "1.1"), other);
    assertNotEquals(new LibraryVersionValue("core", "1.0"), "core/1.0");
    assertEquals(new LibraryVersionValue("core", "1.0").hashCode(), new LibraryVersionValue("core", "1.0").hashCode());
  }

  @Test
  public void dataCollectionTakesTheStoredValueThenTheManifestFlagThenTrue() {
    assertTrue(new DataCollectionSettings(context, "none", new c_2()).dataCollectionEnabled);

    Bundle metaData = new Bundle();
    metaData.putBoolean(FLAG, false);
    shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
        .applicationInfo.metaData = metaData;
    assertFalse(new DataCollectionSettings(context, "manifest", new c_2()).dataCollectionEnabled);

    new DataCollectionSettings(context, "stored", new c_2()).preferences.edit().putBoolean(FLAG, true).commit();
    assertTrue(new DataCollectionSettings(context, "stored", new c_2()).dataCollectionEnabled);
  }
}
