/*
 * Holds typed references to the views of the vehicle list item layout: a card root, a menu icon
 * and four text fields. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind, and both paths end in bind. bind looks up each child by
 * id and throws if any is absent. The constructor is private, so every instance comes from bind
 * with all six references set.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cynotor.pitstopcarcare.R;

public final class ItemVehicleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvVehicleColor;

  @NonNull
  public final TextView tvVehicleInfo;

  private ItemVehicleBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivMenu,
      @NonNull TextView tvCustomerName, @NonNull TextView tvLicensePlate,
      @NonNull TextView tvVehicleColor, @NonNull TextView tvVehicleInfo) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tvCustomerName = tvCustomerName;
    this.tvLicensePlate = tvLicensePlate;
    this.tvVehicleColor = tvVehicleColor;
    this.tvVehicleInfo = tvVehicleInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root stays detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent is passed only so the root's layout
    // parameters are generated for it, and attaching is done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the last id looked up, so after a break it names the first missing view; the
    // order of these lookups decides which id is reported when several views are absent.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_color;
      TextView tvVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleColor == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new ItemVehicleBinding((MaterialCardView) rootView, ivMenu, tvCustomerName,
          tvLicensePlate, tvVehicleColor, tvVehicleInfo);
    }
    // Runs only after a break from the block; getResourceName turns the numeric id into its full
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
