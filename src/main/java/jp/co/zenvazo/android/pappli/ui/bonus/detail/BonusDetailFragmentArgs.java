/*
 * Holds and converts the single required argument of the bonus detail screen, a non-null Bonus
 * under the key "bonus". Instances come from fromBundle, fromSavedStateHandle or the Builder, and
 * go back out through toBundle and toSavedStateHandle. Each read path throws
 * IllegalArgumentException when the key is missing or maps to null, so a built instance always
 * holds a bonus. The conversions store a Bonus as Parcelable before trying Serializable, and throw
 * UnsupportedOperationException if Bonus implements neither.
 */
package jp.co.zenvazo.android.pappli.ui.bonus.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.zenvazo.android.pappli.domain.model.Bonus;

public class BonusDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, in the same shape as the Builder's map so build can copy it
   * with putAll.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used by the two static readers, which fill the map before returning it.
   */
  private BonusDetailFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later setBonus calls on the builder do not change this instance.
   */
  private BonusDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BonusDetailFragmentArgs fromBundle(Bundle bundle) {
    BonusDetailFragmentArgs __result = new BonusDetailFragmentArgs();
    // Setting the class loader first lets the Bundle resolve the app's Bonus class when it
    // unparcels the value.
    bundle.setClassLoader(BonusDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bonus")) {
      // The type check runs before the read, so a Bonus that is neither Parcelable nor
      // Serializable fails here whenever the key is present.
      if (!Parcelable.class.isAssignableFrom(Bonus.class)
          && !Serializable.class.isAssignableFrom(Bonus.class)) {
        throw new UnsupportedOperationException(Bonus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Bonus bonus = (Bonus) bundle.get("bonus");
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bonus", bonus);
    } else {
      throw new IllegalArgumentException("Required argument \"bonus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static BonusDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    BonusDetailFragmentArgs __result = new BonusDetailFragmentArgs();
    // Unlike fromBundle, no class loader or type check step comes before the read; the null and
    // missing-key rules are the same.
    if (savedStateHandle.contains("bonus")) {
      Bonus bonus;
      bonus = (Bonus) savedStateHandle.get("bonus");
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bonus", bonus);
    } else {
      throw new IllegalArgumentException("Required argument \"bonus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Bonus getBonus() {
    return (Bonus) arguments.get("bonus");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bonus")) {
      Bonus bonus = (Bonus) arguments.get("bonus");
      // Every construction path rejects null, so the null branch is not reached from the shown
      // constructors; if it were, a null parcelable would be stored.
      if (Parcelable.class.isAssignableFrom(Bonus.class) || bonus == null) {
        __result.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
      } else if (Serializable.class.isAssignableFrom(Bonus.class)) {
        __result.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
      } else {
        throw new UnsupportedOperationException(Bonus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bonus")) {
      Bonus bonus = (Bonus) arguments.get("bonus");
      // This mirrors toBundle but writes into a fresh SavedStateHandle, the form that
      // fromSavedStateHandle reads back.
      if (Parcelable.class.isAssignableFrom(Bonus.class) || bonus == null) {
        __result.set("bonus", (Parcelable) Parcelable.class.cast(bonus));
      } else if (Serializable.class.isAssignableFrom(Bonus.class)) {
        __result.set("bonus", (Serializable) Serializable.class.cast(bonus));
      } else {
        throw new UnsupportedOperationException(Bonus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    BonusDetailFragmentArgs that = (BonusDetailFragmentArgs) object;
    // Equality looks only at the bonus. The navigation action compares an action id as well.
    if (arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
      return false;
    }
    if (getBonus() != null ? !getBonus().equals(that.getBonus()) : that.getBonus() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a bonus hash h the result is 31 + h, or 31 when there is no bonus.
    result = 31 * result + (getBonus() != null ? getBonus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BonusDetailFragmentArgs{"
        + "bonus=" + getBonus()
        + "}";
  }

  /**
   * Mutable builder. Both constructors leave "bonus" set: the Bonus constructor rejects null, and
   * the copy constructor takes the entry from an existing args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(BonusDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(Bonus bonus) {
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bonus", bonus);
    }

    /**
     * Each call returns a fresh args object holding a copy of the current map, so one builder can
     * produce several independent instances.
     */
    public BonusDetailFragmentArgs build() {
      BonusDetailFragmentArgs result = new BonusDetailFragmentArgs(arguments);
      return result;
    }

    public Builder setBonus(Bonus bonus) {
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bonus", bonus);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Bonus getBonus() {
      return (Bonus) arguments.get("bonus");
    }
  }
}
