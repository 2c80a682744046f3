/*
 * Builds the app's dependency graph as a tree of nested components: a singleton root, an
 * activity-retained child, and activity, fragment, view, view-with-fragment, view-model and
 * service components below them. Each builder takes its parent components plus, except the
 * retained builder, the Android object it needs, and each component keeps references to all of its
 * ancestors so it can reach shared bindings. Singleton bindings are resolved by an integer-keyed
 * SwitchingProvider wrapped in DoubleCheck, so each is built once, on its first get(). View models
 * come from a separate SwitchingProvider, are built anew on every get(), and are exposed by class
 * name through getHiltViewModelMap.
 */
package jp.co.zenvazo.android.pappli;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer;
import jp.co.zenvazo.android.pappli.data.api.client.ApiClientFactory;
import jp.co.zenvazo.android.pappli.data.api.client.ApiClientRemover;
import jp.co.zenvazo.android.pappli.data.api.mapper.AccountResponseMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.AuthCodeResponseMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.AuthRequestMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.AuthResponseMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.BonusPayslipResponseMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.FcmDeviceRequestMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.FcmDeviceResponseMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.InformationsResponseMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.LatestAppVersionResponseMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.NotificationMessageMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.NotificationsStateResponseMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.PayslipResponseMapper;
import jp.co.zenvazo.android.pappli.data.api.mapper.PlatformResponseMapper;
import jp.co.zenvazo.android.pappli.data.api.repository.AccountRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.api.repository.AgreementRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.api.repository.AuthCodeRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.api.repository.AuthRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.api.repository.BonusPayslipsRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.api.repository.FcmDeviceRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.api.repository.InformationsRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.api.repository.LatestAppVersionRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.api.repository.NotificationRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.api.repository.NotificationsStateRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.api.repository.PayslipRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.api.repository.PlatformRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.api.repository.TokenRemoteDataSource;
import jp.co.zenvazo.android.pappli.data.db.PayrollDatabase;
import jp.co.zenvazo.android.pappli.data.db.dao.LoginUserDao;
import jp.co.zenvazo.android.pappli.data.db.dao.ReadNotificationDao;
import jp.co.zenvazo.android.pappli.data.db.dao.UserDao;
import jp.co.zenvazo.android.pappli.data.db.mapper.LoginUserMapper;
import jp.co.zenvazo.android.pappli.data.db.mapper.ReadNotificationCacheMapper;
import jp.co.zenvazo.android.pappli.data.db.mapper.UserMapper;
import jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.ReadNotificationCacheDataSource;
import jp.co.zenvazo.android.pappli.data.db.repository.UserDataSource;
import jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource;
import jp.co.zenvazo.android.pappli.data.local.mapper.PinCodeLocalMapper;
import jp.co.zenvazo.android.pappli.data.local.mapper.UseBiometricsLocalMapper;
import jp.co.zenvazo.android.pappli.data.local.repository.PinCodeLocalDataSource;
import jp.co.zenvazo.android.pappli.data.local.repository.UseBiometricsLocalDataSource;
import jp.co.zenvazo.android.pappli.di.module.DataSourceModule;
import jp.co.zenvazo.android.pappli.di.module.DataSourceModule_ProvidesPreferenceDataSourceFactory;
import jp.co.zenvazo.android.pappli.di.module.DatabaseModule;
import jp.co.zenvazo.android.pappli.di.module.DatabaseModule_ProvideDatabaseFactory;
import jp.co.zenvazo.android.pappli.di.module.DatabaseModule_ProvideLoginUserDaoFactory;
import jp.co.zenvazo.android.pappli.di.module.DatabaseModule_ProvideReadNotificationDaoFactory;
import jp.co.zenvazo.android.pappli.di.module.DatabaseModule_ProvideUserDaoFactory;
import jp.co.zenvazo.android.pappli.di.module.MoshiModule;
import jp.co.zenvazo.android.pappli.di.module.MoshiModule_ProvideMoshiFactory;
import jp.co.zenvazo.android.pappli.domain.mapper.ErrorMapper;
import jp.co.zenvazo.android.pappli.domain.repository.AccountRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AgreementRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AppVersionRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AuthCodeRepository;
import jp.co.zenvazo.android.pappli.domain.repository.AuthRepository;
import jp.co.zenvazo.android.pappli.domain.repository.BiometricsRepository;
import jp.co.zenvazo.android.pappli.domain.repository.BonusRepository;
import jp.co.zenvazo.android.pappli.domain.repository.FcmDeviceRepository;
import jp.co.zenvazo.android.pappli.domain.repository.InformationsRepository;
import jp.co.zenvazo.android.pappli.domain.repository.NotificationRepository;
import jp.co.zenvazo.android.pappli.domain.repository.NotificationsStateRepository;
import jp.co.zenvazo.android.pappli.domain.repository.PayslipRepository;
import jp.co.zenvazo.android.pappli.domain.repository.PinCodeRepository;
import jp.co.zenvazo.android.pappli.domain.repository.PlatformRepository;
import jp.co.zenvazo.android.pappli.ui.account.AccountFragment;
import jp.co.zenvazo.android.pappli.ui.account.AccountViewModel;
import jp.co.zenvazo.android.pappli.ui.account.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.bonus.BonusListFragment;
import jp.co.zenvazo.android.pappli.ui.bonus.BonusListViewModel;
import jp.co.zenvazo.android.pappli.ui.bonus.BonusListViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.bonus.detail.BonusDetailFragment;
import jp.co.zenvazo.android.pappli.ui.bonus.detail.BonusDetailViewModel;
import jp.co.zenvazo.android.pappli.ui.bonus.detail.BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.common.PSlipWebViewFragment;
import jp.co.zenvazo.android.pappli.ui.common.PSlipWebViewViewModel;
import jp.co.zenvazo.android.pappli.ui.common.PSlipWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.faq.FaqFragment;
import jp.co.zenvazo.android.pappli.ui.faq.FaqViewModel;
import jp.co.zenvazo.android.pappli.ui.faq.FaqViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.home.HomeFragment;
import jp.co.zenvazo.android.pappli.ui.home.HomeViewModel;
import jp.co.zenvazo.android.pappli.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.login.AcceptTermsFragment;
import jp.co.zenvazo.android.pappli.ui.login.AcceptTermsViewModel;
import jp.co.zenvazo.android.pappli.ui.login.AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.login.InputAuthCodeFragment;
import jp.co.zenvazo.android.pappli.ui.login.InputAuthCodeViewModel;
import jp.co.zenvazo.android.pappli.ui.login.InputAuthCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.login.LoginFlowHelper;
import jp.co.zenvazo.android.pappli.ui.login.LoginFragment;
import jp.co.zenvazo.android.pappli.ui.login.LoginViewModel;
import jp.co.zenvazo.android.pappli.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.maintenance.MaintenanceFragment;
import jp.co.zenvazo.android.pappli.ui.my_menu.MyMenuFragment;
import jp.co.zenvazo.android.pappli.ui.my_menu.MyMenuViewModel;
import jp.co.zenvazo.android.pappli.ui.my_menu.MyMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.notification.NotificationListFragment;
import jp.co.zenvazo.android.pappli.ui.notification.NotificationListViewModel;
import jp.co.zenvazo.android.pappli.ui.notification.NotificationListViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.notification.detail.NotificationDetailFragment;
import jp.co.zenvazo.android.pappli.ui.notification.detail.NotificationDetailViewModel;
import jp.co.zenvazo.android.pappli.ui.notification.detail.NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.payslip.PayslipListFragment;
import jp.co.zenvazo.android.pappli.ui.payslip.PayslipListViewModel;
import jp.co.zenvazo.android.pappli.ui.payslip.PayslipListViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.payslip.detail.PayslipDetailFragment;
import jp.co.zenvazo.android.pappli.ui.payslip.detail.PayslipDetailViewModel;
import jp.co.zenvazo.android.pappli.ui.payslip.detail.PayslipDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.pin_code.PinCodeFragment;
import jp.co.zenvazo.android.pappli.ui.pin_code.PinCodeViewModel;
import jp.co.zenvazo.android.pappli.ui.pin_code.PinCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.screen_lock.ReAcceptTermsFragment;
import jp.co.zenvazo.android.pappli.ui.screen_lock.ReAcceptTermsViewModel;
import jp.co.zenvazo.android.pappli.ui.screen_lock.ReAcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.screen_lock.ScreenLockFragment;
import jp.co.zenvazo.android.pappli.ui.screen_lock.ScreenLockViewModel;
import jp.co.zenvazo.android.pappli.ui.screen_lock.ScreenLockViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.security.SecurityFragment;
import jp.co.zenvazo.android.pappli.ui.security.SecurityViewModel;
import jp.co.zenvazo.android.pappli.ui.security.SecurityViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.ui.splash.DebugSplashFragment;
import jp.co.zenvazo.android.pappli.ui.splash.SplashFragment;
import jp.co.zenvazo.android.pappli.ui.splash.SplashViewModel;
import jp.co.zenvazo.android.pappli.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenvazo.android.pappli.utils.BuildConfigProvider;
import jp.co.zenvazo.android.pappli.utils.FirebaseProvider;
import jp.co.zenvazo.android.pappli.utils.ThreeTenProvider;

