/*
 * View binding for the item_recommendation_tag layout. Its root is itself the tag's text view, so
 * getRoot and tagText reach the same AppCompatTextView.
 */
package com.tool.feishusearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tool.feishusearch.R;

public final class ItemRecommendationTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, kept under its own name for callers.
   */
  @NonNull
  public final AppCompatTextView tagText;

  private ItemRecommendationTagBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned root is its own view. addView on a
    // null parent throws when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommendation_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationTagBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so null is rejected here by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is cast directly, and a root of another type throws
    // ClassCastException.
    AppCompatTextView tagText = (AppCompatTextView) rootView;

    return new ItemRecommendationTagBinding((AppCompatTextView) rootView, tagText);
  }
}
