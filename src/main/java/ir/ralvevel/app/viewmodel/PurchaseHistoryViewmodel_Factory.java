/*
 * Creates PurchaseHistoryViewmodel objects from a subscription use case and an event manager, both
 * reached through Providers stored at construction. Each get() fetches the two current values and
 * hands them to newInstance, so every call produces a fresh ViewModel.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryViewmodel_Factory implements Factory<PurchaseHistoryViewmodel> {
  /**
   * Read only inside get(); the factory keeps no other state.
   */
  public final Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  public PurchaseHistoryViewmodel_Factory(
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    this.subscriptionRepositoryUseCaseProvider = subscriptionRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public PurchaseHistoryViewmodel get() {
    // The two providers are called in this order, matching the constructor; an exception from
    // either stops construction.
    return newInstance(subscriptionRepositoryUseCaseProvider.get(), eventManagerProvider.get());
  }

  public static PurchaseHistoryViewmodel_Factory create(
      Provider<SubscriptionRepositoryUseCase> subscriptionRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    return new PurchaseHistoryViewmodel_Factory(subscriptionRepositoryUseCaseProvider, eventManagerProvider);
  }

  public static PurchaseHistoryViewmodel newInstance(
      SubscriptionRepositoryUseCase subscriptionRepositoryUseCase, EventManager eventManager) {
    // Needs no providers; callers that already hold both values can build the ViewModel directly.
    return new PurchaseHistoryViewmodel(subscriptionRepositoryUseCase, eventManager);
  }
}
