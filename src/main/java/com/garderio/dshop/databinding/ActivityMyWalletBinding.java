/*
 * Binds the activity_my_wallet layout to seven required child views and exposes its root
 * LinearLayout through getRoot. inflate builds the tree and passes it to bind. bind checks each id
 * in field order and either returns an immutable holder or throws NullPointerException naming the
 * first id that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivWithdrawal;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final TextView textWalletCurrentPoint;

  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final TextView tvWithdrawalIn;

  /**
   * Private, so callers can only get an instance through bind after every view has been found; the
   * constructor stores references and does no other work.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivWithdrawal, @NonNull ADSmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvWallet, @NonNull TextView textWalletCurrentPoint,
      @NonNull TextView tvTotalPoint, @NonNull TextView tvWithdrawalIn) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.ivWithdrawal = ivWithdrawal;
    this.refreshLayout = refreshLayout;
    this.rvWallet = rvWallet;
    this.textWalletCurrentPoint = textWalletCurrentPoint;
    this.tvTotalPoint = tvTotalPoint;
    this.tvWithdrawalIn = tvWithdrawalIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the returned root stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from it;
    // the attaching is done only by the explicit addView below, so attachToParent true must come
    // with a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a shared failure exit: any null lookup breaks to the code after
    // it, where id tells which view was missing.
    missingId: {
      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivWithdrawal;
      ImageView ivWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawal == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvWallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.textWalletCurrentPoint;
      TextView textWalletCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (textWalletCurrentPoint == null) {
        break missingId;
      }

      id = R.id.tvTotalPoint;
      TextView tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      // This id is snake_case while the others in this layout are camelCase; the field name
      // tvWithdrawalIn is the camelCase form of it.
      id = R.id.tv_withdrawal_in;
      TextView tvWithdrawalIn = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalIn == null) {
        break missingId;
      }

      // Built only after all seven lookups return non-null views; the cast assumes the inflated
      // root is a LinearLayout.
      return new ActivityMyWalletBinding((LinearLayout) rootView, ivTopBg, ivWithdrawal,
          refreshLayout, rvWallet, textWalletCurrentPoint, tvTotalPoint, tvWithdrawalIn);
    }
    // Turns the id kept from the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
