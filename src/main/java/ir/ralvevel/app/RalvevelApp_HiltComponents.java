/*
 * Declares the dependency-injection component tree for the app. SingletonC is the root, and each
 * nested builder module makes one component the child of whichever component lists it. That gives
 * SingletonC the children ActivityRetainedC and ServiceC, ActivityRetainedC the children ActivityC
 * and ViewModelC, ActivityC the children FragmentC and ViewC, and FragmentC the child
 * ViewWithFragmentC. A component resolves its own modules' bindings plus everything its ancestors
 * provide, never a sibling's or descendant's, so where a module is listed decides who can inject
 * its types. Each scope annotation keeps one instance of a binding with that scope per component
 * instance, and the injector supertypes add the inject methods that listed classes use to receive
 * fields.
 */
package ir.ralvevel.app;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import ir.ralvevel.app.di.AuthBindingModule;
import ir.ralvevel.app.di.AuthModule;
import ir.ralvevel.app.di.BaseModule;
import ir.ralvevel.app.di.BindingBaseModule;
import ir.ralvevel.app.di.BindingVideoModule;
import ir.ralvevel.app.di.CacheModule;
import ir.ralvevel.app.di.CharacterBindingModule;
import ir.ralvevel.app.di.CharacterModule;
import ir.ralvevel.app.di.CrashBindingModule;
import ir.ralvevel.app.di.CrashModule;
import ir.ralvevel.app.di.DatabaseModule;
import ir.ralvevel.app.di.FirebaseModule;
import ir.ralvevel.app.di.NetworkModule;
import ir.ralvevel.app.di.PreferencesModule;
import ir.ralvevel.app.di.ProfileBindingModule;
import ir.ralvevel.app.di.ProfileModule;
import ir.ralvevel.app.di.RateBindingModule;
import ir.ralvevel.app.di.RateModule;
import ir.ralvevel.app.di.SerialBindingModule;
import ir.ralvevel.app.di.SerialModule;
import ir.ralvevel.app.di.SettingBindingModule;
import ir.ralvevel.app.di.SettingModule;
import ir.ralvevel.app.di.SingleBindingVideoModule;
import ir.ralvevel.app.di.SingleVideoModule;
import ir.ralvevel.app.di.SubscriptionBindingModule;
import ir.ralvevel.app.di.SubscriptionModule;
import ir.ralvevel.app.di.UpdateBindingModule;
import ir.ralvevel.app.di.UpdateModule;
import ir.ralvevel.app.di.VideoModule;
import ir.ralvevel.app.di.WalletBindingModule;
import ir.ralvevel.app.di.WalletModule;
import ir.ralvevel.app.notification.FirebaseMessagingService_GeneratedInjector;
import ir.ralvevel.app.util.downloader.DownloadForegroundService_GeneratedInjector;
import ir.ralvevel.app.view.activity.CollectionActivity_GeneratedInjector;
import ir.ralvevel.app.view.activity.CrashActivity_GeneratedInjector;
import ir.ralvevel.app.view.activity.DownloadVideoActivity_GeneratedInjector;
import ir.ralvevel.app.view.activity.FilmsActivity_GeneratedInjector;
import ir.ralvevel.app.view.activity.GridVideoListActivity_GeneratedInjector;
import ir.ralvevel.app.view.activity.LoginActivity_GeneratedInjector;
import ir.ralvevel.app.view.activity.MainActivity_GeneratedInjector;
import ir.ralvevel.app.view.activity.ProfileActivity_GeneratedInjector;
import ir.ralvevel.app.view.activity.SearchActivity_GeneratedInjector;
import ir.ralvevel.app.view.activity.SeasonActivity_GeneratedInjector;
import ir.ralvevel.app.view.activity.SettingActivity_GeneratedInjector;
import ir.ralvevel.app.view.activity.SingleVideoActivity_GeneratedInjector;
import ir.ralvevel.app.view.activity.SplashActivity_GeneratedInjector;
import ir.ralvevel.app.view.activity.SubscriptionActivity_GeneratedInjector;
import ir.ralvevel.app.view.fragment.SettingBaseFragment_GeneratedInjector;
import ir.ralvevel.app.view.fragment.SettingEnterPasswordFragment_GeneratedInjector;
import ir.ralvevel.app.viewmodel.CollectionViewModel_HiltModules;
import ir.ralvevel.app.viewmodel.CrashViewModel_HiltModules;
import ir.ralvevel.app.viewmodel.DownloadVideoViewModel_HiltModules;
import ir.ralvevel.app.viewmodel.FilmsViewModel_HiltModules;
import ir.ralvevel.app.viewmodel.LoginViewModel_HiltModules;
import ir.ralvevel.app.viewmodel.MainViewModel_HiltModules;
import ir.ralvevel.app.viewmodel.ProfileViewModel_HiltModules;
import ir.ralvevel.app.viewmodel.SearchViewModel_HiltModules;
import ir.ralvevel.app.viewmodel.SeasonViewModel_HiltModules;
import ir.ralvevel.app.viewmodel.SettingViewModel_HiltModules;
import ir.ralvevel.app.viewmodel.SingleVideoViewModel_HiltModules;
import ir.ralvevel.app.viewmodel.SplashViewModel_HiltModules;
import ir.ralvevel.app.viewmodel.SubscriptionViewModel_HiltModules;
import ir.ralvevel.app.viewmodel.UsageTimerViewModel_HiltModules;
import ir.ralvevel.app.viewmodel.VideoGridListViewModel_HiltModules;

import java.util.Set;

import javax.inject.Singleton;

