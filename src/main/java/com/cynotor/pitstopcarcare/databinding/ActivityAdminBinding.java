/*
 * Gives typed access to the admin layout, a LinearLayout root holding a FrameLayout and a
 * MaterialToolbar. Both inflate overloads build the tree from R.layout.activity_admin and pass its
 * root to bind. bind finds the two child views by id and either returns a binding holding them or
 * throws, naming the first id it could not find. getRoot returns the same root that bind received.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.cynotor.pitstopcarcare.R;

public final class ActivityAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adminFragmentContainer;

  @NonNull
  public final MaterialToolbar toolbarAdmin;

  private ActivityAdminBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adminFragmentContainer, @NonNull MaterialToolbar toolbarAdmin) {
    this.rootView = rootView;
    this.adminFragmentContainer = adminFragmentContainer;
    this.toolbarAdmin = toolbarAdmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root, while attaching is done
   * here by hand. When attachToParent is true, parent must not be null, since addView is called on
   * it.
   */
  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.admin_fragment_container;
      FrameLayout adminFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (adminFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_admin;
      MaterialToolbar toolbarAdmin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAdmin == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException instead of returning.
      return new ActivityAdminBinding((LinearLayout) rootView, adminFragmentContainer, toolbarAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
