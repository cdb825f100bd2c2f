/*
 * doubleCheckProvider wraps the component's SwitchingProvider for the given id in DoubleCheck, so
 * the value is created once and then reused; concat joins its four arguments into one string.
 */
package ir.ralvevel.app;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SingletonProviderHelper {
  public static Provider doubleCheckProvider(DaggerRalvevelApp_HiltComponents_SingletonC singletonC, int id) {
    return DoubleCheck.provider(
        new DaggerRalvevelApp_HiltComponents_SingletonC.SwitchingProvider<>(singletonC, id));
  }

  public static String concat(String name, int size, String str, int arraySize) {
    return name + size + str + arraySize;
  }
}
