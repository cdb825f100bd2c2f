/*
 * Turns a SubscriptionRepository into a SubscriptionRepositoryUseCase by calling
 * SubscriptionModule.provideSubscriptionUseCase. get fetches the repository from its provider on
 * each call and passes it, with the stored module, to the static method, which runs the module
 * method and checks the result.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.repository.SubscriptionRepository;
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionModule_ProvideSubscriptionUseCaseFactory implements Factory<SubscriptionRepositoryUseCase> {
  public final SubscriptionModule module;

  public final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public SubscriptionModule_ProvideSubscriptionUseCaseFactory(SubscriptionModule module,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.module = module;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public SubscriptionRepositoryUseCase get() {
    return provideSubscriptionUseCase(module, subscriptionRepositoryProvider.get());
  }

  public static SubscriptionModule_ProvideSubscriptionUseCaseFactory create(
      SubscriptionModule module,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new SubscriptionModule_ProvideSubscriptionUseCaseFactory(module, subscriptionRepositoryProvider);
  }

  public static SubscriptionRepositoryUseCase provideSubscriptionUseCase(SubscriptionModule instance,
      SubscriptionRepository subscriptionRepository) {
    // A null from the module is rejected with a NullPointerException, so consumers of this binding
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionUseCase(subscriptionRepository));
  }
}
