/*
 * Binds the service configuration screen. inflate builds the activity_service_config tree, and
 * bind resolves eight child views by id: text inputs, a checkbox, lists, a toolbar and a save
 * control. bind then casts the root to LinearLayout and hands everything to the private
 * constructor. Each returned binding has all eight references set; a missing view makes bind throw
 * a NullPointerException that names it.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;

public final class ActivityServiceConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final CheckBox cbSaveLoca;

  @NonNull
  public final EditText etApi;

  @NonNull
  public final EditText etH5;

  @NonNull
  public final RecyclerView rvApi;

  @NonNull
  public final RecyclerView rvH5;

  @NonNull
  public final RecyclerView rvTotal;

  @NonNull
  public final Toolbar toolbar;

  private ActivityServiceConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonSave, @NonNull CheckBox cbSaveLoca, @NonNull EditText etApi,
      @NonNull EditText etH5, @NonNull RecyclerView rvApi, @NonNull RecyclerView rvH5,
      @NonNull RecyclerView rvTotal, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.cbSaveLoca = cbSaveLoca;
    this.etApi = etApi;
    this.etH5 = etH5;
    this.rvApi = rvApi;
    this.rvH5 = rvH5;
    this.rvTotal = rvTotal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value the layout's own root, which bind casts to LinearLayout;
    // with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_service_config, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Resource ids here are snake_case while the fields are camelCase; for example, button_save
      // is stored as buttonSave.
      id = R.id.button_save;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.cb_save_loca;
      CheckBox cbSaveLoca = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveLoca == null) {
        break missingId;
      }

      id = R.id.et_api;
      EditText etApi = ViewBindings.findChildViewById(rootView, id);
      if (etApi == null) {
        break missingId;
      }

      id = R.id.et_h5;
      EditText etH5 = ViewBindings.findChildViewById(rootView, id);
      if (etH5 == null) {
        break missingId;
      }

      // The three RecyclerViews are found one by one, and the order decides which id is reported
      // if several are absent: rv_api, then rv_h5, then rv_total.
      id = R.id.rv_api;
      RecyclerView rvApi = ViewBindings.findChildViewById(rootView, id);
      if (rvApi == null) {
        break missingId;
      }

      id = R.id.rv_h5;
      RecyclerView rvH5 = ViewBindings.findChildViewById(rootView, id);
      if (rvH5 == null) {
        break missingId;
      }

      id = R.id.rv_total;
      RecyclerView rvTotal = ViewBindings.findChildViewById(rootView, id);
      if (rvTotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityServiceConfigBinding((LinearLayout) rootView, buttonSave, cbSaveLoca,
          etApi, etH5, rvApi, rvH5, rvTotal, toolbar);
    }
    // Reached only through a break, with id set to the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
