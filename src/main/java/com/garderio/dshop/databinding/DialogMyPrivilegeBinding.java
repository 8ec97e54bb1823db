/*
 * Binds the privilege dialog, whose ConstraintLayout root holds twelve required views: two
 * CommonButtons, a nested ConstraintLayout, an ImageView, seven TextViews and a plain View. The
 * inflate overloads inflate R.layout.dialog_my_privilege and pass the root to bind. bind resolves
 * the twelve ids one after another and stops at the first that is absent. Only a complete set
 * reaches the private constructor, so every public field is non-null once an instance exists.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class DialogMyPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonCopy;

  @NonNull
  public final CommonButton buttonIKnow;

  /**
   * clUp is a ConstraintLayout bound by its own id, separate from the root's ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clUp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textAdminAccount;

  @NonNull
  public final TextView textAdminLink;

  @NonNull
  public final TextView textAdminPassword;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView textPrivilege;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipNote;

  /**
   * viewBg is typed as a plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View viewBg;

  private DialogMyPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonCopy, @NonNull CommonButton buttonIKnow,
      @NonNull ConstraintLayout clUp, @NonNull ImageView ivClose,
      @NonNull TextView textAdminAccount, @NonNull TextView textAdminLink,
      @NonNull TextView textAdminPassword, @NonNull TextView textLink,
      @NonNull TextView textPrivilege, @NonNull TextView tvTitle, @NonNull TextView tvVipNote,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.buttonCopy = buttonCopy;
    this.buttonIKnow = buttonIKnow;
    this.clUp = clUp;
    this.ivClose = ivClose;
    this.textAdminAccount = textAdminAccount;
    this.textAdminLink = textAdminLink;
    this.textAdminPassword = textAdminPassword;
    this.textLink = textLink;
    this.textPrivilege = textPrivilege;
    this.tvTitle = tvTitle;
    this.tvVipNote = tvVipNote;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the detached root can then be handed to a
    // dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and the branch below attaches when asked. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_my_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyPrivilegeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // findChildViewById searches rootView's whole subtree, so views placed inside clUp are found
    // the same way as direct children of the root. Checks follow field order, which decides the
    // reported id when several are absent.
    missingId: {
      id = R.id.buttonCopy;
      CommonButton buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.buttonIKnow;
      CommonButton buttonIKnow = ViewBindings.findChildViewById(rootView, id);
      if (buttonIKnow == null) {
        break missingId;
      }

      // The found view is assigned as a ConstraintLayout, so an id pointing at another view type
      // throws ClassCastException instead of taking the null path.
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

      // The admin account, link and password TextViews are each required; removing any of them
      // from the layout makes bind throw, even though it has looked up only part of the set.
      id = R.id.textAdminPassword;
      TextView textAdminPassword = ViewBindings.findChildViewById(rootView, id);
      if (textAdminPassword == null) {
        break missingId;
      }

      id = R.id.textLink;
      TextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.textPrivilege;
      TextView textPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (textPrivilege == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipNote;
      TextView tvVipNote = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNote == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // All twelve children were found. The cast still requires the top element of
      // dialog_my_privilege to be a ConstraintLayout.
      return new DialogMyPrivilegeBinding((ConstraintLayout) rootView, buttonCopy, buttonIKnow,
          clUp, ivClose, textAdminAccount, textAdminLink, textAdminPassword, textLink,
          textPrivilege, tvTitle, tvVipNote, viewBg);
    }
    // Only a break reaches here, with id set to the first missing view. For example, if tvVipNote
    // and viewBg are both absent, the message ends in id/tvVipNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
