/*
 * Builds and wires the application's object graph. One application-wide component creates each
 * network, storage and analytics object at most once, and nested components for services, retained
 * activity state, activities, fragments, views and view models reach those objects through a
 * shared reference to it. Long-lived objects sit behind memoizing providers that the constructor
 * assigns, and each is built lazily on its first get() by an integer-keyed dispatcher whose cases
 * pull in other providers; for example, Retrofit pulls the OkHttpClient, which pulls the header
 * interceptor and the token authenticator. Preference wrappers, data sources, repositories and use
 * cases are built anew on each request, so each view model gets its own instances over the shared
 * singletons. The builder must receive the application-context module before build(), and each
 * child component is reached only through a builder handed out by its parent.
 */
package ir.ralvevel.app;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.ralvevel.app.di.CacheModule;
import ir.ralvevel.app.di.CacheModule_ProvideChacherFactory;
import ir.ralvevel.app.di.DatabaseModule;
import ir.ralvevel.app.di.DatabaseModule_ProvideAppDatabaseFactory;
import ir.ralvevel.app.di.DatabaseModule_ProvideFavDaoFactory;
import ir.ralvevel.app.di.DatabaseModule_ProvideUserDaoFactory;
import ir.ralvevel.app.di.FirebaseModule;
import ir.ralvevel.app.di.FirebaseModule_ProvideFirebaseAnalyticsInstanceFactory;
import ir.ralvevel.app.di.IpAddressModule;
import ir.ralvevel.app.di.IpAddressModule_ProvideIpAddressDataSourceFactory;
import ir.ralvevel.app.di.IpAddressModule_ProvideIpAddressRepositoryUseCaseFactory;
import ir.ralvevel.app.di.NetworkModule;
import ir.ralvevel.app.di.NetworkModule_ProvideIpAddressApiServiceFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideAuthApiServiceFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideBaseApiServiceFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideCharacterApiServiceFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideCrashApiServiceFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideOkHttpClientFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideProfileApiServiceFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideRateApiServiceFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideRefreshTokenApiServiceFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideRetrofitFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideSerialApiServiceFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideSettingApiServiceFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideSubscriptionApiServiceFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideTokenAuthenticatorFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideTokenInterceptorFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideTokenRefresherFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideUpdateApiServiceFactory;
import ir.ralvevel.app.di.NetworkModule_ProvideVideoApiServiceFactory;
import ir.ralvevel.app.di.PreferencesModule;
import ir.ralvevel.app.di.PreferencesModule_ProvideSharedPreferencesFactory;
import ir.ralvevel.app.di.PreferencesModule_ProvideRalvevelPreferencesFactory;
import ir.ralvevel.app.di.SingleVideoModule;
import ir.ralvevel.app.di.SingleVideoModule_ProvideFavouriteRepositoryUseCaseFactory;
import ir.ralvevel.app.di.SingleVideoModule_ProvideVideoRepositoryUseCaseFactory;
import ir.ralvevel.app.di.SingleVideoModule_ProvidesFavouriteDataSourceFactory;
import ir.ralvevel.app.di.SingleVideoModule_ProvidesVideoDataSourceFactory;
import ir.ralvevel.app.market.BuySubscription;
import ir.ralvevel.app.notification.FirebaseMessagingService;
import ir.ralvevel.app.util.downloader.DownloadForegroundService;
import ir.ralvevel.app.util.downloader.DownloadForegroundService_MembersInjector;
import ir.ralvevel.app.view.activity.CollectionActivity;
import ir.ralvevel.app.view.activity.CrashActivity;
import ir.ralvevel.app.view.activity.DownloadVideoActivity;
import ir.ralvevel.app.view.activity.FilmsActivity;
import ir.ralvevel.app.view.activity.GridVideoListActivity;
import ir.ralvevel.app.view.activity.LoginActivity;
import ir.ralvevel.app.view.activity.MainActivity;
import ir.ralvevel.app.view.activity.ProfileActivity;
import ir.ralvevel.app.view.activity.SearchActivity;
import ir.ralvevel.app.view.activity.SeasonActivity;
import ir.ralvevel.app.view.activity.SettingActivity;
import ir.ralvevel.app.view.activity.SingleVideoActivity;
import ir.ralvevel.app.view.activity.SplashActivity;
import ir.ralvevel.app.view.activity.SubscriptionActivity;
import ir.ralvevel.app.view.fragment.SettingBaseFragment;
import ir.ralvevel.app.view.fragment.SettingEnterPasswordFragment;
import ir.ralvevel.app.viewmodel.CollectionViewModel;
import ir.ralvevel.app.viewmodel.CollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.ralvevel.app.viewmodel.CrashViewModel;
import ir.ralvevel.app.viewmodel.CrashViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.ralvevel.app.viewmodel.DownloadVideoViewModel;
import ir.ralvevel.app.viewmodel.DownloadVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.ralvevel.app.viewmodel.FilmsViewModel;
import ir.ralvevel.app.viewmodel.FilmsViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.ralvevel.app.viewmodel.LoginViewModel;
import ir.ralvevel.app.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.ralvevel.app.viewmodel.MainViewModel;
import ir.ralvevel.app.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.ralvevel.app.viewmodel.ProfileViewModel;
import ir.ralvevel.app.viewmodel.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.ralvevel.app.viewmodel.SearchViewModel;
import ir.ralvevel.app.viewmodel.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.ralvevel.app.viewmodel.SeasonViewModel;
import ir.ralvevel.app.viewmodel.SeasonViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.ralvevel.app.viewmodel.SettingViewModel;
import ir.ralvevel.app.viewmodel.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.ralvevel.app.viewmodel.PlayVideoViewModel;
import ir.ralvevel.app.viewmodel.SingleVideoViewModel;
import ir.ralvevel.app.viewmodel.SingleVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.ralvevel.app.viewmodel.SplashViewModel;
import ir.ralvevel.app.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.ralvevel.app.viewmodel.SubscriptionViewModel;
import ir.ralvevel.app.viewmodel.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.ralvevel.app.viewmodel.UsageTimerViewModel;
import ir.ralvevel.app.viewmodel.UsageTimerViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.ralvevel.app.viewmodel.VideoGridListViewModel;
import ir.ralvevel.app.viewmodel.VideoGridListViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.ralvevel.data.api.AuthApiService;
import ir.ralvevel.data.api.BaseApiService;
import ir.ralvevel.data.api.CharacterApiService;
import ir.ralvevel.data.api.CrashApiService;
import ir.ralvevel.data.api.ProfileApiService;
import ir.ralvevel.data.api.RateApiService;
import ir.ralvevel.data.api.RefreshTokenApiService;
import ir.ralvevel.data.api.SerialApiService;
import ir.ralvevel.data.api.SettingApiService;
import ir.ralvevel.data.api.SubscriptionApiService;
import ir.ralvevel.data.api.UpdateApiService;
import ir.ralvevel.data.api.VideoApiService;
import ir.ralvevel.data.api.middleware.HeaderInterceptor;
import ir.ralvevel.data.api.middleware.TokenAuthenticator;
import ir.ralvevel.data.db.AppDatabase;
import ir.ralvevel.data.firebase.EventManager;
import ir.ralvevel.data.preferences.RalvevelPreferences;
import ir.ralvevel.data.repository.AuthRepository;
import ir.ralvevel.data.repository.BaseRepository;
import ir.ralvevel.data.repository.CharacterRepository;
import ir.ralvevel.data.repository.CrashRepository;
import ir.ralvevel.data.repository.FavouriteRepository;
import ir.ralvevel.data.repository.ProfileRepository;
import ir.ralvevel.data.repository.RateRepository;
import ir.ralvevel.data.repository.SerialRepository;
import ir.ralvevel.data.repository.SettingRepository;
import ir.ralvevel.data.repository.SubscriptionRepository;
import ir.ralvevel.data.repository.UpdateRepository;
import ir.ralvevel.data.repository.VideoRepository;
import ir.ralvevel.data.source.AuthDataSource;
import ir.ralvevel.data.source.BaseDataSource;
import ir.ralvevel.data.source.CharacterDataSource;
import ir.ralvevel.data.source.CrashDataSource;
import ir.ralvevel.data.source.FavouriteDataSource;
import ir.ralvevel.data.source.RateDataSource;
import ir.ralvevel.data.source.SerialDataSource;
import ir.ralvevel.data.source.SettingDataSource;
import ir.ralvevel.data.source.SubscriptionDataSource;
import ir.ralvevel.data.source.UpdateDataSource;
import ir.ralvevel.data.source.cache.CachedProfileDataSource;
import ir.ralvevel.data.source.cache.CachedSerialDataSource;
import ir.ralvevel.data.source.remote.RemoteProfileDataSource;
import ir.ralvevel.data.source.remote.RemoteSerialDataSource;
import ir.ralvevel.data.util.Cacher;
import ir.ralvevel.data.util.TokenRefresher;
import ir.ralvevel.domain.usecase.AuthRepositoryUseCase;
import ir.ralvevel.domain.usecase.BaseRepositoryUseCase;
import ir.ralvevel.domain.usecase.CharacterRepositoryUseCase;
import ir.ralvevel.domain.usecase.CrashRepositoryUseCase;
import ir.ralvevel.domain.usecase.ProfileRepositoryUseCase;
import ir.ralvevel.domain.usecase.RateRepositoryUseCase;
import ir.ralvevel.domain.usecase.SerialRepositoryUseCase;
import ir.ralvevel.domain.usecase.SettingRepositoryUseCase;
import ir.ralvevel.domain.usecase.SubscriptionRepositoryUseCase;
import ir.ralvevel.domain.usecase.UpdateRepositoryUseCases;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide component. Its single instance owns the memoized providers below and is handed,
 * as singletonC, to every nested builder and component, which read its provider fields and call
 * its factory methods directly.
 */
