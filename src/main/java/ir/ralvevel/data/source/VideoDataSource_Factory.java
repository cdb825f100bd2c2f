/*
 * Creates VideoDataSource objects from a video API service, an auth API service and preferences.
 * get reads the three providers in that order. newInstance then passes the values to the
 * VideoDataSource constructor, producing a separate object every call.
 */
package ir.ralvevel.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.api.AuthApiService;
import ir.ralvevel.data.api.VideoApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoDataSource_Factory implements Factory<VideoDataSource> {
  public final Provider<VideoApiService> videoApiServiceProvider;

  /**
   * AuthDataSource_Factory also takes an AuthApiService provider. Both factories read theirs
   * independently, so whether they share one service depends on the providers supplied.
   */
  public final Provider<AuthApiService> authApiServiceProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public VideoDataSource_Factory(Provider<VideoApiService> videoApiServiceProvider,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.videoApiServiceProvider = videoApiServiceProvider;
    this.authApiServiceProvider = authApiServiceProvider;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public VideoDataSource get() {
    // Each provider is read exactly once per call, in declaration order.
    return newInstance(videoApiServiceProvider.get(), authApiServiceProvider.get(), ralvevelPreferencesProvider.get());
  }

  public static VideoDataSource_Factory create(
      Provider<VideoApiService> videoApiServiceProvider,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new VideoDataSource_Factory(videoApiServiceProvider, authApiServiceProvider, ralvevelPreferencesProvider);
  }

  /**
   * Builds directly from concrete values, with the same parameter order get uses.
   */
  public static VideoDataSource newInstance(VideoApiService videoApiService,
      AuthApiService authApiService, RalvevelPreferences ralvevelPreferences) {
    return new VideoDataSource(videoApiService, authApiService, ralvevelPreferences);
  }
}
