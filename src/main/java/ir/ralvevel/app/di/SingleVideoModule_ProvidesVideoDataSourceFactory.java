/*
 * Supplies a VideoDataSource by asking SingleVideoModule to build one from a video API service, an
 * auth API service and the app preferences. The graph makes this factory through create, passing
 * the module and one Provider per input. Each get call pulls a value from every provider and hands
 * them to the static providesVideoDataSource, which calls the module and rejects a null result.
 * The factory keeps no instance of its own, so any sharing of the data source depends on the
 * providers and the scope around this binding.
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
public final class SingleVideoModule_ProvidesVideoDataSourceFactory implements Factory<VideoDataSource> {
  public final SingleVideoModule module;

  public final Provider<VideoApiService> videoApiServiceProvider;

  public final Provider<AuthApiService> authApiServiceProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public SingleVideoModule_ProvidesVideoDataSourceFactory(SingleVideoModule module,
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
    // Providers are read left to right: video API, then auth API, then preferences. A provider
    // that throws stops the call before the module method runs.
    return providesVideoDataSource(module, videoApiServiceProvider.get(), authApiServiceProvider.get(), ralvevelPreferencesProvider.get());
  }

  public static SingleVideoModule_ProvidesVideoDataSourceFactory create(SingleVideoModule module,
      Provider<VideoApiService> videoApiServiceProvider,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new SingleVideoModule_ProvidesVideoDataSourceFactory(module, videoApiServiceProvider, authApiServiceProvider, ralvevelPreferencesProvider);
  }

  public static VideoDataSource providesVideoDataSource(SingleVideoModule instance,
      VideoApiService videoApiService, AuthApiService authApiService,
      RalvevelPreferences ralvevelPreferences) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoDataSource(videoApiService, authApiService, ralvevelPreferences));
  }
}
