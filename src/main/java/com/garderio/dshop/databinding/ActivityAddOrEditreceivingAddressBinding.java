/*
 * Wraps the layout for adding or editing a receiving address so callers reach its views through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up each required child by id in a fixed order, then either returns a
 * fully populated binding or throws naming the first id it could not find. The private root field
 * and the public rootView field are filled from the same LinearLayout, so getRoot and rootView
 * return one object.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;
import com.garderio.dshop.ui.widget.InputEditText;
import com.garderio.dshop.ui.widget.TitleBarLayout;

/**
 * 新增编辑收货地址
 **/
public final class ActivityAddOrEditreceivingAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CommonButton buttonSave;

    @NonNull
    public final SwitchCompat cbSettingDefault;

    /**
     * Declared as a plain TextView, not an EditText like the neighbouring et fields, so only
     * TextView members are reachable without a cast.
     */
    @NonNull
    public final TextView etAddressArea;

    @NonNull
    public final InputEditText etConsignee;

    @NonNull
    public final EditText etDetailsAddress;

    @NonNull
    public final InputEditText etPhoneNumber;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout titleView;

    private ActivityAddOrEditreceivingAddressBinding(@NonNull LinearLayout root,
            @NonNull CommonButton buttonSave, @NonNull SwitchCompat cbSettingDefault,
            @NonNull TextView etAddressArea, @NonNull InputEditText etConsignee,
            @NonNull EditText etDetailsAddress, @NonNull InputEditText etPhoneNumber,
            @NonNull LinearLayout rootView, @NonNull TitleBarLayout titleView) {
        this.root = root;
        this.buttonSave = buttonSave;
        this.cbSettingDefault = cbSettingDefault;
        this.etAddressArea = etAddressArea;
        this.etConsignee = etConsignee;
        this.etDetailsAddress = etDetailsAddress;
        this.etPhoneNumber = etPhoneNumber;
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAddOrEditreceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddOrEditreceivingAddressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while inflating with attachToRoot false lets the inflater build layout
        // params for that parent without adding the view; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_add_or_editreceiving_address, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true needs a non-null parent, otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddOrEditreceivingAddressBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the id that
        // failed, and the code after the block turns it into the error message; if both
        // et_consignee and title_view are absent, the message names et_consignee because it is
        // checked first.
        missingId: {
            id = R.id.button_save;
            CommonButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.cb_setting_default;
            SwitchCompat cbSettingDefault = ViewBindings.findChildViewById(rootView, id);
            if (cbSettingDefault == null) {
                break missingId;
            }

            id = R.id.et_address_area;
            TextView etAddressArea = ViewBindings.findChildViewById(rootView, id);
            if (etAddressArea == null) {
                break missingId;
            }

            id = R.id.et_consignee;
            InputEditText etConsignee = ViewBindings.findChildViewById(rootView, id);
            if (etConsignee == null) {
                break missingId;
            }

            id = R.id.et_details_address;
            EditText etDetailsAddress = ViewBindings.findChildViewById(rootView, id);
            if (etDetailsAddress == null) {
                break missingId;
            }

            id = R.id.et_phone_number;
            InputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout; the
            // constructor later receives the root as both root and rootView.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.title_view;
            TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ActivityAddOrEditreceivingAddressBinding((LinearLayout) rootView, buttonSave,
                    cbSettingDefault, etAddressArea, etConsignee, etDetailsAddress, etPhoneNumber,
                    rootView_, titleView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
