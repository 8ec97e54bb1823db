/*
 * Binds the item_block_tab_layout layout, whose root element is itself the single TextView.
 * rootView and textView therefore hold the same object, and bind performs no child lookups at all.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garderio.dshop.R;

public final class ItemBlockTabLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private ItemBlockTabLayoutBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlockTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created against parent for its LayoutParams but is added only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_block_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockTabLayoutBinding bind(@NonNull View rootView) {
        // Without this check, a null would pass both casts below unchanged and yield a binding
        // with null fields; the @NonNull annotation alone does not stop it at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a TextView, for instance if it is
        // ever wrapped in a container.
        TextView textView = (TextView) rootView;

        return new ItemBlockTabLayoutBinding((TextView) rootView, textView);
    }
}
