/*
 * Typed handle to the views of layout fragment_receipts: inflate creates the tree, and bind
 * collects a ProgressBar, a RecyclerView, a SwipeRefreshLayout and a TextView by id under a
 * LinearLayout root. bind checks the four ids in field order and throws on the first one it cannot
 * find, so every field of a returned binding is non-null.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynotor.pitstopcarcare.R;

public final class FragmentReceiptsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressLoadingReceipts;

  @NonNull
  public final RecyclerView rvReceipts;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshReceipts;

  @NonNull
  public final TextView tvEmptyReceipts;

  private FragmentReceiptsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressLoadingReceipts, @NonNull RecyclerView rvReceipts,
      @NonNull SwipeRefreshLayout swipeRefreshReceipts, @NonNull TextView tvEmptyReceipts) {
    this.rootView = rootView;
    this.progressLoadingReceipts = progressLoadingReceipts;
    this.rvReceipts = rvReceipts;
    this.swipeRefreshReceipts = swipeRefreshReceipts;
    this.tvEmptyReceipts = tvEmptyReceipts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout root itself for bind. When
    // attachToParent is true the root is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run in the order progress_loading_receipts, rv_receipts, swipe_refresh_receipts,
      // tv_empty_receipts, and only the first absent one is reported.
      id = R.id.progress_loading_receipts;
      ProgressBar progressLoadingReceipts = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingReceipts == null) {
        break missingId;
      }

      id = R.id.rv_receipts;
      RecyclerView rvReceipts = ViewBindings.findChildViewById(rootView, id);
      if (rvReceipts == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_receipts;
      SwipeRefreshLayout swipeRefreshReceipts = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshReceipts == null) {
        break missingId;
      }

      id = R.id.tv_empty_receipts;
      TextView tvEmptyReceipts = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyReceipts == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentReceiptsBinding((LinearLayout) rootView, progressLoadingReceipts,
          rvReceipts, swipeRefreshReceipts, tvEmptyReceipts);
    }
    // id still holds the failed lookup; for example, a missing rv_receipts yields a message naming
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
