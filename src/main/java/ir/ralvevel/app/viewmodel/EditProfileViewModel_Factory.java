/*
 * Builds EditProfileViewModel objects for Dagger. The factory keeps one provider per constructor
 * dependency, and each get() asks both providers for a value and passes them to the static
 * newInstance, which does the construction.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  public final Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  public EditProfileViewModel_Factory(
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    this.profileRepositoryUseCaseProvider = profileRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Providers are resolved on every call, so whether the ProfileRepositoryUseCase and
    // EventManager are shared between view models depends on how their own providers are scoped.
    return newInstance(profileRepositoryUseCaseProvider.get(), eventManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static EditProfileViewModel_Factory create(
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    return new EditProfileViewModel_Factory(profileRepositoryUseCaseProvider, eventManagerProvider);
  }

  public static EditProfileViewModel newInstance(
      ProfileRepositoryUseCase profileRepositoryUseCase, EventManager eventManager) {
    return new EditProfileViewModel(profileRepositoryUseCase, eventManager);
  }
}
