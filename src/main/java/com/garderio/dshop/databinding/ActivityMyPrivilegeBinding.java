/*
 * Binds the activity_my_privilege layout to typed fields for its thirteen required child views.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up each child by
 * id and either builds the holder or throws an exception that names the first id it could not
 * find. Every field is final and set once in the private constructor, so a binding never changes
 * after it is built. The root must be a LinearLayout, because bind casts it without checking.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.ADSmartRefreshLayout;
import com.garderio.dshop.ui.widget.TitleBarLayout;

/**
 * Holds views that are looked up once, so callers can use these fields instead of calling
 * findViewById again.
 */
public final class ActivityMyPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommerce;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivSociety;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvServiceProp;

  @NonNull
  public final TextView textNotVip;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned
   * non-null; the constructor only stores the references.
   */
  private ActivityMyPrivilegeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCommerce,
      @NonNull ImageView ivCompany, @NonNull ImageView ivHead, @NonNull ImageView ivPersonal,
      @NonNull ImageView ivSociety, @NonNull LinearLayout llVip,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLevel,
      @NonNull RecyclerView rvServiceProp, @NonNull TextView textNotVip,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvMore, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCommerce = ivCommerce;
    this.ivCompany = ivCompany;
    this.ivHead = ivHead;
    this.ivPersonal = ivPersonal;
    this.ivSociety = ivSociety;
    this.llVip = llVip;
    this.refreshLayout = refreshLayout;
    this.rvLevel = rvLevel;
    this.rvServiceProp = rvServiceProp;
    this.textNotVip = textNotVip;
    this.titleView = titleView;
    this.tvMore = tvMore;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved against any
   * container at this point.
   */
  @NonNull
  public static ActivityMyPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater still uses parent to build layout
    // params and the addView below does the attaching; passing attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so every binding goes through the same null checks.
    return bind(root);
  }

  @NonNull
  public static ActivityMyPrivilegeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still holding the
    // missing view's id. For example, if iv_commerce is found but iv_company is not, the exception
    // names iv_company and the later ids are never checked.
    missingId: {
      id = R.id.iv_commerce;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself.
      ImageView ivCommerce = ViewBindings.findChildViewById(rootView, id);
      if (ivCommerce == null) {
        break missingId;
      }

      id = R.id.iv_company;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_personal;
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.iv_society;
      ImageView ivSociety = ViewBindings.findChildViewById(rootView, id);
      if (ivSociety == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rv_service_prop;
      RecyclerView rvServiceProp = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceProp == null) {
        break missingId;
      }

      id = R.id.text_not_vip;
      TextView textNotVip = ViewBindings.findChildViewById(rootView, id);
      if (textNotVip == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityMyPrivilegeBinding((LinearLayout) rootView, ivCommerce, ivCompany, ivHead,
          ivPersonal, ivSociety, llVip, refreshLayout, rvLevel, rvServiceProp, textNotVip,
          titleView, tvMore, tvUserName);
    }
    // Turns the numeric id into its full resource name, so the exception message shows a readable
    // id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
