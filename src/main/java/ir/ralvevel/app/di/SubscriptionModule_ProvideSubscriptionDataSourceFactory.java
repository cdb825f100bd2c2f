/*
 * Builds a SubscriptionDataSource from a SubscriptionApiService and the app preferences by
 * delegating to SubscriptionModule. The constructor only stores the module and the two providers,
 * so nothing is resolved until get. get pulls the API service, then the preferences, and passes
 * both to the static provideSubscriptionDataSource. Each get call runs the module method again, so
 * whether callers share one data source depends on the providers and scoping around this factory.
 */
package ir.ralvevel.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.api.SubscriptionApiService;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.source.SubscriptionDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscriptionModule_ProvideSubscriptionDataSourceFactory implements Factory<SubscriptionDataSource> {
  public final SubscriptionModule module;

  public final Provider<SubscriptionApiService> subscriptionApiServiceProvider;

  public final Provider<RalvevelPreferences> ralvevelPreferencesProvider;

  public SubscriptionModule_ProvideSubscriptionDataSourceFactory(SubscriptionModule module,
      Provider<SubscriptionApiService> subscriptionApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    this.module = module;
    this.subscriptionApiServiceProvider = subscriptionApiServiceProvider;
    this.ralvevelPreferencesProvider = ralvevelPreferencesProvider;
  }

  @Override
  public SubscriptionDataSource get() {
    return provideSubscriptionDataSource(module, subscriptionApiServiceProvider.get(), ralvevelPreferencesProvider.get());
  }

  public static SubscriptionModule_ProvideSubscriptionDataSourceFactory create(
      SubscriptionModule module,
      Provider<SubscriptionApiService> subscriptionApiServiceProvider,
      Provider<RalvevelPreferences> ralvevelPreferencesProvider) {
    return new SubscriptionModule_ProvideSubscriptionDataSourceFactory(module, subscriptionApiServiceProvider, ralvevelPreferencesProvider);
  }

  public static SubscriptionDataSource provideSubscriptionDataSource(SubscriptionModule instance,
      SubscriptionApiService subscriptionApiService, RalvevelPreferences ralvevelPreferences) {
    // Wrapping the module call in checkNotNullFromProvides turns a null result into a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionDataSource(subscriptionApiService, ralvevelPreferences));
  }
}
