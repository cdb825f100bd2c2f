/*
 * Builds BaseRepositoryUseCase objects. Each call to get() reads the IBaseRepository provider once
 * and passes the result to newInstance, which calls the constructor.
 */
package ir.ralvevel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.domain.repository.IBaseRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseRepositoryUseCase_Factory implements Factory<BaseRepositoryUseCase> {
  public final Provider<IBaseRepository> iBaseRepositoryProvider;

  public BaseRepositoryUseCase_Factory(Provider<IBaseRepository> iBaseRepositoryProvider) {
    this.iBaseRepositoryProvider = iBaseRepositoryProvider;
  }

  @Override
  public BaseRepositoryUseCase get() {
    return newInstance(iBaseRepositoryProvider.get());
  }

  /**
   * Wraps the constructor so a factory can be obtained from a static call. It only stores the
   * provider and reads nothing yet.
   */
  public static BaseRepositoryUseCase_Factory create(
      Provider<IBaseRepository> iBaseRepositoryProvider) {
    return new BaseRepositoryUseCase_Factory(iBaseRepositoryProvider);
  }

  public static BaseRepositoryUseCase newInstance(IBaseRepository iBaseRepository) {
    return new BaseRepositoryUseCase(iBaseRepository);
  }
}
