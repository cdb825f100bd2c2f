/*
 * Yields a BaseRepositoryUseCase by taking a BaseRepository from its provider and passing it to
 * BaseModule.provideBaseRepositoryUseCase. Construction only stores the module and the provider,
 * and each get() resolves the repository and calls the module again.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.repository.BaseRepository;
import ir.ralvevel.domain.usecase.BaseRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseModule_ProvideBaseRepositoryUseCaseFactory implements Factory<BaseRepositoryUseCase> {
  public final BaseModule module;

  public final Provider<BaseRepository> baseRepositoryProvider;

  public BaseModule_ProvideBaseRepositoryUseCaseFactory(BaseModule module,
      Provider<BaseRepository> baseRepositoryProvider) {
    this.module = module;
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public BaseRepositoryUseCase get() {
    // Resolution happens here on every call, so each use case gets whatever repository the
    // provider returns at that moment.
    return provideBaseRepositoryUseCase(module, baseRepositoryProvider.get());
  }

  public static BaseModule_ProvideBaseRepositoryUseCaseFactory create(BaseModule module,
      Provider<BaseRepository> baseRepositoryProvider) {
    return new BaseModule_ProvideBaseRepositoryUseCaseFactory(module, baseRepositoryProvider);
  }

  public static BaseRepositoryUseCase provideBaseRepositoryUseCase(BaseModule instance,
      BaseRepository baseRepository) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseRepositoryUseCase(baseRepository));
  }
}
