/*
 * Connects the views of the shop-mall goods layout to typed fields so screen code can reach them
 * without its own lookups. Callers either inflate the layout through one of the inflate overloads
 * or hand an already inflated root to bind; both paths end in bind. bind looks up every required
 * child in a fixed order and builds the object only when all of them are found. The first view
 * that is absent stops the search and becomes an exception naming that view's resource id. After
 * construction each field holds a reference that never changes.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.yanzhenjie.sofia.StatusView;
import com.youth.banner.Banner;

/**
 * Holds one final reference per view in the layout, plus a nested binding for the included
 * evaluation section, and returns the outer LinearLayout as its root.
 */
public final class ActivityShopMallGoodsBinding implements ViewBinding {
  /**
   * Backs getRoot; bind fills it with the same LinearLayout object that also goes into the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CommonButton buttonBuyNow;

  @NonNull
  public final CommonButton buttonJoinCar;

  @NonNull
  public final TextView buttonJoinShop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout ivShare;

  @NonNull
  public final ImageView ivShopHead;

  @NonNull
  public final ImageView ivToUp;

  /**
   * Holds a binding object for the included evaluation layout rather than a plain View, so its
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ItemGoodsEvaluateBinding layoutEvaluate;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llSpec;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlProductImage;

  /**
   * Refers to the same object as rootView_, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProductImage;

  @NonNull
  public final RecyclerView rvShopImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textNotEvaluate;

  @NonNull
  public final TextView tvDetailDescribe;

  @NonNull
  public final TextView tvEvaluateNumber;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvMinShop;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOpenCar;

  @NonNull
  public final TextView tvOpenService;

  @NonNull
  public final TextView tvOpenShop;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView viewEvaluate;

  @NonNull
  public final View viewEvaluateLine;

  @NonNull
  public final View viewFreeLine;

  @NonNull
  public final TextView viewMemberPrice;

  @NonNull
  public final View viewMessageLine;

  @NonNull
  public final View viewNameLine;

  @NonNull
  public final TextView viewShopMallGoodsDetails;

  @NonNull
  public final StatusView viewStatus;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded; arguments are stored without further checks.
   */
  private ActivityShopMallGoodsBinding(@NonNull LinearLayout rootView_, @NonNull Banner banner,
      @NonNull CommonButton buttonBuyNow, @NonNull CommonButton buttonJoinCar,
      @NonNull TextView buttonJoinShop, @NonNull ImageView ivBack,
      @NonNull RelativeLayout ivShare, @NonNull ImageView ivShopHead, @NonNull ImageView ivToUp,
      @NonNull ItemGoodsEvaluateBinding layoutEvaluate, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llFree, @NonNull LinearLayout llSpec,
      @NonNull RelativeLayout rlEvaluate, @NonNull RelativeLayout rlProductImage,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvProductImage,
      @NonNull RecyclerView rvShopImage, @NonNull ScrollView scrollView,
      @NonNull TextView textNotEvaluate, @NonNull TextView tvDetailDescribe,
      @NonNull TextView tvEvaluateNumber, @NonNull TextView tvFree, @NonNull TextView tvFreeShipping,
      @NonNull TextView tvMemberPrice, @NonNull TextView tvMinShop, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvOffline, @NonNull TextView tvOpenCar,
      @NonNull TextView tvOpenService, @NonNull TextView tvOpenShop, @NonNull TextView tvPrice,
      @NonNull TextView tvSalesVolume, @NonNull TextView tvShopName, @NonNull TextView tvSpec,
      @NonNull TextView viewEvaluate, @NonNull View viewEvaluateLine, @NonNull View viewFreeLine,
      @NonNull TextView viewMemberPrice, @NonNull View viewMessageLine, @NonNull View viewNameLine,
      @NonNull TextView viewShopMallGoodsDetails, @NonNull StatusView viewStatus) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.buttonBuyNow = buttonBuyNow;
    this.buttonJoinCar = buttonJoinCar;
    this.buttonJoinShop = buttonJoinShop;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivShopHead = ivShopHead;
    this.ivToUp = ivToUp;
    this.layoutEvaluate = layoutEvaluate;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llFree = llFree;
    this.llSpec = llSpec;
    this.rlEvaluate = rlEvaluate;
    this.rlProductImage = rlProductImage;
    this.rootView = rootView;
    this.rvProductImage = rvProductImage;
    this.rvShopImage = rvShopImage;
    this.scrollView = scrollView;
    this.textNotEvaluate = textNotEvaluate;
    this.tvDetailDescribe = tvDetailDescribe;
    this.tvEvaluateNumber = tvEvaluateNumber;
    this.tvFree = tvFree;
    this.tvFreeShipping = tvFreeShipping;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMinShop = tvMinShop;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOffline = tvOffline;
    this.tvOpenCar = tvOpenCar;
    this.tvOpenService = tvOpenService;
    this.tvOpenShop = tvOpenShop;
    this.tvPrice = tvPrice;
    this.tvSalesVolume = tvSalesVolume;
    this.tvShopName = tvShopName;
    this.tvSpec = tvSpec;
    this.viewEvaluate = viewEvaluate;
    this.viewEvaluateLine = viewEvaluateLine;
    this.viewFreeLine = viewFreeLine;
    this.viewMemberPrice = viewMemberPrice;
    this.viewMessageLine = viewMessageLine;
    this.viewNameLine = viewNameLine;
    this.viewShopMallGoodsDetails = viewShopMallGoodsDetails;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view of the inflated layout, which callers pass to setContentView or
    // add to a parent.
    return rootView_;
  }

  @NonNull
  public static ActivityShopMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; the parent
    // is still passed so that the root gets layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_shop_mall_goods, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child of rootView by id and returns a binding only if all of them exist;
   * otherwise it throws, naming the first id that was not found.
   */
  @NonNull
  public static ActivityShopMallGoodsBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when the block is left early it still holds the id of
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, which sends
    // control to the error code below it.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns whatever View carries the id; if that view's class does not fit
      // the declared variable type, the assignment throws a ClassCastException instead of
      // returning null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buttonBuyNow;
      CommonButton buttonBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyNow == null) {
        break missingId;
      }

      id = R.id.buttonJoinCar;
      CommonButton buttonJoinCar = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinCar == null) {
        break missingId;
      }

      id = R.id.buttonJoinShop;
      TextView buttonJoinShop = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinShop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      RelativeLayout ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShopHead;
      ImageView ivShopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHead == null) {
        break missingId;
      }

      id = R.id.ivToUp;
      ImageView ivToUp = ViewBindings.findChildViewById(rootView, id);
      if (ivToUp == null) {
        break missingId;
      }

      id = R.id.layoutEvaluate;
      // Only the included layout's root is looked up here; its inner views are bound by the nested
      // call below.
      View layoutEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluate == null) {
        break missingId;
      }
      // Binds the views inside the included layout, starting from its root, so that section comes
      // back as one object.
      ItemGoodsEvaluateBinding binding_layoutEvaluate = ItemGoodsEvaluateBinding.bind(layoutEvaluate);

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llFree;
      LinearLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.llSpec;
      LinearLayout llSpec = ViewBindings.findChildViewById(rootView, id);
      if (llSpec == null) {
        break missingId;
      }

      id = R.id.rlEvaluate;
      RelativeLayout rlEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rlEvaluate == null) {
        break missingId;
      }

      id = R.id.rlProductImage;
      RelativeLayout rlProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rlProductImage == null) {
        break missingId;
      }

      // Casts the root itself instead of searching for it; a root of another type throws a
      // ClassCastException here, but only after every earlier lookup has succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rvProductImage;
      RecyclerView rvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImage == null) {
        break missingId;
      }

      id = R.id.rvShopImage;
      RecyclerView rvShopImage = ViewBindings.findChildViewById(rootView, id);
      if (rvShopImage == null) {
        break missingId;
      }

      // This id is read from com.lihang.R rather than the app's own R, so the lookup matches
      // whatever value that constant holds.
      id = com.lihang.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textNotEvaluate;
      TextView textNotEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (textNotEvaluate == null) {
        break missingId;
      }

      id = R.id.tvDetailDescribe;
      TextView tvDetailDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDescribe == null) {
        break missingId;
      }

      id = R.id.tvEvaluateNumber;
      TextView tvEvaluateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateNumber == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvFreeShipping;
      TextView tvFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tvMemberPrice;
      TextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tvMinShop;
      TextView tvMinShop = ViewBindings.findChildViewById(rootView, id);
      if (tvMinShop == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tvOpenCar;
      TextView tvOpenCar = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCar == null) {
        break missingId;
      }

      id = R.id.tvOpenService;
      TextView tvOpenService = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenService == null) {
        break missingId;
      }

      id = R.id.tvOpenShop;
      TextView tvOpenShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenShop == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSalesVolume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.viewEvaluate;
      TextView viewEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (viewEvaluate == null) {
        break missingId;
      }

      id = R.id.viewEvaluateLine;
      View viewEvaluateLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEvaluateLine == null) {
        break missingId;
      }

      id = R.id.viewFreeLine;
      View viewFreeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeLine == null) {
        break missingId;
      }

      id = R.id.viewMemberPrice;
      TextView viewMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberPrice == null) {
        break missingId;
      }

      id = R.id.viewMessageLine;
      View viewMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageLine == null) {
        break missingId;
      }

      id = R.id.viewNameLine;
      View viewNameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNameLine == null) {
        break missingId;
      }

      id = R.id.viewShopMallGoodsDetails;
      TextView viewShopMallGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewShopMallGoodsDetails == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every required view is present.
      id = R.id.viewStatus;
      StatusView viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; rootView_ and the cast
      // rootView are the same object and fill both root fields.
      return new ActivityShopMallGoodsBinding((LinearLayout) rootView, banner, buttonBuyNow,
          buttonJoinCar, buttonJoinShop, ivBack, ivShare, ivShopHead, ivToUp,
          binding_layoutEvaluate, llBottom, llCenter, llFree, llSpec, rlEvaluate, rlProductImage,
          rootView_, rvProductImage, rvShopImage, scrollView, textNotEvaluate, tvDetailDescribe,
          tvEvaluateNumber, tvFree, tvFreeShipping, tvMemberPrice, tvMinShop, tvMore, tvName,
          tvOffline, tvOpenCar, tvOpenService, tvOpenShop, tvPrice, tvSalesVolume, tvShopName,
          tvSpec, viewEvaluate, viewEvaluateLine, viewFreeLine, viewMemberPrice, viewMessageLine,
          viewNameLine, viewShopMallGoodsDetails, viewStatus);
    }
    // Reached only through a break, using the id saved before the failed lookup; getResourceName
    // returns the package:type/entry form, so a missing price view gives
    // "com.garderio.dshop:id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name appended, so the log shows which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
