/*
 * Gives typed access to the activity_web layout's title bar and web container along with its root.
 * inflate creates the tree unattached, adds it to the parent only on request, and hands it to
 * bind. bind checks that the titlebar and webLayout children exist before constructing the
 * binding.
 */
package com.tool.feishusearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.tool.feishusearch.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final LinearLayout webLayout;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TitleBar titlebar, @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titlebar = titlebar;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, otherwise addView fails.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout rootLayout = (LinearLayout) rootView;

    TitleBar titlebar;
    LinearLayout webLayout;
    int id;
    // The root doubles as rootLayout and was cast before this block. A root of the wrong type
    // therefore fails with ClassCastException before any id is checked.
    missingId: {
      // Lookups run titlebar first, then webLayout, so when both are absent the exception names
      // titlebar.
      id = R.id.titlebar;
      titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.webLayout;
      webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, rootLayout, titlebar, webLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
