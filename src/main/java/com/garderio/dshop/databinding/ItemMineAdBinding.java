package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

/**
 * Binding for R.layout.item_mine_ad: a LinearLayout root with four required child views. bind
 * throws before construction if a child is missing, so no field is null.
 */
public final class ItemMineAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonDelete;

  @NonNull
  public final CommonButton buttonPublish;

  @NonNull
  public final CommonButton buttonRank;

  @NonNull
  public final TextView tvAdContent;

  private ItemMineAdBinding(@NonNull LinearLayout rootView, @NonNull CommonButton buttonDelete,
      @NonNull CommonButton buttonPublish, @NonNull CommonButton buttonRank,
      @NonNull TextView tvAdContent) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonPublish = buttonPublish;
    this.buttonRank = buttonRank;
    this.tvAdContent = tvAdContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view not found.
    missingId: {
      id = R.id.buttonDelete;
      CommonButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonPublish;
      CommonButton buttonPublish = ViewBindings.findChildViewById(rootView, id);
      if (buttonPublish == null) {
        break missingId;
      }

      id = R.id.buttonRank;
      CommonButton buttonRank = ViewBindings.findChildViewById(rootView, id);
      if (buttonRank == null) {
        break missingId;
      }

      id = R.id.tvAdContent;
      TextView tvAdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMineAdBinding((LinearLayout) rootView, buttonDelete, buttonPublish,
          buttonRank, tvAdContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
