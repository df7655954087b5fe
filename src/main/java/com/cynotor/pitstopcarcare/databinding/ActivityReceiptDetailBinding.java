/*
 * Binds the receipt detail layout: a CoordinatorLayout root with two FloatingActionButtons, two
 * RecyclerViews, a MaterialToolbar and eight TextViews. inflate turns
 * R.layout.activity_receipt_detail into a view tree and passes its root to bind. bind looks up the
 * thirteen child views by id one after another. It either returns a binding that holds them all or
 * stops at the first missing one and throws with its resource name. Callers read the views from
 * the public final fields and get the root through getRoot.
 */
package com.cynotor.pitstopcarcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cynotor.pitstopcarcare.R;

public final class ActivityReceiptDetailBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is the same object that was passed to
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddPayment;

  @NonNull
  public final FloatingActionButton fabPrintReceipt;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final RecyclerView rvReceiptItems;

  @NonNull
  public final MaterialToolbar toolbarReceiptDetail;

  @NonNull
  public final TextView tvNoPayments;

  @NonNull
  public final TextView tvReceiptCustomerName;

  @NonNull
  public final TextView tvReceiptDetailDate;

  @NonNull
  public final TextView tvReceiptDetailFinal;

  @NonNull
  public final TextView tvReceiptDetailNumber;

  @NonNull
  public final TextView tvReceiptDetailTax;

  @NonNull
  public final TextView tvReceiptDetailTotal;

  @NonNull
  public final TextView tvReceiptLicensePlate;

  /**
   * Private, so bind is the only way to build a binding, which means all thirteen views were
   * checked as non-null first.
   */
  private ActivityReceiptDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddPayment, @NonNull FloatingActionButton fabPrintReceipt,
      @NonNull RecyclerView rvPayments, @NonNull RecyclerView rvReceiptItems,
      @NonNull MaterialToolbar toolbarReceiptDetail, @NonNull TextView tvNoPayments,
      @NonNull TextView tvReceiptCustomerName, @NonNull TextView tvReceiptDetailDate,
      @NonNull TextView tvReceiptDetailFinal, @NonNull TextView tvReceiptDetailNumber,
      @NonNull TextView tvReceiptDetailTax, @NonNull TextView tvReceiptDetailTotal,
      @NonNull TextView tvReceiptLicensePlate) {
    this.rootView = rootView;
    this.fabAddPayment = fabAddPayment;
    this.fabPrintReceipt = fabPrintReceipt;
    this.rvPayments = rvPayments;
    this.rvReceiptItems = rvReceiptItems;
    this.toolbarReceiptDetail = toolbarReceiptDetail;
    this.tvNoPayments = tvNoPayments;
    this.tvReceiptCustomerName = tvReceiptCustomerName;
    this.tvReceiptDetailDate = tvReceiptDetailDate;
    this.tvReceiptDetailFinal = tvReceiptDetailFinal;
    this.tvReceiptDetailNumber = tvReceiptDetailNumber;
    this.tvReceiptDetailTax = tvReceiptDetailTax;
    this.tvReceiptDetailTotal = tvReceiptDetailTotal;
    this.tvReceiptLicensePlate = tvReceiptLicensePlate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attachToRoot false, so it returns this layout's root, which
    // bind then casts. Passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_receipt_detail, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id the error names. With fab_print_receipt and
      // tv_no_payments both absent, the block breaks at fab_print_receipt, the second lookup, and
      // tv_no_payments is never checked.
      id = R.id.fab_add_payment;
      FloatingActionButton fabAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (fabAddPayment == null) {
        break missingId;
      }

      id = R.id.fab_print_receipt;
      FloatingActionButton fabPrintReceipt = ViewBindings.findChildViewById(rootView, id);
      if (fabPrintReceipt == null) {
        break missingId;
      }

      id = R.id.rv_payments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.rv_receipt_items;
      RecyclerView rvReceiptItems = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiptItems == null) {
        break missingId;
      }

      id = R.id.toolbar_receipt_detail;
      MaterialToolbar toolbarReceiptDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReceiptDetail == null) {
        break missingId;
      }

      id = R.id.tv_no_payments;
      TextView tvNoPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPayments == null) {
        break missingId;
      }

      id = R.id.tv_receipt_customer_name;
      TextView tvReceiptCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_receipt_detail_date;
      TextView tvReceiptDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_receipt_detail_final;
      TextView tvReceiptDetailFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDetailFinal == null) {
        break missingId;
      }

      id = R.id.tv_receipt_detail_number;
      TextView tvReceiptDetailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDetailNumber == null) {
        break missingId;
      }

      id = R.id.tv_receipt_detail_tax;
      TextView tvReceiptDetailTax = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDetailTax == null) {
        break missingId;
      }

      id = R.id.tv_receipt_detail_total;
      TextView tvReceiptDetailTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDetailTotal == null) {
        break missingId;
      }

      id = R.id.tv_receipt_license_plate;
      TextView tvReceiptLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptLicensePlate == null) {
        break missingId;
      }

      // Built only after all thirteen lookups returned views. The cast needs the layout root to be
      // a CoordinatorLayout, or a ClassCastException is thrown.
      return new ActivityReceiptDetailBinding((CoordinatorLayout) rootView, fabAddPayment,
          fabPrintReceipt, rvPayments, rvReceiptItems, toolbarReceiptDetail, tvNoPayments,
          tvReceiptCustomerName, tvReceiptDetailDate, tvReceiptDetailFinal, tvReceiptDetailNumber,
          tvReceiptDetailTax, tvReceiptDetailTotal, tvReceiptLicensePlate);
    }
    // For a missing receipt number view, getResourceName gives a name like
    // package:id/tv_receipt_detail_number, which the next line appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning a binding with null fields keeps the @NonNull annotations
    // on every field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
