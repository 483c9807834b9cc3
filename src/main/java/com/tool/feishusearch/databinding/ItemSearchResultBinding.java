/*
 * View binding for the item_search_result layout: a ShapeLinearLayout root holding three buttons,
 * two image views, two text views and a keyword container. inflate builds the view unattached and
 * passes it to bind. bind looks up each child by id and either returns a binding holding all
 * eight, or throws naming the first id it could not find.
 */
package com.tool.feishusearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.tool.feishusearch.R;

/**
 * 搜索结果项的 ViewBinding
 */
public final class ItemSearchResultBinding implements ViewBinding {

    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * Children are public final fields, so callers read them directly, and bind guarantees that
     * none of them is null.
     */
    @NonNull
    public final AppCompatButton copyLinkBtn;

    @NonNull
    public final AppCompatImageView imageBtn;

    @NonNull
    public final LinearLayout keywordsContainer;

    @NonNull
    public final AppCompatButton openDocBtn;

    @NonNull
    public final AppCompatButton openInAppBtn;

    @NonNull
    public final AppCompatTextView preview;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private, so instances come only from bind, which has already checked every child.
     */
    private ItemSearchResultBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull AppCompatButton copyLinkBtn,
            @NonNull AppCompatImageView imageBtn,
            @NonNull LinearLayout keywordsContainer,
            @NonNull AppCompatButton openDocBtn,
            @NonNull AppCompatButton openInAppBtn,
            @NonNull AppCompatTextView preview,
            @NonNull AppCompatImageView thumbnail,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.copyLinkBtn = copyLinkBtn;
        this.imageBtn = imageBtn;
        this.keywordsContainer = keywordsContainer;
        this.openDocBtn = openDocBtn;
        this.openInAppBtn = openInAppBtn;
        this.preview = preview;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is not attached while inflating, so its own root is returned. With
        // attachToParent true, the parent must be non-null.
        View view = inflater.inflate(R.layout.item_search_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemSearchResultBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a failed lookup it names the missing view.
        int id;
        // Labeled block: a failed null check falls out of it to the error below, while success
        // returns from inside it.
        missingId:
        {
            id = R.id.copy_link_btn;
            // findChildViewById searches the root's descendants. A null result leaves id at
            // copy_link_btn.
            AppCompatButton copyLinkBtn = ViewBindings.findChildViewById(rootView, id);
            if (copyLinkBtn != null) {
                id = R.id.image_btn;
                AppCompatImageView imageBtn = ViewBindings.findChildViewById(rootView, id);
                if (imageBtn != null) {
                    id = R.id.keywords_container;
                    LinearLayout keywordsContainer = ViewBindings.findChildViewById(rootView, id);
                    if (keywordsContainer != null) {
                        id = R.id.open_doc_btn;
                        AppCompatButton openDocBtn = ViewBindings.findChildViewById(rootView, id);
                        if (openDocBtn != null) {
                            id = R.id.open_in_app_btn;
                            AppCompatButton openInAppBtn = ViewBindings.findChildViewById(rootView, id);
                            if (openInAppBtn != null) {
                                id = R.id.preview;
                                AppCompatTextView preview = ViewBindings.findChildViewById(rootView, id);
                                if (preview != null) {
                                    id = R.id.thumbnail;
                                    AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
                                    if (thumbnail != null) {
                                        id = R.id.title;
                                        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                                        if (title != null) {
                                            // Reached only when all eight lookups succeed. A root
                                            // that is not a ShapeLinearLayout throws
                                            // ClassCastException here.
                                            return new ItemSearchResultBinding((ShapeLinearLayout) rootView, copyLinkBtn, imageBtn, keywordsContainer, openDocBtn, openInAppBtn, preview, thumbnail, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Lookups run in the order above, so the first missing view is the one reported. For
        // example, if copy_link_btn and image_btn are found but keywords_container is not, id
        // stays at R.id.keywords_container, and its resource name, in package:type/entry form,
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
