/*
 * Supplies EventManager instances to Dagger. create wraps a FirebaseAnalytics provider, get asks
 * that provider for an instance and hands it to newInstance, and newInstance calls the
 * EventManager constructor.
 */
package ir.ralvevel.data.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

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
public final class EventManager_Factory implements Factory<EventManager> {
  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public EventManager_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public EventManager get() {
    // The provider is asked on every call, not when the factory is built, so each EventManager can
    // get a separate analytics object unless the provider reuses one.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static EventManager_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new EventManager_Factory(firebaseAnalyticsProvider);
  }

  public static EventManager newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new EventManager(firebaseAnalytics);
  }
}
