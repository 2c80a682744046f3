/*
 * Supplies the navigation requests the bonus list screen can issue. Three static methods forward
 * unchanged to NavigationMainDirections for shared actions. The fourth builds
 * ActionBonusListFragmentToBonusDetailFragment, which carries a non-null Bonus under the key
 * "bonus". A caller builds that action, may replace the bonus with setBonus, and then passes it to
 * navigation. Navigation reads getActionId and getArguments, and getArguments turns the stored
 * Bonus into a Bundle entry, trying Parcelable before Serializable.
 */
package jp.co.zenvazo.android.pappli.ui.bonus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.zenvazo.android.pappli.NavigationMainDirections;
import jp.co.zenvazo.android.pappli.R;
import jp.co.zenvazo.android.pappli.domain.model.Bonus;

public class BonusListFragmentDirections {
  /**
   * The private constructor leaves only the static methods usable, so no instances exist.
   */
  private BonusListFragmentDirections() {
  }

  public static NavDirections actionScreenLockFragmentToNotificationListFragment() {
    return NavigationMainDirections.actionScreenLockFragmentToNotificationListFragment();
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavigationMainDirections.actionGlobalHomeFragment();
  }

  public static NavigationMainDirections.ActionGlobalErrorDialogFragment actionGlobalErrorDialogFragment(
      String dialogTitle, String dialogMessage, String requestKey) {
    return NavigationMainDirections.actionGlobalErrorDialogFragment(dialogTitle, dialogMessage, requestKey);
  }

  public static ActionBonusListFragmentToBonusDetailFragment actionBonusListFragmentToBonusDetailFragment(
      Bonus bonus) {
    return new ActionBonusListFragmentToBonusDetailFragment(bonus);
  }

  /**
   * Value object for one list-to-detail move; equals and hashCode cover both the bonus and the
   * action id.
   */
  public static class ActionBonusListFragmentToBonusDetailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. After construction "bonus" is always present, because the
     * constructor rejects null and setBonus only overwrites the entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionBonusListFragmentToBonusDetailFragment(Bonus bonus) {
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bonus", bonus);
    }

    /**
     * Returns this so calls can be chained. A null bonus throws before the put, so the earlier
     * bonus stays in place.
     */
    public ActionBonusListFragmentToBonusDetailFragment setBonus(Bonus bonus) {
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bonus", bonus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bonus")) {
        Bonus bonus = (Bonus) arguments.get("bonus");
        // Parcelable is tried first. The bonus == null branch would route a null through
        // putParcelable, but neither the constructor nor setBonus stores null. If Bonus implements
        // neither interface, the failure surfaces here, when navigation asks for the arguments.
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

    @Override
    public int getActionId() {
      return R.id.action_BonusListFragment_to_BonusDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public Bonus getBonus() {
      return (Bonus) arguments.get("bonus");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBonusListFragmentToBonusDetailFragment that = (ActionBonusListFragmentToBonusDetailFragment) object;
      // Key presence is compared first, then the bonus values, with null equal only to null, and
      // last the action id.
      if (arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
        return false;
      }
      if (getBonus() != null ? !getBonus().equals(that.getBonus()) : that.getBonus() != null) {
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
      // Folds with multiplier 31 from a start of 1. With a bonus hash h and action id a the result
      // is (31 + h) * 31 + a, computed in int arithmetic that wraps on overflow.
      result = 31 * result + (getBonus() != null ? getBonus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBonusListFragmentToBonusDetailFragment(actionId=" + getActionId() + "){"
          + "bonus=" + getBonus()
          + "}";
    }
  }
}
