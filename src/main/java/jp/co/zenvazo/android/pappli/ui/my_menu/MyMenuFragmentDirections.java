/*
 * Builds the NavDirections the my-menu screen hands to navigation: account, FAQ, license and
 * security carry only an action id, three global actions delegate to NavigationMainDirections, and
 * the web-view action carries url, title and an optional navigation icon. That web-view action
 * keeps its arguments in a map, rejects a null url or title both when built and when set, and
 * copies the map into a Bundle only when getArguments is called. Its setters change the same
 * instance and return it for chaining.
 */
package jp.co.zenvazo.android.pappli.ui.my_menu;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;
import jp.co.zenvazo.android.pappli.R;

public class MyMenuFragmentDirections {

    public static class ActionMyMenuFragmentToPSlipWebViewFragment implements NavDirections {
        /**
         * Keys are the bundle argument names; url and title are always present after construction,
         * while navigation_icon is present only after setNavigationIcon.
         */
        private final HashMap arguments;

        private ActionMyMenuFragmentToPSlipWebViewFragment(String url, String title) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // The null checks run before storing, so a null url or title throws
            // IllegalArgumentException and no object is returned.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("url", url);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("title", title);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMyMenuFragmentToPSlipWebViewFragment that = (ActionMyMenuFragmentToPSlipWebViewFragment) object;
            // Compares the presence of each key first, then its value, so two directions with the
            // same url and title but a different icon or action id are unequal.
            if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() == null ? that.getUrl() != null : !getUrl().equals(that.getUrl())) {
                return false;
            }
            if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() == null ? that.getTitle() == null : getTitle().equals(that.getTitle())) {
                return this.arguments.containsKey("navigation_icon") == that.arguments.containsKey("navigation_icon") && getNavigationIcon() == that.getNavigationIcon() && getActionId() == that.getActionId();
            }
            return false;
        }

        @Override // NavDirections
        public int getActionId() {
            return R.id.action_MyMenuFragment_to_PSlipWebViewFragment;
        }

        @Override // NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("url")) {
                bundle.putString("url", (String) this.arguments.get("url"));
            }
            if (this.arguments.containsKey("title")) {
                bundle.putString("title", (String) this.arguments.get("title"));
            }
            if (this.arguments.containsKey("navigation_icon")) {
                bundle.putInt("navigation_icon", ((Integer) this.arguments.get("navigation_icon")).intValue());
            } else {
                // An unset icon is written as R.drawable.common_back_bt, so the destination always
                // receives a navigation_icon value.
                bundle.putInt("navigation_icon", R.drawable.common_back_bt);
            }
            return bundle;
        }

        public int getNavigationIcon() {
            return ((Integer) this.arguments.get("navigation_icon")).intValue();
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        public int hashCode() {
            // Folds each field in with multiplier 31 in int arithmetic, which may wrap; e.g. url
            // hash 1, title hash 2, icon 3 and action id 4 give (1+31)*31+2=994, 994*31+3=30817,
            // then 30817*31+4=955331.
            return (((((((getUrl() != null ? getUrl().hashCode() : 0) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + getNavigationIcon()) * 31) + getActionId();
        }

        /**
         * Boxes the icon into the map, replacing any earlier one; getArguments then uses it
         * instead of the default.
         */
        public ActionMyMenuFragmentToPSlipWebViewFragment setNavigationIcon(int navigationIcon) {
            this.arguments.put("navigation_icon", Integer.valueOf(navigationIcon));
            return this;
        }

        public ActionMyMenuFragmentToPSlipWebViewFragment setTitle(String title) {
            if (title != null) {
                this.arguments.put("title", title);
                return this;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        public ActionMyMenuFragmentToPSlipWebViewFragment setUrl(String url) {
            if (url != null) {
                this.arguments.put("url", url);
                return this;
            }
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }

        public String toString() {
            return "ActionMyMenuFragmentToPSlipWebViewFragment(actionId=" + getActionId() + "){url=" + getUrl() + ", title=" + getTitle() + ", navigationIcon=" + getNavigationIcon() + "}";
        }

        /**
         * Public route to the private constructor; the int is ignored, and
         * actionMyMenuFragmentToPSlipWebViewFragment passes 0.
         */
        public ActionMyMenuFragmentToPSlipWebViewFragment(String url, String title, int unused) {
            this(url, title);
        }
    }

    /**
     * Private so the class is never instantiated; callers use the static factories.
     */
    private MyMenuFragmentDirections() {
    }

    /**
     * Global actions forward unchanged to NavigationMainDirections, so their ids and argument
     * checks live in one place.
     */
    public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(String dialogTitle, String dialogMessage, String requestKey) {
        return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
    }

    public static NavDirections actionGlobalHomeFragment() {
        return NavigationMainDirections.actionGlobalHomeFragment();
    }

    public static NavDirections actionMyMenuFragmentToAccountFragment() {
        // Each ActionOnlyNavDirections carries just an action id and an empty argument Bundle.
        return new ActionOnlyNavDirections(R.id.action_MyMenuFragment_to_AccountFragment);
    }

    public static NavDirections actionMyMenuFragmentToFaqFragment() {
        return new ActionOnlyNavDirections(R.id.action_MyMenuFragment_to_FaqFragment);
    }

    public static NavDirections actionMyMenuFragmentToLicenseFragment() {
        return new ActionOnlyNavDirections(R.id.action_MyMenuFragment_to_LicenseFragment);
    }

    /**
     * Returns the concrete type so callers can chain setNavigationIcon before navigating; a null
     * url or title throws here.
     */
    public static ActionMyMenuFragmentToPSlipWebViewFragment actionMyMenuFragmentToPSlipWebViewFragment(String url, String title) {
        return new ActionMyMenuFragmentToPSlipWebViewFragment(url, title, 0);
    }

    public static NavDirections actionMyMenuFragmentToSecurityFragment() {
        return new ActionOnlyNavDirections(R.id.action_MyMenuFragment_to_SecurityFragment);
    }

    public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
        return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
    }
}