/**
 * The outer class is never instantiated: its private constructor leaves builder() as the only
 * entry point, and all state lives in the nested component classes.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call, and nothing is shared between builders, so two graphs
   * built this way would each hold their own cached singleton instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called; build() checks this field before it
     * does anything else.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional. When it is still null, build() substitutes a new DatabaseModule, and that one
     * instance is then the receiver for every database and DAO provider call in the graph.
     */
    private DatabaseModule databaseModule;

    private Builder() {
    }

    /**
     * Checks the argument for null and then drops it. The Moshi binding comes from a static call
     * that takes no module instance (case 8 of the singleton SwitchingProvider), so a supplied
     * MoshiModule has no effect on the graph.
     */
    @Deprecated
    public Builder moshiModule(MoshiModule moshiModule) {
      Objects.requireNonNull(moshiModule);
      return this;
    }

    /**
     * The argument is discarded after the null check for a similar reason. The preference data
     * source provider is called with only the application context and never with a
     * DataSourceModule instance.
     */
    @Deprecated
    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      Objects.requireNonNull(dataSourceModule);
      return this;
    }

    /**
     * Stores the given module, which then replaces the default that build() would otherwise
     * create. This instance is passed to the UserDao, LoginUserDao, ReadNotificationDao and
     * database provider calls.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Objects.requireNonNull(databaseModule);
      return this;
    }

    /**
     * Required, because build() has no default for it. Its context is read by the database,
     * preference, API client factory and API client remover providers.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * Calling this throws a NullPointerException immediately (throw null), so this module can
     * never be passed to the builder.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      throw null;
    }

    /**
     * The order of steps matters here. The context check runs first, so a missing
     * ApplicationContextModule fails with an IllegalStateException before any default module is
     * created. Only after that does a missing DatabaseModule get its default. No binding is
     * created yet, because SingletonCImpl only wires lazy providers.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new SingletonCImpl(applicationContextModule, databaseModule);
    }
  }

  /**
   * Needs nothing beyond the singleton root, so build() can be called straight away. Each call
   * yields a new retained component with its own lifecycle provider.
   */
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * activity() must be called before build(); otherwise build() fails with an
   * IllegalStateException. The Activity is passed on to ActivityCImpl, but that class keeps it in
   * no field.
   */
  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the full chain of ancestors (singleton, retained and activity) because the fragment
   * component hands its view-model factory requests on to the activity component.
   */
  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Follows the same pattern one level lower: it also carries the fragment component, and build()
   * refuses a View that was never set with an IllegalStateException.
   */
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Unlike ViewWithFragmentCBuilder, it carries no fragment component, so views built here sit
   * directly under the activity component.
   */
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Takes only the singleton and retained components and never the activity one, so a view-model
   * component built from it holds no reference to an activity component. Both savedStateHandle()
   * and viewModelLifecycle() must be called. build() checks the handle first, so when both are
   * missing the error names SavedStateHandle.
   */
  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Sits directly under the singleton root, skipping the retained and activity levels, and build()
   * requires a Service to have been set.
   */
  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds its ancestors and nothing else. It declares no providers or inject methods, and the View
   * passed to its constructor is not stored.
   */
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * A self-reference that lets this component be passed in the same way as the ancestor fields,
     * matching the pattern used by every component class in this file.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * The fragment-level component adds no bindings of its own. It forwards view-model factory
   * requests to its activity component and can open view-with-fragment children.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Because this delegates to the activity, a fragment gets the same set of view-model keys, and
     * a ViewModelCBuilder tied to the same retained component, as its activity. View models
     * therefore resolve the same way at both levels. Each call still returns a new factory,
     * because the activity's method builds one every time.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this component as the parent, so that views created inside the fragment can reach the
     * fragment, activity, retained and singleton levels.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This method and every inject method below have empty bodies. The call is accepted for the
     * listed fragment type, but it sets nothing on the fragment and leaves it unchanged.
     */
    @Override
    public void injectAcceptTermsFragment(AcceptTermsFragment acceptTermsFragment) {
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectBonusDetailFragment(BonusDetailFragment bonusDetailFragment) {
    }

    @Override
    public void injectBonusListFragment(BonusListFragment bonusListFragment) {
    }

    @Override
    public void injectDebugSplashFragment(DebugSplashFragment debugSplashFragment) {
    }

    @Override
    public void injectFaqFragment(FaqFragment faqFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectInputAuthCodeFragment(InputAuthCodeFragment inputAuthCodeFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectMaintenanceFragment(MaintenanceFragment maintenanceFragment) {
    }

    @Override
    public void injectMyMenuFragment(MyMenuFragment myMenuFragment) {
    }

    @Override
    public void injectNotificationDetailFragment(
        NotificationDetailFragment notificationDetailFragment) {
    }

    @Override
    public void injectNotificationListFragment(NotificationListFragment notificationListFragment) {
    }

    @Override
    public void injectPSlipWebViewFragment(PSlipWebViewFragment pSlipWebViewFragment) {
    }

    @Override
    public void injectPayslipDetailFragment(PayslipDetailFragment payslipDetailFragment) {
    }

    @Override
    public void injectPayslipListFragment(PayslipListFragment payslipListFragment) {
    }

    @Override
    public void injectPinCodeFragment(PinCodeFragment pinCodeFragment) {
    }

    @Override
    public void injectReAcceptTermsFragment(ReAcceptTermsFragment reAcceptTermsFragment) {
    }

    @Override
    public void injectScreenLockFragment(ScreenLockFragment screenLockFragment) {
    }

    @Override
    public void injectSecurityFragment(SecurityFragment securityFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }
  }

  /**
   * Like ViewWithFragmentCImpl, it only holds its ancestors, and the View argument is not kept.
   */
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * The activity-level component. It builds fragment and view children, accepts MainActivity for
   * injection with an empty body, and assembles the view-model factory from the key set and a new
   * ViewModelCBuilder.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Each call builds a new factory from a newly built key set and a new ViewModelCBuilder. The
     * builder is given the retained component rather than this one, so the view-model components
     * it creates depend only on singleton and retained state.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // These keys cover the same 20 view models as getHiltViewModelMap, in the same order:
      // case-sensitive alphabetical by simple name, which is why PSlipWebView comes before
      // PayslipDetail.
      return ImmutableSet.<String>of(AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          BonusListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          FaqViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          InputAuthCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          MyMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          NotificationListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PSlipWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PayslipDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PayslipListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PinCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ReAcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ScreenLockViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SecurityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Uses the same parents as the builder inside getHiltInternalFactoryFactory, so a view model
     * built along either path sees the same singleton and retained bindings.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this component along so that each fragment child can delegate back to it, as
     * FragmentCImpl.getHiltInternalFactoryFactory does.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * View children get the same three ancestors as fragment children, but no fragment level.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * One instance exists per view-model component. It wires 20 view-model providers at
   * construction. It also supplies the dependencies that are not singletons: the informations,
   * notification and platform repositories and the login flow helper, which are rebuilt on every
   * call.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Kept in a field because case 8 of SwitchingProvider, the LoginViewModel, reads it when get()
     * runs, which is after construction has finished. No other case uses it.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below is assigned in initialize with its own id. None of them is wrapped
     * in DoubleCheck, so every get() constructs a new view model.
     */
    private Provider<AcceptTermsViewModel> acceptTermsViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<BonusDetailViewModel> bonusDetailViewModelProvider;

    private Provider<BonusListViewModel> bonusListViewModelProvider;

    private Provider<FaqViewModel> faqViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InputAuthCodeViewModel> inputAuthCodeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MyMenuViewModel> myMenuViewModelProvider;

    private Provider<NotificationDetailViewModel> notificationDetailViewModelProvider;

    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<PSlipWebViewViewModel> pSlipWebViewViewModelProvider;

    private Provider<PayslipDetailViewModel> payslipDetailViewModelProvider;

    private Provider<PayslipListViewModel> payslipListViewModelProvider;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<ReAcceptTermsViewModel> reAcceptTermsViewModelProvider;

    private Provider<ScreenLockViewModel> screenLockViewModelProvider;

    private Provider<SecurityViewModel> securityViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * The providers capture only the component references, not the handle. The handle just has to
     * be stored before any get() runs, which assigning it in the constructor ensures.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Not cached: each call makes a new data source and a new response mapper. The API client
     * container and ThreeTenProvider come from the shared singleton providers.
     */
    @SuppressWarnings("unchecked")
    private InformationsRemoteDataSource informationsRemoteDataSource() {
      return new InformationsRemoteDataSource(singletonCImpl.apiClientContainerProvider.get(), informationsResponseMapper());
    }

    /**
     * Built on each call from a new remote data source plus the shared preference and login-user
     * data sources. Only HomeViewModel (case 6) asks for it, so each HomeViewModel gets its own
     * repository.
     */
    @SuppressWarnings("unchecked")
    private InformationsRepository informationsRepository() {
      return new InformationsRepository(informationsRemoteDataSource(), singletonCImpl.providesPreferenceDataSourceProvider.get(), singletonCImpl.loginUserDataSourceProvider.get(), singletonCImpl.errorMapper());
    }

    @SuppressWarnings("unchecked")
    private InformationsResponseMapper informationsResponseMapper() {
      return new InformationsResponseMapper(singletonCImpl.threeTenProvider.get());
    }

    @SuppressWarnings("unchecked")
    private NotificationMessageMapper notificationMessageMapper() {
      return new NotificationMessageMapper(singletonCImpl.threeTenProvider.get());
    }

    @SuppressWarnings("unchecked")
    private NotificationRemoteDataSource notificationRemoteDataSource() {
      return new NotificationRemoteDataSource(singletonCImpl.apiClientContainerProvider.get(), notificationMessageMapper(), singletonCImpl.errorMapper());
    }

    /**
     * Pairs the singleton ReadNotificationDao with a new ReadNotificationCacheMapper on each call.
     * The first get() on that DAO provider also forces the database provider.
     */
    @SuppressWarnings("unchecked")
    private ReadNotificationCacheDataSource readNotificationCacheDataSource() {
      return new ReadNotificationCacheDataSource(singletonCImpl.provideReadNotificationDaoProvider.get(), new ReadNotificationCacheMapper());
    }

    /**
     * Nothing here is cached, so NotificationDetailViewModel and NotificationListViewModel (cases
     * 10 and 11) each receive their own repository, remote data source and cache data source. All
     * of them still share the singleton DAO, preferences, login-user data source and API client
     * container.
     */
    @SuppressWarnings("unchecked")
    private NotificationRepository notificationRepository() {
      return new NotificationRepository(notificationRemoteDataSource(), readNotificationCacheDataSource(), singletonCImpl.providesPreferenceDataSourceProvider.get(), singletonCImpl.loginUserDataSourceProvider.get(), singletonCImpl.errorMapper());
    }

    /**
     * Mixes scopes: the repository is new on each call, but its remote data source comes from the
     * singleton provider. Every platform repository therefore uses one shared
     * PlatformRemoteDataSource.
     */
    @SuppressWarnings("unchecked")
    private PlatformRepository platformRepository() {
      return new PlatformRepository(singletonCImpl.platformRemoteDataSourceProvider.get(), singletonCImpl.providesPreferenceDataSourceProvider.get(), singletonCImpl.loginUserDataSourceProvider.get(), singletonCImpl.errorMapper());
    }

    /**
     * Used by cases 0, 7, 8 and 19. Each of those view models gets its own helper, yet every
     * helper shares the singleton auth, auth-code and account repositories. Any state held in
     * those repositories is therefore visible across the screens that use the helper.
     */
    @SuppressWarnings("unchecked")
    private LoginFlowHelper loginFlowHelper() {
      return new LoginFlowHelper(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.authCodeRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.providesPreferenceDataSourceProvider.get(), singletonCImpl.errorMapper());
    }

    /**
     * The id given to each SwitchingProvider must match the switch case that builds the field's
     * declared type, because get() casts without a check. A mismatched id would show up as a
     * ClassCastException where the value is used, not here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.acceptTermsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.activityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bonusDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bonusListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.faqViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.inputAuthCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.myMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.notificationDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.notificationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.pSlipWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.payslipDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.payslipListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.pinCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.reAcceptTermsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.screenLockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.securityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The 20 here is the number of view models registered below. Adding or removing a view model
      // means changing this count, the entries in getViewModelKeys, the provider fields,
      // initialize and the SwitchingProvider cases together.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(20);
      // The keys are fully qualified class names. ImmutableMap.Builder.build() throws
      // IllegalArgumentException if two puts share a key, and the map iterates in insertion order,
      // which here follows ids 0 to 19.
      builder.put("jp.co.zenvazo.android.pappli.ui.login.AcceptTermsViewModel", acceptTermsViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.account.AccountViewModel", accountViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ActivityViewModel", activityViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.bonus.detail.BonusDetailViewModel", bonusDetailViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.bonus.BonusListViewModel", bonusListViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.faq.FaqViewModel", faqViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.home.HomeViewModel", homeViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.login.InputAuthCodeViewModel", inputAuthCodeViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.login.LoginViewModel", loginViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.my_menu.MyMenuViewModel", myMenuViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.notification.detail.NotificationDetailViewModel", notificationDetailViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.notification.NotificationListViewModel", notificationListViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.common.PSlipWebViewViewModel", pSlipWebViewViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.payslip.detail.PayslipDetailViewModel", payslipDetailViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.payslip.PayslipListViewModel", payslipListViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.pin_code.PinCodeViewModel", pinCodeViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.screen_lock.ReAcceptTermsViewModel", reAcceptTermsViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.screen_lock.ScreenLockViewModel", screenLockViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.security.SecurityViewModel", securityViewModelProvider);
      builder.put("jp.co.zenvazo.android.pappli.ui.splash.SplashViewModel", splashViewModelProvider);
      // Each call returns a new immutable map, but its values are the same provider field objects
      // every time. Looking up one key twice and calling get() on each result therefore yields two
      // distinct view models.
      return builder.build();
    }

    /**
     * One class serves all 20 view models. The id chosen in initialize selects a case, and each
     * case constructs its view model from singleton providers or from this component's per-call
     * factory methods.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, with id 8 get() builds a LoginViewModel from the stored SavedStateHandle,
        // the singleton AuthRepository and a new LoginFlowHelper. Calling get() again yields a
        // second LoginViewModel and a second helper, but the same AuthRepository.
        switch (id) {
          case 0: // jp.co.zenvazo.android.pappli.ui.login.AcceptTermsViewModel
          return (T) new AcceptTermsViewModel(singletonCImpl.agreementRepositoryProvider.get(), viewModelCImpl.loginFlowHelper(), singletonCImpl.authRepositoryProvider.get());

          case 1: // jp.co.zenvazo.android.pappli.ui.account.AccountViewModel
          return (T) new AccountViewModel(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.threeTenProvider.get());

          case 2: // jp.co.zenvazo.android.pappli.ActivityViewModel
          return (T) new ActivityViewModel(singletonCImpl.fcmDeviceRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.appVersionRepositoryProvider.get(), singletonCImpl.providesPreferenceDataSourceProvider.get(), singletonCImpl.threeTenProvider.get());

          case 3: // jp.co.zenvazo.android.pappli.ui.bonus.detail.BonusDetailViewModel
          return (T) new BonusDetailViewModel(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.threeTenProvider.get());

          case 4: // jp.co.zenvazo.android.pappli.ui.bonus.BonusListViewModel
          return (T) new BonusListViewModel(singletonCImpl.bonusRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get());

          case 5: // jp.co.zenvazo.android.pappli.ui.faq.FaqViewModel
          return (T) new FaqViewModel(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.threeTenProvider.get());

          case 6: // jp.co.zenvazo.android.pappli.ui.home.HomeViewModel
          return (T) new HomeViewModel(viewModelCImpl.platformRepository(), singletonCImpl.notificationsStateRepositoryProvider.get(), viewModelCImpl.informationsRepository(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.threeTenProvider.get());

          case 7: // jp.co.zenvazo.android.pappli.ui.login.InputAuthCodeViewModel
          return (T) new InputAuthCodeViewModel(singletonCImpl.authCodeRepositoryProvider.get(), viewModelCImpl.loginFlowHelper(), singletonCImpl.authRepositoryProvider.get());

          case 8: // jp.co.zenvazo.android.pappli.ui.login.LoginViewModel
          return (T) new LoginViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.authRepositoryProvider.get(), viewModelCImpl.loginFlowHelper());

          case 9: // jp.co.zenvazo.android.pappli.ui.my_menu.MyMenuViewModel
          return (T) new MyMenuViewModel(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.appVersionRepositoryProvider.get(), singletonCImpl.fcmDeviceRepositoryProvider.get());

          case 10: // jp.co.zenvazo.android.pappli.ui.notification.detail.NotificationDetailViewModel
          return (T) new NotificationDetailViewModel(viewModelCImpl.notificationRepository(), singletonCImpl.authRepositoryProvider.get());

          case 11: // jp.co.zenvazo.android.pappli.ui.notification.NotificationListViewModel
          return (T) new NotificationListViewModel(viewModelCImpl.notificationRepository(), singletonCImpl.authRepositoryProvider.get());

          case 12: // jp.co.zenvazo.android.pappli.ui.common.PSlipWebViewViewModel
          // PSlipWebViewViewModel takes no constructor arguments, so this case touches no other
          // provider.
          return (T) new PSlipWebViewViewModel();

          case 13: // jp.co.zenvazo.android.pappli.ui.payslip.detail.PayslipDetailViewModel
          return (T) new PayslipDetailViewModel(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.threeTenProvider.get());

          case 14: // jp.co.zenvazo.android.pappli.ui.payslip.PayslipListViewModel
          return (T) new PayslipListViewModel(singletonCImpl.payslipRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get());

          case 15: // jp.co.zenvazo.android.pappli.ui.pin_code.PinCodeViewModel
          return (T) new PinCodeViewModel(singletonCImpl.pinCodeRepositoryProvider.get(), singletonCImpl.biometricsRepositoryProvider.get(), singletonCImpl.fcmDeviceRepositoryProvider.get());

          case 16: // jp.co.zenvazo.android.pappli.ui.screen_lock.ReAcceptTermsViewModel
          return (T) new ReAcceptTermsViewModel(singletonCImpl.agreementRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get());

          case 17: // jp.co.zenvazo.android.pappli.ui.screen_lock.ScreenLockViewModel
          return (T) new ScreenLockViewModel(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.pinCodeRepositoryProvider.get(), singletonCImpl.biometricsRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get());

          case 18: // jp.co.zenvazo.android.pappli.ui.security.SecurityViewModel
          return (T) new SecurityViewModel(singletonCImpl.biometricsRepositoryProvider.get());

          case 19: // jp.co.zenvazo.android.pappli.ui.splash.SplashViewModel
          return (T) new SplashViewModel(viewModelCImpl.loginFlowHelper(), singletonCImpl.authRepositoryProvider.get());

          // Reached only for an id outside 0 to 19, and initialize assigns none.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The retained-level component, shared by the activity components and view-model components
   * built under it. Its only binding is the ActivityRetainedLifecycle, which is created once per
   * component.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first result, so repeated getActivityRetainedLifecycle calls return
      // the same RetainedLifecycleImpl for the life of this component. A new ActivityRetainedCImpl
      // starts with a fresh one.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity component built here shares this retained component, and therefore this
     * component's lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) new RetainedLifecycleImpl();

          // Reached only for an id other than 0, and initialize passes only 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the singleton root. Services get no bindings beyond the root's, and the Service
   * argument is not stored.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * The root component. It owns 32 lazily created, cached bindings for data sources, repositories,
   * DAOs, the database, Moshi and helper providers, and it has factory methods for mappers and
   * data sources that are rebuilt on each call. Child components read its provider fields and call
   * its factory methods directly.
   */
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DatabaseModule databaseModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every provider field below is assigned once in initialize and wrapped in DoubleCheck. Each
     * binding is therefore built on its first get(), and that same instance is returned
     * afterwards, from any thread.
     */
    private Provider<PreferenceDataSource> providesPreferenceDataSourceProvider;

    private Provider<PayrollDatabase> provideDatabaseProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<LoginUserDao> provideLoginUserDaoProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<ThreeTenProvider> threeTenProvider;

    private Provider<ApiClientFactory> apiClientFactoryProvider;

    private Provider<ApiClientContainer> apiClientContainerProvider;

    private Provider<AgreementRemoteDataSource> agreementRemoteDataSourceProvider;

    private Provider<LoginUserDataSource> loginUserDataSourceProvider;

    private Provider<AgreementRepository> agreementRepositoryProvider;

    private Provider<AuthRemoteDataSource> authRemoteDataSourceProvider;

    private Provider<TokenRemoteDataSource> tokenRemoteDataSourceProvider;

    private Provider<FirebaseProvider> firebaseProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<AuthCodeRemoteDataSource> authCodeRemoteDataSourceProvider;

    private Provider<AuthCodeRepository> authCodeRepositoryProvider;

    private Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider;

    private Provider<AccountRepository> accountRepositoryProvider;

    private Provider<FcmDeviceRepository> fcmDeviceRepositoryProvider;

    private Provider<BuildConfigProvider> buildConfigProvider;

    private Provider<LatestAppVersionRemoteDataSource> latestAppVersionRemoteDataSourceProvider;

    private Provider<AppVersionRepository> appVersionRepositoryProvider;

    private Provider<BonusPayslipsRemoteDataSource> bonusPayslipsRemoteDataSourceProvider;

    private Provider<BonusRepository> bonusRepositoryProvider;

    private Provider<PlatformRemoteDataSource> platformRemoteDataSourceProvider;

    private Provider<NotificationsStateRepository> notificationsStateRepositoryProvider;

    private Provider<ReadNotificationDao> provideReadNotificationDaoProvider;

    private Provider<PayslipRemoteDataSource> payslipRemoteDataSourceProvider;

    private Provider<PayslipRepository> payslipRepositoryProvider;

    private Provider<PinCodeRepository> pinCodeRepositoryProvider;

    private Provider<BiometricsRepository> biometricsRepositoryProvider;

    /**
     * The modules are kept in fields because the SwitchingProvider cases read databaseModule and
     * the context of applicationContextModule at each get(), not at construction.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam) {
      this.databaseModule = databaseModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      // initialize only wires providers and never calls get(). Building the root therefore creates
      // no binding: neither the database nor any repository exists until something asks for it.
      initialize(applicationContextModuleParam, databaseModuleParam);

    }

    /**
     * The uncached helpers start here. Each call makes a new object, so the only sharing among
     * them comes from the singleton providers they read.
     */
    @SuppressWarnings("unchecked")
    private UserMapper userMapper() {
      return new UserMapper(threeTenProvider.get());
    }

    /**
     * Reads the singleton UserDao, so the first call anywhere forces the database chain. Cases 11
     * and 15 each call it, and their results are cached, so each of those two repositories holds
     * its own UserDataSource.
     */
    @SuppressWarnings("unchecked")
    private UserDataSource userDataSource() {
      return new UserDataSource(provideUserDaoProvider.get(), userMapper(), threeTenProvider.get());
    }

    /**
     * Receives the same ApiClientContainer instance as every remote data source, so any change it
     * makes to that container is seen by all of them.
     */
    @SuppressWarnings("unchecked")
    private ApiClientRemover apiClientRemover() {
      return new ApiClientRemover(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), apiClientContainerProvider.get());
    }

    /**
     * Makes a new ErrorMapper on each call, but every one of them shares the single Moshi
     * instance. Most repositories and several remote data sources take one.
     */
    @SuppressWarnings("unchecked")
    private ErrorMapper errorMapper() {
      return new ErrorMapper(provideMoshiProvider.get());
    }

    @SuppressWarnings("unchecked")
    private AuthResponseMapper authResponseMapper() {
      return new AuthResponseMapper(threeTenProvider.get());
    }

    @SuppressWarnings("unchecked")
    private PinCodeLocalDataSource pinCodeLocalDataSource() {
      return new PinCodeLocalDataSource(providesPreferenceDataSourceProvider.get(), new PinCodeLocalMapper());
    }

    @SuppressWarnings("unchecked")
    private UseBiometricsLocalDataSource useBiometricsLocalDataSource() {
      return new UseBiometricsLocalDataSource(providesPreferenceDataSourceProvider.get(), new UseBiometricsLocalMapper());
    }

    /**
     * Only case 19 calls this. Because the FcmDeviceRepository built there is cached, this data
     * source is built once per graph in practice.
     */
    @SuppressWarnings("unchecked")
    private FcmDeviceRemoteDataSource fcmDeviceRemoteDataSource() {
      return new FcmDeviceRemoteDataSource(apiClientContainerProvider.get(), new FcmDeviceResponseMapper(), new FcmDeviceRequestMapper(), errorMapper());
    }

    /**
     * Only case 26 calls this, so as with the FCM data source it is built once per graph,
     * alongside the cached NotificationsStateRepository.
     */
    @SuppressWarnings("unchecked")
    private NotificationsStateRemoteDataSource notificationsStateRemoteDataSource() {
      return new NotificationsStateRemoteDataSource(apiClientContainerProvider.get(), new NotificationsStateResponseMapper());
    }

    /**
     * Fields are assigned in an order unrelated to their ids. This causes no problem, because each
     * SwitchingProvider reads the fields of singletonCImpl only inside get(), and nothing calls
     * get() before construction has finished.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam) {
      this.providesPreferenceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceDataSource>(singletonCImpl, 2));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PayrollDatabase>(singletonCImpl, 1));
      // For example, the first provideUserDaoProvider.get() runs case 0. That asks
      // provideDatabaseProvider (case 1), which in turn asks providesPreferenceDataSourceProvider
      // (case 2) and reads the application context. All three results are then cached for later
      // callers.
      this.provideUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonCImpl, 0));
      this.provideLoginUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<LoginUserDao>(singletonCImpl, 3));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 8));
      this.threeTenProvider = DoubleCheck.provider(new SwitchingProvider<ThreeTenProvider>(singletonCImpl, 9));
      this.apiClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ApiClientFactory>(singletonCImpl, 7));
      this.apiClientContainerProvider = DoubleCheck.provider(new SwitchingProvider<ApiClientContainer>(singletonCImpl, 6));
      this.agreementRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AgreementRemoteDataSource>(singletonCImpl, 5));
      this.loginUserDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LoginUserDataSource>(singletonCImpl, 10));
      this.agreementRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AgreementRepository>(singletonCImpl, 4));
      this.authRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AuthRemoteDataSource>(singletonCImpl, 12));
      this.tokenRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<TokenRemoteDataSource>(singletonCImpl, 13));
      this.firebaseProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseProvider>(singletonCImpl, 14));
      // The first get() here fans out widely. Case 11 pulls in case 12, which pulls in the
      // container (case 6), then the factory (case 7), then Moshi and ThreeTenProvider (cases 8
      // and 9). It then also needs case 13, the database (case 1), preferences, login-user data
      // and Firebase.
      this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 11));
      this.authCodeRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AuthCodeRemoteDataSource>(singletonCImpl, 16));
      this.authCodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthCodeRepository>(singletonCImpl, 15));
      this.accountRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AccountRemoteDataSource>(singletonCImpl, 18));
      this.accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(singletonCImpl, 17));
      this.fcmDeviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FcmDeviceRepository>(singletonCImpl, 19));
      this.buildConfigProvider = DoubleCheck.provider(new SwitchingProvider<BuildConfigProvider>(singletonCImpl, 21));
      this.latestAppVersionRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LatestAppVersionRemoteDataSource>(singletonCImpl, 22));
      this.appVersionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppVersionRepository>(singletonCImpl, 20));
      this.bonusPayslipsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<BonusPayslipsRemoteDataSource>(singletonCImpl, 24));
      this.bonusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BonusRepository>(singletonCImpl, 23));
      this.platformRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PlatformRemoteDataSource>(singletonCImpl, 25));
      this.notificationsStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsStateRepository>(singletonCImpl, 26));
      this.provideReadNotificationDaoProvider = DoubleCheck.provider(new SwitchingProvider<ReadNotificationDao>(singletonCImpl, 27));
      this.payslipRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PayslipRemoteDataSource>(singletonCImpl, 29));
      this.payslipRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PayslipRepository>(singletonCImpl, 28));
      this.pinCodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PinCodeRepository>(singletonCImpl, 30));
      this.biometricsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BiometricsRepository>(singletonCImpl, 31));
    }

    @Override
    public void injectApp(App app) {
      // The App returned by injectApp2 is discarded, because the App instance is changed in place.
      injectApp2(app);
    }

    /**
     * Returns an empty set, so no binding contributes a value for this flag, and whatever default
     * its reader applies stays in effect.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Every call returns a new builder, so each retained component built from it gets its own
      // lifecycle while sharing this root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the two DAO fields on the App, in this order. If nothing has asked for them earlier,
     * the first call is what creates the database and the preference data source. The second call
     * reuses the cached database.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectUserDao(instance, provideUserDaoProvider.get());
      App_MembersInjector.injectLoginUserDao(instance, provideLoginUserDaoProvider.get());
      return instance;
    }

    /**
     * Resolves every singleton binding by id. The cases read other singleton bindings only through
     * the DoubleCheck-wrapped fields, so a case reached through its field runs at most once per
     * graph.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // jp.co.zenvazo.android.pappli.data.db.dao.UserDao 
          return (T) DatabaseModule_ProvideUserDaoFactory.provideUserDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());

          // The database needs the preference data source as well as the context. Creating the
          // database therefore also creates the preferences binding if it does not exist yet.
          case 1: // jp.co.zenvazo.android.pappli.data.db.PayrollDatabase 
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesPreferenceDataSourceProvider.get());

          case 2: // jp.co.zenvazo.android.pappli.data.local.PreferenceDataSource 
          return (T) DataSourceModule_ProvidesPreferenceDataSourceFactory.providesPreferenceDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // jp.co.zenvazo.android.pappli.data.db.dao.LoginUserDao 
          // Uses the same cached database as case 0. The UserDao and LoginUserDao therefore come
          // from one PayrollDatabase instance, as does the ReadNotificationDao in case 27.
          return (T) DatabaseModule_ProvideLoginUserDaoFactory.provideLoginUserDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());

          // Cached, so the AcceptTerms and ReAcceptTerms view models, which both read this
          // provider, share one AgreementRepository.
          case 4: // jp.co.zenvazo.android.pappli.domain.repository.AgreementRepository 
          return (T) new AgreementRepository(singletonCImpl.agreementRemoteDataSourceProvider.get(), singletonCImpl.loginUserDataSourceProvider.get(), singletonCImpl.providesPreferenceDataSourceProvider.get(), singletonCImpl.errorMapper());

          case 5: // jp.co.zenvazo.android.pappli.data.api.repository.AgreementRemoteDataSource 
          return (T) new AgreementRemoteDataSource(singletonCImpl.apiClientContainerProvider.get());

          // The whole graph has one container: every remote data source and the ApiClientRemover
          // get this same instance.
          case 6: // jp.co.zenvazo.android.pappli.data.api.client.ApiClientContainer 
          return (T) new ApiClientContainer(singletonCImpl.apiClientFactoryProvider.get());

          // Built from the application context, Moshi and ThreeTenProvider. It is only reached
          // through the container in case 6.
          case 7: // jp.co.zenvazo.android.pappli.data.api.client.ApiClientFactory 
          return (T) new ApiClientFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideMoshiProvider.get(), singletonCImpl.threeTenProvider.get());

          // The provider is static and takes no MoshiModule, which is why the builder discards any
          // MoshiModule it is given.
          case 8: // com.squareup.moshi.Moshi 
          return (T) MoshiModule_ProvideMoshiFactory.provideMoshi();

          case 9: // jp.co.zenvazo.android.pappli.utils.ThreeTenProvider 
          return (T) new ThreeTenProvider();

          case 10: // jp.co.zenvazo.android.pappli.data.db.repository.LoginUserDataSource 
          return (T) new LoginUserDataSource(singletonCImpl.provideLoginUserDaoProvider.get(), new LoginUserMapper());

          // This is the only repository given the database itself and an ApiClientRemover. The
          // remover, user data source and error mapper are built new here, but because this case's
          // result is cached they are built just once along with it.
          case 11: // jp.co.zenvazo.android.pappli.domain.repository.AuthRepository 
          return (T) new AuthRepository(singletonCImpl.authRemoteDataSourceProvider.get(), singletonCImpl.tokenRemoteDataSourceProvider.get(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.providesPreferenceDataSourceProvider.get(), singletonCImpl.userDataSource(), singletonCImpl.loginUserDataSourceProvider.get(), singletonCImpl.apiClientRemover(), singletonCImpl.errorMapper(), singletonCImpl.firebaseProvider.get());

          case 12: // jp.co.zenvazo.android.pappli.data.api.repository.AuthRemoteDataSource 
          return (T) new AuthRemoteDataSource(singletonCImpl.apiClientContainerProvider.get(), singletonCImpl.authResponseMapper(), new AuthRequestMapper(), singletonCImpl.errorMapper());

          case 13: // jp.co.zenvazo.android.pappli.data.api.repository.TokenRemoteDataSource 
          return (T) new TokenRemoteDataSource(singletonCImpl.apiClientContainerProvider.get());

          // Cached, so AuthRepository (case 11) and FcmDeviceRepository (case 19) hold the same
          // FirebaseProvider.
          case 14: // jp.co.zenvazo.android.pappli.utils.FirebaseProvider 
          return (T) new FirebaseProvider();

          case 15: // jp.co.zenvazo.android.pappli.domain.repository.AuthCodeRepository 
          return (T) new AuthCodeRepository(singletonCImpl.authCodeRemoteDataSourceProvider.get(), singletonCImpl.providesPreferenceDataSourceProvider.get(), singletonCImpl.loginUserDataSourceProvider.get(), singletonCImpl.userDataSource(), singletonCImpl.errorMapper());

          case 16: // jp.co.zenvazo.android.pappli.data.api.repository.AuthCodeRemoteDataSource 
          return (T) new AuthCodeRemoteDataSource(singletonCImpl.apiClientContainerProvider.get(), new AuthCodeResponseMapper());

          case 17: // jp.co.zenvazo.android.pappli.domain.repository.AccountRepository 
          return (T) new AccountRepository(singletonCImpl.accountRemoteDataSourceProvider.get(), singletonCImpl.loginUserDataSourceProvider.get(), singletonCImpl.providesPreferenceDataSourceProvider.get(), singletonCImpl.errorMapper());

          case 18: // jp.co.zenvazo.android.pappli.data.api.repository.AccountRemoteDataSource 
          return (T) new AccountRemoteDataSource(singletonCImpl.apiClientContainerProvider.get(), new AccountResponseMapper());

          case 19: // jp.co.zenvazo.android.pappli.domain.repository.FcmDeviceRepository 
          return (T) new FcmDeviceRepository(singletonCImpl.fcmDeviceRemoteDataSource(), singletonCImpl.providesPreferenceDataSourceProvider.get(), singletonCImpl.loginUserDataSourceProvider.get(), singletonCImpl.errorMapper(), singletonCImpl.firebaseProvider.get());

          // Needs the BuildConfigProvider from case 21 and the remote data source from case 22,
          // and both of those are cached on their first use here.
          case 20: // jp.co.zenvazo.android.pappli.domain.repository.AppVersionRepository 
          return (T) new AppVersionRepository(singletonCImpl.buildConfigProvider.get(), singletonCImpl.latestAppVersionRemoteDataSourceProvider.get(), singletonCImpl.errorMapper());

          case 21: // jp.co.zenvazo.android.pappli.utils.BuildConfigProvider 
          return (T) new BuildConfigProvider();

          case 22: // jp.co.zenvazo.android.pappli.data.api.repository.LatestAppVersionRemoteDataSource 
          return (T) new LatestAppVersionRemoteDataSource(singletonCImpl.apiClientContainerProvider.get(), new LatestAppVersionResponseMapper());

          case 23: // jp.co.zenvazo.android.pappli.domain.repository.BonusRepository 
          return (T) new BonusRepository(singletonCImpl.bonusPayslipsRemoteDataSourceProvider.get(), singletonCImpl.providesPreferenceDataSourceProvider.get(), singletonCImpl.loginUserDataSourceProvider.get(), singletonCImpl.errorMapper());

          case 24: // jp.co.zenvazo.android.pappli.data.api.repository.BonusPayslipsRemoteDataSource 
          return (T) new BonusPayslipsRemoteDataSource(singletonCImpl.apiClientContainerProvider.get(), new BonusPayslipResponseMapper(), singletonCImpl.errorMapper());

          case 25: // jp.co.zenvazo.android.pappli.data.api.repository.PlatformRemoteDataSource 
          return (T) new PlatformRemoteDataSource(singletonCImpl.apiClientContainerProvider.get(), new PlatformResponseMapper());

          case 26: // jp.co.zenvazo.android.pappli.domain.repository.NotificationsStateRepository 
          return (T) new NotificationsStateRepository(singletonCImpl.notificationsStateRemoteDataSource(), singletonCImpl.providesPreferenceDataSourceProvider.get(), singletonCImpl.loginUserDataSourceProvider.get(), singletonCImpl.errorMapper());

          // Uses the same cached database as the other DAOs, so reading notifications never opens
          // a second database instance.
          case 27: // jp.co.zenvazo.android.pappli.data.db.dao.ReadNotificationDao 
          return (T) DatabaseModule_ProvideReadNotificationDaoFactory.provideReadNotificationDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 28: // jp.co.zenvazo.android.pappli.domain.repository.PayslipRepository 
          return (T) new PayslipRepository(singletonCImpl.payslipRemoteDataSourceProvider.get(), singletonCImpl.providesPreferenceDataSourceProvider.get(), singletonCImpl.loginUserDataSourceProvider.get(), singletonCImpl.errorMapper());

          case 29: // jp.co.zenvazo.android.pappli.data.api.repository.PayslipRemoteDataSource 
          return (T) new PayslipRemoteDataSource(singletonCImpl.apiClientContainerProvider.get(), new PayslipResponseMapper(), singletonCImpl.errorMapper());

          // The PIN and biometrics repositories (cases 30 and 31) each get a new local data source
          // that wraps the shared PreferenceDataSource. The same PreferenceDataSource is also
          // passed to them directly.
          case 30: // jp.co.zenvazo.android.pappli.domain.repository.PinCodeRepository 
          return (T) new PinCodeRepository(singletonCImpl.pinCodeLocalDataSource(), singletonCImpl.providesPreferenceDataSourceProvider.get());

          case 31: // jp.co.zenvazo.android.pappli.domain.repository.BiometricsRepository 
          return (T) new BiometricsRepository(singletonCImpl.useBiometricsLocalDataSource(), singletonCImpl.providesPreferenceDataSourceProvider.get());

          // Thrown for any id other than 0 to 31, and initialize assigns none.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
