/*
 * Binds the item_activity_link_user layout, whose ConstraintLayout root holds four images and two
 * texts: a delete icon, an avatar, a certificate badge, a right arrow, a company name and a main
 * text. inflate builds the tree and passes its root to bind. bind resolves every child by id in a
 * fixed order and throws on the first one absent. Both root and the public rootView field end up
 * holding the same ConstraintLayout, so either one can be used to reach the container.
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

public final class ItemActivityLinkUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivGroupDeleteUser;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivManufacturerCert;

  @NonNull
  public final ImageView ivRightArr;

  /**
   * Same object as root: bind casts the one root view twice and passes both casts to the
   * constructor, so this field and getRoot() refer to the identical ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMain;

  private ItemActivityLinkUserBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivGroupDeleteUser, @NonNull ImageView ivHead,
      @NonNull ImageView ivManufacturerCert, @NonNull ImageView ivRightArr,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCompanyName, @NonNull TextView tvMain) {
    this.root = root;
    this.ivGroupDeleteUser = ivGroupDeleteUser;
    this.ivHead = ivHead;
    this.ivManufacturerCert = ivManufacturerCert;
    this.ivRightArr = ivRightArr;
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemActivityLinkUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityLinkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply LayoutParams while adding
    // stays under this method's control. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_activity_link_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityLinkUserBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to the error below.
    int id;
    // The checks run ivGroupDeleteUser, ivHead, ivManufacturerCert, ivRightArr, tvCompanyName,
    // tvMain. When several are absent, the id reported is the first of these.
    missingId: {
      id = R.id.ivGroupDeleteUser;
      ImageView ivGroupDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupDeleteUser == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivManufacturerCert;
      ImageView ivManufacturerCert = ViewBindings.findChildViewById(rootView, id);
      if (ivManufacturerCert == null) {
        break missingId;
      }

      id = R.id.ivRightArr;
      ImageView ivRightArr = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArr == null) {
        break missingId;
      }

      // If the root is some ViewGroup other than ConstraintLayout that still holds the first four
      // ids, this cast throws ClassCastException before tvCompanyName and tvMain are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      // The root is passed twice: first as the private root behind getRoot, then as rootView_ for
      // the public rootView field.
      return new ItemActivityLinkUserBinding((ConstraintLayout) rootView, ivGroupDeleteUser,
          ivHead, ivManufacturerCert, ivRightArr, rootView_, tvCompanyName, tvMain);
    }
    // The id still holds the value of the lookup that came back null; getResourceName makes it
    // readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
