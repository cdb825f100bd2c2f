/*
 * Supplies the RalvevelPreferences built by PreferencesModule from SharedPreferences, which it
 * fetches from its provider on every get() call; the SharedPreferences themselves come from the
 * application Context.
 */
package ir.ralvevel.app.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.preferences.RalvevelPreferences;

import javax.inject.Provider;

/**
 * Wraps SharedPreferences in RalvevelPreferences, which the header interceptor and token refresher
 * factories both depend on.
 */
@DaggerGenerated
public final class PreferencesModule_ProvideRalvevelPreferencesFactory implements Factory<RalvevelPreferences> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesModule_ProvideRalvevelPreferencesFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RalvevelPreferences get() {
    return provideRalvevelPreferences(sharedPreferencesProvider.get());
  }

  public static PreferencesModule_ProvideRalvevelPreferencesFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The provider is stored, not called, so SharedPreferences are first read when get() runs.
    return new PreferencesModule_ProvideRalvevelPreferencesFactory(sharedPreferencesProvider);
  }

  public static RalvevelPreferences provideRalvevelPreferences(SharedPreferences sharedPreferences) {
    // PreferencesModule is reached through its shared INSTANCE rather than a passed module, and a
    // null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.provideRalvevelPreferences(sharedPreferences));
  }
}
