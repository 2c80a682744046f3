/*
 * Binds a layout of three Material text views: amount plus the prefixCurrencyUnit and
 * suffixCurrencyUnit views. The inflate overloads create the root and pass it to bind. bind
 * resolves amount, prefix_currency_unit and suffix_currency_unit in that order and builds the
 * instance only if all three are found, so every field is non-null afterwards. This class holds no
 * state beyond these view references.
 */
package jp.co.zenvazo.android.pappli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import jp.co.zenvazo.android.pappli.R;

public final class ViewCurrencyTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialTextView prefixCurrencyUnit;

  @NonNull
  public final MaterialTextView suffixCurrencyUnit;

  private ViewCurrencyTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView amount, @NonNull MaterialTextView prefixCurrencyUnit,
      @NonNull MaterialTextView suffixCurrencyUnit) {
    this.rootView = rootView;
    this.amount = amount;
    this.prefixCurrencyUnit = prefixCurrencyUnit;
    this.suffixCurrencyUnit = suffixCurrencyUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrencyTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller is responsible for
    // adding the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrencyTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach false lets its layout params apply; the addView below
    // attaches only on request and needs parent non-null.
    View root = inflater.inflate(R.layout.view_currency_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurrencyTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // Reached only after amount was found; id is reassigned before each lookup so that a failed
      // lookup reports exactly this id.
      id = R.id.prefix_currency_unit;
      MaterialTextView prefixCurrencyUnit =
          ViewBindings.findChildViewById(rootView, id);
      if (prefixCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.suffix_currency_unit;
      MaterialTextView suffixCurrencyUnit =
          ViewBindings.findChildViewById(rootView, id);
      if (suffixCurrencyUnit == null) {
        break missingId;
      }

      return new ViewCurrencyTextViewBinding((ConstraintLayout) rootView, amount,
          prefixCurrencyUnit, suffixCurrencyUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
