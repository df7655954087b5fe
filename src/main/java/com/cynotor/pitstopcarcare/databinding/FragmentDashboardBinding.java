/*
 * Typed handle to the views of layout fragment_dashboard. inflate builds the view tree and passes
 * its root to bind. bind finds four MaterialCardViews, an ImageView and two TextViews by id and
 * hands them, with the root, to the private constructor. Callers reach the views through the
 * public final fields and the whole tree through getRoot. A binding can only come from inflate or
 * bind, and bind throws before construction if any of the seven ids is absent, so every field is
 * set once and is non-null.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cynotor.pitstopcarcare.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardAdminPanel;

  @NonNull
  public final MaterialCardView cardCustomers;

  @NonNull
  public final MaterialCardView cardServiceRecords;

  @NonNull
  public final MaterialCardView cardVehicles;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvWelcome;

  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardAdminPanel, @NonNull MaterialCardView cardCustomers,
      @NonNull MaterialCardView cardServiceRecords, @NonNull MaterialCardView cardVehicles,
      @NonNull ImageView ivUserIcon, @NonNull TextView tvRole, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.cardAdminPanel = cardAdminPanel;
    this.cardCustomers = cardCustomers;
    this.cardServiceRecords = cardServiceRecords;
    this.cardVehicles = cardVehicles;
    this.ivUserIcon = ivUserIcon;
    this.tvRole = tvRole;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attachToParent is true, so inflate returns the layout root,
    // which bind needs; the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.card_admin_panel;
      MaterialCardView cardAdminPanel = ViewBindings.findChildViewById(rootView, id);
      if (cardAdminPanel == null) {
        break missingId;
      }

      id = R.id.card_customers;
      MaterialCardView cardCustomers = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomers == null) {
        break missingId;
      }

      id = R.id.card_service_records;
      MaterialCardView cardServiceRecords = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceRecords == null) {
        break missingId;
      }

      id = R.id.card_vehicles;
      MaterialCardView cardVehicles = ViewBindings.findChildViewById(rootView, id);
      if (cardVehicles == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentDashboardBinding((LinearLayout) rootView, cardAdminPanel, cardCustomers,
          cardServiceRecords, cardVehicles, ivUserIcon, tvRole, tvWelcome);
    }
    // Reached only by break. For example, if card_customers is absent, id still equals
    // R.id.card_customers, and the message ends with its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
