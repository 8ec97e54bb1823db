/*
 * Binds the activity_my_commerce layout to typed fields for a commerce header, a tab bar, a search
 * view and a content FrameLayout. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves six child views by ID in order, throwing a NullPointerException for the
 * first one it cannot find. The root LinearLayout is kept in two fields: a private one that
 * getRoot returns and a public rootView that refers to the same object.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.SearchView;

/**
 * Holds the root under two fields plus six looked-up children. All fields are final and are filled
 * once by the private constructor.
 */
public final class ActivityMyCommerceBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root field apart from the public rootView field
   * below. getRoot reads this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout clCommerce;

  @NonNull
  public final CommonTabLayout ctlFun;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivCommerceIcon;

  /**
   * Set from the cast root in bind without any ID lookup, so it is the same object as rootView_
   * and never causes a missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvCommerceName;

  @NonNull
  public final TextView tvCommerceNum;

  /**
   * The first parameter fills rootView_ and rootView1 fills the public rootView. bind passes the
   * same root for both.
   */
  private ActivityMyCommerceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCommerce, @NonNull CommonTabLayout ctlFun,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivCommerceIcon,
      @NonNull LinearLayout rootView1, @NonNull SearchView searchView,
      @NonNull TextView tvCommerceName, @NonNull TextView tvCommerceNum) {
    this.rootView_ = rootView;
    this.clCommerce = clCommerce;
    this.ctlFun = ctlFun;
    this.frameLayout = frameLayout;
    this.ivCommerceIcon = ivCommerceIcon;
    this.rootView = rootView1;
    this.searchView = searchView;
    this.tvCommerceName = tvCommerceName;
    this.tvCommerceNum = tvCommerceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root through the private field. It is the same instance callers can also reach
    // as the public rootView.
    return rootView_;
  }

  @NonNull
  public static ActivityMyCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attachment is done by the next statement and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_my_commerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommerceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so a break reports the view that failed. For example, if
    // clCommerce, ctlFun and frameLayout are found but ivCommerceIcon is not, id stays
    // R.id.ivCommerceIcon and the later lookups are skipped.
    missingId: {
      id = R.id.clCommerce;
      ConstraintLayout clCommerce = ViewBindings.findChildViewById(rootView, id);
      if (clCommerce == null) {
        break missingId;
      }

      id = R.id.ctlFun;
      CommonTabLayout ctlFun = ViewBindings.findChildViewById(rootView, id);
      if (ctlFun == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivCommerceIcon;
      ImageView ivCommerceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommerceIcon == null) {
        break missingId;
      }

      // No lookup is needed here, because the root is the view itself. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout, and id is left unchanged.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvCommerceName;
      TextView tvCommerceName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommerceName == null) {
        break missingId;
      }

      id = R.id.tvCommerceNum;
      TextView tvCommerceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommerceNum == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is passed twice, once for getRoot and
      // once for the public rootView field.
      return new ActivityMyCommerceBinding((LinearLayout) rootView, clCommerce, ctlFun, frameLayout,
          ivCommerceIcon, rootView1, searchView, tvCommerceName, tvCommerceNum);
    }
    // Maps the failing ID to its resource name, for example one ending in id/ivCommerceIcon, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
