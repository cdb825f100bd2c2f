/*
 * Produces a CharacterDataSource by handing a CharacterApiService and RalvevelPreferences, both
 * drawn from providers, to CharacterModule.provideCharacterDataSource. The constructor and create
 * only store references, and dependencies are resolved when get() runs. Every get() call repeats
 * both lookups and the module call, since no result is kept here.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.CharacterApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.source.CharacterDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class CharacterModule_ProvideCharacterDataSourceFactory implements Factory<CharacterDataSource> {
  /**
   * The module instance whose method builds the data source; the static helper receives it as an
   * argument instead of using a shared singleton.
   */
  public final CharacterModule module;

  public final Provider<CharacterApiService> characterApiServiceProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public CharacterModule_ProvideCharacterDataSourceFactory(CharacterModule module,
      Provider<CharacterApiService> characterApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.module = module;
    this.characterApiServiceProvider = characterApiServiceProvider;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public CharacterDataSource get() {
    // The API service is requested before the preferences, following argument order, so an
    // exception from the first lookup stops the second.
    return provideCharacterDataSource(module, characterApiServiceProvider.get(), ralvevelPreferencesProvider.get());
  }

  public static CharacterModule_ProvideCharacterDataSourceFactory create(CharacterModule module,
      Provider<CharacterApiService> characterApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new CharacterModule_ProvideCharacterDataSourceFactory(module, characterApiServiceProvider, ralvevelPreferencesProvider);
  }

  public static CharacterDataSource provideCharacterDataSource(CharacterModule instance,
      CharacterApiService characterApiService, RalvevelPreferences ralvevelPreferences) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCharacterDataSource(characterApiService, ralvevelPreferences));
  }
}
