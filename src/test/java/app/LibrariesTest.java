/*
 * Checks the library version parts and the data collection settings under Robolectric. The
 * registry is a static singleton, so each test clears it first, and the registrar is then expected
 * to make one and give that same object to every provider it creates. The tests pin the text
 * format (name/version entries joined by a space, container entries before registry ones), the
 * equality rule of LibraryVersionValue, and the order in which the data collection flag is looked
 * up.
 */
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

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.events.Publisher;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {
  /**
   * This key serves both as the manifest meta-data name and as the preference key, as the last
   * test shows.
   */
  private static final String FLAG = "firebase_data_collection_default_enabled";
  /**
   * A Publisher that drops every event, enough for settings that publish nothing in these tests.
   */
  private static final Publisher NO_EVENTS = event -> { };
  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void noSharedRegistry() {
    // Without this reset, entries added by an earlier test would show up in this test's text; with
    // it, the registrar has to build a fresh registry.
    LibraryRegistry.INSTANCE = null;
  }

  @Test
  public void providerTextHoldsTheContainerVersionsThenTheRegisteredOnes() {
    ComponentRuntime container = new ComponentRuntime(Runnable::run, Collections.emptyList(),
        Component.of(context, Context.class),
        Component.intoSet(new LibraryVersionValue("core", "1.0"), LibraryInfo.class));
    LibraryVersionProvider provider = LibraryVersionRegistrar.INSTANCE.create(container);
    assertEquals("core/1.0", provider.getLibraryText());

    LibraryInfo fromContext = new VersionFromContext("app",
        ctx -> ctx.getPackageName()).create(container);
    // The package name becomes the version, and equality with a plain LibraryVersionValue shows
    // that create returns a value compared by name and version.
    assertEquals(new LibraryVersionValue("app", "com.norlanix"), fromContext);
    LibraryRegistry.INSTANCE.libraries.add(fromContext);
    // The entry was added after the provider was made and still shows, placed after the container
    // entry.
    assertEquals("core/1.0 app/com.norlanix", provider.getLibraryText());
  }

  @Test
  public void registrarHandsEveryProviderTheOneSharedRegistry() {
    ComponentRuntime container = new ComponentRuntime(Runnable::run, Collections.emptyList());
    LibraryVersionProvider first = LibraryVersionRegistrar.INSTANCE.create(container);
    LibraryVersionProvider second = LibraryVersionRegistrar.INSTANCE.create(container);
    assertSame(LibraryRegistry.INSTANCE, first.registry);
    assertSame(first.registry, second.registry);
  }

  @Test
  public void libraryVersionEqualsAnyLibraryInfoOfTheSameNameAndVersion() {
    // An anonymous LibraryInfo shows that equality holds across types, not only between two
    // LibraryVersionValue objects.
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
    // A String that matches the text form is still not equal.
    assertNotEquals(new LibraryVersionValue("core", "1.0"), "core/1.0");
    assertEquals(new LibraryVersionValue("core", "1.0").hashCode(), new LibraryVersionValue("core", "1.0").hashCode());
  }

  @Test
  public void dataCollectionTakesTheStoredValueThenTheManifestFlagThenTrue() {
    // With no stored value and no manifest meta-data, the default is true.
    assertTrue(new DataCollectionSettings(context, "none", NO_EVENTS).dataCollectionEnabled);

    Bundle metaData = new Bundle();
    metaData.putBoolean(FLAG, false);
    // Robolectric's package info is changed in place, so the app now reads false from its manifest
    // meta-data.
    shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
        .applicationInfo.metaData = metaData;
    assertFalse(new DataCollectionSettings(context, "manifest", NO_EVENTS).dataCollectionEnabled);

    // One instance writes true into its preferences, and a new instance under the same name then
    // reads it and takes it over the manifest's false.
    new DataCollectionSettings(context, "stored", NO_EVENTS).preferences.edit().putBoolean(FLAG, true).commit();
    assertTrue(new DataCollectionSettings(context, "stored", NO_EVENTS).dataCollectionEnabled);
  }
}
