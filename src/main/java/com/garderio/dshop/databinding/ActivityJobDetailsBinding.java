/*
 * Binds the activity_job_details layout, a LinearLayout root holding a ConstraintLayout, a custom
 * button and refresh layout, two RecyclerViews, a TitleBarLayout, a RelativeLayout, a plain View
 * and many TextViews. inflate creates the tree, optionally adds it to a parent, and passes the
 * root to bind. bind resolves every required child by ID in declaration order. The first child it
 * cannot find stops the search, and bind throws a NullPointerException naming that resource. Only
 * a complete set of non-null views reaches the private constructor, which copies them into public
 * final fields for callers to read directly.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/** ViewBinding root LinearLayout. */
public final class ActivityJobDetailsBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final CommonButton buttonAddComment;

  /**
   * buttonCollection, buttonComplaint and buttonShare are typed TextView, so only TextView members
   * are reachable through these fields without a further cast.
   */
  @NonNull
  public final TextView buttonCollection;

  @NonNull
  public final TextView buttonComplaint;

  @NonNull
  public final TextView buttonShare;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvJobContactEnvironment;

  @NonNull
  public final TitleBarLayout tblNotBanner;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrowseVolume;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentAll;

  @NonNull
  public final TextView tvJobAddress;

  @NonNull
  public final TextView tvJobCompany;

  @NonNull
  public final TextView tvJobContactInformation;

  @NonNull
  public final TextView tvJobContactPhone;

  @NonNull
  public final TextView tvJobContacts;

  @NonNull
  public final TextView tvJobMoney;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobPublisher;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvTime;

  /**
   * *职位描述
   */
  @NonNull
  public final TextView tvjobNote;

  /**
   * Bound as a plain View, so callers get only View-level operations such as visibility or
   * listeners unless they cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final TextView viewTips;

  private ActivityJobDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull CommonButton buttonAddComment,
      @NonNull TextView buttonCollection, @NonNull TextView buttonComplaint,
      @NonNull TextView buttonShare, @NonNull ADSmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlComment, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvJobContactEnvironment, @NonNull TitleBarLayout tblNotBanner,
      @NonNull TextView tvAddress, @NonNull TextView tvBrowseVolume, @NonNull TextView tvComment,
      @NonNull TextView tvCommentAll, @NonNull TextView tvJobAddress, @NonNull TextView tvJobCompany,
      @NonNull TextView tvJobContactInformation, @NonNull TextView tvJobContactPhone,
      @NonNull TextView tvJobContacts, @NonNull TextView tvJobMoney, @NonNull TextView tvJobName,
      @NonNull TextView tvJobPublisher, @NonNull TextView tvNoComment, @NonNull TextView tvTime,
      @NonNull TextView tvjobNote, @NonNull View view3, @NonNull TextView viewTips) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.buttonAddComment = buttonAddComment;
    this.buttonCollection = buttonCollection;
    this.buttonComplaint = buttonComplaint;
    this.buttonShare = buttonShare;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.rvComment = rvComment;
    this.rvJobContactEnvironment = rvJobContactEnvironment;
    this.tblNotBanner = tblNotBanner;
    this.tvAddress = tvAddress;
    this.tvBrowseVolume = tvBrowseVolume;
    this.tvComment = tvComment;
    this.tvCommentAll = tvCommentAll;
    this.tvJobAddress = tvJobAddress;
    this.tvJobCompany = tvJobCompany;
    this.tvJobContactInformation = tvJobContactInformation;
    this.tvJobContactPhone = tvJobContactPhone;
    this.tvJobContacts = tvJobContacts;
    this.tvJobMoney = tvJobMoney;
    this.tvJobName = tvJobName;
    this.tvJobPublisher = tvJobPublisher;
    this.tvNoComment = tvNoComment;
    this.tvTime = tvTime;
    this.tvjobNote = tvjobNote;
    this.view3 = view3;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build fitting LayoutParams; with attachToRoot false,
    // inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_job_details, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read whichever ID
    // was being looked up when a search failed.
    int id;
    // The block runs twenty-seven lookups in field order, and each break skips all later ones. So
    // if tv_comment and view_tips were both absent, the exception names tv_comment, and view_tips
    // is never searched.
    missingId: {
      id = R.id.bottom;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this ID but an incompatible class throws a ClassCastException here; it is not
      // treated as missing.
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

      id = R.id.refreshLayout;
      // ADSmartRefreshLayout is matched purely by ID like the others; the same unchecked-cast rule
      // applies if the layout declares a different class.
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvJobContactEnvironment;
      RecyclerView rvJobContactEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (rvJobContactEnvironment == null) {
        break missingId;
      }

      id = R.id.tblNotBanner;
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

      id = R.id.tvJobAddress;
      TextView tvJobAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvJobAddress == null) {
        break missingId;
      }

      id = R.id.tvJobCompany;
      TextView tvJobCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCompany == null) {
        break missingId;
      }

      id = R.id.tvJobContactInformation;
      TextView tvJobContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvJobContactInformation == null) {
        break missingId;
      }

      id = R.id.tvJobContactPhone;
      TextView tvJobContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvJobContactPhone == null) {
        break missingId;
      }

      id = R.id.tvJobContacts;
      TextView tvJobContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvJobContacts == null) {
        break missingId;
      }

      id = R.id.tvJobMoney;
      TextView tvJobMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvJobMoney == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvJobPublisher;
      TextView tvJobPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPublisher == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvjobNote;
      TextView tvjobNote = ViewBindings.findChildViewById(rootView, id);
      if (tvjobNote == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_tips;
      TextView viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameters exactly, because many neighbours share the TextView type and a swap would still
      // compile while binding the wrong views.
      return new ActivityJobDetailsBinding((LinearLayout) rootView, bottom, buttonAddComment,
          buttonCollection, buttonComplaint, buttonShare, refreshLayout, rlComment, rvComment,
          rvJobContactEnvironment, tblNotBanner, tvAddress, tvBrowseVolume, tvComment, tvCommentAll,
          tvJobAddress, tvJobCompany, tvJobContactInformation, tvJobContactPhone, tvJobContacts,
          tvJobMoney, tvJobName, tvJobPublisher, tvNoComment, tvTime, tvjobNote, view3, viewTips);
    }
    // getResourceName turns the failing integer ID back into its resource name, so the message
    // says which layout child is missing instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a layout lacking a required
    // view fails here at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
