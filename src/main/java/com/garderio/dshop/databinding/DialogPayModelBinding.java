/*
 * Binds the pay-model dialog, whose ConstraintLayout root holds the buttonConfirm CommonButton,
 * the rlPayModel RelativeLayout, the rvPayModel RecyclerView, a plain titleLine View and the
 * viewPayModel TextView. The inflate overloads inflate R.layout.dialog_pay_model and delegate to
 * bind. bind checks the five children in order and throws on the first that is missing. Callers
 * use the fields and the ConstraintLayout returned by getRoot.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class DialogPayModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonConfirm;

  @NonNull
  public final RelativeLayout rlPayModel;

  @NonNull
  public final RecyclerView rvPayModel;

  @NonNull
  public final View titleLine;

  /**
   * Despite its name, viewPayModel is typed TextView, so text calls work on it without a cast.
   */
  @NonNull
  public final TextView viewPayModel;

  private DialogPayModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonConfirm, @NonNull RelativeLayout rlPayModel,
      @NonNull RecyclerView rvPayModel, @NonNull View titleLine, @NonNull TextView viewPayModel) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.rlPayModel = rlPayModel;
    this.rvPayModel = rvPayModel;
    this.titleLine = titleLine;
    this.viewPayModel = viewPayModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayModelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root comes back unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params, while attaching is left to the branch below; that
    // branch needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayModelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // findChildViewById searches below rootView, so rvPayModel may sit inside rlPayModel or
    // directly under the root. With both rlPayModel and rvPayModel absent, rlPayModel is reported
    // because it is checked first.
    missingId: {
      id = R.id.buttonConfirm;
      CommonButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.rlPayModel;
      RelativeLayout rlPayModel = ViewBindings.findChildViewById(rootView, id);
      if (rlPayModel == null) {
        break missingId;
      }

      id = R.id.rvPayModel;
      RecyclerView rvPayModel = ViewBindings.findChildViewById(rootView, id);
      if (rvPayModel == null) {
        break missingId;
      }

      id = R.id.titleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.viewPayModel;
      TextView viewPayModel = ViewBindings.findChildViewById(rootView, id);
      if (viewPayModel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another top-level type fails here after all
      // five lookups pass.
      return new DialogPayModelBinding((ConstraintLayout) rootView, buttonConfirm, rlPayModel,
          rvPayModel, titleLine, viewPayModel);
    }
    // id is the failed lookup's id. getResourceName yields a package:id/entry string, so a missing
    // divider is reported as id/titleLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
