/*
 * Wraps the shopping-cart screen layout in typed fields so callers can reach its views without
 * repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_shopping_cart and hands it to bind. bind looks up each required child by id
 * and creates an instance only when every lookup succeeds. A missing view ends binding with a
 * NullPointerException naming that view, so a built instance never holds a null field. The
 * top-level LinearLayout is stored twice: privately for getRoot, and as the public rootView field.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityShoppingCartBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind passes the same cast root for this and for
   * the public rootView field, so both refer to one object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final Group groupSettlement;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShoppingCart;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final CommonButton tvDelete;

  @NonNull
  public final CommonButton tvSettlement;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView viewAll;

  private ActivityShoppingCartBinding(@NonNull LinearLayout rootView_, @NonNull CheckBox cbAll,
      @NonNull Group groupSettlement, @NonNull ADSmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvShoppingCart,
      @NonNull TitleBarLayout titleView, @NonNull CommonButton tvDelete,
      @NonNull CommonButton tvSettlement, @NonNull TextView tvTotal, @NonNull TextView viewAll) {
    this.rootView_ = rootView_;
    this.cbAll = cbAll;
    this.groupSettlement = groupSettlement;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.rvShoppingCart = rvShoppingCart;
    this.titleView = titleView;
    this.tvDelete = tvDelete;
    this.tvSettlement = tvSettlement;
    this.tvTotal = tvTotal;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to that container, while
    // attachToRoot stays false so attaching happens only through the explicit addView below; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it; reaching the
    // return means all required views were found.
    missingId: {
      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.group_settlement;
      Group groupSettlement = ViewBindings.findChildViewById(rootView, id);
      if (groupSettlement == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, which throws ClassCastException if the
      // layout's top-level view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_shopping_cart;
      RecyclerView rvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingCart == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      CommonButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      CommonButton tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new ActivityShoppingCartBinding((LinearLayout) rootView, cbAll, groupSettlement,
          refreshLayout, root, rvShoppingCart, titleView, tvDelete, tvSettlement, tvTotal,
          viewAll);
    }
    // Turns the numeric id into its resource name for the message, so a missing tv_total is
    // reported by the name registered for R.id.tv_total rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
