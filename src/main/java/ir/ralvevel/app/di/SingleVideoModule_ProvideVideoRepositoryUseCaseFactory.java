/*
 * Turns a VideoRepository into a VideoRepositoryUseCase through
 * SingleVideoModule.provideVideoRepositoryUseCase. The repository is taken from its provider
 * inside get on each call, not at construction. The module's result is checked for null before it
 * is returned.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.repository.VideoRepository;
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class SingleVideoModule_ProvideVideoRepositoryUseCaseFactory implements Factory<VideoRepositoryUseCase> {
  public final SingleVideoModule module;

  public final Provider<VideoRepository> videoRepositoryProvider;

  public SingleVideoModule_ProvideVideoRepositoryUseCaseFactory(SingleVideoModule module,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.module = module;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public VideoRepositoryUseCase get() {
    return provideVideoRepositoryUseCase(module, videoRepositoryProvider.get());
  }

  public static SingleVideoModule_ProvideVideoRepositoryUseCaseFactory create(
      SingleVideoModule module, Provider<VideoRepository> videoRepositoryProvider) {
    return new SingleVideoModule_ProvideVideoRepositoryUseCaseFactory(module, videoRepositoryProvider);
  }

  public static VideoRepositoryUseCase provideVideoRepositoryUseCase(SingleVideoModule instance,
      VideoRepository videoRepository) {
    // A null result from the module method is reported here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRepositoryUseCase(videoRepository));
  }
}
