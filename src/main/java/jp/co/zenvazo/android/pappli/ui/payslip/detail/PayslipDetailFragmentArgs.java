/*
 * Holds and converts the arguments of the payslip detail screen. Its only argument is a required,
 * non-null Payslip stored under "slip". fromBundle and fromSavedStateHandle read that argument and
 * throw if it is missing or null. toBundle and toSavedStateHandle write it back out. Builder
 * assembles a new set of arguments, starting either from a Payslip or from an existing instance.
 */
package jp.co.zenvazo.android.pappli.ui.payslip.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.zenvazo.android.pappli.domain.model.Payslip;

public class PayslipDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "slip" is the only key any method uses.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; the from methods fill it before returning.
   */
  private PayslipDetailFragmentArgs() {
  }

  private PayslipDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the passed map do not affect this instance.
    this.arguments.putAll(argumentsMap);
  }

  public PayslipDetailFragmentArgs(HashMap argumentsMap, int unused) {
    this(argumentsMap);
  }

  public static HashMap argumentsOf(PayslipDetailFragmentArgs args) {
    // Returns the instance's own map rather than a copy; Builder copies from it.
    return args.arguments;
  }

  public static PayslipDetailFragmentArgs fromBundle(Bundle bundle) {
    PayslipDetailFragmentArgs __result = new PayslipDetailFragmentArgs();
    // Sets the class loader so the Payslip can be rebuilt from the bundle using the app's classes.
    bundle.setClassLoader(PayslipDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("slip")) {
      // Checks the Payslip class, not the value, so the same branch applies on every call.
      if (Parcelable.class.isAssignableFrom(Payslip.class) || Serializable.class.isAssignableFrom(Payslip.class)) {
        Payslip slip = (Payslip) bundle.get("slip");
        if (slip == null) {
          throw new IllegalArgumentException("Argument \"slip\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("slip", slip);
      } else {
        throw new UnsupportedOperationException(Payslip.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so an absent key is an error rather than a null slip.
      throw new IllegalArgumentException("Required argument \"slip\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static PayslipDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PayslipDetailFragmentArgs __result = new PayslipDetailFragmentArgs();
    if (savedStateHandle.contains("slip")) {
      // Unlike fromBundle, this path makes no Parcelable or Serializable check; the value is cast
      // straight to Payslip.
      Payslip slip = (Payslip) savedStateHandle.get("slip");
      if (slip == null) {
        throw new IllegalArgumentException("Argument \"slip\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("slip", slip);
    } else {
      throw new IllegalArgumentException("Required argument \"slip\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public Payslip getSlip() {
    return (Payslip) arguments.get("slip");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the map lacks "slip", as when the public constructor received an empty map, the result is
    // an empty Bundle.
    if (arguments.containsKey("slip")) {
      Payslip slip = (Payslip) arguments.get("slip");
      // A null slip also takes the Parcelable branch. It can be null only if the map given to the
      // public constructor held null.
      if (Parcelable.class.isAssignableFrom(Payslip.class) || slip == null) {
        __result.putParcelable("slip", Parcelable.class.cast(slip));
      } else if (Serializable.class.isAssignableFrom(Payslip.class)) {
        __result.putSerializable("slip", Serializable.class.cast(slip));
      } else {
        throw new UnsupportedOperationException(Payslip.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("slip")) {
      Payslip slip = (Payslip) arguments.get("slip");
      // Uses the same branch choice as toBundle, but writes into a new SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(Payslip.class) || slip == null) {
        __result.set("slip", Parcelable.class.cast(slip));
      } else if (Serializable.class.isAssignableFrom(Payslip.class)) {
        __result.set("slip", Serializable.class.cast(slip));
      } else {
        throw new UnsupportedOperationException(Payslip.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PayslipDetailFragmentArgs that = (PayslipDetailFragmentArgs) object;
    if (arguments.containsKey("slip") != that.arguments.containsKey("slip")) {
      return false;
    }
    // Two null slips count as equal; otherwise Payslip.equals decides.
    if (getSlip() != null ? !getSlip().equals(that.getSlip()) : that.getSlip() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 plus the slip hash, or 31 with no slip. A slip hash of 5 yields 36.
    result = 31 * result + (getSlip() != null ? getSlip().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PayslipDetailFragmentArgs{"
        + "slip=" + getSlip()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PayslipDetailFragmentArgs original) {
      // Copies the original's entries, so setSlip on the builder does not change the original.
      this.arguments.putAll(PayslipDetailFragmentArgs.argumentsOf(original));
    }

    public Builder(Payslip slip) {
      if (slip == null) {
        throw new IllegalArgumentException("Argument \"slip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slip", slip);
    }

    public PayslipDetailFragmentArgs build() {
      // The constructor copies the map, so later setSlip calls on this builder leave an already
      // built args object unchanged.
      PayslipDetailFragmentArgs result = new PayslipDetailFragmentArgs(arguments, 0);
      return result;
    }

    /**
     * Rejects null with IllegalArgumentException and returns this for chaining.
     */
    public Builder setSlip(Payslip slip) {
      if (slip == null) {
        throw new IllegalArgumentException("Argument \"slip\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slip", slip);
      return this;
    }

    public Payslip getSlip() {
      return (Payslip) arguments.get("slip");
    }
  }
}
