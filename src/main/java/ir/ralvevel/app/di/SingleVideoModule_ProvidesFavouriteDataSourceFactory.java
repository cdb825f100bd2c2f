/*
 * Builds a FavouriteDataSource from a VideoApiService, a FavDAO and the preferences through
 * SingleVideoModule.providesFavouriteDataSource. The constructor and create only keep the module
 * and the three providers. get resolves the providers and delegates to the static
 * providesFavouriteDataSource, which null-checks the module's result. The static method's name
 * carries the same "provides" prefix as the module method it calls, unlike the "provide" used
 * elsewhere, so renaming one requires renaming the other.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.VideoApiService;
import ir.ralvevel.data.db.dao.FavDAO;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.source.FavouriteDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class SingleVideoModule_ProvidesFavouriteDataSourceFactory implements Factory<FavouriteDataSource> {
  public final SingleVideoModule module;

  public final Provider<VideoApiService> videoApiServiceProvider;

  public final Provider<FavDAO> favDAOProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public SingleVideoModule_ProvidesFavouriteDataSourceFactory(SingleVideoModule module,
      Provider<VideoApiService> videoApiServiceProvider, Provider<FavDAO> favDAOProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.module = module;
    this.videoApiServiceProvider = videoApiServiceProvider;
    this.favDAOProvider = favDAOProvider;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public FavouriteDataSource get() {
    // Providers are resolved in order API service, DAO, preferences; if one throws, the rest are
    // skipped and the module is never called.
    return providesFavouriteDataSource(module, videoApiServiceProvider.get(), favDAOProvider.get(), ralvevelPreferencesProvider.get());
  }

  public static SingleVideoModule_ProvidesFavouriteDataSourceFactory create(
      SingleVideoModule module, Provider<VideoApiService> videoApiServiceProvider,
      Provider<FavDAO> favDAOProvider, Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new SingleVideoModule_ProvidesFavouriteDataSourceFactory(module, videoApiServiceProvider, favDAOProvider, ralvevelPreferencesProvider);
  }

  public static FavouriteDataSource providesFavouriteDataSource(SingleVideoModule instance,
      VideoApiService videoApiService, FavDAO favDAO, RalvevelPreferences ralvevelPreferences) {
    // Direct callers must supply all three dependencies in the module's order, and a null return
    // from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFavouriteDataSource(videoApiService, favDAO, ralvevelPreferences));
  }
}