@DaggerGenerated
public final class DaggerRalvevelApp_HiltComponents_SingletonC extends RalvevelApp_HiltComponents.SingletonC{
  /**
   * Kept so that the context and the Application can be read from it whenever SharedPreferences,
   * the Cacher, FirebaseAnalytics, AppDatabase or the view-model factory are first needed.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Held as an instance because the factories for this module take the module object as their
   * first argument; every video, favourite and data-source binding in all nested components reads
   * this same instance.
   */
  public final SingleVideoModule singleVideoModule;

  /**
   * Self-reference given to the nested classes. They are all static, so they hold this reference
   * instead of an implicit outer pointer.
   */
  public final DaggerRalvevelApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Every provider field from here down is assigned once by initialize() in the constructor and
   * wraps a dispatcher in DoubleCheck. The first get() builds the object, and later calls from any
   * thread return that same instance.
   */
  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Used by the single OkHttpClient. Because this provider is memoized, the interceptor's
   * preferences wrapper is created only once, when the interceptor itself is first built.
   */
  public Provider<HeaderInterceptor> provideTokenInterceptorProvider;

  /**
   * Feeds only the token refresher, and unlike the other API services it is built without the
   * shared Retrofit.
   */
  public Provider<RefreshTokenApiService> provideRefreshTokenApiServiceProvider;

  /**
   * One refresher is shared by the authenticator inside the OkHttpClient and by the single-video
   * and play-video view models, which read it straight from this field.
   */
  public Provider<TokenRefresher> provideTokenRefresherProvider;

  public Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  /**
   * The one HTTP client. Retrofit is built from it and memoized, so every API service created from
   * Retrofit goes through the same interceptor and authenticator objects.
   */
  public Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * The shared Retrofit from which most API services below are created. The first service
   * requested triggers the whole client chain beneath it.
   */
  public Provider<Retrofit> provideRetrofitProvider;

  public Provider<SerialApiService> provideSerialApiServiceProvider;

  /**
   * A single Cacher shared by the cached profile, cached serial, auth and update data sources.
   */
  public Provider<Cacher> provideChacherProvider;

  /**
   * One analytics instance. Every EventManager built in this file wraps this same object.
   */
  public Provider<FirebaseAnalytics> provideFirebaseAnalyticsInstanceProvider;

  /**
   * Each API service field from here to the end of the list holds one instance created from the
   * shared Retrofit.
   */
  public Provider<CharacterApiService> provideCharacterApiServiceProvider;

  public Provider<RateApiService> provideRateApiServiceProvider;

  public Provider<CrashApiService> provideCrashApiServiceProvider;

  /**
   * A single database instance. User and favourite DAOs are fetched from it again on each request
   * and are not cached in fields.
   */
  public Provider<AppDatabase> provideAppDatabaseProvider;

  public Provider<ProfileApiService> provideProfileApiServiceProvider;

  public Provider<SubscriptionApiService> provideSubscriptionApiServiceProvider;

  public Provider<VideoApiService> provideVideoApiServiceProvider;

  public Provider<AuthApiService> provideAuthApiServiceProvider;

  public Provider<BaseApiService> provideBaseApiServiceProvider;

  public Provider<UpdateApiService> provideUpdateApiServiceProvider;

  public Provider<SettingApiService> provideSettingApiServiceProvider;

