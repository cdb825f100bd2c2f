/*
 * Supplies a BuySubscription by passing the SubscriptionRepositoryUseCase from its provider to
 * SubscriptionModule.provideBuySubscription. get reads the provider on every call and defers to
 * the static method. Other code can also call that static method directly with a module and a use
 * case, without going through a Provider.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.app.market.BuySubscription;
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionModule_ProvideBuySubscriptionFactory implements Factory<BuySubscription> {
  public final SubscriptionModule module;

  public final Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider;

  public SubscriptionModule_ProvideBuySubscriptionFactory(SubscriptionModule module,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider) {
    this.module = module;
    this.subscriptionRepositoryUseCaseProvider = subscriptionRepositoryUseCaseProvider;
  }

  @Override
  public BuySubscription get() {
    return provideBuySubscription(module, subscriptionRepositoryUseCaseProvider.get());
  }

  public static SubscriptionModule_ProvideBuySubscriptionFactory create(SubscriptionModule module,
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider) {
    return new SubscriptionModule_ProvideBuySubscriptionFactory(module, subscriptionRepositoryUseCaseProvider);
  }

  public static BuySubscription provideBuySubscription(SubscriptionModule instance,
      SubscriptionRepositoryUseCase subscriptionRepositoryUseCase) {
    // A null return from the module raises a NullPointerException here instead of passing into the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBuySubscription(subscriptionRepositoryUseCase));
  }
}
