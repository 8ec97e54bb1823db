/*
 * Binds activity_operating_income to typed fields: a withdrawal CommonButton, two RecyclerViews,
 * an ADSmartRefreshLayout, a StatusView, two TextViews, a title bar and a ShadowLayout. inflate
 * creates the view tree and forwards it to bind. bind resolves the nine children in the order the
 * fields are declared and builds the instance only if all are present; otherwise it throws naming
 * the first absent one. The views come from the app and from two outside libraries, so each layout
 * element must be of the declared class.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;
import com.yanzhenjie.sofia.StatusView;

public final class ActivityOperatingIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonWithdrawal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDataView;

  /**
   * Typed as the sofia library's StatusView. A different class under this id makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView textAccountBalance;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvMoney;

  /**
   * Typed as com.lihang's ShadowLayout, so the element carrying this id must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final ShadowLayout viewCardCompany;

  private ActivityOperatingIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonWithdrawal, @NonNull RecyclerView recyclerView,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDataView,
      @NonNull StatusView statusView, @NonNull TextView textAccountBalance,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvMoney,
      @NonNull ShadowLayout viewCardCompany) {
    this.rootView = rootView;
    this.buttonWithdrawal = buttonWithdrawal;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvDataView = rvDataView;
    this.statusView = statusView;
    this.textAccountBalance = textAccountBalance;
    this.titleView = titleView;
    this.tvMoney = tvMoney;
    this.viewCardCompany = viewCardCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperatingIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperatingIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. parent, if given, only supplies layout params, and
    // the addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_operating_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperatingIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view being sought. When one is null, the break carries
    // that id to the exception code and the remaining lookups are skipped.
    missingId: {
      id = R.id.buttonWithdrawal;
      CommonButton buttonWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (buttonWithdrawal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDataView;
      RecyclerView rvDataView = ViewBindings.findChildViewById(rootView, id);
      if (rvDataView == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.textAccountBalance;
      TextView textAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (textAccountBalance == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.viewCardCompany;
      ShadowLayout viewCardCompany = ViewBindings.findChildViewById(rootView, id);
      if (viewCardCompany == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The root cast happens here, so a root
      // that is not a LinearLayout fails only after every child has been found.
      return new ActivityOperatingIncomeBinding((LinearLayout) rootView, buttonWithdrawal,
          recyclerView, refreshLayout, rvDataView, statusView, textAccountBalance, titleView,
          tvMoney, viewCardCompany);
    }
    // Example: if statusView is missing, the lookups from textAccountBalance onward never run, and
    // the message ends in id/statusView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
