package jp.co.zenvazo.android.pappli;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import b5.a_2;

import java.util.Map;
import java.util.Set;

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

import u4.b_2;

import v4.c_2;
import v4.d;
import v4.e_2;
import v4.f_2;
import v4.g_2;

/**
 * Dagger component hierarchy for the app. Each nested class is a scope, and each Builder creates
 * the next scope down.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * Each builder module binds a concrete component Builder to the interface type that callers
   * request.
   */
  public interface ServiceCBuilderModule {
    x4.d bind(ServiceC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    x4.b_2 bind(ActivityRetainedC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    x4.f_2 bind(ViewModelC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    x4.c_2 bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    x4.e_2 bind(ViewC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    x4.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    x4.a_2 bind(ActivityC.Builder builder);
  }

  public abstract static class ServiceC implements d,
      a_2 {
    public interface Builder extends x4.d {
      d build();

      x4.d service(Service service);
    }
  }

  /**
   * ActivityRetainedC outlives configuration changes. It exposes the builder for the per-activity
   * component and the retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements v4.b_2, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
      a_2 {
    @Override
    public abstract x4.a_2 activityComponentBuilder();

    @Override
    public abstract u4.a_2 getActivityRetainedLifecycle();

    public interface Builder extends x4.b_2 {
      @Override
      v4.b_2 build();
    }
  }

  /**
   * ActivityC implements MainActivity_GeneratedInjector, so MainActivity's inject() can cast this
   * component to it. ActivityC also supplies the view model keys and builder that
   * Hilt_MainActivity reads.
   */
  public abstract static class ActivityC implements v4.a_2, y4.a_2.a_3, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      a_2, MainActivity_GeneratedInjector {
    @Override
    public abstract x4.c_2 fragmentComponentBuilder();

    @Override
    public abstract y4.a_2.c_2 getHiltInternalFactoryFactory();

    public abstract x4.f_2 getViewModelComponentBuilder();

    public abstract Set<String> getViewModelKeys();

    public abstract x4.e_2 viewComponentBuilder();

    public interface Builder extends x4.a_2 {
      @Override
      v4.a_2 build();

      @Override
      x4.a_2 activity(Activity activity);
    }
  }

  /**
   * Holds the view model providers keyed by class-name strings such as the one from
   * ActivityViewModel_HiltModules.KeyModule.
   */
  public abstract static class ViewModelC implements f_2, y4.c_2.b_2,
      a_2 {
    @Override
    public abstract Map<String, o5.a_2<ViewModel>> getHiltViewModelMap();

    public interface Builder extends x4.f_2 {
      @Override
      f_2 build();

      @Override
      x4.f_2 savedStateHandle(SavedStateHandle handle);

      /**
       * A new ViewModelC needs both the SavedStateHandle and the lifecycle supplied before
       * build().
       */
      @Override
      x4.f_2 viewModelLifecycle(b_2 lifecycle);
    }
  }

  /**
   * Every fragment that receives injection must have its injector interface listed here. Otherwise
   * the cast in that fragment's injection fails at runtime.
   */
  public abstract static class FragmentC implements c_2, y4.a_2.b_2,
      a_2, AccountFragment_GeneratedInjector, BonusListFragment_GeneratedInjector, BonusDetailFragment_GeneratedInjector, PSlipWebViewFragment_GeneratedInjector, FaqFragment_GeneratedInjector, HomeFragment_GeneratedInjector, AcceptTermsFragment_GeneratedInjector, InputAuthCodeFragment_GeneratedInjector, LoginFragment_GeneratedInjector, MaintenanceFragment_GeneratedInjector, MyMenuFragment_GeneratedInjector, NotificationListFragment_GeneratedInjector, NotificationDetailFragment_GeneratedInjector, PayslipListFragment_GeneratedInjector, PayslipDetailFragment_GeneratedInjector, PinCodeFragment_GeneratedInjector, ReAcceptTermsFragment_GeneratedInjector, ScreenLockFragment_GeneratedInjector, SecurityFragment_GeneratedInjector, DebugSplashFragment_GeneratedInjector, SplashFragment_GeneratedInjector {
    @Override
    public abstract y4.a_2.c_2 getHiltInternalFactoryFactory();

    /**
     * ViewWithFragmentC is only reachable through this builder, so its views live inside a
     * fragment. Plain views use ViewC from the activity.
     */
    public abstract x4.g_2 viewWithFragmentComponentBuilder();

    public interface Builder extends x4.c_2 {
      @Override
      c_2 build();

      @Override
      x4.c_2 fragment(Fragment fragment);
    }
  }

  public abstract static class ViewC implements e_2,
      a_2 {
    public interface Builder extends x4.e_2 {
      e_2 build();

      x4.e_2 view(View view);
    }
  }

  public abstract static class ViewWithFragmentC implements g_2,
      a_2 {
    public interface Builder extends x4.g_2 {
      g_2 build();

      x4.g_2 view(View view);
    }
  }

  /**
   * Root component. Implementing App_GeneratedInjector lets Hilt_App inject App from it.
   */
  public abstract static class SingletonC implements w4.a_2.a_3,
      dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
      a_2, App_GeneratedInjector {
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract x4.b_2 retainedComponentBuilder();

    public abstract x4.d serviceComponentBuilder();
  }
}
