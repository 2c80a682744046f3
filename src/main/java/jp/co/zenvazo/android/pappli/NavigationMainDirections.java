/*
 * Builds navigation actions for androidx Navigation callers. Two factories return
 * ActionOnlyNavDirections, which carry an action id and no arguments. The third returns an
 * ActionGlobalErrorDialogFragment, which also carries dialog arguments. That object keeps its
 * values in a private map keyed by the same strings it later writes into a Bundle. The three
 * strings are required and null-checked, while the button resource ids and the negative-button
 * flag are optional and get their defaults only when the Bundle is built or a getter is read.
 */
package jp.co.zenvazo.android.pappli;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class NavigationMainDirections {
  private NavigationMainDirections() {
  }

  /**
   * Returns a new object on each call, so setters chained on it never touch another caller's
   * directions; a null among the three strings throws IllegalArgumentException before anything is
   * returned.
   */
  @NonNull
  public static ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(

      @NonNull String dialogTitle,
      @NonNull String dialogMessage, @NonNull String requestKey) {
    return new ActionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }

  /**
   * The returned object carries the action id and an empty argument Bundle, so the destination
   * receives nothing from here.
   */
  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_HomeFragment);
  }

  /**
   * Like the home action, only an action id; the empty parameter list means callers cannot pass
   * arguments.
   */
  @NonNull
  public static NavDirections actionScreenLockFragmentToNotificationListFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_ScreenLockFragment_to_NotificationListFragment);
  }

  /**
   * Pairs a fixed action id with mutable dialog arguments; equals and hashCode read those
   * arguments, so calling a setter after putting an instance in a hash set or map changes its
   * hash.
   */
  public static class ActionGlobalErrorDialogFragment implements NavDirections {
    /**
     * Keys here are exactly the Bundle keys written by getArguments, so renaming one means
     * renaming it in each setter, getter and equals too. Every instance holds the three string
     * keys from construction on, since no code removes an entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalErrorDialogFragment(

        @NonNull String dialogTitle,
        @NonNull String dialogMessage, @NonNull String requestKey) {
      // Each check runs just before its put, so a null later argument throws after earlier ones
      // are stored, but the half-filled object is never returned.
      if (dialogTitle == null) {
        throw new IllegalArgumentException("Argument \"dialog_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dialog_title", dialogTitle);
      if (dialogMessage == null) {
        throw new IllegalArgumentException("Argument \"dialog_message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dialog_message", dialogMessage);
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"request_key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request_key", requestKey);
    }

    // Delegates to the private constructor; the int argument is ignored.
    public ActionGlobalErrorDialogFragment(String dialogTitle, String dialogMessage, String requestKey,
        int unused) {
      this(dialogTitle, dialogMessage, requestKey);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalErrorDialogFragment setDialogTitle(@NonNull String dialogTitle) {
      if (dialogTitle == null) {
        throw new IllegalArgumentException("Argument \"dialog_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dialog_title", dialogTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalErrorDialogFragment setDialogMessage(@NonNull String dialogMessage) {
      if (dialogMessage == null) {
        throw new IllegalArgumentException("Argument \"dialog_message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dialog_message", dialogMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalErrorDialogFragment setPositiveButton(int positiveButton) {
      // Autoboxed to Integer, which the (int) casts in getArguments and getPositiveButton unbox;
      // the key is camelCase, unlike dialog_title, and a reader of the Bundle must use it exactly.
      this.arguments.put("positiveButton", positiveButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalErrorDialogFragment setNegativeButton(int negativeButton) {
      this.arguments.put("negativeButton", negativeButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalErrorDialogFragment setRequestKey(@NonNull String requestKey) {
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"request_key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request_key", requestKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalErrorDialogFragment setNeedNegativeButton(boolean needNegativeButton) {
      // Until this is called the key is absent, and getArguments and getNeedNegativeButton both
      // report false.
      this.arguments.put("need_negative_button", needNegativeButton);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so editing the returned Bundle changes neither this object nor
      // later results.
      Bundle __result = new Bundle();
      if (arguments.containsKey("dialog_title")) {
        String dialogTitle = (String) arguments.get("dialog_title");
        __result.putString("dialog_title", dialogTitle);
      }
      if (arguments.containsKey("dialog_message")) {
        String dialogMessage = (String) arguments.get("dialog_message");
        __result.putString("dialog_message", dialogMessage);
      }
      // Unset button ids fall back to R.string.ok and R.string.cancel; after only
      // setNegativeButton(x), the Bundle holds positiveButton=R.string.ok and negativeButton=x.
      // The result always has both int keys and the flag key.
      if (arguments.containsKey("positiveButton")) {
        int positiveButton = (int) arguments.get("positiveButton");
        __result.putInt("positiveButton", positiveButton);
      } else {
        __result.putInt("positiveButton", jp.co.zenvazo.android.pappli.R.string.ok);
      }
      if (arguments.containsKey("negativeButton")) {
        int negativeButton = (int) arguments.get("negativeButton");
        __result.putInt("negativeButton", negativeButton);
      } else {
        __result.putInt("negativeButton", jp.co.zenvazo.android.pappli.R.string.cancel);
      }
      if (arguments.containsKey("request_key")) {
        String requestKey = (String) arguments.get("request_key");
        __result.putString("request_key", requestKey);
      }
      if (arguments.containsKey("need_negative_button")) {
        boolean needNegativeButton = (boolean) arguments.get("need_negative_button");
        __result.putBoolean("need_negative_button", needNegativeButton);
      } else {
        __result.putBoolean("need_negative_button", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return jp.co.zenvazo.android.pappli.R.id.action_global_error_dialog_fragment;
    }

    /**
     * Not null in practice: the constructor and setDialogTitle refuse null, and no code removes
     * the key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getDialogTitle() {
      return (String) arguments.get("dialog_title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDialogMessage() {
      return (String) arguments.get("dialog_message");
    }

    /**
     * Gives the default that getArguments applies when the map has no value.
     */
    @SuppressWarnings("unchecked")
    public int getPositiveButton() {
      return arguments.containsKey("positiveButton") ? (int) arguments.get("positiveButton") : jp.co.zenvazo.android.pappli.R.string.ok;
    }

    @SuppressWarnings("unchecked")
    public int getNegativeButton() {
      return arguments.containsKey("negativeButton") ? (int) arguments.get("negativeButton") : jp.co.zenvazo.android.pappli.R.string.cancel;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRequestKey() {
      return (String) arguments.get("request_key");
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedNegativeButton() {
      // The && short-circuits, so an absent key yields false without unboxing a missing value.
      return arguments.containsKey("need_negative_button") && (boolean) arguments.get("need_negative_button");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass rather than instanceof, so this class never equals the same-named class in
      // StartupNavGraphDirections or a subclass.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalErrorDialogFragment that = (ActionGlobalErrorDialogFragment) object;
      if (arguments.containsKey("dialog_title") != that.arguments.containsKey("dialog_title")) {
        return false;
      }
      if (getDialogTitle() != null ? !getDialogTitle().equals(that.getDialogTitle()) : that.getDialogTitle() != null) {
        return false;
      }
      if (arguments.containsKey("dialog_message") != that.arguments.containsKey("dialog_message")) {
        return false;
      }
      if (getDialogMessage() != null ? !getDialogMessage().equals(that.getDialogMessage()) : that.getDialogMessage() != null) {
        return false;
      }
      // Presence is compared before value, so an object where setPositiveButton(R.string.ok) was
      // called is unequal to one left at the default, although both give the same Bundle.
      if (arguments.containsKey("positiveButton") != that.arguments.containsKey("positiveButton")) {
        return false;
      }
      if (getPositiveButton() != that.getPositiveButton()) {
        return false;
      }
      if (arguments.containsKey("negativeButton") != that.arguments.containsKey("negativeButton")) {
        return false;
      }
      if (getNegativeButton() != that.getNegativeButton()) {
        return false;
      }
      if (arguments.containsKey("request_key") != that.arguments.containsKey("request_key")) {
        return false;
      }
      if (getRequestKey() != null ? !getRequestKey().equals(that.getRequestKey()) : that.getRequestKey() != null) {
        return false;
      }
      if (arguments.containsKey("need_negative_button") != that.arguments.containsKey("need_negative_button")) {
        return false;
      }
      if (getNeedNegativeButton() != that.getNeedNegativeButton()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes getter values, not key presence, so the two objects in the positiveButton example
      // share a hash while being unequal, which the equals contract allows.
      int result = 1;
      result = 31 * result + (getDialogTitle() != null ? getDialogTitle().hashCode() : 0);
      result = 31 * result + (getDialogMessage() != null ? getDialogMessage().hashCode() : 0);
      result = 31 * result + getPositiveButton();
      result = 31 * result + getNegativeButton();
      result = 31 * result + (getRequestKey() != null ? getRequestKey().hashCode() : 0);
      // The flag adds 1 when true and 0 when false or unset; after the final multiply by 31, two
      // objects differing only here have hashes exactly 31 apart.
      result = 31 * result + (getNeedNegativeButton() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Built from the getters, so an unset button or flag shows its default.
     */
    @Override
    public String toString() {
      return "ActionGlobalErrorDialogFragment(actionId=" + getActionId() + "){"
          + "dialogTitle=" + getDialogTitle()
          + ", dialogMessage=" + getDialogMessage()
          + ", positiveButton=" + getPositiveButton()
          + ", negativeButton=" + getNegativeButton()
          + ", requestKey=" + getRequestKey()
          + ", needNegativeButton=" + getNeedNegativeButton()
          + "}";
    }
  }
}