public final class RalvevelApp_HiltComponents {
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * Included by ActivityRetainedC, which makes ActivityC its child. An activity component
   * therefore sees retained-scope bindings such as WalletModule's, and a new ActivityC can be
   * built for a recreated activity while the same ActivityRetainedC survives the configuration
   * change.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  /**
   * Also included by ActivityRetainedC, so ViewModelC is a sibling of ActivityC rather than its
   * child. View models can use retained and singleton bindings, but nothing from the modules
   * listed on ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  /**
   * Included by ActivityC, so each FragmentC sees the activity-scoped bindings of its host
   * activity, such as those from AuthModule or VideoModule.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  /**
   * Included by ActivityC, so ViewC hangs directly off the activity and cannot see any fragment
   * bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  /**
   * Included by FragmentC, so ViewWithFragmentC sits below a fragment and sees both fragment and
   * activity bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Included only by SingletonC, so ServiceC sees singleton bindings and nothing from the activity
   * branch.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  @Subcomponent(
      modules = {
          AuthBindingModule.class,
          BindingBaseModule.class,
          BindingVideoModule.class,
          CharacterBindingModule.class,
          CollectionViewModel_HiltModules.BindsModule.class,
          CrashBindingModule.class,
          CrashViewModel_HiltModules.BindsModule.class,
          DownloadVideoViewModel_HiltModules.BindsModule.class,
          FilmsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ProfileBindingModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RateBindingModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SeasonViewModel_HiltModules.BindsModule.class,
          SerialBindingModule.class,
          SettingBindingModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SingleVideoViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionBindingModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          UpdateBindingModule.class,
          UsageTimerViewModel_HiltModules.BindsModule.class,
          VideoGridListViewModel_HiltModules.BindsModule.class,
          WalletBindingModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  }

  /**
   * Lives as long as an activity's retained state. Each KeyModule adds one view model's class name
   * to the key set that ActivityC exposes through getViewModelKeys, and a class whose name is
   * missing from that set is not built through ViewModelC. WalletModule placed here is visible to
   * ActivityC, ViewModelC and everything below ActivityC, but not to SingletonC or ServiceC.
   */
  @Subcomponent(
      modules = {
          CollectionViewModel_HiltModules.KeyModule.class,
          CrashViewModel_HiltModules.KeyModule.class,
          DownloadVideoViewModel_HiltModules.KeyModule.class,
          FilmsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SeasonViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SingleVideoViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          UsageTimerViewModel_HiltModules.KeyModule.class,
          VideoGridListViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          WalletModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * One instance per activity. ActivityScoped bindings from AuthModule, BaseModule and the other
   * feature modules are shared by that activity, its fragments and its views, but ViewModelC
   * cannot reach them. Each *_GeneratedInjector supertype contributes the inject method for one
   * activity class, so an activity not listed here cannot get fields injected through this
   * component.
   */
  @Subcomponent(
      modules = {
          AuthModule.class,
          BaseModule.class,
          CharacterModule.class,
          CrashModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ProfileModule.class,
          RateModule.class,
          SerialModule.class,
          SettingModule.class,
          SubscriptionModule.class,
          UpdateModule.class,
          VideoModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      CollectionActivity_GeneratedInjector, CrashActivity_GeneratedInjector,
      DownloadVideoActivity_GeneratedInjector, FilmsActivity_GeneratedInjector,
      GridVideoListActivity_GeneratedInjector, LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, ProfileActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector, SeasonActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector, SingleVideoActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, SubscriptionActivity_GeneratedInjector,
      ir.ralvevel.app.view.activity.RalvevelInformationActivity_GeneratedInjector,
      ir.ralvevel.app.view.activity.SerialActivity_GeneratedInjector,
      ir.ralvevel.app.view.activity.PlayVideoActivity_GeneratedInjector,
      ir.ralvevel.app.view.activity.EditProfileActivity_GeneratedInjector,
      ir.ralvevel.app.view.activity.FavouritesActivity_GeneratedInjector,
      ir.ralvevel.app.view.activity.PurchaseHistoryActivity_GeneratedInjector {
    // Returns a builder for a fresh ViewModelC. It resolves because ViewModelCBuilderModule is
    // listed on the parent ActivityRetainedC.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // The KeySet qualifier selects the multibound set of view-model class names filled by the
    // KeyModule entries in ActivityRetainedC. That set decides which view models are created with
    // injection.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();
  }

  /**
   * One instance per fragment, covering SettingBaseFragment, SettingEnterPasswordFragment,
   * ProfileFragment and DownloadVideoFragment through the listed injectors. FragmentEntryPoint
   * lets those fragments obtain the view-model factory. Apart from its builder module it installs
   * no modules of its own, so fragments inject only what their ancestors provide.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent, SettingBaseFragment_GeneratedInjector,
      SettingEnterPasswordFragment_GeneratedInjector,
      ir.ralvevel.app.view.activity.ProfileFragment_GeneratedInjector,
      ir.ralvevel.app.view.activity.DownloadVideoFragment_GeneratedInjector {
  }

  /**
   * Component for views attached directly to an activity. It has no modules, so these views get
   * only what ActivityC and its ancestors provide.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          CacheModule.class,
          DatabaseModule.class,
          FirebaseModule.class,
          NetworkModule.class,
          PreferencesModule.class,
          SingleBindingVideoModule.class,
          SingleVideoModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, RalvevelApp_GeneratedInjector {
  }

  /**
   * One instance per running service. The two injectors cover the messaging service and the
   * download foreground service, which can inject singleton bindings only.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      FirebaseMessagingService_GeneratedInjector, DownloadForegroundService_GeneratedInjector {
  }
}
