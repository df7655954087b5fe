/*
 * Wraps the views of the service selection dialog. The static methods inflate the layout or take a
 * root view, look up the two buttons and the list by id, and hand them to the private constructor,
 * which only stores them. Callers then reach the views through the public final fields instead of
 * looking them up again.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cynotor.pitstopcarcare.R;

/**
 * Binding for R.layout.dialog_service_selection: the service list and its two buttons.
 */
public final class DialogServiceSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancelSelection;

  @NonNull
  public final MaterialButton btnConfirmSelection;

  @NonNull
  public final RecyclerView rvServicesSelection;

  private DialogServiceSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancelSelection, @NonNull MaterialButton btnConfirmSelection,
      @NonNull RecyclerView rvServicesSelection) {
    this.rootView = rootView;
    this.btnCancelSelection = btnCancelSelection;
    this.btnConfirmSelection = btnConfirmSelection;
    this.rvServicesSelection = rvServicesSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so with attachToParent true the
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_service_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceSelectionBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so when a break leaves the block it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_cancel_selection;
      MaterialButton btnCancelSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSelection == null) {
        break missingId;
      }

      id = R.id.btn_confirm_selection;
      MaterialButton btnConfirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSelection == null) {
        break missingId;
      }

      id = R.id.rv_services_selection;
      RecyclerView rvServicesSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesSelection == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // after all three children were found.
      return new DialogServiceSelectionBinding((LinearLayout) rootView, btnCancelSelection,
          btnConfirmSelection, rvServicesSelection);
    }
    // For a missing cancel button, for example, the message ends with that id's full resource name
    // as getResourceName gives it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
