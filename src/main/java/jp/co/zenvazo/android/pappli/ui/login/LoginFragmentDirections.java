/*
 * Builds the navigation requests that leave the login screen. The nested action keeps url, title
 * and an optional icon in a map keyed by their bundle names. Its setters replace entries and
 * return the same object for chaining. getArguments turns the map into a Bundle and supplies the
 * back-button drawable when no icon was set. The error dialog factory forwards to
 * StartupNavGraphDirections, so it returns that class's action type.
 */
package jp.co.zenvazo.android.pappli.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.StartupNavGraphDirections;

/**
 * Actions from the login screen. The web view action opens PSlipWebViewFragment of the main graph;
 * the global error dialog delegates to StartupNavGraphDirections.
 */
public class LoginFragmentDirections {
  /**
   * Holds only static factories, so it is never instantiated.
   */
  private LoginFragmentDirections() {
  }

  /**
   * url and title are required; navigation_icon is optional and defaults to
   * R.drawable.common_back_bt.
   */
  @NonNull
  public static ActionLoginFragmentToPSlipWebViewFragment actionLoginFragmentToPSlipWebViewFragment(
      @NonNull String url, @NonNull String title) {
    // The null checks run in the action's constructor, so a null url or title fails here with
    // IllegalArgumentException rather than later when navigating.
    return new ActionLoginFragmentToPSlipWebViewFragment(url, title);
  }

  @NonNull
  public static StartupNavGraphDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      @NonNull String dialogTitle, @NonNull String dialogMessage, @NonNull String requestKey) {
    // Nothing is checked or stored here; the startup graph's factory receives the three strings
    // unchanged.
    return StartupNavGraphDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }

  /**
   * Same arguments as PSlipWebViewFragmentArgs: url, title and navigation_icon, in that order.
   */
  public static class ActionLoginFragmentToPSlipWebViewFragment implements NavDirections {
    /**
     * Raw map from bundle key to a String or boxed Integer. Whether a key is present matters,
     * because an absent navigation_icon gets its default only in getArguments.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLoginFragmentToPSlipWebViewFragment(@NonNull String url, @NonNull String title) {
      // @NonNull is not enforced at run time, so this explicit check keeps a null out of the map.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLoginFragmentToPSlipWebViewFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLoginFragmentToPSlipWebViewFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLoginFragmentToPSlipWebViewFragment setNavigationIcon(int navigationIcon) {
      // The int is boxed into an Integer, and nothing checks that it names a drawable.
      this.arguments.put("navigation_icon", navigationIcon);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so setters used afterwards do not change a Bundle
      // already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("navigation_icon")) {
        int navigationIcon = (int) arguments.get("navigation_icon");
        __result.putInt("navigation_icon", navigationIcon);
      } else {
        // For example, an action built with only url and title yields a Bundle with
        // navigation_icon = R.drawable.common_back_bt.
        __result.putInt("navigation_icon", R.drawable.common_back_bt);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // NavController resolves this id as an action reachable from the current destination, so the
      // login destination's graph must declare it.
      return R.id.action_loginFragment_to_PSlipWebViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getNavigationIcon() {
      return (int) arguments.get("navigation_icon");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToPSlipWebViewFragment that = (ActionLoginFragmentToPSlipWebViewFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      // Null-tolerant comparison, although the constructor and setters already keep url non-null.
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // Presence is compared before value, so an action given
      // setNavigationIcon(R.drawable.common_back_bt) is unequal to one left at the default, even
      // though both produce the same Bundle.
      if (arguments.containsKey("navigation_icon") != that.arguments.containsKey("navigation_icon")) {
        return false;
      }
      if (getNavigationIcon() != that.getNavigationIcon()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes url, title, icon and action id in that order with multiplier 31; keep it in step
      // with the fields equals compares.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getNavigationIcon();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToPSlipWebViewFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", title=" + getTitle()
          + ", navigationIcon=" + getNavigationIcon()
          + "}";
    }
  }
}
