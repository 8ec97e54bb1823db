/*
 * Binds the item_activity_comment layout to typed fields. The layout is a ConstraintLayout holding
 * an avatar image, a collapsible content text, an ad text, a name text and a time text. Callers
 * either call inflate, which builds the view tree and hands its root to bind, or call bind
 * directly on a view they already hold. bind looks up each child by id and either returns a
 * binding whose fields are all non-null or throws. Code reading the fields therefore need not
 * null-check them.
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
import com.garderio.dshop.ui.widget.CollapseSpannableTextView;

public final class ItemActivityCommentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable from outside only through getRoot; the public fields
     * are all descendants of it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final CollapseSpannableTextView tvContent;

    @NonNull
    public final TextView tvContentAd;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ItemActivityCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
            @NonNull CollapseSpannableTextView tvContent, @NonNull TextView tvContentAd,
            @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvContent = tvContent;
        this.tvContentAd = tvContentAd;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not resolved against any
        // container's LayoutParams and the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false so the root gets LayoutParams built by
        // the parent without being added yet; adding happens separately below. When attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_activity_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityCommentBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with its id to the error below.
        int id;
        // Lookups run in the order ivHead, tvContent, tvContentAd, tvName, tvTime. If both
        // tvContentAd and tvTime are absent, only tvContentAd is reported, because the first miss
        // leaves the block.
        missingId: {
            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvContent;
            CollapseSpannableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvContentAd;
            TextView tvContentAd = ViewBindings.findChildViewById(rootView, id);
            if (tvContentAd == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, for
            // example when bind is handed a child view instead of the layout root.
            return new ItemActivityCommentBinding((ConstraintLayout) rootView, ivHead, tvContent,
                    tvContentAd, tvName, tvTime);
        }
        // getResourceName turns the numeric id left by the failed lookup into its
        // package:type/entry name, so the message names the view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
