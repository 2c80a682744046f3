/*
 * Declares the Hilt component hierarchy as abstract classes with builder interfaces. SingletonC at
 * the root hands out builders for ActivityRetainedC and ServiceC. ActivityRetainedC builds
 * ActivityC, ActivityC builds FragmentC, ViewC and ViewModelC, and FragmentC builds
 * ViewWithFragmentC. Each component also extends the injector interfaces of the classes it
 * injects: SingletonC injects App, ActivityC injects MainActivity and FragmentC injects the listed
 * fragments. The *CBuilderModule interfaces bind each concrete Builder to the library's builder
 * type, so the library can ask for a builder without knowing these classes.
 */
package jp.co.zenvazo.android.pappli;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.zenvazo.android.pappli.ui.account.AccountFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.bonus.BonusListFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.bonus.detail.BonusDetailFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.common.PSlipWebViewFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.faq.FaqFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.home.HomeFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.login.AcceptTermsFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.login.InputAuthCodeFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.login.LoginFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.maintenance.MaintenanceFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.my_menu.MyMenuFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.notification.NotificationListFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.notification.detail.NotificationDetailFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.payslip.PayslipListFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.payslip.detail.PayslipDetailFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.pin_code.PinCodeFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.screen_lock.ReAcceptTermsFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.screen_lock.ScreenLockFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.security.SecurityFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.splash.DebugSplashFragment_GeneratedInjector;
import jp.co.zenvazo.android.pappli.ui.splash.SplashFragment_GeneratedInjector;


public final class App_HiltComponents {
  /**
   * Namespace only; never instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Maps ServiceC.Builder onto ServiceComponentBuilder; the six other *CBuilderModule interfaces
   * below do the same for their own component.
   */
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Per-service component with no entry points of its own; its Builder takes the Service instance
   * before build().
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Component that outlives configuration changes of one activity. It supplies the
   * ActivityComponentBuilder used each time a new activity instance is set up, along with the
   * ActivityRetainedLifecycle tied to it.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Takes no seed object; build() alone creates the retained component.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Per-activity component that injects MainActivity and hands out fragment, view and ViewModel
   * component builders. It also supplies the InternalFactoryFactory behind
   * Hilt_MainActivity.getDefaultViewModelProviderFactory. getViewModelKeys returns the keys, such
   * as the ActivityViewModel string from KeyModule, that mark which ViewModels Hilt may create
   * here.
   */
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent, MainActivity_GeneratedInjector {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    public abstract Set<String> getViewModelKeys();

    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * activity(Activity) seeds the component with the activity it serves before build().
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponent build();

      @Override
      ActivityComponentBuilder activity(Activity activity);
    }
  }

  /**
   * Per-ViewModel component. HiltViewModelFactory looks up the requested ViewModel in
   * getHiltViewModelMap, so ActivityViewModel is found under the key string that KeyModule
   * returns.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    /**
     * Seeded with the SavedStateHandle and ViewModelLifecycle of the view model being created, so
     * bindings in this component can inject them.
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Per-fragment component that extends one injector interface per fragment screen, so an
   * injectable fragment needs its injector listed here. It supplies the fragment-level
   * InternalFactoryFactory and the builder for views hosted in fragments.
   */
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent, AccountFragment_GeneratedInjector, BonusListFragment_GeneratedInjector, BonusDetailFragment_GeneratedInjector, PSlipWebViewFragment_GeneratedInjector, FaqFragment_GeneratedInjector, HomeFragment_GeneratedInjector, AcceptTermsFragment_GeneratedInjector, InputAuthCodeFragment_GeneratedInjector, LoginFragment_GeneratedInjector, MaintenanceFragment_GeneratedInjector, MyMenuFragment_GeneratedInjector, NotificationListFragment_GeneratedInjector, NotificationDetailFragment_GeneratedInjector, PayslipListFragment_GeneratedInjector, PayslipDetailFragment_GeneratedInjector, PinCodeFragment_GeneratedInjector, ReAcceptTermsFragment_GeneratedInjector, ScreenLockFragment_GeneratedInjector, SecurityFragment_GeneratedInjector, DebugSplashFragment_GeneratedInjector, SplashFragment_GeneratedInjector {
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * fragment(Fragment) seeds the component with the fragment it serves.
     */
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Component for views outside fragments; its Builder takes the View.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Component for views hosted in a fragment, built from FragmentC; its Builder takes the View.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Application-wide root component. It injects App and hands out builders for retained-activity
   * and service components. Through getDisableFragmentGetContextFix it reports whether the
   * fragment getContext fix is turned off.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent, App_GeneratedInjector {
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
