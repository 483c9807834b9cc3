/*
 * Binds the home screen layout as typed fields: the search box, the loading indicator, the
 * recommendation and result lists, and a refresh container. inflate builds the fragment_home tree
 * unattached, adds it to the parent only when asked, and hands it to bind. bind checks each
 * required child in a fixed order and either returns a binding holding each of them or throws,
 * naming the first id it could not find.
 */
package com.tool.feishusearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tool.feishusearch.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as main, so both refer to the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatImageView fileIcon;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final AppCompatImageView loadingIcon;

  @NonNull
  public final LinearLayout loadingState;

  @NonNull
  public final AppCompatTextView loadingText;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final RecyclerView recommendationRecyclerView;

  @NonNull
  public final LinearLayout recommendationSection;

  @NonNull
  public final AppCompatTextView recommendationTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final LinearLayout resultsSection;

  @NonNull
  public final AppCompatTextView resultsTitle;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final CardView searchSection;

  @NonNull
  public final LinearLayout titleWrapper;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument is
   * non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearButton, @NonNull AppCompatImageView fileIcon,
      @NonNull LinearLayout headerSection, @NonNull AppCompatImageView loadingIcon,
      @NonNull LinearLayout loadingState, @NonNull AppCompatTextView loadingText,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView mainTitle,
      @NonNull RecyclerView recommendationRecyclerView,
      @NonNull LinearLayout recommendationSection, @NonNull AppCompatTextView recommendationTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView resultsRecyclerView,
      @NonNull LinearLayout resultsSection, @NonNull AppCompatTextView resultsTitle,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatEditText searchInput,
      @NonNull CardView searchSection, @NonNull LinearLayout titleWrapper) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.fileIcon = fileIcon;
    this.headerSection = headerSection;
    this.loadingIcon = loadingIcon;
    this.loadingState = loadingState;
    this.loadingText = loadingText;
    this.main = main;
    this.mainTitle = mainTitle;
    this.recommendationRecyclerView = recommendationRecyclerView;
    this.recommendationSection = recommendationSection;
    this.recommendationTitle = recommendationTitle;
    this.refreshLayout = refreshLayout;
    this.resultsRecyclerView = resultsRecyclerView;
    this.resultsSection = resultsSection;
    this.resultsTitle = resultsTitle;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchSection = searchSection;
    this.titleWrapper = titleWrapper;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. With a null root the inflater builds no layout params for the
   * layout's root element.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree here; attachment happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the lookups behave the same whether or not the root was
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and each assigns id before searching. A break therefore leaves
    // id on the first missing view, and later views are never searched.
    missingId: {
      id = R.id.clear_button;
      // If a view with this id exists but has another type, the lookup's implicit cast throws
      // ClassCastException here instead of the missing-view error.
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.file_icon;
      AppCompatImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.header_section;
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      AppCompatImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loading_state;
      LinearLayout loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.loading_text;
      AppCompatTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is the main view, so no lookup is needed. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.main_title;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.recommendation_recycler_view;
      RecyclerView recommendationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendation_section;
      LinearLayout recommendationSection = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSection == null) {
        break missingId;
      }

      id = R.id.recommendation_title;
      AppCompatTextView recommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.results_recycler_view;
      RecyclerView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.results_section;
      LinearLayout resultsSection = ViewBindings.findChildViewById(rootView, id);
      if (resultsSection == null) {
        break missingId;
      }

      id = R.id.results_title;
      AppCompatTextView resultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultsTitle == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_section;
      CardView searchSection = ViewBindings.findChildViewById(rootView, id);
      if (searchSection == null) {
        break missingId;
      }

      id = R.id.title_wrapper;
      LinearLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      // Argument order must match the private constructor, which copies each view straight into
      // its field.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clearButton, fileIcon,
          headerSection, loadingIcon, loadingState, loadingText, main, mainTitle,
          recommendationRecyclerView, recommendationSection, recommendationTitle, refreshLayout,
          resultsRecyclerView, resultsSection, resultsTitle, searchIcon, searchInput, searchSection,
          titleWrapper);
    }
    // Example: if search_input were absent, id would still equal R.id.search_input, and the
    // message would end with its resource name, com.tool.feishusearch:id/search_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
