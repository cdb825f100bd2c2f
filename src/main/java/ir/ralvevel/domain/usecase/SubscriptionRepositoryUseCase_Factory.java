/*
 * Builds SubscriptionRepositoryUseCase objects around an ISubscriptionRepository. get() reads the
 * stored provider on each call and passes the result to newInstance, so construction always ends
 * in a single constructor call.
 */
package ir.ralvevel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.domain.repository.ISubscriptionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionRepositoryUseCase_Factory implements Factory<SubscriptionRepositoryUseCase> {
  public final Provider<ISubscriptionRepository> iSubscriptionRepositoryProvider;

  public SubscriptionRepositoryUseCase_Factory(
      Provider<ISubscriptionRepository> iSubscriptionRepositoryProvider) {
    this.iSubscriptionRepositoryProvider = iSubscriptionRepositoryProvider;
  }

  @Override
  public SubscriptionRepositoryUseCase get() {
    // Each call yields a distinct use case object. If the provider throws, the exception reaches
    // the caller and nothing is built.
    return newInstance(iSubscriptionRepositoryProvider.get());
  }

  public static SubscriptionRepositoryUseCase_Factory create(
      Provider<ISubscriptionRepository> iSubscriptionRepositoryProvider) {
    return new SubscriptionRepositoryUseCase_Factory(iSubscriptionRepositoryProvider);
  }

  /**
   * For callers that already hold the repository and need no provider.
   */
  public static SubscriptionRepositoryUseCase newInstance(
      ISubscriptionRepository iSubscriptionRepository) {
    return new SubscriptionRepositoryUseCase(iSubscriptionRepository);
  }
}
