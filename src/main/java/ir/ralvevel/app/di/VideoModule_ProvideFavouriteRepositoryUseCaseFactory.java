/*
 * Supplies a FavouriteRepositoryUseCase by passing a FavouriteRepository to
 * VideoModule.provideFavouriteRepositoryUseCase. The factory holds the module and the repository
 * provider. get resolves the repository anew on each call, then delegates to the static method,
 * which invokes the module and refuses a null result.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.repository.FavouriteRepository;
import ir.ralvevel.domain.usecase.FavouriteRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoModule_ProvideFavouriteRepositoryUseCaseFactory implements Factory<FavouriteRepositoryUseCase> {
  public final VideoModule module;

  public final Provider<FavouriteRepository> favouriteRepositoryProvider;

  public VideoModule_ProvideFavouriteRepositoryUseCaseFactory(VideoModule module,
      Provider<FavouriteRepository> favouriteRepositoryProvider) {
    this.module = module;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
  }

  @Override
  public FavouriteRepositoryUseCase get() {
    return provideFavouriteRepositoryUseCase(module, favouriteRepositoryProvider.get());
  }

  public static VideoModule_ProvideFavouriteRepositoryUseCaseFactory create(VideoModule module,
      Provider<FavouriteRepository> favouriteRepositoryProvider) {
    return new VideoModule_ProvideFavouriteRepositoryUseCaseFactory(module, favouriteRepositoryProvider);
  }

  public static FavouriteRepositoryUseCase provideFavouriteRepositoryUseCase(VideoModule instance,
      FavouriteRepository favouriteRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouriteRepositoryUseCase(favouriteRepository));
  }
}
