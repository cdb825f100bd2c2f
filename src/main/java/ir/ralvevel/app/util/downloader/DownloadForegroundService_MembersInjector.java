/*
 * Dagger field injector for DownloadForegroundService. It keeps one Provider per injected field,
 * and injectMembers pulls a value from each provider and writes it straight into the service's
 * fields. The static inject methods set one field each without needing an injector instance. Their
 * InjectedFieldSignature annotations name the target field of each method.
 */
package ir.ralvevel.app.util.downloader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.domain.usecase.VideoRepositoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadForegroundService_MembersInjector implements MembersInjector<DownloadForegroundService> {
  public final Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider;

  public final Provider<EventManager> eventManagerProvider;

  public DownloadForegroundService_MembersInjector(
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    this.videoRepositoryUseCaseProvider = videoRepositoryUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  // Static factory that only forwards its two providers to the constructor.
  public static MembersInjector<DownloadForegroundService> create(
      Provider<VideoRepositoryUseCase> videoRepositoryUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    return new DownloadForegroundService_MembersInjector(videoRepositoryUseCaseProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(DownloadForegroundService instance) {
    // The use case is set first and the event manager second. Whether each get() builds a new
    // object or returns a shared one depends on the provider's scope.
    injectVideoRepositoryUseCase(instance, videoRepositoryUseCaseProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  @InjectedFieldSignature("ir.ralvevel.app.util.downloader.DownloadForegroundService.videoRepositoryUseCase")
  public static void injectVideoRepositoryUseCase(DownloadForegroundService instance,
      VideoRepositoryUseCase videoRepositoryUseCase) {
    instance.videoRepositoryUseCase = videoRepositoryUseCase;
  }

  @InjectedFieldSignature("ir.ralvevel.app.util.downloader.DownloadForegroundService.eventManager")
  public static void injectEventManager(DownloadForegroundService instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
