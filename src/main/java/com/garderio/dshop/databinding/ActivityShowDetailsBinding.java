/*
 * Gives typed access to the views of R.layout.activity_show_details, a layout with buttons, three
 * RecyclerViews, a refresh layout, a title bar and many text views. Each inflate overload builds
 * the view tree and passes it to bind. bind checks the required ids one at a time in a fixed order
 * and builds the binding through the private constructor only when all of them are found. The
 * first missing id stops binding with a NullPointerException that names that view, so the public
 * fields are never null. getRoot returns the top-level LinearLayout, which bind casts directly
 * rather than finding it by id.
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

public final class ActivityShowDetailsBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  /**
   * Bound as a plain TextView, so only TextView methods are available on it without a cast;
   * buttonLike and buttonShare are typed the same way.
   */
  @NonNull
  public final TextView buttonComplaint;

  @NonNull
  public final TextView buttonLike;

  @NonNull
  public final CommonButton buttonParticipateNow;

  @NonNull
  public final TextView buttonShare;

  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeAll;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvNoLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound only as View, so code using view2 or view3 reaches only View methods unless it casts.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way to get an instance; since many parameters share the type
   * TextView, swapping two arguments would still compile but attach fields to the wrong views.
   */
  private ActivityShowDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull TextView buttonComplaint,
      @NonNull TextView buttonLike, @NonNull CommonButton buttonParticipateNow,
      @NonNull TextView buttonShare, @NonNull ConstraintLayout clLink,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlLike, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvLike, @NonNull TitleBarLayout titleView,
      @NonNull TextView tvComment, @NonNull TextView tvCommentAll, @NonNull TextView tvContent,
      @NonNull TextView tvLikeAll, @NonNull TextView tvLikeCount, @NonNull TextView tvName,
      @NonNull TextView tvNoComment, @NonNull TextView tvNoLink, @NonNull TextView tvTitle,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.buttonComplaint = buttonComplaint;
    this.buttonLike = buttonLike;
    this.buttonParticipateNow = buttonParticipateNow;
    this.buttonShare = buttonShare;
    this.clLink = clLink;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.rlLike = rlLike;
    this.rvComment = rvComment;
    this.rvImage = rvImage;
    this.rvLike = rvLike;
    this.titleView = titleView;
    this.tvComment = tvComment;
    this.tvCommentAll = tvCommentAll;
    this.tvContent = tvContent;
    this.tvLikeAll = tvLikeAll;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvNoComment = tvNoComment;
    this.tvNoLink = tvNoLink;
    this.tvTitle = tvTitle;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is done only through the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report the id that failed.
    int id;
    // Lookups run from bottom to view3, and the first null breaks out of this labeled block; if
    // both rv_like and tv_title are missing, only rv_like is reported because it is checked first.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.button_complaint;
      TextView buttonComplaint = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplaint == null) {
        break missingId;
      }

      id = R.id.button_like;
      TextView buttonLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonLike == null) {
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

      id = R.id.clLink;
      ConstraintLayout clLink = ViewBindings.findChildViewById(rootView, id);
      if (clLink == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_like;
      RecyclerView rvLike = ViewBindings.findChildViewById(rootView, id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_all;
      TextView tvLikeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeAll == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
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

      id = R.id.tv_no_link;
      TextView tvNoLink = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // All 24 looked-up views are passed in the constructor's parameter order; the cast of the
      // root throws ClassCastException if the layout's top-level view is not a LinearLayout.
      return new ActivityShowDetailsBinding((LinearLayout) rootView, bottom, buttonComplaint,
          buttonLike, buttonParticipateNow, buttonShare, clLink, refreshLayout, rlComment, rlLike,
          rvComment, rvImage, rvLike, titleView, tvComment, tvCommentAll, tvContent, tvLikeAll,
          tvLikeCount, tvName, tvNoComment, tvNoLink, tvTitle, view2, view3);
    }
    // Resolves the failing id to its resource name so the exception identifies the view by name
    // instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
