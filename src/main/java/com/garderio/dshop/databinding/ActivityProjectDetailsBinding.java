/*
 * Gives typed access to the views of the project-details layout. It is built by inflating
 * R.layout.activity_project_details and then calling bind, or by calling bind on an existing tree.
 * bind resolves twenty-eight required children in declaration order, including a Banner, a
 * StatusView, a refresh layout, a RecyclerView and many TextViews. On the first child it cannot
 * find, bind throws and names that id. Only when every lookup succeeds does the private
 * constructor run, so each final field of an instance refers to a found view.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityProjectDetailsBinding implements ViewBinding {
  /**
   * This is the tree's top view, returned by getRoot. bind casts its argument to ConstraintLayout,
   * so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final CommonButton buttonAddComment;

  @NonNull
  public final TextView buttonCollection;

  @NonNull
  public final TextView buttonComplaint;

  @NonNull
  public final TextView buttonShare;

  @NonNull
  public final ConstraintLayout clTitleFun;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * Declared as a ConstraintLayout, while tblNotBanner is a TitleBarLayout. Each lookup's result
   * takes the type of its field.
   */
  @NonNull
  public final ConstraintLayout tblBanner;

  @NonNull
  public final TitleBarLayout tblNotBanner;

  @NonNull
  public final TextView tvBrowseVolume;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so its lookup accepts any view type with that id.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final StatusView viewStatus;

  @NonNull
  public final TextView viewTips;

  /**
   * Called only from bind after all twenty-eight lookups succeed, so no argument is null when it
   * runs.
   */
  private ActivityProjectDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout bottom, @NonNull CommonButton buttonAddComment,
      @NonNull TextView buttonCollection, @NonNull TextView buttonComplaint,
      @NonNull TextView buttonShare, @NonNull ConstraintLayout clTitleFun,
      @NonNull ImageView ivBack, @NonNull ADSmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlComment, @NonNull RecyclerView rvComment,
      @NonNull ConstraintLayout tblBanner, @NonNull TitleBarLayout tblNotBanner,
      @NonNull TextView tvBrowseVolume, @NonNull TextView tvComment,
      @NonNull TextView tvCommentAll, @NonNull TextView tvCompanyName,
      @NonNull TextView tvContactEmail, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull TextView tvCreateName, @NonNull TextView tvName,
      @NonNull TextView tvNoComment, @NonNull TextView tvProductDescription,
      @NonNull TextView tvTime, @NonNull View view3, @NonNull StatusView viewStatus,
      @NonNull TextView viewTips) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottom = bottom;
    this.buttonAddComment = buttonAddComment;
    this.buttonCollection = buttonCollection;
    this.buttonComplaint = buttonComplaint;
    this.buttonShare = buttonShare;
    this.clTitleFun = clTitleFun;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.rvComment = rvComment;
    this.tblBanner = tblBanner;
    this.tblNotBanner = tblNotBanner;
    this.tvBrowseVolume = tvBrowseVolume;
    this.tvComment = tvComment;
    this.tvCommentAll = tvCommentAll;
    this.tvCompanyName = tvCompanyName;
    this.tvContactEmail = tvContactEmail;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvCreateName = tvCreateName;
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

  /**
   * With a null parent, the root gets no container layout params and is attached nowhere.
   */
  @NonNull
  public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the parent's layout params without attaching
    // early. When attachToParent is true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_project_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its id can be reported.
    int id;
    // Lookups stop at the first missing view. If banner and tvTime are both absent, only banner is
    // reported.
    missingId: {
      id = R.id.banner;
      // Each result is assigned to its declared type. If the view with this id is not a Banner,
      // bind throws a ClassCastException instead of the missing-view exception.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.buttonAddComment;
      CommonButton buttonAddComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddComment == null) {
        break missingId;
      }

      id = R.id.buttonCollection;
      TextView buttonCollection = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollection == null) {
        break missingId;
      }

      id = R.id.buttonComplaint;
      TextView buttonComplaint = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplaint == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      TextView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.clTitleFun;
      ConstraintLayout clTitleFun = ViewBindings.findChildViewById(rootView, id);
      if (clTitleFun == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // R.id constants are shared across layouts, so this refreshLayout id is the same value used
      // by the product-evaluate binding. The search stays within this tree.
      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tblBanner;
      ConstraintLayout tblBanner = ViewBindings.findChildViewById(rootView, id);
      if (tblBanner == null) {
        break missingId;
      }

      id = R.id.tblNotBanner;
      TitleBarLayout tblNotBanner = ViewBindings.findChildViewById(rootView, id);
      if (tblNotBanner == null) {
        break missingId;
      }

      id = R.id.tvBrowseVolume;
      TextView tvBrowseVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseVolume == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentAll;
      TextView tvCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAll == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvContactEmail;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvCreateName;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoComment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view3;
      // Because the field type is View, this check tests only whether the id is present, not what
      // kind of view it is.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      StatusView viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all twenty-eight views were found and the
      // constructor can run.
      id = R.id.view_tips;
      TextView viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // Construction happens only here, so a caller either gets a fully populated binding or an
      // exception, never a partial one.
      return new ActivityProjectDetailsBinding((ConstraintLayout) rootView, banner, bottom,
          buttonAddComment, buttonCollection, buttonComplaint, buttonShare, clTitleFun, ivBack,
          refreshLayout, rlComment, rvComment, tblBanner, tblNotBanner, tvBrowseVolume, tvComment,
          tvCommentAll, tvCompanyName, tvContactEmail, tvContactName, tvContactPhone, tvCreateName,
          tvName, tvNoComment, tvProductDescription, tvTime, view3, viewStatus, viewTips);
    }
    // Only a break reaches this point, with id still holding the lookup that failed.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code catching this failure must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
