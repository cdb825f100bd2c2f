/*
 * Wraps an UpdateRepository as UpdateRepositoryUseCases by calling
 * UpdateModule.provideUpdateRepositoryUseCase. get takes the repository from its provider on every
 * call and passes it with the stored module to the static method. That method can also be called
 * directly, without a Provider.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.repository.UpdateRepository;
import ir.ralvevel.domain.usecase.UpdateRepositoryUseCases;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateModule_ProvideUpdateRepositoryUseCaseFactory implements Factory<UpdateRepositoryUseCases> {
  public final UpdateModule module;

  public final Provider<UpdateRepository> updateRepositoryProvider;

  public UpdateModule_ProvideUpdateRepositoryUseCaseFactory(UpdateModule module,
      Provider<UpdateRepository> updateRepositoryProvider) {
    this.module = module;
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  @Override
  public UpdateRepositoryUseCases get() {
    return provideUpdateRepositoryUseCase(module, updateRepositoryProvider.get());
  }

  public static UpdateModule_ProvideUpdateRepositoryUseCaseFactory create(UpdateModule module,
      Provider<UpdateRepository> updateRepositoryProvider) {
    return new UpdateModule_ProvideUpdateRepositoryUseCaseFactory(module, updateRepositoryProvider);
  }

  public static UpdateRepositoryUseCases provideUpdateRepositoryUseCase(UpdateModule instance,
      UpdateRepository updateRepository) {
    // A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateRepositoryUseCase(updateRepository));
  }
}
