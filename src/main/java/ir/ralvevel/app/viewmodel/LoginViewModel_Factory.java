/*
 * Builds LoginViewModel instances for Dagger from five providers: authentication, base, profile
 * and update use cases, plus an event manager. The constructor and create only store the
 * providers, so nothing is read from them until get runs. Each get call reads all five providers
 * once and hands the values to newInstance, which alone calls the constructor. Any exception a
 * provider throws therefore comes out of get, not out of factory construction.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.AuthRepositoryUseCase;
import ir.ralvevel.domain.usecase.BaseRepositoryUseCase;
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase;
import ir.ralvevel.domain.usecase.UpdateRepositoryUseCases;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<AuthRepositoryUseCase> authRepositoryUseCaseProvider;

  public final Provider<BaseRepositoryUseCase> baseRepositoryUseCaseProvider;

  public final Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider;

  public final Provider<UpdateRepositoryUseCases> updateRepositoryUseCasesProvider;

  public final Provider<EventManager> eventManagerProvider;

  /**
   * The five providers are stored as given, with no null checks. A null provider would only fail,
   * with a NullPointerException, on the first get call. Their order here matches create and the
   * argument order in get.
   */
  public LoginViewModel_Factory(Provider<AuthRepositoryUseCase> authRepositoryUseCaseProvider,
      Provider<BaseRepositoryUseCase> baseRepositoryUseCaseProvider,
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<UpdateRepositoryUseCases> updateRepositoryUseCasesProvider,
      Provider<EventManager> eventManagerProvider) {
    this.authRepositoryUseCaseProvider = authRepositoryUseCaseProvider;
    this.baseRepositoryUseCaseProvider = baseRepositoryUseCaseProvider;
    this.profileRepositoryUseCaseProvider = profileRepositoryUseCaseProvider;
    this.updateRepositoryUseCasesProvider = updateRepositoryUseCasesProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments are positional and must mirror LoginViewModel's constructor: auth, base, profile,
    // updates, then the event manager. Every parameter type differs, so a misordered argument
    // fails to compile instead of wiring the wrong dependency.
    return newInstance(authRepositoryUseCaseProvider.get(), baseRepositoryUseCaseProvider.get(), profileRepositoryUseCaseProvider.get(), updateRepositoryUseCasesProvider.get(), eventManagerProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<AuthRepositoryUseCase> authRepositoryUseCaseProvider,
      Provider<BaseRepositoryUseCase> baseRepositoryUseCaseProvider,
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<UpdateRepositoryUseCases> updateRepositoryUseCasesProvider,
      Provider<EventManager> eventManagerProvider) {
    return new LoginViewModel_Factory(authRepositoryUseCaseProvider, baseRepositoryUseCaseProvider, profileRepositoryUseCaseProvider, updateRepositoryUseCasesProvider, eventManagerProvider);
  }

  public static LoginViewModel newInstance(AuthRepositoryUseCase authRepositoryUseCase,
      BaseRepositoryUseCase baseRepositoryUseCase,
      ProfileRepositoryUseCase profileRepositoryUseCase,
      UpdateRepositoryUseCases updateRepositoryUseCases, EventManager eventManager) {
    return new LoginViewModel(authRepositoryUseCase, baseRepositoryUseCase, profileRepositoryUseCase, updateRepositoryUseCases, eventManager);
  }
}
