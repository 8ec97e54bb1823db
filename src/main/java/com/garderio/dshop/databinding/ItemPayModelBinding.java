/*
 * Binds the item_pay_model layout, a ConstraintLayout root whose required children are a radio
 * button, an image, a text view and a plain View. inflate hands the new root to bind, which finds
 * each child by ID and constructs the binding only when all four exist. Every field is therefore
 * non-null and never reassigned.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ItemPayModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatRadioButton, so bind expects that class under this ID.
   */
  @NonNull
  public final AppCompatRadioButton ivCheck;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final TextView tvPayName;

  /**
   * Plain View type, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View viewClick;

  private ItemPayModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton ivCheck, @NonNull ImageView ivPay, @NonNull TextView tvPayName,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPay = ivPay;
    this.tvPayName = tvPayName;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the caller adds the detached root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true addView is called on parent, which
    // then must not be null.
    View root = inflater.inflate(R.layout.item_pay_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID under search so a break reports the right view. The four checks run in
    // field order, so with ivPay and viewClick both absent the error names ivPay.
    missingId: {
      id = R.id.ivCheck;
      AppCompatRadioButton ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivPay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.tvPayName;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemPayModelBinding((ConstraintLayout) rootView, ivCheck, ivPay, tvPayName,
          viewClick);
    }
    // The resource name of the failed ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
