/*
 * Supplies a VideoDataSource through VideoModule from a video API service, an auth API service and
 * the app preferences. SingleVideoModule has a factory of the same shape for the same type, and
 * the module instance passed to create decides whose method builds the data source. get resolves
 * the three providers in parameter order and hands them to the static providesVideoDataSource,
 * which calls the module and checks the result. Nothing is cached here, so every get reaches the
 * module method.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.AuthApiService;
import ir.ralvevel.data.api.VideoApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.source.VideoDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoModule_ProvidesVideoDataSourceFactory implements Factory<VideoDataSource> {
  public final VideoModule module;

  public final Provider<VideoApiService> videoApiServiceProvider;

  public final Provider<AuthApiService> authApiServiceProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public VideoModule_ProvidesVideoDataSourceFactory(VideoModule module,
      Provider<VideoApiService> videoApiServiceProvider,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.module = module;
    this.videoApiServiceProvider = videoApiServiceProvider;
    this.authApiServiceProvider = authApiServiceProvider;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public VideoDataSource get() {
    // Providers are read left to right: video API, auth API, preferences. If one throws, the later
    // providers and the module are not reached.
    return providesVideoDataSource(module, videoApiServiceProvider.get(), authApiServiceProvider.get(), ralvevelPreferencesProvider.get());
  }

  public static VideoModule_ProvidesVideoDataSourceFactory create(VideoModule module,
      Provider<VideoApiService> videoApiServiceProvider,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new VideoModule_ProvidesVideoDataSourceFactory(module, videoApiServiceProvider, authApiServiceProvider, ralvevelPreferencesProvider);
  }

  public static VideoDataSource providesVideoDataSource(VideoModule instance,
      VideoApiService videoApiService, AuthApiService authApiService,
      RalvevelPreferences ralvevelPreferences) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoDataSource(videoApiService, authApiService, ralvevelPreferences));
  }
}
