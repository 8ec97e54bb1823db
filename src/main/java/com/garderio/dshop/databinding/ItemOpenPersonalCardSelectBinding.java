/*
 * Binds the item_open_personal_card_select layout, a ConstraintLayout root with three TextViews
 * and one plain View as required children. inflate creates the root and passes it to bind, which
 * resolves the four IDs in turn and constructs the binding only when none is missing. After
 * construction the fields stay fixed.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ItemOpenPersonalCardSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvYearCost;

  /**
   * Typed as plain View, so bind accepts any view class found under this ID.
   */
  @NonNull
  public final View viewBg;

  private ItemOpenPersonalCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDay, @NonNull TextView tvLevelName, @NonNull TextView tvYearCost,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvLevelName = tvLevelName;
    this.tvYearCost = tvYearCost;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenPersonalCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the item is left detached and without container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenPersonalCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and attaching is done by hand afterwards, so a null
    // parent with attachToParent true throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_open_personal_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenPersonalCardSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so a break carries the missing one out. With tvDay
    // and viewBg both gone, tvDay is reported because it is checked first.
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvYearCost;
      TextView tvYearCost = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCost == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached once all four views exist; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ItemOpenPersonalCardSelectBinding((ConstraintLayout) rootView, tvDay, tvLevelName,
          tvYearCost, viewBg);
    }
    // Turns the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
