/*
 * Gives typed access to every view of the "mine" layout, whose root is a refresh layout. `inflate`
 * builds the tree and hands the root to `bind`. `bind` finds thirty-one named views in a fixed
 * order and casts the root for the thirty-second. Any missing view ends in a NullPointerException
 * naming the first absent id. When the lookups succeed, the constructor stores each view once, and
 * the binding then serves only as a holder. Callers read the public fields and attach `getRoot()`
 * to the screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * This is the same object as `refreshLayout`: `bind` passes the casted root for both.
   */
  @NonNull
  private final ADSmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivCommerce;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPerfectInfo;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivSociety;

  @NonNull
  public final ImageView ivTourist;

  @NonNull
  public final ImageView ivUpVip;

  @NonNull
  public final LinearLayout llCollectCard;

  @NonNull
  public final LinearLayout llCompanyAttention;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMineFun;

  @NonNull
  public final TextView tvCardCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMineAd;

  @NonNull
  public final TextView tvMineMyEvaluate;

  @NonNull
  public final TextView tvMineMyOrder;

  @NonNull
  public final TextView tvMinePiggyBank;

  @NonNull
  public final TextView tvMineReceivingAddress;

  @NonNull
  public final TextView tvMineServicePhone;

  @NonNull
  public final TextView tvMineSetting;

  @NonNull
  public final TextView tvMineShopingCa;

  @NonNull
  public final TextView tvMineTeaching;

  @NonNull
  public final TextView tvMyVipLevel;

  @NonNull
  public final TextView tvStoreCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout viewCenter;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies the lookup. Callers get no
   * subtype methods through this field.
   */
  @NonNull
  public final View viewDotPiggyBank;

  @NonNull
  public final LinearLayout viewHead;

  @NonNull
  public final ConstraintLayout viewTopHead;

  /**
   * Private, so instances come only from `bind`. Many neighbouring parameters share a type (ten
   * TextViews in a row, for example), so the order of arguments in `bind` must match this list
   * exactly. The compiler would not catch a swap, and fields would silently hold the wrong views.
   */
  private FragmentMineBinding(@NonNull ADSmartRefreshLayout rootView, @NonNull ImageView ivCommerce,
      @NonNull ImageView ivCompany, @NonNull ImageView ivHead, @NonNull ImageView ivPerfectInfo,
      @NonNull ImageView ivPersonal, @NonNull ImageView ivSociety, @NonNull ImageView ivTourist,
      @NonNull ImageView ivUpVip, @NonNull LinearLayout llCollectCard,
      @NonNull LinearLayout llCompanyAttention, @NonNull LinearLayout llLink,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMineFun,
      @NonNull TextView tvCardCount, @NonNull TextView tvLikeCount, @NonNull TextView tvMineAd,
      @NonNull TextView tvMineMyEvaluate, @NonNull TextView tvMineMyOrder,
      @NonNull TextView tvMinePiggyBank, @NonNull TextView tvMineReceivingAddress,
      @NonNull TextView tvMineServicePhone, @NonNull TextView tvMineSetting,
      @NonNull TextView tvMineShopingCa, @NonNull TextView tvMineTeaching,
      @NonNull TextView tvMyVipLevel, @NonNull TextView tvStoreCount, @NonNull TextView tvUserName,
      @NonNull LinearLayout viewCenter, @NonNull View viewDotPiggyBank,
      @NonNull LinearLayout viewHead, @NonNull ConstraintLayout viewTopHead) {
    this.rootView = rootView;
    this.ivCommerce = ivCommerce;
    this.ivCompany = ivCompany;
    this.ivHead = ivHead;
    this.ivPerfectInfo = ivPerfectInfo;
    this.ivPersonal = ivPersonal;
    this.ivSociety = ivSociety;
    this.ivTourist = ivTourist;
    this.ivUpVip = ivUpVip;
    this.llCollectCard = llCollectCard;
    this.llCompanyAttention = llCompanyAttention;
    this.llLink = llLink;
    this.refreshLayout = refreshLayout;
    this.rvMineFun = rvMineFun;
    this.tvCardCount = tvCardCount;
    this.tvLikeCount = tvLikeCount;
    this.tvMineAd = tvMineAd;
    this.tvMineMyEvaluate = tvMineMyEvaluate;
    this.tvMineMyOrder = tvMineMyOrder;
    this.tvMinePiggyBank = tvMinePiggyBank;
    this.tvMineReceivingAddress = tvMineReceivingAddress;
    this.tvMineServicePhone = tvMineServicePhone;
    this.tvMineSetting = tvMineSetting;
    this.tvMineShopingCa = tvMineShopingCa;
    this.tvMineTeaching = tvMineTeaching;
    this.tvMyVipLevel = tvMyVipLevel;
    this.tvStoreCount = tvStoreCount;
    this.tvUserName = tvUserName;
    this.viewCenter = viewCenter;
    this.viewDotPiggyBank = viewDotPiggyBank;
    this.viewHead = viewHead;
    this.viewTopHead = viewTopHead;
  }

  /**
   * Returns the inflated root, the same instance held in `refreshLayout`.
   */
  @Override
  @NonNull
  public ADSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call; the parent here only supplies layout params.
    // Adding to the parent happens below, and passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns `id` before searching, and any null breaks out of this labelled block.
    // After a break, `id` still holds the identifier of the view that was not found. A successful
    // pass never leaves the block, because it returns at its end.
    missingId: {
      // Lookups follow the field order. When several views are absent, the first one in this
      // sequence is the one reported.
      id = R.id.ivCommerce;
      ImageView ivCommerce = ViewBindings.findChildViewById(rootView, id);
      if (ivCommerce == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPerfectInfo;
      ImageView ivPerfectInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectInfo == null) {
        break missingId;
      }

      id = R.id.ivPersonal;
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.ivSociety;
      ImageView ivSociety = ViewBindings.findChildViewById(rootView, id);
      if (ivSociety == null) {
        break missingId;
      }

      id = R.id.ivTourist;
      ImageView ivTourist = ViewBindings.findChildViewById(rootView, id);
      if (ivTourist == null) {
        break missingId;
      }

      id = R.id.ivUpVip;
      ImageView ivUpVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUpVip == null) {
        break missingId;
      }

      id = R.id.llCollectCard;
      LinearLayout llCollectCard = ViewBindings.findChildViewById(rootView, id);
      if (llCollectCard == null) {
        break missingId;
      }

      id = R.id.llCompanyAttention;
      LinearLayout llCompanyAttention = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyAttention == null) {
        break missingId;
      }

      id = R.id.llLink;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      // This casts the root rather than searching for it. A root of any other type throws
      // ClassCastException here, after the eleven lookups above have already passed.
      ADSmartRefreshLayout refreshLayout = (ADSmartRefreshLayout) rootView;

      id = R.id.rvMineFun;
      RecyclerView rvMineFun = ViewBindings.findChildViewById(rootView, id);
      if (rvMineFun == null) {
        break missingId;
      }

      // The counts and menu labels that follow are all TextViews. A view with the right id but
      // another type fails with ClassCastException at the assignment, not at the null check.
      id = R.id.tvCardCount;
      TextView tvCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvMineAd;
      TextView tvMineAd = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAd == null) {
        break missingId;
      }

      id = R.id.tvMineMyEvaluate;
      TextView tvMineMyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvMineMyEvaluate == null) {
        break missingId;
      }

      id = R.id.tvMineMyOrder;
      TextView tvMineMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMineMyOrder == null) {
        break missingId;
      }

      id = R.id.tvMinePiggyBank;
      TextView tvMinePiggyBank = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePiggyBank == null) {
        break missingId;
      }

      id = R.id.tvMineReceivingAddress;
      TextView tvMineReceivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMineReceivingAddress == null) {
        break missingId;
      }

      id = R.id.tvMineServicePhone;
      TextView tvMineServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMineServicePhone == null) {
        break missingId;
      }

      id = R.id.tvMineSetting;
      TextView tvMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSetting == null) {
        break missingId;
      }

      id = R.id.tvMineShopingCa;
      TextView tvMineShopingCa = ViewBindings.findChildViewById(rootView, id);
      if (tvMineShopingCa == null) {
        break missingId;
      }

      id = R.id.tvMineTeaching;
      TextView tvMineTeaching = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTeaching == null) {
        break missingId;
      }

      id = R.id.tvMyVipLevel;
      TextView tvMyVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVipLevel == null) {
        break missingId;
      }

      id = R.id.tvStoreCount;
      TextView tvStoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      LinearLayout viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewDotPiggyBank;
      // Any View type satisfies this lookup, so only absence can fail it.
      View viewDotPiggyBank = ViewBindings.findChildViewById(rootView, id);
      if (viewDotPiggyBank == null) {
        break missingId;
      }

      id = R.id.viewHead;
      LinearLayout viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all required views have been found.
      id = R.id.viewTopHead;
      ConstraintLayout viewTopHead = ViewBindings.findChildViewById(rootView, id);
      if (viewTopHead == null) {
        break missingId;
      }

      // The arguments must stay in the same order as the constructor's parameters. Note that
      // `refreshLayout` sits between `llLink` and `rvMineFun`, as in the constructor, even though
      // it is the root.
      return new FragmentMineBinding((ADSmartRefreshLayout) rootView, ivCommerce, ivCompany, ivHead,
          ivPerfectInfo, ivPersonal, ivSociety, ivTourist, ivUpVip, llCollectCard,
          llCompanyAttention, llLink, refreshLayout, rvMineFun, tvCardCount, tvLikeCount, tvMineAd,
          tvMineMyEvaluate, tvMineMyOrder, tvMinePiggyBank, tvMineReceivingAddress,
          tvMineServicePhone, tvMineSetting, tvMineShopingCa, tvMineTeaching, tvMyVipLevel,
          tvStoreCount, tvUserName, viewCenter, viewDotPiggyBank, viewHead, viewTopHead);
    }
    // Example: if only ivCompany is missing, the first lookup succeeds, the second breaks with
    // `id` set to R.id.ivCompany, and the message ends with the full name ending in id/ivCompany.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of `inflate` and `bind` are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
