/*
 * Gives typed access to the thirty-two views of the activity_purchase_details layout, whose root
 * is a ConstraintLayout. Both inflate overloads inflate that layout and pass the result to bind,
 * which also serves trees inflated elsewhere. bind resolves the ids one after another in field
 * order, casting each result to its field's type. It calls the private constructor only when all
 * are found, so a returned binding never holds a null view. The first id that cannot be found
 * stops the sequence and is reported by name. One id, bottom, comes from the com.lihang package's
 * R class instead of this app's R.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;
import com.yanzhenjie.sofia.StatusView;
import com.youth.banner.Banner;

public final class ActivityPurchaseDetailsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the incoming root to ConstraintLayout, so the
   * layout's top element must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView buttonCollection;

  @NonNull
  public final TextView buttonComplaint;

  @NonNull
  public final CommonButton buttonParticipateNow;

  @NonNull
  public final TextView buttonShare;

  @NonNull
  public final ConstraintLayout clTitleFun;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * tblBanner and tblNotBanner are both required. bind fails unless the layout holds a
   * ConstraintLayout under tbl_banner and a TitleBarLayout under tbl_not_banner at the same time.
   */
  @NonNull
  public final ConstraintLayout tblBanner;

  @NonNull
  public final TitleBarLayout tblNotBanner;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrowseVolume;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentAll;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so any view class under the id view3 satisfies bind.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final StatusView viewStatus;

  @NonNull
  public final TextView viewTips;

  /**
   * Only bind calls this, once all thirty-two of its lookups have returned a view.
   */
  private ActivityPurchaseDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout bottom, @NonNull TextView buttonCollection,
      @NonNull TextView buttonComplaint, @NonNull CommonButton buttonParticipateNow,
      @NonNull TextView buttonShare, @NonNull ConstraintLayout clTitleFun, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCompany, @NonNull ADSmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlComment, @NonNull RecyclerView rvComment,
      @NonNull ConstraintLayout tblBanner, @NonNull TitleBarLayout tblNotBanner,
      @NonNull TextView tvAddress, @NonNull TextView tvBrowseVolume, @NonNull TextView tvBuyNumber,
      @NonNull TextView tvComment, @NonNull TextView tvCommentAll, @NonNull TextView tvCompanyName,
      @NonNull TextView tvContactEmail, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull TextView tvCreateName, @NonNull TextView tvDistance,
      @NonNull TextView tvName, @NonNull TextView tvNoComment,
      @NonNull TextView tvProductDescription, @NonNull TextView tvTime, @NonNull View view3,
      @NonNull StatusView viewStatus, @NonNull TextView viewTips) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottom = bottom;
    this.buttonCollection = buttonCollection;
    this.buttonComplaint = buttonComplaint;
    this.buttonParticipateNow = buttonParticipateNow;
    this.buttonShare = buttonShare;
    this.clTitleFun = clTitleFun;
    this.ivBack = ivBack;
    this.llCompany = llCompany;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.rvComment = rvComment;
    this.tblBanner = tblBanner;
    this.tblNotBanner = tblNotBanner;
    this.tvAddress = tvAddress;
    this.tvBrowseVolume = tvBrowseVolume;
    this.tvBuyNumber = tvBuyNumber;
    this.tvComment = tvComment;
    this.tvCommentAll = tvCommentAll;
    this.tvCompanyName = tvCompanyName;
    this.tvContactEmail = tvContactEmail;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvCreateName = tvCreateName;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvNoComment = tvNoComment;
    this.tvProductDescription = tvProductDescription;
    this.tvTime = tvTime;
    this.view3 = view3;
    this.viewStatus = viewStatus;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false. The root
    // comes back detached, and its layout attributes are not turned into parameters for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only builds layout parameters for the root, since attachToRoot is false.
    // Attaching is done separately by addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding from root works the same whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Leaving this labeled block by break skips the constructor call and lands on the error path,
    // with id set to the last id tried.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so the cast to Banner happens at this assignment. An element
      // of another class under this id throws ClassCastException here instead of reaching the
      // missing-view message. The same holds for every typed lookup below.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Unlike the other lookups, this id constant comes from the com.lihang R class rather than
      // the app's R imported above. The search itself works the same way.
      id = com.lihang.R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.button_collection;
      TextView buttonCollection = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollection == null) {
        break missingId;
      }

      id = R.id.button_complaint;
      TextView buttonComplaint = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplaint == null) {
        break missingId;
      }

      id = R.id.button_participate_now;
      CommonButton buttonParticipateNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonParticipateNow == null) {
        break missingId;
      }

      id = R.id.button_share;
      TextView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.cl_title_fun;
      ConstraintLayout clTitleFun = ViewBindings.findChildViewById(rootView, id);
      if (clTitleFun == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Like every lookup here, this searches only the descendants of rootView and never matches
      // rootView itself.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tbl_banner;
      ConstraintLayout tblBanner = ViewBindings.findChildViewById(rootView, id);
      if (tblBanner == null) {
        break missingId;
      }

      id = R.id.tbl_not_banner;
      TitleBarLayout tblNotBanner = ViewBindings.findChildViewById(rootView, id);
      if (tblNotBanner == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_browse_volume;
      TextView tvBrowseVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseVolume == null) {
        break missingId;
      }

      id = R.id.tv_buy_number;
      TextView tvBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_all;
      TextView tvCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAll == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_contact_email;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view3;
      // Because the target type is View, no class check can fail for this id; only the id's
      // absence stops bind.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      // The id keeps its layout spelling viewStatus, and the constant must match it exactly for
      // the lookup to find the StatusView.
      StatusView viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.view_tips;
      TextView viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // Reached only with all thirty-two views in hand. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityPurchaseDetailsBinding((ConstraintLayout) rootView, banner, bottom,
          buttonCollection, buttonComplaint, buttonParticipateNow, buttonShare, clTitleFun, ivBack,
          llCompany, refreshLayout, rlComment, rvComment, tblBanner, tblNotBanner, tvAddress,
          tvBrowseVolume, tvBuyNumber, tvComment, tvCommentAll, tvCompanyName, tvContactEmail,
          tvContactName, tvContactPhone, tvCreateName, tvDistance, tvName, tvNoComment,
          tvProductDescription, tvTime, view3, viewStatus, viewTips);
    }
    // getResourceName yields a readable name in package:type/entry form instead of the raw
    // integer. Because lookups go in field order, if tv_address and tv_time were both absent, only
    // tv_address is named, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
