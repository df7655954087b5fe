/*
 * Typed handle to the views of layout fragment_services under a CoordinatorLayout root. inflate
 * produces the tree and passes its root to bind. bind finds a ChipGroup, a floating action button,
 * an empty-state LinearLayout, a ProgressBar, a RecyclerView and a SwipeRefreshLayout by id, and
 * the private constructor only stores them. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it, so no binding is built with a missing view.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cynotor.pitstopcarcare.R;

public final class FragmentServicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ChipGroup chipGroupCategories;

  @NonNull
  public final FloatingActionButton fabAddService;

  @NonNull
  public final LinearLayout layoutEmptyStateServices;

  @NonNull
  public final ProgressBar progressLoadingServices;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshServices;

  private FragmentServicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChipGroup chipGroupCategories, @NonNull FloatingActionButton fabAddService,
      @NonNull LinearLayout layoutEmptyStateServices, @NonNull ProgressBar progressLoadingServices,
      @NonNull RecyclerView rvServices, @NonNull SwipeRefreshLayout swipeRefreshServices) {
    this.rootView = rootView;
    this.chipGroupCategories = chipGroupCategories;
    this.fabAddService = fabAddService;
    this.layoutEmptyStateServices = layoutEmptyStateServices;
    this.progressLoadingServices = progressLoadingServices;
    this.rvServices = rvServices;
    this.swipeRefreshServices = swipeRefreshServices;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than the parent depends on attach being false here. addView below
    // does the attaching, so parent must be non-null when attachToParent is true; bind still
    // starts from root either way.
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go in field order. For example, if both chip_group_categories and rv_services were
      // absent, only chip_group_categories would be named.
      id = R.id.chip_group_categories;
      ChipGroup chipGroupCategories = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupCategories == null) {
        break missingId;
      }

      id = R.id.fab_add_service;
      FloatingActionButton fabAddService = ViewBindings.findChildViewById(rootView, id);
      if (fabAddService == null) {
        break missingId;
      }

      id = R.id.layout_empty_state_services;
      LinearLayout layoutEmptyStateServices = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyStateServices == null) {
        break missingId;
      }

      id = R.id.progress_loading_services;
      ProgressBar progressLoadingServices = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingServices == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_services;
      SwipeRefreshLayout swipeRefreshServices = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshServices == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException.
      return new FragmentServicesBinding((CoordinatorLayout) rootView, chipGroupCategories,
          fabAddService, layoutEmptyStateServices, progressLoadingServices, rvServices,
          swipeRefreshServices);
    }
    // id keeps the value set just before the failed lookup, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
