/*
 * Binds the main alert dialog's layout, whose LinearLayout root holds the negativeButton and
 * positiveButton CommonButtons and the tvMessage and tvTitle TextViews. The inflate overloads
 * inflate R.layout.dialog_main_alert and pass the root to bind. bind looks up all four children in
 * field order before building the instance. The public fields then give direct access to each
 * view.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class DialogMainAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton negativeButton;

  @NonNull
  public final CommonButton positiveButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogMainAlertBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton negativeButton, @NonNull CommonButton positiveButton,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no parent-derived layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, since attaching is done explicitly below; with attachToParent
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_main_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Both buttons share the type CommonButton, so only the id tells them apart. The check order
    // decides which name an error reports: with both buttons missing, negativeButton is named.
    missingId: {
      id = R.id.negativeButton;
      CommonButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      CommonButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails with ClassCastException if the layout's top
      // element is another type.
      return new DialogMainAlertBinding((LinearLayout) rootView, negativeButton, positiveButton,
          tvMessage, tvTitle);
    }
    // id holds the failed lookup's id. getResourceName makes the message readable, for example
    // ending in id/tvTitle when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
