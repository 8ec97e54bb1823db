/*
 * Binds the chat layout, whose ConstraintLayout root holds a fragment container for the
 * conversation and a title bar. Both inflate overloads end in bind, which requires both children
 * to be present and throws naming the first missing id, checking conversation before title_view.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.TitleBarLayout;

public final class ActivityChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView conversation;

    @NonNull
    public final TitleBarLayout titleView;

    private ActivityChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView conversation, @NonNull TitleBarLayout titleView) {
        this.rootView = rootView;
        this.conversation = conversation;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root view gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only uses parent for layout params; the optional
        // add to parent follows.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        int id;
        // A break here leaves id set to the lookup that failed; with both views missing, the
        // message names conversation, the first one checked.
        missingId: {
            id = R.id.conversation;
            FragmentContainerView conversation = ViewBindings.findChildViewById(rootView, id);
            if (conversation == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityChatBinding((ConstraintLayout) rootView, conversation, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
