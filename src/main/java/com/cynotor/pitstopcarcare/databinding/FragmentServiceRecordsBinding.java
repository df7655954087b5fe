/*
 * Typed handle to the views of layout fragment_service_records, whose root is a CoordinatorLayout.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind. bind looks
 * up six views by id (a floating action button, an empty-state LinearLayout, a ProgressBar, a
 * RecyclerView, a SwipeRefreshLayout and a TabLayout) and gives them to the private constructor.
 * bind is the only caller of that constructor and throws before reaching it when any id is
 * missing, so every public field of a binding is non-null.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.cynotor.pitstopcarcare.R;

public final class FragmentServiceRecordsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddServiceRecord;

  @NonNull
  public final LinearLayout layoutEmptyStateRecords;

  @NonNull
  public final ProgressBar progressLoadingRecords;

  @NonNull
  public final RecyclerView rvServiceRecords;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshRecords;

  @NonNull
  public final TabLayout tabLayoutStatus;

  private FragmentServiceRecordsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddServiceRecord,
      @NonNull LinearLayout layoutEmptyStateRecords, @NonNull ProgressBar progressLoadingRecords,
      @NonNull RecyclerView rvServiceRecords, @NonNull SwipeRefreshLayout swipeRefreshRecords,
      @NonNull TabLayout tabLayoutStatus) {
    this.rootView = rootView;
    this.fabAddServiceRecord = fabAddServiceRecord;
    this.layoutEmptyStateRecords = layoutEmptyStateRecords;
    this.progressLoadingRecords = progressLoadingRecords;
    this.rvServiceRecords = rvServiceRecords;
    this.swipeRefreshRecords = swipeRefreshRecords;
    this.tabLayoutStatus = tabLayoutStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attach is false, so inflate returns the layout
    // root that bind needs. Attaching is done by addView below, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id holding the view that was
      // not found.
      id = R.id.fab_add_service_record;
      FloatingActionButton fabAddServiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (fabAddServiceRecord == null) {
        break missingId;
      }

      id = R.id.layout_empty_state_records;
      // The assignment casts the found view to LinearLayout, so a view with this id but of another
      // type fails with ClassCastException rather than returning null.
      LinearLayout layoutEmptyStateRecords = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyStateRecords == null) {
        break missingId;
      }

      id = R.id.progress_loading_records;
      ProgressBar progressLoadingRecords = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingRecords == null) {
        break missingId;
      }

      id = R.id.rv_service_records;
      RecyclerView rvServiceRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceRecords == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_records;
      SwipeRefreshLayout swipeRefreshRecords = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshRecords == null) {
        break missingId;
      }

      id = R.id.tab_layout_status;
      TabLayout tabLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStatus == null) {
        break missingId;
      }

      // Requires the layout root to be a CoordinatorLayout; otherwise this cast throws.
      return new FragmentServiceRecordsBinding((CoordinatorLayout) rootView, fabAddServiceRecord,
          layoutEmptyStateRecords, progressLoadingRecords, rvServiceRecords, swipeRefreshRecords,
          tabLayoutStatus);
    }
    // Reached only by break. For example, with tab_layout_status absent, the message ends with the
    // resource name of R.id.tab_layout_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
