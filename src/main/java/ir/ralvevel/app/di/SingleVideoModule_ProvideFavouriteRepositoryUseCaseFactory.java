/*
 * Builds a FavouriteRepositoryUseCase from a FavouriteRepository via
 * SingleVideoModule.provideFavouriteRepositoryUseCase. get resolves the repository provider once
 * per call and forwards to the static method. That method throws a NullPointerException if the
 * module returns null.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.repository.FavouriteRepository;
import ir.ralvevel.domain.usecase.FavouriteRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class SingleVideoModule_ProvideFavouriteRepositoryUseCaseFactory implements Factory<FavouriteRepositoryUseCase> {
  public final SingleVideoModule module;

  /**
   * Stored unresolved, so building this factory never triggers construction of the repository.
   */
  public final Provider<FavouriteRepository> favouriteRepositoryProvider;

  public SingleVideoModule_ProvideFavouriteRepositoryUseCaseFactory(SingleVideoModule module,
      Provider<FavouriteRepository> favouriteRepositoryProvider) {
    this.module = module;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
  }

  @Override
  public FavouriteRepositoryUseCase get() {
    return provideFavouriteRepositoryUseCase(module, favouriteRepositoryProvider.get());
  }

  public static SingleVideoModule_ProvideFavouriteRepositoryUseCaseFactory create(
      SingleVideoModule module, Provider<FavouriteRepository> favouriteRepositoryProvider) {
    return new SingleVideoModule_ProvideFavouriteRepositoryUseCaseFactory(module, favouriteRepositoryProvider);
  }

  public static FavouriteRepositoryUseCase provideFavouriteRepositoryUseCase(
      SingleVideoModule instance, FavouriteRepository favouriteRepository) {
    // Callers holding a repository can use this directly; the module's result still goes through
    // the same non-null check.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouriteRepositoryUseCase(favouriteRepository));
  }
}
