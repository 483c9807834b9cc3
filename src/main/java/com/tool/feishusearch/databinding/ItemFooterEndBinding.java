/*
 * View binding for the item_footer_end layout, whose root is a LinearLayout with no child views
 * looked up; inflate builds the view and bind wraps it.
 */
package com.tool.feishusearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tool.feishusearch.R;

/**
 * 底部节点的 ViewBinding
 */
public final class ItemFooterEndBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ItemFooterEndBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFooterEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFooterEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that its own root, not the parent, is returned.
        // When attachToParent is true the parent must be non-null, or addView throws.
        View view = inflater.inflate(R.layout.item_footer_end, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemFooterEndBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at run time, so this explicit test gives the failure a name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new ItemFooterEndBinding((LinearLayout) rootView);
    }
}
