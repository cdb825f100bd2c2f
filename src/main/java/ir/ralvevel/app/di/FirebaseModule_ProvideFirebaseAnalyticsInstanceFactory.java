/*
 * Supplies a FirebaseAnalytics object for the application Context from its provider by delegating
 * to FirebaseModule's shared INSTANCE. The factory keeps only the context provider and resolves it
 * on every get().
 */
package ir.ralvevel.app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseModule_ProvideFirebaseAnalyticsInstanceFactory implements Factory<FirebaseAnalytics> {
  public final Provider<Context> appContextProvider;

  public FirebaseModule_ProvideFirebaseAnalyticsInstanceFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // No analytics object is stored here, so each call goes back to the module.
    return provideFirebaseAnalyticsInstance(appContextProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAnalyticsInstanceFactory create(
      Provider<Context> appContextProvider) {
    return new FirebaseModule_ProvideFirebaseAnalyticsInstanceFactory(appContextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalyticsInstance(Context appContext) {
    // The module method's result passes through checkNotNullFromProvides, so a null becomes a
    // NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseAnalyticsInstance(appContext));
  }
}
