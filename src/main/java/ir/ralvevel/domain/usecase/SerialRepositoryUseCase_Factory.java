/*
 * Builds SerialRepositoryUseCase objects around an ISerialRepository supplied by the stored
 * provider. get() reads that provider once per call before delegating to newInstance.
 */
package ir.ralvevel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.domain.repository.ISerialRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SerialRepositoryUseCase_Factory implements Factory<SerialRepositoryUseCase> {
  public final Provider<ISerialRepository> iSerialRepositoryProvider;

  public SerialRepositoryUseCase_Factory(Provider<ISerialRepository> iSerialRepositoryProvider) {
    this.iSerialRepositoryProvider = iSerialRepositoryProvider;
  }

  @Override
  public SerialRepositoryUseCase get() {
    return newInstance(iSerialRepositoryProvider.get());
  }

  /**
   * Stores the provider without reading it, so building the factory resolves no repository.
   */
  public static SerialRepositoryUseCase_Factory create(
      Provider<ISerialRepository> iSerialRepositoryProvider) {
    return new SerialRepositoryUseCase_Factory(iSerialRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the repository.
   */
  public static SerialRepositoryUseCase newInstance(ISerialRepository iSerialRepository) {
    return new SerialRepositoryUseCase(iSerialRepository);
  }
}
