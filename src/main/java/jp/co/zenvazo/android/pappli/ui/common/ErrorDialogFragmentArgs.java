/*
 * Holds the error dialog's arguments in a key-to-value map and converts them to and from a Bundle
 * or a SavedStateHandle, the two forms the navigation library passes arguments in. The title,
 * message and request key are required non-null strings. The two button values are int string
 * resource ids that default to R.string.ok and R.string.cancel, and need_negative_button defaults
 * to false. fromBundle and fromSavedStateHandle validate their input and fill in defaults, the
 * getters read the map back, and toBundle or toSavedStateHandle write it out again. For args read
 * by fromBundle, fromBundle(args.toBundle()) equals args. The nested Builder collects values in
 * its own map and copies that map into a new instance on build().
 */
package jp.co.zenvazo.android.pappli.ui.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import jp.co.zenvazo.android.pappli.R;

public class ErrorDialogFragmentArgs implements NavArgs {
  /**
   * Keyed by the same strings used in the Bundle. fromBundle and fromSavedStateHandle either throw
   * or store all six keys, so a key can be absent only in an instance built from a Builder whose
   * optional setters were not called.
   */
  private final HashMap arguments = new HashMap();

  private ErrorDialogFragmentArgs() {
  }

  /**
   * Copies the entries, so later setter calls on the Builder that supplied the map do not change
   * this instance.
   */
  private ErrorDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the six keys in a fixed order and throws IllegalArgumentException at the first required
   * key that is missing or null, so a bundle lacking both title and message reports only the
   * title. Absent optional keys take their defaults. Keys are matched by exact spelling, so a
   * value stored under "positive_button" is ignored and positiveButton becomes R.string.ok.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ErrorDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ErrorDialogFragmentArgs __result = new ErrorDialogFragmentArgs();
    // Set before the first read, since the bundle may unparcel its contents on that read.
    bundle.setClassLoader(ErrorDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dialog_title")) {
      String dialogTitle;
      dialogTitle = bundle.getString("dialog_title");
      // A key that is present with a null value is rejected just like a missing one, which keeps
      // the @NonNull getters from returning null.
      if (dialogTitle == null) {
        throw new IllegalArgumentException("Argument \"dialog_title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dialog_title", dialogTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"dialog_title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("dialog_message")) {
      String dialogMessage;
      dialogMessage = bundle.getString("dialog_message");
      if (dialogMessage == null) {
        throw new IllegalArgumentException("Argument \"dialog_message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dialog_message", dialogMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"dialog_message\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("positiveButton")) {
      int positiveButton;
      // getInt gives 0 if the stored value is not an int, and no check is made that the value
      // names a string resource.
      positiveButton = bundle.getInt("positiveButton");
      __result.arguments.put("positiveButton", positiveButton);
    } else {
      __result.arguments.put("positiveButton", R.string.ok);
    }
    if (bundle.containsKey("negativeButton")) {
      int negativeButton;
      negativeButton = bundle.getInt("negativeButton");
      __result.arguments.put("negativeButton", negativeButton);
    } else {
      __result.arguments.put("negativeButton", R.string.cancel);
    }
    if (bundle.containsKey("request_key")) {
      String requestKey;
      requestKey = bundle.getString("request_key");
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"request_key\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("request_key", requestKey);
    } else {
      throw new IllegalArgumentException("Required argument \"request_key\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("need_negative_button")) {
      boolean needNegativeButton;
      needNegativeButton = bundle.getBoolean("need_negative_button");
      __result.arguments.put("need_negative_button", needNegativeButton);
    } else {
      __result.arguments.put("need_negative_button", false);
    }
    return __result;
  }

  /**
   * Same checks, order and defaults as fromBundle, reading from a SavedStateHandle and without the
   * class loader step.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ErrorDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ErrorDialogFragmentArgs __result = new ErrorDialogFragmentArgs();
    if (savedStateHandle.contains("dialog_title")) {
      String dialogTitle;
      dialogTitle = savedStateHandle.get("dialog_title");
      if (dialogTitle == null) {
        throw new IllegalArgumentException("Argument \"dialog_title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dialog_title", dialogTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"dialog_title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("dialog_message")) {
      String dialogMessage;
      dialogMessage = savedStateHandle.get("dialog_message");
      if (dialogMessage == null) {
        throw new IllegalArgumentException("Argument \"dialog_message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dialog_message", dialogMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"dialog_message\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("positiveButton")) {
      int positiveButton;
      positiveButton = savedStateHandle.get("positiveButton");
      __result.arguments.put("positiveButton", positiveButton);
    } else {
      __result.arguments.put("positiveButton", R.string.ok);
    }
    if (savedStateHandle.contains("negativeButton")) {
      int negativeButton;
      negativeButton = savedStateHandle.get("negativeButton");
      __result.arguments.put("negativeButton", negativeButton);
    } else {
      __result.arguments.put("negativeButton", R.string.cancel);
    }
    if (savedStateHandle.contains("request_key")) {
      String requestKey;
      requestKey = savedStateHandle.get("request_key");
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"request_key\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("request_key", requestKey);
    } else {
      throw new IllegalArgumentException("Required argument \"request_key\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("need_negative_button")) {
      boolean needNegativeButton;
      needNegativeButton = savedStateHandle.get("need_negative_button");
      __result.arguments.put("need_negative_button", needNegativeButton);
    } else {
      __result.arguments.put("need_negative_button", false);
    }
    return __result;
  }

  /**
   * Casts the stored value with no default; after fromBundle or fromSavedStateHandle the key is
   * always present.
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
   * Holds a string resource id, which is R.string.ok when the source bundle or handle had none.
   */
  @SuppressWarnings("unchecked")
  public int getPositiveButton() {
    return (int) arguments.get("positiveButton");
  }

  @SuppressWarnings("unchecked")
  public int getNegativeButton() {
    return (int) arguments.get("negativeButton");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRequestKey() {
    return (String) arguments.get("request_key");
  }

  @SuppressWarnings("unchecked")
  public boolean getNeedNegativeButton() {
    return (boolean) arguments.get("need_negative_button");
  }

  /**
   * Writes the required strings only when their keys are present, but always writes the three
   * optional keys, using their defaults when absent. An instance from new Builder("T", "M",
   * "k").build() therefore yields a bundle with positiveButton = R.string.ok, negativeButton =
   * R.string.cancel and need_negative_button = false.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dialog_title")) {
      String dialogTitle = (String) arguments.get("dialog_title");
      __result.putString("dialog_title", dialogTitle);
    }
    if (arguments.containsKey("dialog_message")) {
      String dialogMessage = (String) arguments.get("dialog_message");
      __result.putString("dialog_message", dialogMessage);
    }
    if (arguments.containsKey("positiveButton")) {
      int positiveButton = (int) arguments.get("positiveButton");
      __result.putInt("positiveButton", positiveButton);
    } else {
      __result.putInt("positiveButton", R.string.ok);
    }
    if (arguments.containsKey("negativeButton")) {
      int negativeButton = (int) arguments.get("negativeButton");
      __result.putInt("negativeButton", negativeButton);
    } else {
      __result.putInt("negativeButton", R.string.cancel);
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

  /**
   * Mirrors toBundle key for key and default for default, for passing the arguments through a
   * SavedStateHandle instead.
   */
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dialog_title")) {
      String dialogTitle = (String) arguments.get("dialog_title");
      __result.set("dialog_title", dialogTitle);
    }
    if (arguments.containsKey("dialog_message")) {
      String dialogMessage = (String) arguments.get("dialog_message");
      __result.set("dialog_message", dialogMessage);
    }
    if (arguments.containsKey("positiveButton")) {
      int positiveButton = (int) arguments.get("positiveButton");
      __result.set("positiveButton", positiveButton);
    } else {
      __result.set("positiveButton", R.string.ok);
    }
    if (arguments.containsKey("negativeButton")) {
      int negativeButton = (int) arguments.get("negativeButton");
      __result.set("negativeButton", negativeButton);
    } else {
      __result.set("negativeButton", R.string.cancel);
    }
    if (arguments.containsKey("request_key")) {
      String requestKey = (String) arguments.get("request_key");
      __result.set("request_key", requestKey);
    }
    if (arguments.containsKey("need_negative_button")) {
      boolean needNegativeButton = (boolean) arguments.get("need_negative_button");
      __result.set("need_negative_button", needNegativeButton);
    } else {
      __result.set("need_negative_button", false);
    }
    return __result;
  }

  /**
   * Two instances are equal only if each key is present in both or absent in both and the values
   * match. So an instance lacking positiveButton differs from one holding R.string.ok, even though
   * both write the same bundle.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ErrorDialogFragmentArgs that = (ErrorDialogFragmentArgs) object;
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
    return true;
  }

  /**
   * Folds the six values in a fixed order with the usual multiply-by-31 step, counting a null
   * string as 0 and the flag as 1 or 0. Equal instances read the same values through the same
   * getters and so give the same result.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getDialogTitle() != null ? getDialogTitle().hashCode() : 0);
    result = 31 * result + (getDialogMessage() != null ? getDialogMessage().hashCode() : 0);
    result = 31 * result + getPositiveButton();
    result = 31 * result + getNegativeButton();
    result = 31 * result + (getRequestKey() != null ? getRequestKey().hashCode() : 0);
    result = 31 * result + (getNeedNegativeButton() ? 1 : 0);
    return result;
  }

  /**
   * Lists the six values under their getter names; the two buttons appear as raw resource ids, not
   * as text.
   */
  @Override
  public String toString() {
    return "ErrorDialogFragmentArgs{"
        + "dialogTitle=" + getDialogTitle()
        + ", dialogMessage=" + getDialogMessage()
        + ", positiveButton=" + getPositiveButton()
        + ", negativeButton=" + getNegativeButton()
        + ", requestKey=" + getRequestKey()
        + ", needNegativeButton=" + getNeedNegativeButton()
        + "}";
  }

  /**
   * Mutable collector for the six values whose setters return this so calls can be chained.
   * build() copies the current map into a new args object, so one builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so changes made here leave the
     * original untouched.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull ErrorDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the three required strings and rejects a null in any of them with
     * IllegalArgumentException. The optional keys stay absent until their setters run.
     */
    public Builder(@NonNull String dialogTitle, @NonNull String dialogMessage,
        @NonNull String requestKey) {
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

    @NonNull
    public ErrorDialogFragmentArgs build() {
      ErrorDialogFragmentArgs result = new ErrorDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDialogTitle(@NonNull String dialogTitle) {
      if (dialogTitle == null) {
        throw new IllegalArgumentException("Argument \"dialog_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dialog_title", dialogTitle);
      return this;
    }

    @NonNull
    public Builder setDialogMessage(@NonNull String dialogMessage) {
      if (dialogMessage == null) {
        throw new IllegalArgumentException("Argument \"dialog_message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dialog_message", dialogMessage);
      return this;
    }

    /**
     * Accepts any int, with no check that it names a string resource.
     */
    @NonNull
    public Builder setPositiveButton(int positiveButton) {
      this.arguments.put("positiveButton", positiveButton);
      return this;
    }

    @NonNull
    public Builder setNegativeButton(int negativeButton) {
      this.arguments.put("negativeButton", negativeButton);
      return this;
    }

    @NonNull
    public Builder setRequestKey(@NonNull String requestKey) {
      if (requestKey == null) {
        throw new IllegalArgumentException("Argument \"request_key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request_key", requestKey);
      return this;
    }

    @NonNull
    public Builder setNeedNegativeButton(boolean needNegativeButton) {
      this.arguments.put("need_negative_button", needNegativeButton);
      return this;
    }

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
     * Gives R.string.ok if called before setPositiveButton on a builder made from the three
     * strings, as fromBundle does.
     */
    @SuppressWarnings("unchecked")
    public int getPositiveButton() {
      return arguments.containsKey("positiveButton") ? (int) arguments.get("positiveButton") : R.string.ok;
    }

    /**
     * Falls back to R.string.cancel when unset, matching the default that fromBundle applies.
     */
    @SuppressWarnings("unchecked")
    public int getNegativeButton() {
      return arguments.containsKey("negativeButton") ? (int) arguments.get("negativeButton") : R.string.cancel;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRequestKey() {
      return (String) arguments.get("request_key");
    }

    /**
     * Returns false when the flag was never set, matching the default that fromBundle applies.
     */
    @SuppressWarnings("unchecked")
    public boolean getNeedNegativeButton() {
      return arguments.containsKey("need_negative_button") && (boolean) arguments.get("need_negative_button");
    }
  }
}
