/*
 * Binds the activity_group_info layout to one object holding thirteen views found under its
 * LinearLayout root, from a RecyclerView and a TitleBarLayout to plain Views. inflate creates the
 * tree and passes it to bind. bind searches the ids in field order and either builds the object
 * through the private constructor or throws a NullPointerException naming the first absent id, so
 * every field of a returned object is non-null.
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
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupHead;

  /**
   * Handed over as found; nothing here attaches an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvAddUser;

  @NonNull
  public final TextView tvChatGroupInfo;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNotice;

  @NonNull
  public final TextView tvGroupNoticeSetting;

  @NonNull
  public final TextView tvSubUser;

  /**
   * A TextView despite its view prefix. The view under this id must be a TextView or a subclass,
   * or bind throws a ClassCastException.
   */
  @NonNull
  public final TextView viewGroupNotice;

  /**
   * Typed only as View, so any view class under these ids is accepted, and callers get only the
   * View API for them.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNoticeClick;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private ActivityGroupInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGroupHead,
      @NonNull RecyclerView recyclerView, @NonNull TitleBarLayout titleView,
      @NonNull TextView tvAddUser, @NonNull TextView tvChatGroupInfo, @NonNull TextView tvEdit,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupNotice,
      @NonNull TextView tvGroupNoticeSetting, @NonNull TextView tvSubUser,
      @NonNull TextView viewGroupNotice, @NonNull View viewLine, @NonNull View viewNoticeClick) {
    this.rootView = rootView;
    this.ivGroupHead = ivGroupHead;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvAddUser = tvAddUser;
    this.tvChatGroupInfo = tvChatGroupInfo;
    this.tvEdit = tvEdit;
    this.tvGroupName = tvGroupName;
    this.tvGroupNotice = tvGroupNotice;
    this.tvGroupNoticeSetting = tvGroupNoticeSetting;
    this.tvSubUser = tvSubUser;
    this.viewGroupNotice = viewGroupNotice;
    this.viewLine = viewLine;
    this.viewNoticeClick = viewNoticeClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attaching, and without a parent the
   * root's XML layout params are dropped.
   */
  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so root is this layout's own LinearLayout. Attaching here would make inflate
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    // Requires parent to be non-null when true; addView places the root after parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, with tvGroupName and tvSubUser both absent, the first six lookups succeed, id
    // is left as R.id.tvGroupName, and the exception names only that id.
    missingId: {
      id = R.id.ivGroupHead;
      ImageView ivGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupHead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAddUser;
      TextView tvAddUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUser == null) {
        break missingId;
      }

      id = R.id.tvChatGroupInfo;
      TextView tvChatGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGroupInfo == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupNotice;
      TextView tvGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNotice == null) {
        break missingId;
      }

      id = R.id.tvGroupNoticeSetting;
      TextView tvGroupNoticeSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNoticeSetting == null) {
        break missingId;
      }

      id = R.id.tvSubUser;
      TextView tvSubUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSubUser == null) {
        break missingId;
      }

      id = R.id.viewGroupNotice;
      TextView viewGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupNotice == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewNoticeClick;
      View viewNoticeClick = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeClick == null) {
        break missingId;
      }

      // The LinearLayout cast is the final check. A root of another type fails with a
      // ClassCastException rather than the missing-view error, and only once all thirteen ids were
      // found.
      return new ActivityGroupInfoBinding((LinearLayout) rootView, ivGroupHead, recyclerView,
          titleView, tvAddUser, tvChatGroupInfo, tvEdit, tvGroupName, tvGroupNotice,
          tvGroupNoticeSetting, tvSubUser, viewGroupNotice, viewLine, viewNoticeClick);
    }
    // The message carries the full package:id/name string, for example
    // com.garderio.dshop:id/tvEdit when tvEdit is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so a partly found layout never yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