  /**
   * Stores both modules and then assigns all providers. Nothing is built here, because DoubleCheck
   * defers each object until its first get().
   */
  public DaggerRalvevelApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      SingleVideoModule singleVideoModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.singleVideoModule = singleVideoModuleParam;
    initialize(applicationContextModuleParam, singleVideoModuleParam);

  }

  /**
   * Entry point for creating the component; Builder decides which modules must be supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not memoized: each call builds a fresh FavouriteDataSource from the shared VideoApiService, a
   * favourite DAO taken from the single AppDatabase and a new preferences wrapper. The auth stack
   * and the profile, single-video, favourites and video-grid view models each call it, so none of
   * them share a data source object.
   */
  public final FavouriteDataSource favouriteDataSource() {
    return SingleVideoModule_ProvidesFavouriteDataSourceFactory.providesFavouriteDataSource(singleVideoModule, provideVideoApiServiceProvider.get(), DatabaseModule_ProvideFavDaoFactory.provideFavDao(provideAppDatabaseProvider.get()), ralvevelPreferences());
  }

  /**
   * This method is not cached either, so each call wraps the same SharedPreferences instance in a
   * new RalvevelPreferences. Any state kept inside RalvevelPreferences itself is not shared between
   * callers.
   */
  public final RalvevelPreferences ralvevelPreferences() {
    return PreferencesModule_ProvideRalvevelPreferencesFactory.provideRalvevelPreferences(provideSharedPreferencesProvider.get());
  }

  /**
   * Each field gets a dispatcher carrying the id of its case in the SwitchingProvider at the
   * bottom of the file. The assignment order is not a build order: the cases dereference these
   * fields only inside get(), after the constructor has finished. Reordering these lines is
   * therefore harmless, but changing an id makes the field return a different type through an
   * unchecked cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final SingleVideoModule singleVideoModuleParam) {
    // SharedPreferences is id 4. Its case reads the application context from the stored module, so
    // the preferences stay unbuilt until the first wrapper is requested.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 4));
    this.provideTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HeaderInterceptor>(singletonC, 3));
    this.provideRefreshTokenApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RefreshTokenApiService>(singletonC, 7));
    this.provideTokenRefresherProvider = DoubleCheck.provider(new SwitchingProvider<TokenRefresher>(singletonC, 6));
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<TokenAuthenticator>(singletonC, 5));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 2));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 1));
    // Example of the chain: requesting id 0 calls the Retrofit provider (1), which calls the
    // client (2), which calls the interceptor (3) and the authenticator (5). The authenticator
    // then needs the refresher (6) and its API service (7). Every one of these results is memoized
    // and reused by all later services.
    this.provideSerialApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SerialApiService>(singletonC, 0));
    this.provideChacherProvider = DoubleCheck.provider(new SwitchingProvider<Cacher>(singletonC, 8));
    this.provideFirebaseAnalyticsInstanceProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonC, 9));
    this.provideCharacterApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CharacterApiService>(singletonC, 10));
    this.provideRateApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RateApiService>(singletonC, 11));
    this.provideCrashApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CrashApiService>(singletonC, 12));
    // The database, id 13, is memoized, so every user and favourite DAO fetched elsewhere comes
    // from one AppDatabase.
    this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonC, 13));
    this.provideProfileApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProfileApiService>(singletonC, 14));
    this.provideSubscriptionApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionApiService>(singletonC, 15));
    this.provideVideoApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<VideoApiService>(singletonC, 16));
    this.provideAuthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthApiService>(singletonC, 17));
    this.provideBaseApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BaseApiService>(singletonC, 18));
    this.provideUpdateApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<UpdateApiService>(singletonC, 19));
    this.provideSettingApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SettingApiService>(singletonC, 20));
  }

  /**
   * RalvevelApp has no members to inject, so this method is empty.
   */
  @Override
  public void injectRalvevelApp(RalvevelApp ralvevelApp) {
  }

  /**
   * Each call returns a new builder, and the service must be given to it before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Each call hands out a builder for a fresh retained component that has its own lifecycle
   * object.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Collects module instances for the component. Only the application-context module is mandatory.
   * The module types whose factories need no instance are still accepted but are dropped.
   */
  public static final class Builder {
    /**
     * Both fields stay null until a setter runs. build() requires the first and fills in a default
     * for the second.
     */
    public ApplicationContextModule applicationContextModule;

    public SingleVideoModule singleVideoModule;

    public Builder() {
    }

    /**
     * A null argument is rejected at once by checkNotNull with a NullPointerException. Leaving
     * this unset makes build() fail instead.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModuleParam);
      return this;
    }

    /**
     * Throws IllegalStateException if the application-context module was never supplied. Calling
     * build() twice yields two independent components with separate singletons, although the
     * default SingleVideoModule created by the first call is reused by the second.
     */
    public RalvevelApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The default is created only when singleVideoModule(...) was never called; otherwise the
      // instance that was set is kept.
      if (singleVideoModule == null) {
        this.singleVideoModule = new SingleVideoModule();
      }
      return new DaggerRalvevelApp_HiltComponents_SingletonC(applicationContextModule, singleVideoModule);
    }

    /**
     * This setter and the ones after it only null-check and discard their argument, because the
     * component calls those modules' factories statically, without a module instance. Passing a
     * customised instance of any of these modules therefore changes nothing.
     */
    @Deprecated
    public Builder cacheModule(CacheModule cacheModuleParam) {
      Preconditions.checkNotNull(cacheModuleParam);
      return this;
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModuleParam) {
      Preconditions.checkNotNull(databaseModuleParam);
      return this;
    }

    @Deprecated
    public Builder firebaseModule(FirebaseModule firebaseModuleParam) {
      Preconditions.checkNotNull(firebaseModuleParam);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModuleParam) {
      Preconditions.checkNotNull(networkModuleParam);
      return this;
    }

    @Deprecated
    public Builder preferencesModule(PreferencesModule preferencesModuleParam) {
      Preconditions.checkNotNull(preferencesModuleParam);
      return this;
    }

    /**
     * Replaces the default module that build() would otherwise create. Every video and favourite
     * binding reads this instance, so all of them see the change.
     */
    public Builder singleVideoModule(SingleVideoModule singleVideoModuleParam) {
      this.singleVideoModule = Preconditions.checkNotNull(singleVideoModuleParam);
      return this;
    }
  }

  /**
   * Builder for a per-service component. It holds the service only so that build() can check that
   * one was set.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final DaggerRalvevelApp_HiltComponents_SingletonC singletonC;

    public Service service;

    public ServiceCBuilder(DaggerRalvevelApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceComponentBuilder service(Service serviceParam) {
      this.service = Preconditions.checkNotNull(serviceParam);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Fails with IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final DaggerRalvevelApp_HiltComponents_SingletonC singletonC;

    public ActivityRetainedCBuilder(DaggerRalvevelApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Takes no Android object, so this build() has no requirement to check.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Per-service component. The service is accepted but not kept, because nothing built here
   * depends on it.
   */
  public static final class ServiceCImpl extends RalvevelApp_HiltComponents.ServiceC {
    public final DaggerRalvevelApp_HiltComponents_SingletonC singletonC;

    public ServiceCImpl(DaggerRalvevelApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    /**
     * Delegates to the private helper that actually sets the members.
     */
    @Override
    public void injectDownloadForegroundService(DownloadForegroundService downloadForegroundService) {
      injectDownloadForegroundService2(downloadForegroundService);
    }

    /**
     * Has an empty body, so nothing is written into FirebaseMessagingService.
     */
    @Override
    public void injectFirebaseMessagingService(FirebaseMessagingService firebaseMessagingService) {
    }

    /**
     * Sets two members on the given service and returns it. Each call builds a new video use-case
     * stack: a VideoRepository over a data source made from the shared video and auth API services
     * and a new preferences wrapper, all passed through the stored SingleVideoModule. The
     * EventManager is also new, but it wraps the shared FirebaseAnalytics, so events from here and
     * from the view models reach the same analytics instance.
     */
    private DownloadForegroundService injectDownloadForegroundService2(
        DownloadForegroundService instance) {
      DownloadForegroundService_MembersInjector.injectVideoRepositoryUseCase(instance, SingleVideoModule_ProvideVideoRepositoryUseCaseFactory.provideVideoRepositoryUseCase(singletonC.singleVideoModule, new VideoRepository(SingleVideoModule_ProvidesVideoDataSourceFactory.providesVideoDataSource(singletonC.singleVideoModule, singletonC.provideVideoApiServiceProvider.get(), singletonC.provideAuthApiServiceProvider.get(), singletonC.ralvevelPreferences()))));
      DownloadForegroundService_MembersInjector.injectEventManager(instance, new EventManager(singletonC.provideFirebaseAnalyticsInstanceProvider.get()));
      return instance;
    }
  }

  /**
   * A component tied to one activity's retained state. Each call to retainedComponentBuilder()
   * yields a new one, and the view-model components created through an activity's factory all
   * point back to it.
   */
  public static final class ActivityRetainedCImpl extends RalvevelApp_HiltComponents.ActivityRetainedC {
    public final DaggerRalvevelApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Declared with the raw Provider type, so getActivityRetainedLifecycle() casts its result.
     * DoubleCheck keeps one lifecycle object per retained component, and every caller observes
     * that same instance.
     */
    public Provider lifecycleProvider;

    public ActivityRetainedCImpl(DaggerRalvevelApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Each activity built under this retained component gets a builder that carries both the
     * singleton and this retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because lifecycleProvider is declared raw.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Dispatcher used only for the lifecycle. Id 0 is the only value it handles, and any other id
     * throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerRalvevelApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(DaggerRalvevelApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Creates the lifecycle object fresh on each call; it is memoized only by the DoubleCheck
        // wrapper set in initialize().
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-model component, built by ViewModelCBuilder with a SavedStateHandle. Its helper methods
   * are not memoized, so every call constructs a new object graph over the application-wide
   * singletons.
   */
  public static final class ViewModelCImpl extends RalvevelApp_HiltComponents.ViewModelC {
    public final DaggerRalvevelApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * These 22 providers are plain dispatchers without DoubleCheck, so each get() constructs a new
     * ViewModel together with new repositories and use cases.
     */
    public Provider<CollectionViewModel> collectionViewModelProvider;

    public Provider<CrashViewModel> crashViewModelProvider;

    public Provider<DownloadVideoViewModel> downloadVideoViewModelProvider;

    public Provider<FilmsViewModel> filmsViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    /**
     * The fields declared with fully qualified types use ids 15 to 21, which are assigned in
     * initialize().
     */
    public Provider<ir.ralvevel.app.viewmodel.PlayVideoViewModel> playVideoViewModelProvider;

    public Provider<ir.ralvevel.app.viewmodel.CommentViewModel> commentViewModelProvider;

    public Provider<ir.ralvevel.app.viewmodel.SerialViewModel> serialViewModelProvider;

    public Provider<ir.ralvevel.app.viewmodel.FavouritesViewModel> favouritesViewModelProvider;

    public Provider<ir.ralvevel.app.viewmodel.EditProfileViewModel> editProfileViewModelProvider;

    public Provider<ir.ralvevel.app.viewmodel.PurchaseHistoryViewmodel> purchaseHistoryViewmodelProvider;

    public Provider<ir.ralvevel.app.viewmodel.RalvevelInformationViewModel> ralvevelInformationViewModelProvider;

    public Provider<ProfileViewModel> profileViewModelProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    public Provider<SeasonViewModel> seasonViewModelProvider;

    public Provider<SettingViewModel> settingViewModelProvider;

    public Provider<SingleVideoViewModel> singleVideoViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    public Provider<UsageTimerViewModel> usageTimerViewModelProvider;

    public Provider<VideoGridListViewModel> videoGridListViewModelProvider;

    public ViewModelCImpl(DaggerRalvevelApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);

    }

    /**
     * New on each call: it combines a new preferences wrapper, a user DAO from the shared database
     * and the shared Cacher. Two instances are therefore different objects that sit over the same
     * database and Cacher.
     */
    public final CachedProfileDataSource cachedProfileDataSource() {
      return new CachedProfileDataSource(singletonC.ralvevelPreferences(), DatabaseModule_ProvideUserDaoFactory.provideUserDao(singletonC.provideAppDatabaseProvider.get()), singletonC.provideChacherProvider.get());
    }

    /**
     * Builds the widest graph in this component. The auth data source takes the auth and profile
     * API services, a new favourite data source, both DAOs, a preferences wrapper, the Cacher, a
     * new EventManager and a new SubscriptionRepository. Each call repeats all of this, and
     * updateRepositoryUseCases() calls it too, so LoginViewModel and MainViewModel each end up
     * holding two separate auth stacks.
     */
    public final AuthRepositoryUseCase authRepositoryUseCase() {
      return new AuthRepositoryUseCase(new AuthRepository(new AuthDataSource(singletonC.provideAuthApiServiceProvider.get(), singletonC.provideProfileApiServiceProvider.get(), singletonC.favouriteDataSource(), DatabaseModule_ProvideUserDaoFactory.provideUserDao(singletonC.provideAppDatabaseProvider.get()), DatabaseModule_ProvideFavDaoFactory.provideFavDao(singletonC.provideAppDatabaseProvider.get()), singletonC.ralvevelPreferences(), singletonC.provideChacherProvider.get(), eventManager(), subscriptionRepository())));
    }

    /**
     * Rate stack over the shared RateApiService, used by the collection and films view models.
     */
    public final RateRepositoryUseCase rateRepositoryUseCase() {
      return new RateRepositoryUseCase(new RateRepository(new RateDataSource(singletonC.ralvevelPreferences(), singletonC.provideRateApiServiceProvider.get())));
    }

    /**
     * Character stack over the shared CharacterApiService; the collection and video-grid view
     * models each get their own.
     */
    public final CharacterRepositoryUseCase characterRepositoryUseCase() {
      return new CharacterRepositoryUseCase(new CharacterRepository(new CharacterDataSource(singletonC.provideCharacterApiServiceProvider.get(), singletonC.ralvevelPreferences())));
    }

    /**
     * Each EventManager is a new object, yet every one wraps the single FirebaseAnalytics held by
     * the singleton.
     */
    public final EventManager eventManager() {
      return new EventManager(singletonC.provideFirebaseAnalyticsInstanceProvider.get());
    }

    /**
     * SerialDataSource receives two separate CachedSerialDataSource objects, one inside
     * RemoteSerialDataSource and one passed directly. Both wrap the single Cacher, so they differ
     * only as objects.
     */
    public final SerialRepositoryUseCase serialRepositoryUseCase() {
      return new SerialRepositoryUseCase(new SerialRepository(new SerialDataSource(new RemoteSerialDataSource(singletonC.provideSerialApiServiceProvider.get(), new CachedSerialDataSource(singletonC.provideChacherProvider.get())), new CachedSerialDataSource(singletonC.provideChacherProvider.get()), singletonC.ralvevelPreferences())));
    }

    /**
     * Split out because both the auth data source and the subscription use case need a
     * SubscriptionRepository. Each call makes a new one over the shared subscription API service.
     */
    public final SubscriptionRepository subscriptionRepository() {
      return new SubscriptionRepository(new SubscriptionDataSource(singletonC.provideSubscriptionApiServiceProvider.get(), singletonC.ralvevelPreferences()));
    }

    /**
     * SubscriptionViewModel calls this twice, once directly and once for BuySubscription, so it
     * holds two distinct use cases.
     */
    public final SubscriptionRepositoryUseCase subscriptionRepositoryUseCase() {
      return new SubscriptionRepositoryUseCase(subscriptionRepository());
    }

    /**
     * Calls cachedProfileDataSource() twice, so the remote data source and the repository hold
     * different cached-profile objects over the same DAO and Cacher.
     */
    public final ProfileRepositoryUseCase profileRepositoryUseCase() {
      return new ProfileRepositoryUseCase(new ProfileRepository(new RemoteProfileDataSource(singletonC.ralvevelPreferences(), cachedProfileDataSource(), singletonC.provideProfileApiServiceProvider.get()), cachedProfileDataSource()));
    }

    /**
     * Depends on authRepositoryUseCase(), so every update use case carries a full auth stack of
     * its own.
     */
    public final UpdateRepositoryUseCases updateRepositoryUseCases() {
      return new UpdateRepositoryUseCases(new UpdateRepository(new UpdateDataSource(singletonC.ralvevelPreferences(), singletonC.provideChacherProvider.get(), singletonC.provideUpdateApiServiceProvider.get(), authRepositoryUseCase())));
    }

    /**
     * Base stack over the shared BaseApiService, used by the login, main, profile and information
     * view models.
     */
    public final BaseRepositoryUseCase baseRepositoryUseCase() {
      return new BaseRepositoryUseCase(new BaseRepository(new BaseDataSource(singletonC.ralvevelPreferences(), singletonC.provideBaseApiServiceProvider.get())));
    }

    /**
     * Settings stack over the shared SettingApiService, used by the main, setting and usage-timer
     * view models.
     */
    public final SettingRepositoryUseCase settingRepositoryUseCase() {
      return new SettingRepositoryUseCase(new SettingRepository(new SettingDataSource(singletonC.provideSettingApiServiceProvider.get(), singletonC.ralvevelPreferences())));
    }

    /**
     * Pairs each field with a case in the dispatcher below. The ids do not follow field order:
     * PlayVideo is 18 and VideoGridList is 14. A new view model needs an unused id, a field
     * assigned here, a matching case, and entries in both the view-model map and the key set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.collectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.crashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.downloadVideoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.filmsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.playVideoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.commentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.serialViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.favouritesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.purchaseHistoryViewmodelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.ralvevelInformationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.seasonViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.singleVideoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.usageTimerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.videoGridListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
    }

    /**
     * Maps each view model's fully qualified class name to its provider, and the raw Provider
     * casts let providers of different types share one value type. The 22 keys must be distinct,
     * because Guava's builder throws IllegalArgumentException at build() on a duplicate key. A new
     * map is built on every call.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(22).put("ir.ralvevel.app.viewmodel.CollectionViewModel", ((Provider) collectionViewModelProvider)).put("ir.ralvevel.app.viewmodel.CrashViewModel", ((Provider) crashViewModelProvider)).put("ir.ralvevel.app.viewmodel.DownloadVideoViewModel", ((Provider) downloadVideoViewModelProvider)).put("ir.ralvevel.app.viewmodel.FilmsViewModel", ((Provider) filmsViewModelProvider)).put("ir.ralvevel.app.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider)).put("ir.ralvevel.app.viewmodel.MainViewModel", ((Provider) mainViewModelProvider)).put("ir.ralvevel.app.viewmodel.PlayVideoViewModel", ((Provider) playVideoViewModelProvider)).put("ir.ralvevel.app.viewmodel.CommentViewModel", ((Provider) commentViewModelProvider)).put("ir.ralvevel.app.viewmodel.SerialViewModel", ((Provider) serialViewModelProvider)).put("ir.ralvevel.app.viewmodel.FavouritesViewModel", ((Provider) favouritesViewModelProvider)).put("ir.ralvevel.app.viewmodel.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("ir.ralvevel.app.viewmodel.PurchaseHistoryViewmodel", ((Provider) purchaseHistoryViewmodelProvider)).put("ir.ralvevel.app.viewmodel.RalvevelInformationViewModel", ((Provider) ralvevelInformationViewModelProvider)).put("ir.ralvevel.app.viewmodel.ProfileViewModel", ((Provider) profileViewModelProvider)).put("ir.ralvevel.app.viewmodel.SearchViewModel", ((Provider) searchViewModelProvider)).put("ir.ralvevel.app.viewmodel.SeasonViewModel", ((Provider) seasonViewModelProvider)).put("ir.ralvevel.app.viewmodel.SettingViewModel", ((Provider) settingViewModelProvider)).put("ir.ralvevel.app.viewmodel.SingleVideoViewModel", ((Provider) singleVideoViewModelProvider)).put("ir.ralvevel.app.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider)).put("ir.ralvevel.app.viewmodel.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).put("ir.ralvevel.app.viewmodel.UsageTimerViewModel", ((Provider) usageTimerViewModelProvider)).put("ir.ralvevel.app.viewmodel.VideoGridListViewModel", ((Provider) videoGridListViewModelProvider)).build();
    }

    /**
     * Dispatches on id to construct one view model. Each case builds its whole dependency graph
     * inline, taking singletons from singletonC and fresh stacks from viewModelCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerRalvevelApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(DaggerRalvevelApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The unchecked cast means an id paired with the wrong field type is not caught here; the
        // error appears as a ClassCastException wherever the result is used.
        switch (id) {
          case 0: // ir.ralvevel.app.viewmodel.CollectionViewModel 
          return (T) new CollectionViewModel(viewModelCImpl.serialRepositoryUseCase(), viewModelCImpl.eventManager(), viewModelCImpl.characterRepositoryUseCase(), viewModelCImpl.rateRepositoryUseCase());

          // The crash stack is built inline because no other binding uses it, and it needs only
          // the shared crash API service.
          case 1: // ir.ralvevel.app.viewmodel.CrashViewModel 
          return (T) new CrashViewModel(new CrashRepositoryUseCase(new CrashRepository(new CrashDataSource(viewModelCImpl.singletonC.provideCrashApiServiceProvider.get()))));

          case 2: // ir.ralvevel.app.viewmodel.DownloadVideoViewModel 
          return (T) new DownloadVideoViewModel(viewModelCImpl.profileRepositoryUseCase(), viewModelCImpl.subscriptionRepositoryUseCase(), viewModelCImpl.eventManager());

          // The video use case is built inline from the stored SingleVideoModule, the shared video
          // and auth API services and a new preferences wrapper. The same construction is repeated
          // verbatim in several cases below and in the service component, so a change to it must
          // be made at each site.
          case 3: // ir.ralvevel.app.viewmodel.FilmsViewModel 
          return (T) new FilmsViewModel(SingleVideoModule_ProvideVideoRepositoryUseCaseFactory.provideVideoRepositoryUseCase(viewModelCImpl.singletonC.singleVideoModule, new VideoRepository(SingleVideoModule_ProvidesVideoDataSourceFactory.providesVideoDataSource(viewModelCImpl.singletonC.singleVideoModule, viewModelCImpl.singletonC.provideVideoApiServiceProvider.get(), viewModelCImpl.singletonC.provideAuthApiServiceProvider.get(), viewModelCImpl.singletonC.ralvevelPreferences()))), viewModelCImpl.rateRepositoryUseCase(), viewModelCImpl.eventManager());

          case 4: // ir.ralvevel.app.viewmodel.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.authRepositoryUseCase(), viewModelCImpl.baseRepositoryUseCase(), viewModelCImpl.profileRepositoryUseCase(), viewModelCImpl.updateRepositoryUseCases(), viewModelCImpl.eventManager());

          // Takes ten dependencies. Its RalvevelPreferences argument is yet another new wrapper,
          // distinct from the wrappers inside the repositories it receives.
          case 5: // ir.ralvevel.app.viewmodel.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.profileRepositoryUseCase(), viewModelCImpl.serialRepositoryUseCase(), SingleVideoModule_ProvideVideoRepositoryUseCaseFactory.provideVideoRepositoryUseCase(viewModelCImpl.singletonC.singleVideoModule, new VideoRepository(SingleVideoModule_ProvidesVideoDataSourceFactory.providesVideoDataSource(viewModelCImpl.singletonC.singleVideoModule, viewModelCImpl.singletonC.provideVideoApiServiceProvider.get(), viewModelCImpl.singletonC.provideAuthApiServiceProvider.get(), viewModelCImpl.singletonC.ralvevelPreferences()))), viewModelCImpl.updateRepositoryUseCases(), viewModelCImpl.baseRepositoryUseCase(), viewModelCImpl.subscriptionRepositoryUseCase(), viewModelCImpl.eventManager(), viewModelCImpl.singletonC.ralvevelPreferences(), viewModelCImpl.authRepositoryUseCase(), viewModelCImpl.settingRepositoryUseCase());

          // The favourite use case goes through the module's factory, wrapped around a new
          // FavouriteRepository over a new favourite data source.
          case 6: // ir.ralvevel.app.viewmodel.ProfileViewModel 
          return (T) new ProfileViewModel(viewModelCImpl.profileRepositoryUseCase(), viewModelCImpl.authRepositoryUseCase(), viewModelCImpl.subscriptionRepositoryUseCase(), viewModelCImpl.eventManager(), SingleVideoModule_ProvideFavouriteRepositoryUseCaseFactory.provideFavouriteRepositoryUseCase(viewModelCImpl.singletonC.singleVideoModule, new FavouriteRepository(viewModelCImpl.singletonC.favouriteDataSource())), viewModelCImpl.baseRepositoryUseCase());

          case 7: // ir.ralvevel.app.viewmodel.SearchViewModel 
          return (T) new SearchViewModel(SingleVideoModule_ProvideVideoRepositoryUseCaseFactory.provideVideoRepositoryUseCase(viewModelCImpl.singletonC.singleVideoModule, new VideoRepository(SingleVideoModule_ProvidesVideoDataSourceFactory.providesVideoDataSource(viewModelCImpl.singletonC.singleVideoModule, viewModelCImpl.singletonC.provideVideoApiServiceProvider.get(), viewModelCImpl.singletonC.provideAuthApiServiceProvider.get(), viewModelCImpl.singletonC.ralvevelPreferences()))), viewModelCImpl.eventManager());

          case 8: // ir.ralvevel.app.viewmodel.SeasonViewModel 
          return (T) new SeasonViewModel(viewModelCImpl.serialRepositoryUseCase(), SingleVideoModule_ProvideVideoRepositoryUseCaseFactory.provideVideoRepositoryUseCase(viewModelCImpl.singletonC.singleVideoModule, new VideoRepository(SingleVideoModule_ProvidesVideoDataSourceFactory.providesVideoDataSource(viewModelCImpl.singletonC.singleVideoModule, viewModelCImpl.singletonC.provideVideoApiServiceProvider.get(), viewModelCImpl.singletonC.provideAuthApiServiceProvider.get(), viewModelCImpl.singletonC.ralvevelPreferences()))), viewModelCImpl.subscriptionRepositoryUseCase(), viewModelCImpl.eventManager());

          case 9: // ir.ralvevel.app.viewmodel.SettingViewModel 
          return (T) new SettingViewModel(viewModelCImpl.settingRepositoryUseCase(), viewModelCImpl.eventManager());

          // Like PlayVideoViewModel, this view model also receives the shared TokenRefresher, the
          // same instance the HTTP authenticator holds.
          case 10: // ir.ralvevel.app.viewmodel.SingleVideoViewModel 
          return (T) new SingleVideoViewModel(SingleVideoModule_ProvideVideoRepositoryUseCaseFactory.provideVideoRepositoryUseCase(viewModelCImpl.singletonC.singleVideoModule, new VideoRepository(SingleVideoModule_ProvidesVideoDataSourceFactory.providesVideoDataSource(viewModelCImpl.singletonC.singleVideoModule, viewModelCImpl.singletonC.provideVideoApiServiceProvider.get(), viewModelCImpl.singletonC.provideAuthApiServiceProvider.get(), viewModelCImpl.singletonC.ralvevelPreferences()))), SingleVideoModule_ProvideFavouriteRepositoryUseCaseFactory.provideFavouriteRepositoryUseCase(viewModelCImpl.singletonC.singleVideoModule, new FavouriteRepository(viewModelCImpl.singletonC.favouriteDataSource())), viewModelCImpl.subscriptionRepositoryUseCase(), viewModelCImpl.profileRepositoryUseCase(), viewModelCImpl.eventManager(), viewModelCImpl.singletonC.provideTokenRefresherProvider.get());

          case 11: // ir.ralvevel.app.viewmodel.SplashViewModel 
          return (T) new SplashViewModel(viewModelCImpl.updateRepositoryUseCases());

          // BuySubscription is given its own subscription use case, separate from the one passed
          // as the first argument.
          case 12: // ir.ralvevel.app.viewmodel.SubscriptionViewModel 
          return (T) new SubscriptionViewModel(viewModelCImpl.subscriptionRepositoryUseCase(), new BuySubscription(viewModelCImpl.subscriptionRepositoryUseCase()), viewModelCImpl.eventManager(), SingleVideoModule_ProvideVideoRepositoryUseCaseFactory.provideVideoRepositoryUseCase(viewModelCImpl.singletonC.singleVideoModule, new VideoRepository(SingleVideoModule_ProvidesVideoDataSourceFactory.providesVideoDataSource(viewModelCImpl.singletonC.singleVideoModule, viewModelCImpl.singletonC.provideVideoApiServiceProvider.get(), viewModelCImpl.singletonC.provideAuthApiServiceProvider.get(), viewModelCImpl.singletonC.ralvevelPreferences()))));

          case 13: // ir.ralvevel.app.viewmodel.UsageTimerViewModel 
          return (T) new UsageTimerViewModel(viewModelCImpl.settingRepositoryUseCase(), viewModelCImpl.eventManager());

          case 15: // ir.ralvevel.app.viewmodel.RalvevelInformationViewModel 
          return (T) new ir.ralvevel.app.viewmodel.RalvevelInformationViewModel(viewModelCImpl.baseRepositoryUseCase());

          case 16: // ir.ralvevel.app.viewmodel.SerialViewModel 
          return (T) new ir.ralvevel.app.viewmodel.SerialViewModel(viewModelCImpl.serialRepositoryUseCase(), SingleVideoModule_ProvideVideoRepositoryUseCaseFactory.provideVideoRepositoryUseCase(viewModelCImpl.singletonC.singleVideoModule, new VideoRepository(SingleVideoModule_ProvidesVideoDataSourceFactory.providesVideoDataSource(viewModelCImpl.singletonC.singleVideoModule, viewModelCImpl.singletonC.provideVideoApiServiceProvider.get(), viewModelCImpl.singletonC.provideAuthApiServiceProvider.get(), viewModelCImpl.singletonC.ralvevelPreferences()))), viewModelCImpl.profileRepositoryUseCase(), viewModelCImpl.eventManager());

          // The comment API service is created from the shared Retrofit on each call rather than
          // memoized, and its data source gets a user DAO from the shared database.
          case 17: // ir.ralvevel.app.viewmodel.CommentViewModel 
          return (T) new ir.ralvevel.app.viewmodel.CommentViewModel(new ir.ralvevel.domain.usecase.CommentRepositoryUseCase(new ir.ralvevel.data.repository.CommentRepository(new ir.ralvevel.data.source.remote.CommentDataSource(ir.ralvevel.app.di.NetworkModule_ProvideCommentApiServiceFactory.provideCommentApiService(viewModelCImpl.singletonC.provideRetrofitProvider.get()), DatabaseModule_ProvideUserDaoFactory.provideUserDao(viewModelCImpl.singletonC.provideAppDatabaseProvider.get())))), viewModelCImpl.eventManager());

          // Two short-lived IpAddressModule instances are created, one per factory call. The IP
          // address API service factory takes no argument, so it is built without the shared
          // Retrofit being passed in.
          case 18: // ir.ralvevel.app.viewmodel.PlayVideoViewModel 
          return (T) new PlayVideoViewModel(SingleVideoModule_ProvideVideoRepositoryUseCaseFactory.provideVideoRepositoryUseCase(viewModelCImpl.singletonC.singleVideoModule, new VideoRepository(SingleVideoModule_ProvidesVideoDataSourceFactory.providesVideoDataSource(viewModelCImpl.singletonC.singleVideoModule, viewModelCImpl.singletonC.provideVideoApiServiceProvider.get(), viewModelCImpl.singletonC.provideAuthApiServiceProvider.get(), viewModelCImpl.singletonC.ralvevelPreferences()))), viewModelCImpl.subscriptionRepositoryUseCase(), viewModelCImpl.profileRepositoryUseCase(), IpAddressModule_ProvideIpAddressRepositoryUseCaseFactory.provideIpAddressRepositoryUseCase(new IpAddressModule(), new ir.ralvevel.data.repository.IpAddressRepository(IpAddressModule_ProvideIpAddressDataSourceFactory.provideIpAddressDataSource(new IpAddressModule(), NetworkModule_ProvideIpAddressApiServiceFactory.provideIpAddressApiService()))), viewModelCImpl.eventManager(), viewModelCImpl.singletonC.provideTokenRefresherProvider.get());

          case 19: // ir.ralvevel.app.viewmodel.EditProfileViewModel 
          return (T) new ir.ralvevel.app.viewmodel.EditProfileViewModel(viewModelCImpl.profileRepositoryUseCase(), viewModelCImpl.eventManager());

          case 20: // ir.ralvevel.app.viewmodel.FavouritesViewModel 
          return (T) new ir.ralvevel.app.viewmodel.FavouritesViewModel(viewModelCImpl.profileRepositoryUseCase(), SingleVideoModule_ProvideFavouriteRepositoryUseCaseFactory.provideFavouriteRepositoryUseCase(viewModelCImpl.singletonC.singleVideoModule, new FavouriteRepository(viewModelCImpl.singletonC.favouriteDataSource())), viewModelCImpl.eventManager());

          case 21: // ir.ralvevel.app.viewmodel.PurchaseHistoryViewmodel 
          return (T) new ir.ralvevel.app.viewmodel.PurchaseHistoryViewmodel(viewModelCImpl.subscriptionRepositoryUseCase(), viewModelCImpl.eventManager());

          // Id 14 sits last in the switch. Case order has no effect on dispatch; only the id value
          // matters.
          case 14: // ir.ralvevel.app.viewmodel.VideoGridListViewModel 
          return (T) new VideoGridListViewModel(SingleVideoModule_ProvideFavouriteRepositoryUseCaseFactory.provideFavouriteRepositoryUseCase(viewModelCImpl.singletonC.singleVideoModule, new FavouriteRepository(viewModelCImpl.singletonC.favouriteDataSource())), viewModelCImpl.characterRepositoryUseCase(), SingleVideoModule_ProvideVideoRepositoryUseCaseFactory.provideVideoRepositoryUseCase(viewModelCImpl.singletonC.singleVideoModule, new VideoRepository(SingleVideoModule_ProvidesVideoDataSourceFactory.providesVideoDataSource(viewModelCImpl.singletonC.singleVideoModule, viewModelCImpl.singletonC.provideVideoApiServiceProvider.get(), viewModelCImpl.singletonC.provideAuthApiServiceProvider.get(), viewModelCImpl.singletonC.ralvevelPreferences()))), viewModelCImpl.eventManager());

          // An id that has no case, such as one added to initialize() without a matching case,
          // fails here with an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. The activity is accepted but not stored, and every inject method below
   * has an empty body, so nothing is written into any activity.
   */
  public static final class ActivityCImpl extends RalvevelApp_HiltComponents.ActivityC {
    public final DaggerRalvevelApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(DaggerRalvevelApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * This method and the other inject methods in this block do nothing when called, leaving the
     * activity unchanged.
     */
    @Override
    public void injectPlayVideoActivity(ir.ralvevel.app.view.activity.PlayVideoActivity playVideoActivity) {
    }

    @Override
    public void injectSerialActivity(ir.ralvevel.app.view.activity.SerialActivity serialActivity) {
    }

    @Override
    public void injectFavouritesActivity(ir.ralvevel.app.view.activity.FavouritesActivity favouritesActivity) {
    }

    @Override
    public void injectEditProfileActivity(ir.ralvevel.app.view.activity.EditProfileActivity editProfileActivity) {
    }

    @Override
    public void injectPurchaseHistoryActivity(ir.ralvevel.app.view.activity.PurchaseHistoryActivity purchaseHistoryActivity) {
    }

    @Override
    public void injectRalvevelInformationActivity(ir.ralvevel.app.view.activity.RalvevelInformationActivity ralvevelInformationActivity) {
    }

    @Override
    public void injectCrashActivity(CrashActivity crashActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectFilmsActivity(FilmsActivity filmsActivity) {
    }

    @Override
    public void injectCollectionActivity(CollectionActivity collectionActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
    }

    @Override
    public void injectSingleVideoActivity(SingleVideoActivity singleVideoActivity) {
    }

    @Override
    public void injectDownloadVideoActivity(DownloadVideoActivity downloadVideoActivity) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectSeasonActivity(SeasonActivity seasonActivity) {
    }

    @Override
    public void injectGridVideoListActivity(GridVideoListActivity gridVideoListActivity) {
    }

    /**
     * Fragments and views built under this activity receive all enclosing components, so they can
     * reach bindings from any outer level.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns a new view-model builder tied to this activity's retained component on each call.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Lists the 22 view-model class keys that this activity's factory may serve. They must stay in
     * step with the keys in getHiltViewModelMap(), so both lists have to change together.
     * ImmutableSet.of drops duplicates silently, unlike the map builder, which throws on them.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(CollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DownloadVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilmsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ir.ralvevel.app.viewmodel.PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ir.ralvevel.app.viewmodel.CommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ir.ralvevel.app.viewmodel.SerialViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ir.ralvevel.app.viewmodel.FavouritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ir.ralvevel.app.viewmodel.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ir.ralvevel.app.viewmodel.PurchaseHistoryViewmodel_HiltModules_KeyModule_ProvideFactory.provide(), ir.ralvevel.app.viewmodel.RalvevelInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SeasonViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SingleVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UsageTimerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoGridListViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Combines the Application from the stored context module, the key set above and a fresh
     * ViewModelCBuilder. View models made through this factory therefore share this activity's
     * retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }
  }

  /**
   * Must be given the activity before build(). The retained component it carries is the one that
   * created this builder.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final DaggerRalvevelApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(DaggerRalvevelApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activityParam) {
      // A null activity is rejected here with a NullPointerException, and build() rejects an
      // activity that was never set.
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Same pattern for fragments: set the fragment, then call build(). The new component keeps
   * references to all three ancestors.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final DaggerRalvevelApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(DaggerRalvevelApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a plain view component. It must receive a view before build(), although the
   * component it creates keeps nothing.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    public final DaggerRalvevelApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(DaggerRalvevelApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilder view(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * The SavedStateHandle is mandatory. build() throws IllegalStateException without it, and each
   * build() yields a new view-model component with its own providers.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final DaggerRalvevelApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(DaggerRalvevelApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Per-fragment component. Like the activity component, it stores only its ancestors and writes
   * nothing into its fragments.
   */
  public static final class FragmentCImpl extends RalvevelApp_HiltComponents.FragmentC {
    public final DaggerRalvevelApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(DaggerRalvevelApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectSettingBaseFragment(SettingBaseFragment settingBaseFragment) {
    }

    @Override
    public void injectSettingEnterPasswordFragment(SettingEnterPasswordFragment settingEnterPasswordFragment) {
    }

    @Override
    public void injectProfileFragment(ir.ralvevel.app.view.activity.ProfileFragment profileFragment) {
    }

    @Override
    public void injectDownloadVideoFragment(ir.ralvevel.app.view.activity.DownloadVideoFragment downloadVideoFragment) {
    }

    /**
     * Reuses the enclosing activity's factory, so a fragment sees the same view-model keys and
     * retained component as its activity. A new factory object is still created on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Carries all four ancestors, so a view inside a fragment can reach bindings from any level.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public final DaggerRalvevelApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(DaggerRalvevelApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds nothing. The constructor ignores every argument, and no bindings are defined at view
   * level.
   */
  public static final class ViewCImpl extends RalvevelApp_HiltComponents.ViewC {
    public ViewCImpl(DaggerRalvevelApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {


    }
  }

  /**
   * Like ViewCImpl, this component keeps no references and defines no bindings.
   */
  public static final class ViewWithFragmentCImpl extends RalvevelApp_HiltComponents.ViewWithFragmentC {
    public ViewWithFragmentCImpl(DaggerRalvevelApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {


    }
  }

  /**
   * Builds one application-wide object per id. Each result is memoized by the DoubleCheck wrapper,
   * not here, so calling get() on an unwrapped instance would build a new object every time.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerRalvevelApp_HiltComponents_SingletonC singletonC;

    public final int id;

    public SwitchingProvider(DaggerRalvevelApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Dependencies are fetched through singletonC's memoized fields, which lets one case pull in
      // another without building it twice.
      switch (id) {
        case 0: // ir.ralvevel.data.api.SerialApiService 
        // Every Retrofit-based service in this switch follows this shape, and each service object
        // is also memoized by its own field.
        return (T) NetworkModule_ProvideSerialApiServiceFactory.provideSerialApiService(singletonC.provideRetrofitProvider.get());

        case 1: // retrofit2.Retrofit 
        return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonC.provideOkHttpClientProvider.get());

        // The client is assembled from the interceptor and the authenticator. Both are memoized,
        // so the same objects handle every request sent through this client.
        case 2: // okhttp3.OkHttpClient 
        return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonC.provideTokenInterceptorProvider.get(), singletonC.provideTokenAuthenticatorProvider.get());

        case 3: // ir.ralvevel.data.api.middleware.HeaderInterceptor 
        // The interceptor reads its values through a new RalvevelPreferences over the shared
        // SharedPreferences.
        return (T) NetworkModule_ProvideTokenInterceptorFactory.provideTokenInterceptor(singletonC.ralvevelPreferences());

        case 4: // android.content.SharedPreferences 
        // The context is read from the stored module at the moment of first use, not when the
        // component is constructed.
        return (T) PreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // The authenticator depends on the refresher, which in turn needs the refresh API service
        // (id 7). None of these three is built from Retrofit, so creating the client never leads
        // back to itself.
        case 5: // ir.ralvevel.data.api.middleware.TokenAuthenticator 
        return (T) NetworkModule_ProvideTokenAuthenticatorFactory.provideTokenAuthenticator(singletonC.provideTokenRefresherProvider.get());

        case 6: // ir.ralvevel.data.util.TokenRefresher 
        // The refresher gets its own RalvevelPreferences wrapper, over the same underlying
        // SharedPreferences as the interceptor.
        return (T) NetworkModule_ProvideTokenRefresherFactory.provideTokenRefresher(singletonC.provideRefreshTokenApiServiceProvider.get(), singletonC.ralvevelPreferences());

        // Takes no Retrofit. If it were built from provideRetrofitProvider, the chain from
        // Retrofit through the client, authenticator and refresher would lead back to Retrofit.
        case 7: // ir.ralvevel.data.api.RefreshTokenApiService 
        return (T) NetworkModule_ProvideRefreshTokenApiServiceFactory.provideRefreshTokenApiService();

        // The Cacher, FirebaseAnalytics, SharedPreferences and AppDatabase are each built from the
        // application context held by the module passed to the builder.
        case 8: // ir.ralvevel.data.util.Cacher 
        return (T) CacheModule_ProvideChacherFactory.provideChacher(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 9: // com.google.firebase.analytics.FirebaseAnalytics 
        return (T) FirebaseModule_ProvideFirebaseAnalyticsInstanceFactory.provideFirebaseAnalyticsInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 10: // ir.ralvevel.data.api.CharacterApiService 
        return (T) NetworkModule_ProvideCharacterApiServiceFactory.provideCharacterApiService(singletonC.provideRetrofitProvider.get());

        case 11: // ir.ralvevel.data.api.RateApiService 
        return (T) NetworkModule_ProvideRateApiServiceFactory.provideRateApiService(singletonC.provideRetrofitProvider.get());

        case 12: // ir.ralvevel.data.api.CrashApiService 
        return (T) NetworkModule_ProvideCrashApiServiceFactory.provideCrashApiService(singletonC.provideRetrofitProvider.get());

        // Built lazily: the first binding that asks for a DAO triggers creation of the database.
        case 13: // ir.ralvevel.data.db.AppDatabase 
        return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 14: // ir.ralvevel.data.api.ProfileApiService 
        return (T) NetworkModule_ProvideProfileApiServiceFactory.provideProfileApiService(singletonC.provideRetrofitProvider.get());

        case 15: // ir.ralvevel.data.api.SubscriptionApiService 
        return (T) NetworkModule_ProvideSubscriptionApiServiceFactory.provideSubscriptionApiService(singletonC.provideRetrofitProvider.get());

        case 16: // ir.ralvevel.data.api.VideoApiService 
        return (T) NetworkModule_ProvideVideoApiServiceFactory.provideVideoApiService(singletonC.provideRetrofitProvider.get());

        case 17: // ir.ralvevel.data.api.AuthApiService 
        return (T) NetworkModule_ProvideAuthApiServiceFactory.provideAuthApiService(singletonC.provideRetrofitProvider.get());

        case 18: // ir.ralvevel.data.api.BaseApiService 
        return (T) NetworkModule_ProvideBaseApiServiceFactory.provideBaseApiService(singletonC.provideRetrofitProvider.get());

        case 19: // ir.ralvevel.data.api.UpdateApiService 
        return (T) NetworkModule_ProvideUpdateApiServiceFactory.provideUpdateApiService(singletonC.provideRetrofitProvider.get());

        case 20: // ir.ralvevel.data.api.SettingApiService 
        return (T) NetworkModule_ProvideSettingApiServiceFactory.provideSettingApiService(singletonC.provideRetrofitProvider.get());

        // Any id without a case here, such as 21, throws AssertionError; initialize() uses only
        // ids 0 through 20.
        default: throw new AssertionError(id);
      }
    }
  }
}
