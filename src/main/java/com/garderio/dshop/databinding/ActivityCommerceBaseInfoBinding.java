/*
 * Binds the commerce base-info layout, giving typed access to its banner, image list, title bar,
 * several text views, a collapsible introduction view, a plain View and a LinearLayout. Both
 * inflate overloads build the tree and pass it to bind. bind resolves all eleven children by id in
 * a fixed order and stops at the first one absent, throwing a NullPointerException whose message
 * carries that id's resource name. Callers therefore get either a binding with every field set or
 * an exception, never a partial binding.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CollapseSpannableTextView;
import com.garderio.dshop.ui.widget.TitleBarLayout;
import com.youth.banner.Banner;

/**
 * 商城基础信息
 **/
public final class ActivityCommerceBaseInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    /**
     * Typed only as View, so any view class in the layout carrying this id satisfies the lookup.
     */
    @NonNull
    public final View lineFun;

    @NonNull
    public final RecyclerView rvCommerceImage;

    @NonNull
    public final TitleBarLayout titleView;

    @NonNull
    public final TextView tvBusinessChart;

    @NonNull
    public final TextView tvBusinessHelp;

    @NonNull
    public final CollapseSpannableTextView tvCommerceIntroduce;

    @NonNull
    public final TextView tvHonor;

    /**
     * viewCommerceImage and viewCommerceIntroduce are TextViews despite the view prefix, so only
     * TextView members are available without a cast.
     */
    @NonNull
    public final TextView viewCommerceImage;

    @NonNull
    public final TextView viewCommerceIntroduce;

    @NonNull
    public final LinearLayout viewFun;

    private ActivityCommerceBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull View lineFun, @NonNull RecyclerView rvCommerceImage,
            @NonNull TitleBarLayout titleView, @NonNull TextView tvBusinessChart,
            @NonNull TextView tvBusinessHelp, @NonNull CollapseSpannableTextView tvCommerceIntroduce,
            @NonNull TextView tvHonor, @NonNull TextView viewCommerceImage,
            @NonNull TextView viewCommerceIntroduce, @NonNull LinearLayout viewFun) {
        this.rootView = rootView;
        this.banner = banner;
        this.lineFun = lineFun;
        this.rvCommerceImage = rvCommerceImage;
        this.titleView = titleView;
        this.tvBusinessChart = tvBusinessChart;
        this.tvBusinessHelp = tvBusinessHelp;
        this.tvCommerceIntroduce = tvCommerceIntroduce;
        this.tvHonor = tvHonor;
        this.viewCommerceImage = viewCommerceImage;
        this.viewCommerceIntroduce = viewCommerceIntroduce;
        this.viewFun = viewFun;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommerceBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommerceBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater uses parent only to create layout params, and
        // attaching is left to the explicit addView.
        View root = inflater.inflate(R.layout.activity_commerce_base_info, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommerceBaseInfoBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the same order as the constructor arguments, and a failure breaks out
        // with id still naming the failed lookup; with tvHonor and viewFun both absent, the error
        // names tvHonor.
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.lineFun;
            View lineFun = ViewBindings.findChildViewById(rootView, id);
            if (lineFun == null) {
                break missingId;
            }

            id = R.id.rvCommerceImage;
            RecyclerView rvCommerceImage = ViewBindings.findChildViewById(rootView, id);
            if (rvCommerceImage == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvBusinessChart;
            TextView tvBusinessChart = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessChart == null) {
                break missingId;
            }

            id = R.id.tvBusinessHelp;
            TextView tvBusinessHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessHelp == null) {
                break missingId;
            }

            id = R.id.tvCommerceIntroduce;
            CollapseSpannableTextView tvCommerceIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvCommerceIntroduce == null) {
                break missingId;
            }

            id = R.id.tvHonor;
            TextView tvHonor = ViewBindings.findChildViewById(rootView, id);
            if (tvHonor == null) {
                break missingId;
            }

            id = R.id.viewCommerceImage;
            TextView viewCommerceImage = ViewBindings.findChildViewById(rootView, id);
            if (viewCommerceImage == null) {
                break missingId;
            }

            // Unlike the neighbouring ids, this one is snake_case, so the resource id and the
            // field name differ in form.
            id = R.id.view_commerce_introduce;
            TextView viewCommerceIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (viewCommerceIntroduce == null) {
                break missingId;
            }

            id = R.id.viewFun;
            LinearLayout viewFun = ViewBindings.findChildViewById(rootView, id);
            if (viewFun == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException unless the layout's top element is a
            // LinearLayout.
            return new ActivityCommerceBaseInfoBinding((LinearLayout) rootView, banner, lineFun,
                    rvCommerceImage, titleView, tvBusinessChart, tvBusinessHelp, tvCommerceIntroduce,
                    tvHonor, viewCommerceImage, viewCommerceIntroduce, viewFun);
        }
        // Only reached through a break; the numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
