/*
 * Binds the customer detail layout: a CoordinatorLayout root with a MaterialToolbar, three
 * MaterialButtons and five TextViews. inflate reads R.layout.activity_customer_detail and forwards
 * the root to bind. bind resolves all nine child views by id before it constructs the binding, so
 * a binding exists only when every view is present. The views are exposed as public final fields,
 * and the root through getRoot.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.cynotor.pitstopcarcare.R;

public final class ActivityCustomerDetailBinding implements ViewBinding {
  /**
   * Holds the CoordinatorLayout that bind received after casting, so getRoot returns that exact
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnEditCustomer;

  @NonNull
  public final MaterialButton btnViewServices;

  @NonNull
  public final MaterialButton btnViewVehicles;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerCreatedAt;

  @NonNull
  public final TextView tvCustomerEmail;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  private ActivityCustomerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnEditCustomer, @NonNull MaterialButton btnViewServices,
      @NonNull MaterialButton btnViewVehicles, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCustomerAddress, @NonNull TextView tvCustomerCreatedAt,
      @NonNull TextView tvCustomerEmail, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerPhone) {
    this.rootView = rootView;
    this.btnEditCustomer = btnEditCustomer;
    this.btnViewServices = btnViewServices;
    this.btnViewVehicles = btnViewVehicles;
    this.toolbar = toolbar;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerCreatedAt = tvCustomerCreatedAt;
    this.tvCustomerEmail = tvCustomerEmail;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower CoordinatorLayout type and returns the stored
   * field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
    // Attaching after inflation, rather than passing true to the inflater, keeps the inflater's
    // return value equal to this layout's root, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing id ends the block; later ids are never
      // checked. A layout missing both btn_edit_customer and tv_customer_phone reports only
      // btn_edit_customer.
      id = R.id.btn_edit_customer;
      MaterialButton btnEditCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCustomer == null) {
        break missingId;
      }

      id = R.id.btn_view_services;
      MaterialButton btnViewServices = ViewBindings.findChildViewById(rootView, id);
      if (btnViewServices == null) {
        break missingId;
      }

      id = R.id.btn_view_vehicles;
      MaterialButton btnViewVehicles = ViewBindings.findChildViewById(rootView, id);
      if (btnViewVehicles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_customer_address;
      TextView tvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_created_at;
      TextView tvCustomerCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_customer_email;
      TextView tvCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerEmail == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_phone;
      TextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      // The cast is the last step. It fails with ClassCastException if the layout's root is not a
      // CoordinatorLayout, even when all nine views were found.
      return new ActivityCustomerDetailBinding((CoordinatorLayout) rootView, btnEditCustomer,
          btnViewServices, btnViewVehicles, toolbar, tvCustomerAddress, tvCustomerCreatedAt,
          tvCustomerEmail, tvCustomerName, tvCustomerPhone);
    }
    // Reached only through a break, with id holding the absent view's id; getResourceName gives a
    // name like package:id/tv_customer_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
