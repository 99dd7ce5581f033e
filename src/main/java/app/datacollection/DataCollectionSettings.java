/*
 * Decides whether data collection is enabled for one persistence key and caches the answer in
 * dataCollectionEnabled when constructed. The constructor picks the storage context, opens a
 * preferences file named after the key, and then reads the flag. The lookup order is a stored
 * preference first, then the app manifest's meta-data, and finally a default of true.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

public class DataCollectionSettings {

  private static final String DATA_COLLECTION_DEFAULT_ENABLED = "firebase_data_collection_default_enabled";

  public final Context androidContext;


  public final SharedPreferences preferences;


  public final Publisher publisher;


  public boolean dataCollectionEnabled;

  public DataCollectionSettings(Context mainContext, String persistenceKey, Publisher publisher) {
    Context context;
    // On API 24 and later the preferences live in device-protected storage, which can be read
    // before the user unlocks the device.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      context = ContextCompat.createDeviceProtectedStorageContext(mainContext);
    } else {
      context = mainContext;
    }
    this.androidContext = context;
    // Each persistence key gets its own preferences file, so instances with different keys keep
    // separate flags.
    this.preferences = context.getSharedPreferences(
        "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
    this.publisher = publisher;
    // Read once here, so later changes to the preference or the manifest are not reflected in this
    // field.
    this.dataCollectionEnabled = readDataCollectionPreference();
  }

  private boolean readDataCollectionPreference() {
    if (preferences.contains(DATA_COLLECTION_DEFAULT_ENABLED)) {
      // The fallback true is never used, because contains() has already confirmed that the key is
      // present.
      return preferences.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED, true);
    }
    PackageManager packageManager = androidContext.getPackageManager();
    if (packageManager != null) {
      try {
        ApplicationInfo applicationInfo =
            packageManager.getApplicationInfo(androidContext.getPackageName(), PackageManager.GET_META_DATA);
        if (applicationInfo != null
            && applicationInfo.metaData != null
            && applicationInfo.metaData.containsKey(DATA_COLLECTION_DEFAULT_ENABLED)) {
          return applicationInfo.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED);
        }
      } catch (PackageManager.NameNotFoundException e) {
        // Fall back to the default below.
      }
    }
    // Reached when neither source holds the key or the package lookup fails, so collection
    // defaults to enabled.
    return true;
  }
}
