/*
 * Constructs SerialViewModel from four dependencies: the serial, video and profile use cases plus
 * an event manager. The constructor or create() captures the providers once. Each get() pulls one
 * value from each provider and forwards them to newInstance, which invokes the SerialViewModel
 * constructor, so no ViewModel is reused between calls.
 */
package ir.ralvevel.app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase;
import ir.ralvevel.domain.usecase.SerialRepositoryUseCase;
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SerialViewModel_Factory implements Factory<SerialViewModel> {
  /**
   * Each provider is read only inside get(); the lifetime of its value follows Dagger's binding
   * for that type, not this factory.
   */
  public final Provider<SerialRepositoryUseCase> serialRepositoryUseCaseProvider;

  public final Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider;

  public final Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public SerialViewModel_Factory(
      Provider<SerialRepositoryUseCase> serialRepositoryUseCaseProvider,
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    this.serialRepositoryUseCaseProvider = serialRepositoryUseCaseProvider;
    this.videoRepositoryUseCaseProvider = videoRepositoryUseCaseProvider;
    this.profileRepositoryUseCaseProvider = profileRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public SerialViewModel get() {
    // The argument order is serial, video, profile, event manager, matching newInstance and the
    // constructor; changing the constructor's parameter list means changing this line, create()
    // and newInstance together.
    return newInstance(serialRepositoryUseCaseProvider.get(), videoRepositoryUseCaseProvider.get(), profileRepositoryUseCaseProvider.get(), eventManagerProvider.get());
  }

  public static SerialViewModel_Factory create(
      Provider<SerialRepositoryUseCase> serialRepositoryUseCaseProvider,
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<ProfileRepositoryUseCase> profileRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    return new SerialViewModel_Factory(serialRepositoryUseCaseProvider, videoRepositoryUseCaseProvider, profileRepositoryUseCaseProvider, eventManagerProvider);
  }

  /**
   * Bypasses the providers entirely when the four values are already at hand.
   */
  public static SerialViewModel newInstance(SerialRepositoryUseCase serialRepositoryUseCase,
      VideoRepositoryUseCase videoRepositoryUseCase,
      ProfileRepositoryUseCase profileRepositoryUseCase, EventManager eventManager) {
    return new SerialViewModel(serialRepositoryUseCase, videoRepositoryUseCase, profileRepositoryUseCase, eventManager);
  }
}
