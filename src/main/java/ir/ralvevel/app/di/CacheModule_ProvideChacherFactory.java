/*
 * Supplies a Cacher built from the application Context by CacheModule's shared INSTANCE, so this
 * factory holds only the context provider and no module reference.
 */
package ir.ralvevel.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.ralvevel.data.util.Cacher;

import javax.inject.Provider;

@DaggerGenerated
public final class CacheModule_ProvideChacherFactory implements Factory<Cacher> {
  public final Provider<Context> appContextProvider;

  public CacheModule_ProvideChacherFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Cacher get() {
    // The context is fetched and the module called anew on each get(), and nothing is cached here.
    return provideChacher(appContextProvider.get());
  }

  public static CacheModule_ProvideChacherFactory create(
      Provider<Context> appContextProvider) {
    return new CacheModule_ProvideChacherFactory(appContextProvider);
  }

  public static Cacher provideChacher(Context appContext) {
    // The module method's result is null-checked, so a null becomes a NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideChacher(appContext));
  }
}
