/*
 * Builds AuthRepositoryUseCase objects around an IAuthRepository. get() pulls the repository from
 * the stored provider on each call and wraps it through newInstance.
 */
package ir.ralvevel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.domain.repository.IAuthRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthRepositoryUseCase_Factory implements Factory<AuthRepositoryUseCase> {
  /**
   * Typed to the IAuthRepository interface, so the concrete repository is whatever the graph binds
   * to it.
   */
  public final Provider<IAuthRepository> iAuthRepositoryProvider;

  public AuthRepositoryUseCase_Factory(Provider<IAuthRepository> iAuthRepositoryProvider) {
    this.iAuthRepositoryProvider = iAuthRepositoryProvider;
  }

  @Override
  public AuthRepositoryUseCase get() {
    return newInstance(iAuthRepositoryProvider.get());
  }

  public static AuthRepositoryUseCase_Factory create(
      Provider<IAuthRepository> iAuthRepositoryProvider) {
    return new AuthRepositoryUseCase_Factory(iAuthRepositoryProvider);
  }

  public static AuthRepositoryUseCase newInstance(IAuthRepository iAuthRepository) {
    return new AuthRepositoryUseCase(iAuthRepository);
  }
}
