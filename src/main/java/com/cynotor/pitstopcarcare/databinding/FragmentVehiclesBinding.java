/*
 * Typed handle to the views of layout fragment_vehicles, rooted in a CoordinatorLayout. inflate
 * creates the tree and passes the root to bind, which finds eight views by id: two
 * MaterialButtons, a TextInputEditText, a floating action button, an empty-state LinearLayout, a
 * ProgressBar, a RecyclerView and a SwipeRefreshLayout. The private constructor only stores them,
 * and bind throws before calling it if any id is absent. So every public field of a binding is
 * non-null and refers to a view found under getRoot's view.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cynotor.pitstopcarcare.R;

public final class FragmentVehiclesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSearchPlate;

  @NonNull
  public final MaterialButton btnShowAll;

  @NonNull
  public final TextInputEditText etSearchPlate;

  @NonNull
  public final FloatingActionButton fabAddVehicle;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentVehiclesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSearchPlate, @NonNull MaterialButton btnShowAll,
      @NonNull TextInputEditText etSearchPlate, @NonNull FloatingActionButton fabAddVehicle,
      @NonNull LinearLayout layoutEmptyState, @NonNull ProgressBar progressLoading,
      @NonNull RecyclerView rvVehicles, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnSearchPlate = btnSearchPlate;
    this.btnShowAll = btnShowAll;
    this.etSearchPlate = etSearchPlate;
    this.fabAddVehicle = fabAddVehicle;
    this.layoutEmptyState = layoutEmptyState;
    this.progressLoading = progressLoading;
    this.rvVehicles = rvVehicles;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached, and its layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that root is the layout's own root, which bind expects. The optional
    // attach is done with addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehiclesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first records its id, so after a break id tells which view was missing.
      // Lookups run in field order, so only the first gap is reported.
      id = R.id.btn_search_plate;
      MaterialButton btnSearchPlate = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchPlate == null) {
        break missingId;
      }

      id = R.id.btn_show_all;
      MaterialButton btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.et_search_plate;
      // Assigning to TextInputEditText casts the found view, so a view with this id but of an
      // unrelated type throws ClassCastException instead of breaking out.
      TextInputEditText etSearchPlate = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPlate == null) {
        break missingId;
      }

      id = R.id.fab_add_vehicle;
      FloatingActionButton fabAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (fabAddVehicle == null) {
        break missingId;
      }

      id = R.id.layout_empty_state;
      LinearLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rv_vehicles;
      RecyclerView rvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicles == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Needs a CoordinatorLayout root; any other root type throws ClassCastException here.
      return new FragmentVehiclesBinding((CoordinatorLayout) rootView, btnSearchPlate, btnShowAll,
          etSearchPlate, fabAddVehicle, layoutEmptyState, progressLoading, rvVehicles,
          swipeRefresh);
    }
    // Reached only by break. For example, with swipe_refresh absent, id equals R.id.swipe_refresh
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
