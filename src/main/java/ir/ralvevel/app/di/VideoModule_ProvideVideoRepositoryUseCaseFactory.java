/*
 * Builds a VideoRepositoryUseCase from a VideoRepository through
 * VideoModule.provideVideoRepositoryUseCase. get reads the repository provider each time and
 * forwards it, with the stored module, to the static method, which runs the module method and
 * checks its result.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.repository.VideoRepository;
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoModule_ProvideVideoRepositoryUseCaseFactory implements Factory<VideoRepositoryUseCase> {
  public final VideoModule module;

  public final Provider<VideoRepository> videoRepositoryProvider;

  public VideoModule_ProvideVideoRepositoryUseCaseFactory(VideoModule module,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.module = module;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public VideoRepositoryUseCase get() {
    return provideVideoRepositoryUseCase(module, videoRepositoryProvider.get());
  }

  public static VideoModule_ProvideVideoRepositoryUseCaseFactory create(VideoModule module,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new VideoModule_ProvideVideoRepositoryUseCaseFactory(module, videoRepositoryProvider);
  }

  public static VideoRepositoryUseCase provideVideoRepositoryUseCase(VideoModule instance,
      VideoRepository videoRepository) {
    // A null module result raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRepositoryUseCase(videoRepository));
  }
}
