/*
 * Assembles FavouriteDataSource objects from three providers: a video API service, a favourites
 * DAO and preferences. get reads them in that order. newInstance then calls the constructor with
 * the same order.
 */
package ir.ralvevel.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.api.VideoApiService;
import ir.ralvevel.data.db.dao.FavDAO;
import ir.ralvevel.data.preferences.RalvevelPreferences;

import javax.inject.Provider;

@DaggerGenerated
public final class FavouriteDataSource_Factory implements Factory<FavouriteDataSource> {
  public final Provider<VideoApiService> videoApiServiceProvider;

  /**
   * AuthDataSource_Factory also holds a FavDAO provider. Whether both factories receive the same
   * DAO object depends on the providers passed in.
   */
  public final Provider<FavDAO> favDAOProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public FavouriteDataSource_Factory(Provider<VideoApiService> videoApiServiceProvider,
      Provider<FavDAO> favDAOProvider, Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.videoApiServiceProvider = videoApiServiceProvider;
    this.favDAOProvider = favDAOProvider;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public FavouriteDataSource get() {
    // Returns a new FavouriteDataSource on every call and keeps no result between calls.
    return newInstance(videoApiServiceProvider.get(), favDAOProvider.get(), ralvevelPreferencesProvider.get());
  }

  public static FavouriteDataSource_Factory create(
      Provider<VideoApiService> videoApiServiceProvider, Provider<FavDAO> favDAOProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new FavouriteDataSource_Factory(videoApiServiceProvider, favDAOProvider, ralvevelPreferencesProvider);
  }

  public static FavouriteDataSource newInstance(VideoApiService videoApiService, FavDAO favDAO,
      RalvevelPreferences ralvevelPreferences) {
    return new FavouriteDataSource(videoApiService, favDAO, ralvevelPreferences);
  }
}
