/*
 * Wraps the view_protocol layout: a LinearLayout root containing a CheckBox, an inner LinearLayout
 * and two TextViews. Both inflate overloads create the view tree and hand its root to bind. bind
 * fetches the four children by id in a fixed order and builds the binding from them. If a child is
 * missing, bind throws NullPointerException with the resource name of the first missing id.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ViewProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView textProtocol;

  @NonNull
  public final TextView tvProtocol;

  private ViewProtocolBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull LinearLayout llProtocol, @NonNull TextView textProtocol,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.llProtocol = llProtocol;
    this.textProtocol = textProtocol;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root instead of parent. Attaching is done
    // separately, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProtocolBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so the code after the block can name the view that was
    // not found.
    int id;
    missingId: {
      // Order is cb_protocol, ll_protocol, text_protocol, tv_protocol. If the checkbox and
      // tv_protocol are both absent, only cb_protocol is reported.
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.text_protocol;
      TextView textProtocol = ViewBindings.findChildViewById(rootView, id);
      if (textProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; a different root type throws ClassCastException.
      return new ViewProtocolBinding((LinearLayout) rootView, cbProtocol, llProtocol, textProtocol,
          tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
