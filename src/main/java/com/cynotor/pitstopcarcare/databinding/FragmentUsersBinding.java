/*
 * Typed handle to the views of layout fragment_users: inflate builds the tree, and bind finds its
 * floating action button and RecyclerView by id under a CoordinatorLayout root. bind throws on the
 * first missing id, so both fields of a returned binding are non-null.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cynotor.pitstopcarcare.R;

public final class FragmentUsersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddUser;

  @NonNull
  public final RecyclerView rvUsers;

  private FragmentUsersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddUser, @NonNull RecyclerView rvUsers) {
    this.rootView = rootView;
    this.fabAddUser = fabAddUser;
    this.rvUsers = rvUsers;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root for bind. When attachToParent is
    // true, addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // fab_add_user is checked before rv_users, so if both are absent only fab_add_user is
      // reported.
      id = R.id.fab_add_user;
      FloatingActionButton fabAddUser = ViewBindings.findChildViewById(rootView, id);
      if (fabAddUser == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentUsersBinding((CoordinatorLayout) rootView, fabAddUser, rvUsers);
    }
    // id names the view whose lookup failed, since it is set just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
