/*
 * Binds the item_chat_shop layout to typed fields. Its ConstraintLayout root holds an image, a
 * divider and seven texts covering free shipping, member price, money, offline state, shop note,
 * spec and a second member-price view. inflate creates the tree and passes its root to bind. bind
 * resolves all nine children in a fixed order and throws at the first one absent, so every field
 * of a returned binding is non-null.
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

public final class ItemChatShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as plain View: any view class in the layout satisfies this lookup, as long as the id is
   * present.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvShopNote;

  @NonNull
  public final TextView tvSpec;

  /**
   * Declared as TextView, like tvMemberPrice; bind therefore requires the element with this id to
   * be a TextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView viewMemberPrice;

  private ItemChatShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull View line, @NonNull TextView tvFreeShipping, @NonNull TextView tvMemberPrice,
      @NonNull TextView tvMoney, @NonNull TextView tvOffline, @NonNull TextView tvShopNote,
      @NonNull TextView tvSpec, @NonNull TextView viewMemberPrice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.line = line;
    this.tvFreeShipping = tvFreeShipping;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMoney = tvMoney;
    this.tvOffline = tvOffline;
    this.tvShopNote = tvShopNote;
    this.tvSpec = tvSpec;
    this.viewMemberPrice = viewMemberPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's LayoutParams during inflation, and the root is added only when
    // attachToParent is true. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_chat_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatShopBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to the error below.
    int id;
    // The nine checks run in field order, from ivImage through viewMemberPrice. For example, if
    // tvMoney and tvSpec are both absent, only tvMoney is reported, since the block exits at the
    // first null.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvFreeShipping;
      TextView tvFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tvMemberPrice;
      TextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tvShopNote;
      TextView tvShopNote = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNote == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.viewMemberPrice;
      TextView viewMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a non-ConstraintLayout container
      // that holds all nine ids.
      return new ItemChatShopBinding((ConstraintLayout) rootView, ivImage, line, tvFreeShipping,
          tvMemberPrice, tvMoney, tvOffline, tvShopNote, tvSpec, viewMemberPrice);
    }
    // id is left at the first lookup that returned null; getResourceName renders it as a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
