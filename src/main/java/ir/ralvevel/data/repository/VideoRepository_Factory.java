/*
 * Creates VideoRepository objects for Dagger. create wraps a VideoDataSource provider, get
 * resolves it and calls newInstance, and newInstance constructs the repository around that data
 * source.
 */
package ir.ralvevel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.source.VideoDataSource;

import javax.inject.Provider;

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
public final class VideoRepository_Factory implements Factory<VideoRepository> {
  public final Provider<VideoDataSource> videoDataSourceProvider;

  public VideoRepository_Factory(Provider<VideoDataSource> videoDataSourceProvider) {
    this.videoDataSourceProvider = videoDataSourceProvider;
  }

  @Override
  public VideoRepository get() {
    return newInstance(videoDataSourceProvider.get());
  }

  public static VideoRepository_Factory create(Provider<VideoDataSource> videoDataSourceProvider) {
    return new VideoRepository_Factory(videoDataSourceProvider);
  }

  // Lets callers build a VideoRepository from a data source they already hold, without going
  // through a provider or this factory's state.
  public static VideoRepository newInstance(VideoDataSource videoDataSource) {
    return new VideoRepository(videoDataSource);
  }
}
