/*
 * Turns a SharedPreferences provider into RalvevelPreferences objects: get resolves the provider
 * and forwards the result to newInstance, which runs the RalvevelPreferences constructor.
 */
package ir.ralvevel.data.preferences;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RalvevelPreferences; each get() constructs a fresh instance, so sharing one
 * instance depends on scoping applied around this factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RalvevelPreferences_Factory implements Factory<RalvevelPreferences> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public RalvevelPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RalvevelPreferences get() {
    // SharedPreferences is fetched here on each call rather than stored, so the factory holds only
    // the provider and the lookup happens once per built instance.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RalvevelPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RalvevelPreferences_Factory(sharedPreferencesProvider);
  }

  // This static entry point skips the provider entirely, so callers that already hold a
  // SharedPreferences can build an instance directly with it.
  public static RalvevelPreferences newInstance(SharedPreferences sharedPreferences) {
    return new RalvevelPreferences(sharedPreferences);
  }
}
