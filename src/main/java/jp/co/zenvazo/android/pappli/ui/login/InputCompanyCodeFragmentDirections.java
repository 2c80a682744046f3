/*
 * Builds the navigation action from the company-code screen to the login screen. The static
 * factory wraps a required non-null companyCode in an action object. Its getActionId names the
 * navigation resource, and its getArguments turns the stored map into a fresh Bundle under the key
 * "companyCode". The action can be changed through setCompanyCode, which returns the same object
 * so calls can be chained.
 */
package jp.co.zenvazo.android.pappli.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.co.zenvazo.android.pappli.R;

/**
 * Actions from the company-code screen. The move to the login screen carries the entered company
 * code.
 */
public class InputCompanyCodeFragmentDirections {
  /**
   * The constructor is private because the class is only used through its static factory.
   */
  private InputCompanyCodeFragmentDirections() {
  }

  @NonNull
  public static ActionInputCompanyCodeFragmentToLoginFragment actionInputCompanyCodeFragmentToLoginFragment(
      @NonNull String companyCode) {
    return new ActionInputCompanyCodeFragmentToLoginFragment(companyCode);
  }

  /**
   * Carries the required "companyCode" string that LoginViewModel reads from its SavedStateHandle.
   */
  public static class ActionInputCompanyCodeFragmentToLoginFragment implements NavDirections {
    /**
     * The only key is "companyCode". The constructor sets it and setCompanyCode overwrites it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionInputCompanyCodeFragmentToLoginFragment(@NonNull String companyCode) {
      // A null code throws IllegalArgumentException here instead of producing a Bundle without the
      // argument.
      if (companyCode == null) {
        throw new IllegalArgumentException("Argument \"companyCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("companyCode", companyCode);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionInputCompanyCodeFragmentToLoginFragment setCompanyCode(
        @NonNull String companyCode) {
      if (companyCode == null) {
        throw new IllegalArgumentException("Argument \"companyCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("companyCode", companyCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so editing the returned Bundle doesn't change the
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("companyCode")) {
        String companyCode = (String) arguments.get("companyCode");
        __result.putString("companyCode", companyCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_inputCompanyCodeFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCompanyCode() {
      return (String) arguments.get("companyCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInputCompanyCodeFragmentToLoginFragment that = (ActionInputCompanyCodeFragmentToLoginFragment) object;
      if (arguments.containsKey("companyCode") != that.arguments.containsKey("companyCode")) {
        return false;
      }
      if (getCompanyCode() != null ? !getCompanyCode().equals(that.getCompanyCode()) : that.getCompanyCode() != null) {
        return false;
      }
      // The action id is part of equality, even though every instance of this class returns the
      // same constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For companyCode "A" (hash 65) the result is 31 * (31 + 65) + actionId = 2976 + actionId.
      result = 31 * result + (getCompanyCode() != null ? getCompanyCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInputCompanyCodeFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "companyCode=" + getCompanyCode()
          + "}";
    }
  }
}
