/*
 * Binds one shop section of the order confirmation layout: a RecyclerView for its goods plus text
 * views for the shop name, price note, freight, note and visit rows. inflate creates the section
 * and passes it to bind, which looks up all nine children in declaration order. The first one
 * missing aborts with a NullPointerException naming its id, so a returned binding never holds a
 * null view. Configuring the RecyclerView, such as its adapter, is left to the caller.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ItemConfirmOrderShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvDistributionFreight;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPriceNote;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvVisit;

  /**
   * Stored as a TextView, like viewNote and viewVisit; the lookup in bind assigns to that type, so
   * a different widget under this id fails with ClassCastException.
   */
  @NonNull
  public final TextView viewDistributionFreight;

  @NonNull
  public final TextView viewNote;

  @NonNull
  public final TextView viewVisit;

  private ItemConfirmOrderShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvDistributionFreight,
      @NonNull TextView tvNote, @NonNull TextView tvPriceNote, @NonNull TextView tvShopName,
      @NonNull TextView tvVisit, @NonNull TextView viewDistributionFreight,
      @NonNull TextView viewNote, @NonNull TextView viewVisit) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.tvDistributionFreight = tvDistributionFreight;
    this.tvNote = tvNote;
    this.tvPriceNote = tvPriceNote;
    this.tvShopName = tvShopName;
    this.tvVisit = tvVisit;
    this.viewDistributionFreight = viewDistributionFreight;
    this.viewNote = viewNote;
    this.viewVisit = viewVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the section is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so adding to the parent happens only through
    // addView below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_confirm_order_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the exception after the block can report which view was
    // missing. For example, if viewNote is absent, the seven lookups before it succeed and the
    // message names viewNote.
    missingId: {
      id = R.id.rvGoods;
      // Only locates the RecyclerView; no adapter or layout manager is set on it here.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvDistributionFreight;
      TextView tvDistributionFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionFreight == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPriceNote;
      TextView tvPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNote == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvVisit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.viewDistributionFreight;
      TextView viewDistributionFreight = ViewBindings.findChildViewById(rootView, id);
      if (viewDistributionFreight == null) {
        break missingId;
      }

      id = R.id.viewNote;
      TextView viewNote = ViewBindings.findChildViewById(rootView, id);
      if (viewNote == null) {
        break missingId;
      }

      id = R.id.viewVisit;
      TextView viewVisit = ViewBindings.findChildViewById(rootView, id);
      if (viewVisit == null) {
        break missingId;
      }

      // The first argument casts the root view and throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ItemConfirmOrderShopBinding((ConstraintLayout) rootView, rvGoods,
          tvDistributionFreight, tvNote, tvPriceNote, tvShopName, tvVisit, viewDistributionFreight,
          viewNote, viewVisit);
    }
    // Reached only through a break, when id holds the failed lookup; getResourceName turns it into
    // a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
