/*
 * Wraps a SerialRepository into a SerialRepositoryUseCase via
 * SerialModule.provideSerialRepositoryUseCase. The repository provider is stored at construction
 * and resolved only inside get, once per call. The module's result is rejected with a
 * NullPointerException if it is null.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.repository.SerialRepository;
import ir.ralvevel.domain.usecase.SerialRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class SerialModule_ProvideSerialRepositoryUseCaseFactory implements Factory<SerialRepositoryUseCase> {
  public final SerialModule module;

  public final Provider<SerialRepository> serialRepositoryProvider;

  public SerialModule_ProvideSerialRepositoryUseCaseFactory(SerialModule module,
      Provider<SerialRepository> serialRepositoryProvider) {
    this.module = module;
    this.serialRepositoryProvider = serialRepositoryProvider;
  }

  @Override
  public SerialRepositoryUseCase get() {
    return provideSerialRepositoryUseCase(module, serialRepositoryProvider.get());
  }

  public static SerialModule_ProvideSerialRepositoryUseCaseFactory create(SerialModule module,
      Provider<SerialRepository> serialRepositoryProvider) {
    return new SerialModule_ProvideSerialRepositoryUseCaseFactory(module, serialRepositoryProvider);
  }

  public static SerialRepositoryUseCase provideSerialRepositoryUseCase(SerialModule instance,
      SerialRepository serialRepository) {
    // Static entry point for callers that already hold a repository; it applies the same null
    // check that get relies on.
    return Preconditions.checkNotNullFromProvides(instance.provideSerialRepositoryUseCase(serialRepository));
  }
}
