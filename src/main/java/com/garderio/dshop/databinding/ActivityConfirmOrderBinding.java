/*
 * Maps the activity_confirm_order layout to typed view fields: fourteen children found by id, plus
 * the LinearLayout root, which is held twice. A caller inflates through one of the inflate
 * methods, which delegate to bind. bind checks each child in turn and either returns a complete
 * binding or throws on the first one it cannot find. getRoot and the public rootView field give
 * the same LinearLayout, so code may use either one.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * The object getRoot returns. bind passes the same root here and as rootView, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonButton buttonSubmitOrder;

  /**
   * A ConstraintLayout Group. Its visibility and elevation apply to all the views it references,
   * so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final ImageView ivAddess;

  @NonNull
  public final ImageView ivRightArr;

  @NonNull
  public final ImageView ivSubmitOrderLine;

  /**
   * Public alias of the root. It has no id lookup of its own, so it can never be the view reported
   * as missing.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhome;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are available on it
   * without a cast.
   */
  @NonNull
  public final View viewAddessClick;

  @NonNull
  public final TextView viewAddressEmpty;

  @NonNull
  public final TextView viewRbm;

  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonButton buttonSubmitOrder, @NonNull Group groupAddress,
      @NonNull ImageView ivAddess, @NonNull ImageView ivRightArr, @NonNull ImageView ivSubmitOrderLine,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvOrder,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvAddressDetails,
      @NonNull TextView tvName, @NonNull TextView tvPhome, @NonNull TextView tvPrice,
      @NonNull View viewAddessClick, @NonNull TextView viewAddressEmpty,
      @NonNull TextView viewRbm) {
    this.rootLayout = rootLayout;
    this.buttonSubmitOrder = buttonSubmitOrder;
    this.groupAddress = groupAddress;
    this.ivAddess = ivAddess;
    this.ivRightArr = ivRightArr;
    this.ivSubmitOrderLine = ivSubmitOrderLine;
    this.rootView = rootView;
    this.rvOrder = rvOrder;
    this.titleView = titleView;
    this.tvAddressDetails = tvAddressDetails;
    this.tvName = tvName;
    this.tvPhome = tvPhome;
    this.tvPrice = tvPrice;
    this.viewAddessClick = viewAddessClick;
    this.viewAddressEmpty = viewAddressEmpty;
    this.viewRbm = viewRbm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is left detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root, which bind
    // needs. Attaching would return the parent instead.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; with a null parent this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Fourteen lookups run in declaration order, each assigning id first. If the very first,
    // buttonSubmitOrder, is missing, the break skips every later lookup and the error names
    // buttonSubmitOrder.
    missingId: {
      id = R.id.buttonSubmitOrder;
      CommonButton buttonSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitOrder == null) {
        break missingId;
      }

      id = R.id.groupAddress;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.ivAddess;
      ImageView ivAddess = ViewBindings.findChildViewById(rootView, id);
      if (ivAddess == null) {
        break missingId;
      }

      id = R.id.ivRightArr;
      ImageView ivRightArr = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArr == null) {
        break missingId;
      }

      id = R.id.ivSubmitOrderLine;
      ImageView ivSubmitOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitOrderLine == null) {
        break missingId;
      }

      // The root is cast partway through the sequence. So if the first five views are found and
      // the root is not a LinearLayout, ClassCastException is thrown before any later view is
      // checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAddressDetails;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhome;
      TextView tvPhome = ViewBindings.findChildViewById(rootView, id);
      if (tvPhome == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewAddessClick;
      View viewAddessClick = ViewBindings.findChildViewById(rootView, id);
      if (viewAddessClick == null) {
        break missingId;
      }

      id = R.id.viewAddressEmpty;
      TextView viewAddressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressEmpty == null) {
        break missingId;
      }

      id = R.id.viewRbm;
      TextView viewRbm = ViewBindings.findChildViewById(rootView, id);
      if (viewRbm == null) {
        break missingId;
      }

      // rootView and rootView_ are the same object, passed once as rootLayout and once as the
      // public rootView. The other fourteen arguments are the children found above.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, buttonSubmitOrder,
          groupAddress, ivAddess, ivRightArr, ivSubmitOrderLine, rootView_, rvOrder, titleView,
          tvAddressDetails, tvName, tvPhome, tvPrice, viewAddessClick, viewAddressEmpty, viewRbm);
    }
    // Runs only after a break. id still holds the id of the first absent view, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
