/*
 * Supplies an AuthRepositoryUseCase by passing the AuthRepository from its provider to
 * AuthModule.provideAuthUseCase. Nothing is resolved at construction, and each get() fetches a
 * repository and calls the module again, with no caching here.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.repository.AuthRepository;
import ir.ralvevel.domain.usecase.AuthRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthModule_ProvideAuthUseCaseFactory implements Factory<AuthRepositoryUseCase> {
  public final AuthModule module;

  public final Provider<AuthRepository> authRepositoryProvider;

  public AuthModule_ProvideAuthUseCaseFactory(AuthModule module,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthRepositoryUseCase get() {
    // The repository is requested only at this point, so a failing provider surfaces when get() is
    // called.
    return provideAuthUseCase(module, authRepositoryProvider.get());
  }

  public static AuthModule_ProvideAuthUseCaseFactory create(AuthModule module,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthModule_ProvideAuthUseCaseFactory(module, authRepositoryProvider);
  }

  public static AuthRepositoryUseCase provideAuthUseCase(AuthModule instance,
      AuthRepository authRepository) {
    // A null return from the module becomes a NullPointerException instead of a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthUseCase(authRepository));
  }
}
