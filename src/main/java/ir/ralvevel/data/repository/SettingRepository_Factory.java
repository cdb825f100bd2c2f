/*
 * Produces SettingRepository objects for Dagger. create stores a SettingDataSource provider, get
 * resolves it and hands the data source to newInstance, and newInstance calls the
 * SettingRepository constructor.
 */
package ir.ralvevel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.source.SettingDataSource;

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
public final class SettingRepository_Factory implements Factory<SettingRepository> {
  public final Provider<SettingDataSource> settingDataSourceProvider;

  public SettingRepository_Factory(Provider<SettingDataSource> settingDataSourceProvider) {
    this.settingDataSourceProvider = settingDataSourceProvider;
  }

  @Override
  public SettingRepository get() {
    return newInstance(settingDataSourceProvider.get());
  }

  public static SettingRepository_Factory create(
      Provider<SettingDataSource> settingDataSourceProvider) {
    return new SettingRepository_Factory(settingDataSourceProvider);
  }

  // This method is static and takes no provider, so code that already holds a SettingDataSource
  // can build the repository directly through the same constructor get uses.
  public static SettingRepository newInstance(SettingDataSource settingDataSource) {
    return new SettingRepository(settingDataSource);
  }
}
