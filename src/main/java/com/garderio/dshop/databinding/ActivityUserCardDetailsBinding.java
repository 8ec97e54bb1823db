/*
 * Binds the activity_user_card_details layout. It inflates the layout or accepts an inflated root,
 * resolves 48 required child views by resource ID, and exposes them as public final fields beside
 * the LinearLayout root. Both inflate overloads funnel into bind, the only caller of the private
 * constructor, so a binding either has every field non-null or is never created. All IDs but one
 * come from the app's R class, and two IDs are underscored forms that differ from their field
 * names.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityUserCardDetailsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, handed back by getRoot. It is the exact view passed to
   * bind, cast to LinearLayout, and is a different object from mainView, which bind finds among
   * its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonCopy;

  @NonNull
  public final CommonButton buttonUserCardEdit;

  @NonNull
  public final CommonButton buttonUserCardShare;

  /**
   * Its layout ID is cb_friends. The field name drops the underscore, so searching the layout for
   * cbFriends finds nothing.
   */
  @NonNull
  public final CommonButton cbFriends;

  @NonNull
  public final CommonButton cbSendMmessage;

  /**
   * Typed as plain View, so only View methods are reachable through this field without a cast;
   * viewShopLine is typed the same way.
   */
  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivManufacturerCert;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final ImageView ivToUp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llSociety;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llWebsite;

  /**
   * Found under the ID main_view beneath the root, never the root itself.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ConstraintLayout rlShop;

  @NonNull
  public final RelativeLayout rlSociety;

  @NonNull
  public final RecyclerView rvCompanyEnvironment;

  @NonNull
  public final RecyclerView rvCompanyProdoct;

  @NonNull
  public final RecyclerView rvJoinSociety;

  @NonNull
  public final RecyclerView rvMainProduct;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * The ID used to find this view is taken from com.lihang.R rather than the app's R class.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textJoinSociety;

  @NonNull
  public final TextView textMyShop;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TitleBarLayout titleView;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvCompanyProfiles;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvGoShop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvWebsite;

  /**
   * The only field whose type comes from the com.lihang library; every other field type is an
   * Android, androidx or app widget class.
   */
  @NonNull
  public final ShadowLayout viewCardCompany;

  @NonNull
  public final TextView viewCompanyMain;

  @NonNull
  public final TextView viewCompanyProfiles;

  @NonNull
  public final LinearLayout viewMainProduct;

  @NonNull
  public final LinearLayout viewOtherButton;

  @NonNull
  public final LinearLayout viewProfiles;

  @NonNull
  public final View viewShopLine;

  /**
   * Private and called only from bind after all 48 lookups succeed, so callers cannot build a
   * binding with missing views. It stores the 49 references as given, with no further checks.
   */
  private ActivityUserCardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonCopy, @NonNull CommonButton buttonUserCardEdit,
      @NonNull CommonButton buttonUserCardShare, @NonNull CommonButton cbFriends,
      @NonNull CommonButton cbSendMmessage, @NonNull View headerLine,
      @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivHead,
      @NonNull ImageView ivManufacturerCert, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivShopLogo, @NonNull ImageView ivToUp, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llShop, @NonNull LinearLayout llSociety, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llWebsite, @NonNull LinearLayout mainView,
      @NonNull ConstraintLayout rlShop, @NonNull RelativeLayout rlSociety,
      @NonNull RecyclerView rvCompanyEnvironment, @NonNull RecyclerView rvCompanyProdoct,
      @NonNull RecyclerView rvJoinSociety, @NonNull RecyclerView rvMainProduct,
      @NonNull RecyclerView rvTag, @NonNull NestedScrollView scrollView,
      @NonNull TextView textJoinSociety, @NonNull TextView textMyShop, @NonNull TextView textTag,
      @NonNull TitleBarLayout titleView, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyPhone, @NonNull TextView tvCompanyProfiles,
      @NonNull TextView tvDuty, @NonNull TextView tvGoShop, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvShopName, @NonNull TextView tvWebsite,
      @NonNull ShadowLayout viewCardCompany, @NonNull TextView viewCompanyMain,
      @NonNull TextView viewCompanyProfiles, @NonNull LinearLayout viewMainProduct,
      @NonNull LinearLayout viewOtherButton, @NonNull LinearLayout viewProfiles,
      @NonNull View viewShopLine) {
    this.rootView = rootView;
    this.buttonCopy = buttonCopy;
    this.buttonUserCardEdit = buttonUserCardEdit;
    this.buttonUserCardShare = buttonUserCardShare;
    this.cbFriends = cbFriends;
    this.cbSendMmessage = cbSendMmessage;
    this.headerLine = headerLine;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivHead = ivHead;
    this.ivManufacturerCert = ivManufacturerCert;
    this.ivQrCode = ivQrCode;
    this.ivShopLogo = ivShopLogo;
    this.ivToUp = ivToUp;
    this.llBottom = llBottom;
    this.llShop = llShop;
    this.llSociety = llSociety;
    this.llTag = llTag;
    this.llWebsite = llWebsite;
    this.mainView = mainView;
    this.rlShop = rlShop;
    this.rlSociety = rlSociety;
    this.rvCompanyEnvironment = rvCompanyEnvironment;
    this.rvCompanyProdoct = rvCompanyProdoct;
    this.rvJoinSociety = rvJoinSociety;
    this.rvMainProduct = rvMainProduct;
    this.rvTag = rvTag;
    this.scrollView = scrollView;
    this.textJoinSociety = textJoinSociety;
    this.textMyShop = textMyShop;
    this.textTag = textTag;
    this.titleView = titleView;
    this.tvAddressDetail = tvAddressDetail;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvCompanyProfiles = tvCompanyProfiles;
    this.tvDuty = tvDuty;
    this.tvGoShop = tvGoShop;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
    this.tvWebsite = tvWebsite;
    this.viewCardCompany = viewCardCompany;
    this.viewCompanyMain = viewCompanyMain;
    this.viewCompanyProfiles = viewCompanyProfiles;
    this.viewMainProduct = viewMainProduct;
    this.viewOtherButton = viewOtherButton;
    this.viewProfiles = viewProfiles;
    this.viewShopLine = viewShopLine;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is not attached. The caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams generated by
    // parent, and addView then attaches it explicitly. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every lookup, so a layout missing any of the 48 views throws here instead of
    // returning a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityUserCardDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are missing only the earliest one is
      // reported. With both buttonCopy and ivHead absent, the message names buttonCopy and ivHead
      // is never checked.
      id = R.id.buttonCopy;
      // findChildViewById searches the descendants of rootView and returns null on no match. Its
      // generic result is assigned to the declared type, so a view of an incompatible class under
      // this ID throws a ClassCastException instead of reaching the break.
      CommonButton buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.buttonUserCardEdit;
      CommonButton buttonUserCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonUserCardEdit == null) {
        break missingId;
      }

      id = R.id.buttonUserCardShare;
      CommonButton buttonUserCardShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonUserCardShare == null) {
        break missingId;
      }

      // Uses the underscored ID cb_friends, while the button IDs around it are camel case.
      id = R.id.cb_friends;
      CommonButton cbFriends = ViewBindings.findChildViewById(rootView, id);
      if (cbFriends == null) {
        break missingId;
      }

      id = R.id.cbSendMmessage;
      CommonButton cbSendMmessage = ViewBindings.findChildViewById(rootView, id);
      if (cbSendMmessage == null) {
        break missingId;
      }

      id = R.id.headerLine;
      // Only View is required here, so any view class carrying this ID passes the lookup.
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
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

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivShopLogo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ivToUp;
      ImageView ivToUp = ViewBindings.findChildViewById(rootView, id);
      if (ivToUp == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llShop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.llSociety;
      LinearLayout llSociety = ViewBindings.findChildViewById(rootView, id);
      if (llSociety == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.llWebsite;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      // main_view is searched only below the root, so the root cannot satisfy this lookup even if
      // it carried that ID.
      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rlShop;
      // The view under rlShop must be a ConstraintLayout, and the one under rlSociety below must
      // be a RelativeLayout, or the implicit cast fails.
      ConstraintLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rlSociety;
      RelativeLayout rlSociety = ViewBindings.findChildViewById(rootView, id);
      if (rlSociety == null) {
        break missingId;
      }

      id = R.id.rvCompanyEnvironment;
      // First of five consecutive RecyclerView lookups. Each needs a RecyclerView or a subclass
      // under its ID.
      RecyclerView rvCompanyEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyEnvironment == null) {
        break missingId;
      }

      id = R.id.rvCompanyProdoct;
      RecyclerView rvCompanyProdoct = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyProdoct == null) {
        break missingId;
      }

      id = R.id.rvJoinSociety;
      RecyclerView rvJoinSociety = ViewBindings.findChildViewById(rootView, id);
      if (rvJoinSociety == null) {
        break missingId;
      }

      id = R.id.rvMainProduct;
      RecyclerView rvMainProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvMainProduct == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      // The only lookup whose ID constant comes from com.lihang.R instead of the app's R. The view
      // found with it must still be a NestedScrollView.
      id = com.lihang.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textJoinSociety;
      TextView textJoinSociety = ViewBindings.findChildViewById(rootView, id);
      if (textJoinSociety == null) {
        break missingId;
      }

      id = R.id.textMyShop;
      TextView textMyShop = ViewBindings.findChildViewById(rootView, id);
      if (textMyShop == null) {
        break missingId;
      }

      id = R.id.textTag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Typed as the app's TitleBarLayout, so the layout must use that widget class, or a
      // subclass, for this ID.
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvCompanyAddress;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyPhone;
      TextView tvCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tvCompanyProfiles;
      TextView tvCompanyProfiles = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyProfiles == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvGoShop;
      TextView tvGoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShop == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.viewCardCompany;
      // The one lookup typed with ShadowLayout, so the view under viewCardCompany must be of that
      // library class.
      ShadowLayout viewCardCompany = ViewBindings.findChildViewById(rootView, id);
      if (viewCardCompany == null) {
        break missingId;
      }

      id = R.id.viewCompanyMain;
      TextView viewCompanyMain = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyMain == null) {
        break missingId;
      }

      id = R.id.viewCompanyProfiles;
      TextView viewCompanyProfiles = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyProfiles == null) {
        break missingId;
      }

      id = R.id.viewMainProduct;
      LinearLayout viewMainProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewMainProduct == null) {
        break missingId;
      }

      id = R.id.viewOtherButton;
      LinearLayout viewOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherButton == null) {
        break missingId;
      }

      id = R.id.viewProfiles;
      LinearLayout viewProfiles = ViewBindings.findChildViewById(rootView, id);
      if (viewProfiles == null) {
        break missingId;
      }

      id = R.id.viewShopLine;
      // Last of the 48 checks. Passing it is the only path to the constructor call below.
      View viewShopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewShopLine == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after every child lookup has passed. A layout
      // with all children present but a different root type therefore throws a ClassCastException
      // here, not the missing-view exception.
      return new ActivityUserCardDetailsBinding((LinearLayout) rootView, buttonCopy,
          buttonUserCardEdit, buttonUserCardShare, cbFriends, cbSendMmessage, headerLine,
          ivCompanyLogo, ivHead, ivManufacturerCert, ivQrCode, ivShopLogo, ivToUp, llBottom,
          llShop, llSociety, llTag, llWebsite, mainView, rlShop, rlSociety, rvCompanyEnvironment,
          rvCompanyProdoct, rvJoinSociety, rvMainProduct, rvTag, scrollView, textJoinSociety,
          textMyShop, textTag, titleView, tvAddressDetail, tvCompanyAddress, tvCompanyName,
          tvCompanyPhone, tvCompanyProfiles, tvDuty, tvGoShop, tvName, tvPhone, tvShopName,
          tvWebsite, viewCardCompany, viewCompanyMain, viewCompanyProfiles, viewMainProduct,
          viewOtherButton, viewProfiles, viewShopLine);
    }
    // Every break lands here with id holding the ID that failed. getResourceName renders it as
    // package:type/entry, so a missing tvDuty yields a message ending in id/tvDuty. An id these
    // Resources do not know would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates to the caller of bind or inflate. No binding instance has been created at this
    // point, so nothing partially filled escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
