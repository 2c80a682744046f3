/*
 * Holds the single navigation argument "message" of the information dialog in a HashMap and
 * converts it to and from a Bundle and a SavedStateHandle. fromBundle, fromSavedStateHandle and
 * Builder(String) all reject a missing or null message with IllegalArgumentException, so the
 * instances they make carry a non-null message. toBundle and toSavedStateHandle write the same key
 * back, so fromBundle(args.toBundle()) equals args.
 */
package jp.co.zenvazo.android.pappli.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the information dialog. "message" is a required non-null string without a default
 * value (see HomeFragmentDirections.ActionHomeFragmentToInformationDialogFragment).
 */
public class InformationDialogFragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name, and "message" is the only key ever stored.
   */
  private final HashMap arguments = new HashMap();

  private InformationDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InformationDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InformationDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InformationDialogFragmentArgs __result = new InformationDialogFragmentArgs();
    bundle.setClassLoader(InformationDialogFragmentArgs.class.getClassLoader());
    // A missing key and a present-but-null value are told apart, and each throws with its own
    // message.
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InformationDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InformationDialogFragmentArgs __result = new InformationDialogFragmentArgs();
    // The same two checks as fromBundle, applied to the SavedStateHandle.
    if (savedStateHandle.contains("message")) {
      String message;
      message = savedStateHandle.get("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMessage() {
    // Returns the stored string as it is. It is non-null for instances made through fromBundle,
    // fromSavedStateHandle or the Builder.
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check leaves the Bundle empty when "message" is absent. For instances from the
    // public factories the key is always present.
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.set("message", message);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InformationDialogFragmentArgs that = (InformationDialogFragmentArgs) object;
    // Key presence is compared first, then the two values, with a null check.
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For message "a" the result is 31 * 1 + 97 = 128, so equal instances always hash equally.
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InformationDialogFragmentArgs{"
        + "message=" + getMessage()
        + "}";
  }

  public static final class Builder {
    /**
     * The Builder keeps its own copy of the map, so changing the Builder never alters the instance
     * it was copied from.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InformationDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
    }

    @NonNull
    public InformationDialogFragmentArgs build() {
      // The private constructor copies the map with putAll, so later setMessage calls on this
      // Builder leave instances already built unchanged.
      InformationDialogFragmentArgs result = new InformationDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMessage(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }
  }
}
