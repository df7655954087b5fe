/*
 * Binds the create-service-record layout, whose ConstraintLayout root holds ten views: an
 * AppBarLayout, a MaterialToolbar, a LinearLayout, two MaterialButtons, two Spinners, a
 * TextInputEditText, a RecyclerView and a TextView. Both inflate overloads read
 * R.layout.activity_create_service_record and pass the resulting root to bind. bind looks up the
 * ten child views by id in a fixed order and either builds the binding from them or throws on the
 * first one that is absent. The public fields are final, so one binding stays tied to one inflated
 * view tree.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cynotor.pitstopcarcare.R;

public final class ActivityCreateServiceRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MaterialButton btnSaveRecord;

  @NonNull
  public final MaterialButton btnSelectServices;

  @NonNull
  public final TextInputEditText etNotesRecord;

  @NonNull
  public final RecyclerView rvSelectedServices;

  @NonNull
  public final Spinner spinnerCustomerRecord;

  @NonNull
  public final Spinner spinnerVehicleRecord;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTotalAmountRecord;

  private ActivityCreateServiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomBar,
      @NonNull MaterialButton btnSaveRecord, @NonNull MaterialButton btnSelectServices,
      @NonNull TextInputEditText etNotesRecord, @NonNull RecyclerView rvSelectedServices,
      @NonNull Spinner spinnerCustomerRecord, @NonNull Spinner spinnerVehicleRecord,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvTotalAmountRecord) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBar = bottomBar;
    this.btnSaveRecord = btnSaveRecord;
    this.btnSelectServices = btnSelectServices;
    this.etNotesRecord = etNotesRecord;
    this.rvSelectedServices = rvSelectedServices;
    this.spinnerCustomerRecord = spinnerCustomerRecord;
    this.spinnerVehicleRecord = spinnerVehicleRecord;
    this.toolbar = toolbar;
    this.tvTotalAmountRecord = tvTotalAmountRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_create_service_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateServiceRecordBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // Views are checked in the order listed, and the first absent one ends the block. If both
      // et_notes_record and toolbar are missing, the error names et_notes_record, and toolbar is
      // never looked up.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_save_record;
      MaterialButton btnSaveRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRecord == null) {
        break missingId;
      }

      id = R.id.btn_select_services;
      MaterialButton btnSelectServices = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectServices == null) {
        break missingId;
      }

      id = R.id.et_notes_record;
      TextInputEditText etNotesRecord = ViewBindings.findChildViewById(rootView, id);
      if (etNotesRecord == null) {
        break missingId;
      }

      id = R.id.rv_selected_services;
      RecyclerView rvSelectedServices = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedServices == null) {
        break missingId;
      }

      id = R.id.spinner_customer_record;
      Spinner spinnerCustomerRecord = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCustomerRecord == null) {
        break missingId;
      }

      id = R.id.spinner_vehicle_record;
      Spinner spinnerVehicleRecord = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVehicleRecord == null) {
        break missingId;
      }

      // The customer detail layout uses the same id name. The lookup only searches under this
      // rootView, so a toolbar elsewhere is not picked up.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_record;
      TextView tvTotalAmountRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountRecord == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so every field of the new binding is non-null.
      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityCreateServiceRecordBinding((ConstraintLayout) rootView, appBarLayout,
          bottomBar, btnSaveRecord, btnSelectServices, etNotesRecord, rvSelectedServices,
          spinnerCustomerRecord, spinnerVehicleRecord, toolbar, tvTotalAmountRecord);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // package:id/btn_save_record when the save button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means callers never hold a binding with
    // an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
