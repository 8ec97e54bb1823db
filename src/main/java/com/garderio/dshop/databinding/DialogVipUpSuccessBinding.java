/*
 * Gives typed access to the views of the dialog_vip_up_success layout: three buttons, a nested
 * ConstraintLayout, two images, a LinearLayout, ten text views and a plain View. Either inflate
 * overload builds the view tree and passes its root to bind. bind resolves each of the eighteen
 * child views by id and only then calls the private constructor, so an instance never holds a null
 * view. A layout lacking any of those ids throws a NullPointerException naming the first missing
 * id in lookup order, and the root must be a ConstraintLayout because bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class DialogVipUpSuccessBinding implements ViewBinding {
  /**
   * The inflated layout root, private and reached only through getRoot; it is the view bind
   * received, not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonCopy;

  @NonNull
  public final CommonButton buttonLeft;

  @NonNull
  public final CommonButton buttonRight;

  @NonNull
  public final ConstraintLayout clUp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textAdminAccount;

  @NonNull
  public final TextView textAdminLink;

  @NonNull
  public final TextView textAdminPassword;

  @NonNull
  public final TextView textAdminTips;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView textPersonal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipNote1;

  @NonNull
  public final TextView tvVipNote2;

  @NonNull
  public final View viewBg;

  /**
   * Private so that bind, after all its null checks, is the only way to build an instance;
   * arguments are stored as given.
   */
  private DialogVipUpSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonCopy, @NonNull CommonButton buttonLeft,
      @NonNull CommonButton buttonRight, @NonNull ConstraintLayout clUp, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llButton,
      @NonNull TextView textAdminAccount, @NonNull TextView textAdminLink,
      @NonNull TextView textAdminPassword, @NonNull TextView textAdminTips,
      @NonNull TextView textLink, @NonNull TextView textPersonal, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVipNote1, @NonNull TextView tvVipNote2,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.buttonCopy = buttonCopy;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.clUp = clUp;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llButton = llButton;
    this.textAdminAccount = textAdminAccount;
    this.textAdminLink = textAdminLink;
    this.textAdminPassword = textAdminPassword;
    this.textAdminTips = textAdminTips;
    this.textLink = textLink;
    this.textPersonal = textPersonal;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVipNote1 = tvVipNote1;
    this.tvVipNote2 = tvVipNote2;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must add getRoot to a window or container, and the root's
    // layout_ attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, the addView call fails on
   * null.
   */
  @NonNull
  public static DialogVipUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than parent,
    // while a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_vip_up_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws even though the root is already a child
    // of parent.
    return bind(root);
  }

  @NonNull
  public static DialogVipUpSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view not found; if both
      // buttonCopy and viewBg were absent, only buttonCopy is reported, because lookups stop at
      // the first failure.
      id = R.id.buttonCopy;
      // findChildViewById searches below the root and returns null rather than throwing; a view of
      // another class under this id would instead fail with ClassCastException at this assignment.
      CommonButton buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.buttonLeft;
      CommonButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      CommonButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.clUp;
      ConstraintLayout clUp = ViewBindings.findChildViewById(rootView, id);
      if (clUp == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.textAdminAccount;
      TextView textAdminAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAdminAccount == null) {
        break missingId;
      }

      id = R.id.textAdminLink;
      TextView textAdminLink = ViewBindings.findChildViewById(rootView, id);
      if (textAdminLink == null) {
        break missingId;
      }

      id = R.id.textAdminPassword;
      TextView textAdminPassword = ViewBindings.findChildViewById(rootView, id);
      if (textAdminPassword == null) {
        break missingId;
      }

      id = R.id.textAdminTips;
      TextView textAdminTips = ViewBindings.findChildViewById(rootView, id);
      if (textAdminTips == null) {
        break missingId;
      }

      id = R.id.textLink;
      TextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.textPersonal;
      TextView textPersonal = ViewBindings.findChildViewById(rootView, id);
      if (textPersonal == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipNote1;
      TextView tvVipNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNote1 == null) {
        break missingId;
      }

      id = R.id.tvVipNote2;
      TextView tvVipNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNote2 == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogVipUpSuccessBinding((ConstraintLayout) rootView, buttonCopy, buttonLeft,
          buttonRight, clUp, ivClose, ivIcon, llButton, textAdminAccount, textAdminLink,
          textAdminPassword, textAdminTips, textLink, textPersonal, tvTime, tvTitle, tvVipNote1,
          tvVipNote2, viewBg);
    }
    // getResourceName gives the package:type/name form, for instance one ending in id/tvTitle, and
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
