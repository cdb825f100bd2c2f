/*
 * Makes SubscriptionDataSource objects from a subscription API service and preferences. get pulls
 * a value from each provider and passes them through newInstance to the constructor, API service
 * first. Nothing is cached, so each call returns a different object.
 */
package ir.ralvevel.data.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.api.SubscriptionApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionDataSource_Factory implements Factory<SubscriptionDataSource> {
  public final Provider<SubscriptionApiService> subscriptionApiServiceProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  /**
   * The providers are held for the factory's lifetime and read again on every get. Any change in
   * what a provider returns is reflected in objects built later.
   */
  public SubscriptionDataSource_Factory(
      Provider<SubscriptionApiService> subscriptionApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.subscriptionApiServiceProvider = subscriptionApiServiceProvider;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public SubscriptionDataSource get() {
    return newInstance(subscriptionApiServiceProvider.get(), ralvevelPreferencesProvider.get());
  }

  public static SubscriptionDataSource_Factory create(
      Provider<SubscriptionApiService> subscriptionApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new SubscriptionDataSource_Factory(subscriptionApiServiceProvider, ralvevelPreferencesProvider);
  }

  /**
   * Same argument order as get uses: API service, then preferences.
   */
  public static SubscriptionDataSource newInstance(
      SubscriptionApiService subscriptionApiService, RalvevelPreferences ralvevelPreferences) {
    return new SubscriptionDataSource(subscriptionApiService, ralvevelPreferences);
  }
}
