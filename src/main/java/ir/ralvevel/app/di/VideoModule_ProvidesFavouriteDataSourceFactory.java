/*
 * Supplies a FavouriteDataSource built by VideoModule from a VideoApiService, a FavDAO and the app
 * preferences. create and the constructor only store the module and the three providers. get
 * resolves them in order (API service, DAO, preferences) and passes them to the static
 * providesFavouriteDataSource, which calls the module and checks the result. Because the factory
 * caches nothing, each get call makes the module build a data source again unless scoping
 * elsewhere reuses one.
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
public final class VideoModule_ProvidesFavouriteDataSourceFactory implements Factory<FavouriteDataSource> {
  public final VideoModule module;

  public final Provider<VideoApiService> videoApiServiceProvider;

  public final Provider<FavDAO> favDAOProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public VideoModule_ProvidesFavouriteDataSourceFactory(VideoModule module,
      Provider<VideoApiService> videoApiServiceProvider, Provider<FavDAO> favDAOProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.module = module;
    this.videoApiServiceProvider = videoApiServiceProvider;
    this.favDAOProvider = favDAOProvider;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public FavouriteDataSource get() {
    // The DAO provider is asked after the API service and before the preferences; an exception
    // from any provider ends the call before the module method runs.
    return providesFavouriteDataSource(module, videoApiServiceProvider.get(), favDAOProvider.get(), ralvevelPreferencesProvider.get());
  }

  public static VideoModule_ProvidesFavouriteDataSourceFactory create(VideoModule module,
      Provider<VideoApiService> videoApiServiceProvider, Provider<FavDAO> favDAOProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new VideoModule_ProvidesFavouriteDataSourceFactory(module, videoApiServiceProvider, favDAOProvider, ralvevelPreferencesProvider);
  }

  public static FavouriteDataSource providesFavouriteDataSource(VideoModule instance,
      VideoApiService videoApiService, FavDAO favDAO, RalvevelPreferences ralvevelPreferences) {
    // Throws a NullPointerException if the module returns null, so the graph never hands out a
    // null data source.
    return Preconditions.checkNotNullFromProvides(instance.providesFavouriteDataSource(videoApiService, favDAO, ralvevelPreferences));
  }
}
