/*
 * Binds the views of the item_personal_card layout to typed fields. inflate builds the view tree
 * from that layout and hands it to bind. bind looks up each required child by id and passes them
 * all to the private constructor. The first lookup that finds nothing stops bind, which then
 * throws a NullPointerException naming that id, so a binding object exists only once every field
 * has been found. The root is cast to LinearLayout and stored twice: as the private root returned
 * by getRoot, and as the public rootView field.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ItemPersonalCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivJoinChat;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivManufacturerCert;

  @NonNull
  public final RelativeLayout rlCommerce;

  /**
   * This holds the same LinearLayout object as root, because bind passes the root view for both,
   * so callers can reach the root through this field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCommerce;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyMain;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJoinShop;

  private ItemPersonalCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJoinChat,
      @NonNull ImageView ivLogo, @NonNull ImageView ivManufacturerCert,
      @NonNull RelativeLayout rlCommerce, @NonNull LinearLayout rootView2,
      @NonNull RecyclerView rvCommerce, @NonNull TextView tvAddress,
      @NonNull TextView tvCompanyMain, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDistance, @NonNull TextView tvJoinShop) {
    // The parameter named rootView is stored as root, and the field named rootView receives
    // rootView2 instead.
    this.root = rootView;
    this.ivJoinChat = ivJoinChat;
    this.ivLogo = ivLogo;
    this.ivManufacturerCert = ivManufacturerCert;
    this.rlCommerce = rlCommerce;
    this.rootView = rootView2;
    this.rvCommerce = rvCommerce;
    this.tvAddress = tvAddress;
    this.tvCompanyMain = tvCompanyMain;
    this.tvCompanyName = tvCompanyName;
    this.tvDistance = tvDistance;
    this.tvJoinShop = tvJoinShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPersonalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent's type without adding the root yet; attaching happens in the branch below
    // instead.
    View root = inflater.inflate(R.layout.item_personal_card, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalCardBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivJoinChat;
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the first in this order (ivJoinChat before ivLogo, and so on) is named in the error.
      ImageView ivJoinChat = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinChat == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivManufacturerCert;
      ImageView ivManufacturerCert = ViewBindings.findChildViewById(rootView, id);
      if (ivManufacturerCert == null) {
        break missingId;
      }

      id = R.id.rlCommerce;
      RelativeLayout rlCommerce = ViewBindings.findChildViewById(rootView, id);
      if (rlCommerce == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a LinearLayout; it runs
      // after the first four lookups, so a missing earlier child is still reported as a
      // NullPointerException first.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.rvCommerce;
      RecyclerView rvCommerce = ViewBindings.findChildViewById(rootView, id);
      if (rvCommerce == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyMain;
      TextView tvCompanyMain = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyMain == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvJoinShop;
      TextView tvJoinShop = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinShop == null) {
        break missingId;
      }

      return new ItemPersonalCardBinding((LinearLayout) rootView, ivJoinChat, ivLogo,
          ivManufacturerCert, rlCommerce, rootView2, rvCommerce, tvAddress, tvCompanyMain,
          tvCompanyName, tvDistance, tvJoinShop);
    }
    // getResourceName returns the full package:type/entry name. A missing ivJoinChat, for example,
    // gives "Missing required view with ID: com.garderio.dshop:id/ivJoinChat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
