/*
 * Produces CharacterDataSource objects by reading a character API provider and a preferences
 * provider. Both values go to the CharacterDataSource constructor through newInstance. create and
 * the public constructor are interchangeable ways to obtain the factory.
 */
package ir.ralvevel.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.api.CharacterApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;

import javax.inject.Provider;

@DaggerGenerated
public final class CharacterDataSource_Factory implements Factory<CharacterDataSource> {
  public final Provider<CharacterApiService> characterApiServiceProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public CharacterDataSource_Factory(Provider<CharacterApiService> characterApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.characterApiServiceProvider = characterApiServiceProvider;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public CharacterDataSource get() {
    // The API provider is read before the preferences provider, and every call yields a new
    // CharacterDataSource.
    return newInstance(characterApiServiceProvider.get(), ralvevelPreferencesProvider.get());
  }

  public static CharacterDataSource_Factory create(
      Provider<CharacterApiService> characterApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new CharacterDataSource_Factory(characterApiServiceProvider, ralvevelPreferencesProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a CharacterDataSource without going
   * through providers.
   */
  public static CharacterDataSource newInstance(CharacterApiService characterApiService,
      RalvevelPreferences ralvevelPreferences) {
    return new CharacterDataSource(characterApiService, ralvevelPreferences);
  }
}
