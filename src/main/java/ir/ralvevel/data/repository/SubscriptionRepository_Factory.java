/*
 * Builds SubscriptionRepository objects from a SubscriptionDataSource provider. The constructor
 * only stores the provider, get resolves it on demand and forwards the data source to newInstance,
 * and newInstance runs the SubscriptionRepository constructor.
 */
package ir.ralvevel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.source.SubscriptionDataSource;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  public final Provider<SubscriptionDataSource> subscriptionDataSourceProvider;

  public SubscriptionRepository_Factory(
      Provider<SubscriptionDataSource> subscriptionDataSourceProvider) {
    this.subscriptionDataSourceProvider = subscriptionDataSourceProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // The data source is requested here rather than at factory creation, so if the provider fails,
    // the error comes out of get rather than out of create.
    return newInstance(subscriptionDataSourceProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      Provider<SubscriptionDataSource> subscriptionDataSourceProvider) {
    return new SubscriptionRepository_Factory(subscriptionDataSourceProvider);
  }

  public static SubscriptionRepository newInstance(SubscriptionDataSource subscriptionDataSource) {
    return new SubscriptionRepository(subscriptionDataSource);
  }
}
