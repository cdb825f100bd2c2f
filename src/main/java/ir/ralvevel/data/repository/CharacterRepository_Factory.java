/*
 * Wires CharacterRepository into Dagger. The factory keeps a CharacterDataSource provider, get
 * resolves it and hands the result to newInstance, and newInstance constructs a fresh
 * CharacterRepository, so two get calls never return the same repository.
 */
package ir.ralvevel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.ralvevel.data.source.CharacterDataSource;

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
public final class CharacterRepository_Factory implements Factory<CharacterRepository> {
  public final Provider<CharacterDataSource> characterDataSourceProvider;

  public CharacterRepository_Factory(Provider<CharacterDataSource> characterDataSourceProvider) {
    this.characterDataSourceProvider = characterDataSourceProvider;
  }

  @Override
  public CharacterRepository get() {
    return newInstance(characterDataSourceProvider.get());
  }

  // Only stores the provider, and no data source is requested until get runs, so building the
  // factory never triggers data source construction.
  public static CharacterRepository_Factory create(
      Provider<CharacterDataSource> characterDataSourceProvider) {
    return new CharacterRepository_Factory(characterDataSourceProvider);
  }

  public static CharacterRepository newInstance(CharacterDataSource characterDataSource) {
    return new CharacterRepository(characterDataSource);
  }
}
