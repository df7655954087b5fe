/*
 * Robolectric tests for receipts: the list row, the detail screen and its totals, payments, and
 * the printed PDF. Before each test the API builds a customer, a vehicle, two services and a
 * record using both, completes the record, and creates a receipt from it. The receipt id and
 * number are kept for the tests. Payments go through AddPaymentDialog via openPaymentForm, fill
 * and pay. Two tests use whileBackendWaits, which holds back backend answers, to act while a
 * request is still open.
 */
package com.cynotor.pitstopcarcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotor.pitstopcarcare.model.Payment;
import com.cynotor.pitstopcarcare.network.request.CreateReceiptRequest;
import com.cynotor.pitstopcarcare.network.request.CustomerRequest;
import com.cynotor.pitstopcarcare.network.request.ServiceRecordRequest;
import com.cynotor.pitstopcarcare.network.request.ServiceRequest;
import com.cynotor.pitstopcarcare.network.request.VehicleRequest;
import com.cynotor.pitstopcarcare.ui.receipts.ReceiptDetailActivity;
import com.cynotor.pitstopcarcare.ui.services.ServicesFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * A receipt made from a completed record is listed, shown with its items and totals,
 * takes payments, and prints to a PDF.
 */
public class ReceiptsTest extends AppTestBase {
    /**
     * Passed to ReceiptDetailActivity as EXTRA_RECEIPT_ID and used to read the saved payments
     * back.
     */
    private int receiptId;
    /**
     * The receipt number the backend assigned. The screens and the PDF file name are matched
     * against it.
     */
    private String number;

    @Before
    public void makeReceipt() throws Exception {
        signIn("admin", "admin123");
        int customerId = api().createCustomer(new CustomerRequest("Ayşe Yılmaz", "0532", "", "")).execute().body().getData().getId();
        int vehicleId = api().createVehicle(new VehicleRequest(customerId, "34 CD 200", "Fiat", "Egea", "Beyaz")).execute().body().getData().getId();
        int oil = api().createService(new ServiceRequest("Yağ Değişimi", "", 150.0, 30, "Bakım")).execute().body().getData().getId();
        int brakes = api().createService(new ServiceRequest("Fren Kontrolü", "", 249.5, 20, "Bakım")).execute().body().getData().getId();
        int recordId = api().createServiceRecord(new ServiceRecordRequest(customerId, vehicleId, List.of(oil, brakes), "")).execute().body().getData().getId();
        // The record is completed before the receipt is created from it.
        api().completeServiceRecord(recordId).execute();
        com.cynotor.pitstopcarcare.model.Receipt receipt = api().createReceipt(new CreateReceiptRequest(recordId)).execute().body().getData();
        receiptId = receipt.getId();
        number = receipt.getReceiptNumber();
    }

    private ActivityController<ReceiptDetailActivity> openDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiptDetailActivity.class);
        intent.putExtra(ReceiptDetailActivity.EXTRA_RECEIPT_ID, receiptId);
        ActivityController<ReceiptDetailActivity> controller = Robolectric.buildActivity(ReceiptDetailActivity.class, intent).setup();
        // The number line is filled only once the receipt has loaded, so it marks the detail as
        // ready.
        waitFor("detail", () -> text(controller.get().getWindow().getDecorView(), R.id.tv_receipt_detail_number).equals("Fiş No: " + number));
        return controller;
    }

    private static void fill(View form, String amount, String method, String transactionId) {
        setText(form, R.id.et_payment_amount, amount);
        ((AutoCompleteTextView) form.findViewById(R.id.spinner_payment_method)).setText(method, false);
        setText(form, R.id.et_transaction_id, transactionId);
    }

    private static View openPaymentForm(ReceiptDetailActivity detail) {
        detail.findViewById(R.id.fab_add_payment).performClick();
        return dialogView(detail.getSupportFragmentManager(), "AddPaymentDialog");
    }

    private static void pay(ReceiptDetailActivity detail, String amount, String method, String transactionId) {
        View form = openPaymentForm(detail);
        fill(form, amount, method, transactionId);
        // On a validation error the dialog stays open, so callers can fetch it again and correct
        // the fields.
        form.findViewById(R.id.btn_save_payment).performClick();
    }

    @Test
    public void listDetailAndPayments() throws Exception {
        MainActivity main = launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_receipts);
        settle();
        Fragment receipts = currentFragment(main);
        RecyclerView list = receipts.requireView().findViewById(R.id.rv_receipts);
        waitFor("receipt listed", () -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("Fiş No: " + number, text(row, R.id.tv_receipt_number));
        // Subtotal 150.00 + 249.50 = 399.50; 20% tax is 79.90; 399.50 + 79.90 = 479.40.
        assertEquals("479.40 TL", text(row, R.id.tv_receipt_amount));
        // The date must read as two-digit day and month, a four-digit year, then hours and
        // minutes.
        assertTrue(text(row, R.id.tv_receipt_date).matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d"));
        row.performClick();

        ReceiptDetailActivity detail = next(main, ReceiptDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        waitFor("detail", () -> text(screen, R.id.tv_receipt_detail_number).equals("Fiş No: " + number));
        RecyclerView items = detail.findViewById(R.id.rv_receipt_items);
        // One item for each of the two services on the record; index 1 is the brake check.
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals("Fren Kontrolü", text(row(items, 1), R.id.tv_item_name));
        assertEquals("Ara Toplam: 399.50 TL", text(screen, R.id.tv_receipt_detail_total));
        assertEquals("KDV (%20): 79.90 TL", text(screen, R.id.tv_receipt_detail_tax));
        assertEquals("Genel Toplam: 479.40 TL", text(screen, R.id.tv_receipt_detail_final));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_no_payments).getVisibility());

        // An empty amount is rejected with "Tutar gerekli" and the dialog stays open for the retry
        // below.
        pay(detail, "", "Nakit", "");
        View form = dialogView(detail.getSupportFragmentManager(), "AddPaymentDialog");
        assertEquals("Tutar gerekli", ((EditText) form.findViewById(R.id.et_payment_amount)).getError());

        RecyclerView payments = detail.findViewById(R.id.rv_payments);
        setText(form, R.id.et_payment_amount, "200");
        form.findViewById(R.id.btn_save_payment).performClick();
        // The list is checked for visibility as well as size, because it shows only once a payment
        // exists.
        waitFor("first payment", () -> payments.getVisibility() == View.VISIBLE && payments.getAdapter().getItemCount() == 1);
        // 200 + 279.40 = 479.40, which pays the grand total in full.
        pay(detail, "279.40", "Kredi Kartı", "TX-1001");
        waitFor("second payment", () -> payments.getAdapter().getItemCount() == 2);
        assertEquals("Nakit", text(row(payments, 0), R.id.tv_payment_method));
        assertEquals("Kredi Kartı", text(row(payments, 1), R.id.tv_payment_method));
        assertEquals("279.40 TL", text(row(payments, 1), R.id.tv_payment_amount));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_no_payments).getVisibility());
        List<Payment> saved = api().getReceiptDetail(receiptId).execute().body().getData().getPayments();
        // The "Kredi Kartı" label reaches the backend as the code "credit_card".
        assertEquals("credit_card", saved.get(1).getPaymentMethod());
    }

    @Test
    public void leavingTheListWhileItLoads() {
        MainActivity main = launch(MainActivity.class);
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        // While the backend is held, the receipts request stays open as the user moves on to the
        // services tab. The late answer must not pull the screen back.
        whileBackendWaits(() -> {
            navigation.setSelectedItemId(R.id.navigation_receipts);
            settle();
            navigation.setSelectedItemId(R.id.navigation_services);
            settle();
        });
        // Settling after the lock is released lets the held answer arrive before the destination
        // is checked.
        settle();
        assertEquals(ServicesFragment.class, currentFragment(main).getClass());
    }

    @Test
    public void paymentsAfterBadAmountsRotationAndClosingTheForm() throws Exception {
        ActivityController<ReceiptDetailActivity> controller = openDetail();
        // A lone "." is rejected as an invalid amount, not as a missing one.
        pay(controller.get(), ".", "Nakit", "");
        View form = dialogView(controller.get().getSupportFragmentManager(), "AddPaymentDialog");
        assertEquals("Geçerli bir tutar girin", ((EditText) form.findViewById(R.id.et_payment_amount)).getError());
        // A comma decimal is accepted: "12,50" is saved as 12.5.
        setText(form, R.id.et_payment_amount, "12,50");
        form.findViewById(R.id.btn_save_payment).performClick();
        RecyclerView payments = controller.get().findViewById(R.id.rv_payments);
        waitFor("payment in a comma decimal", () -> payments.getAdapter().getItemCount() == 1);
        assertEquals(12.5, api().getReceiptDetail(receiptId).execute().body().getData().getPayments().get(0).getAmount(), 0.001);

        // The form opened before a rotation still reloads the receipt after saving.
        openPaymentForm(controller.get());
        // The form is open when the activity is recreated, so the dialog is looked up again in the
        // new activity's manager.
        controller.recreate();
        form = dialogView(controller.get().getSupportFragmentManager(), "AddPaymentDialog");
        fill(form, "20", "Nakit", "");
        form.findViewById(R.id.btn_save_payment).performClick();
        // The old payments list belongs to the destroyed activity, so the new activity's list is
        // read.
        RecyclerView recreated = controller.get().findViewById(R.id.rv_payments);
        waitFor("payment after the rotation", () -> recreated.getAdapter().getItemCount() == 2);

        // Closing the form while the payment is posted: it is still saved and shown.
        View closing = openPaymentForm(controller.get());
        fill(closing, "30", "Nakit", "");
        // Save is pressed and the form closed while the backend holds its answer, so the post
        // finishes after the dialog is gone.
        whileBackendWaits(() -> {
            closing.findViewById(R.id.btn_save_payment).performClick();
            closing.findViewById(R.id.btn_cancel_payment).performClick();
            settle();
        });
        // Three payments: 12.50, 20 and 30.
        waitFor("payment after closing the form", () -> recreated.getAdapter().getItemCount() == 3);
    }

    @Test
    public void printWritesTheReceiptPdf() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // mkdirs makes sure the public Downloads folder exists before the receipt is printed into
        // it.
        downloads.mkdirs();
        ReceiptDetailActivity detail = openDetail().get();
        detail.findViewById(R.id.fab_print_receipt).performClick();
        // The PDF is named receipt_ followed by the receipt number, and the toast shows its full
        // path.
        File pdf = new File(downloads, "receipt_" + number + ".pdf");
        assertEquals("PDF oluşturuldu: " + pdf.getAbsolutePath(), toast());

        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        // Reads page 1 as plain text so each expected line, including the per-item quantity and
        // price, can be searched for.
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        for (String line : new String[]{"Fiş Detayı", "Fiş No: " + number, "Müşteri: Ayşe Yılmaz", "Plaka: 34 CD 200",
                "Yağ Değişimi (1 x 150.00) - 150.00 TL", "Fren Kontrolü (1 x 249.50) - 249.50 TL",
                "Ara Toplam: 399.50 TL", "KDV: 79.90 TL", "Genel Toplam: 479.40 TL"}) {
            assertTrue(line + " in:\n" + text, text.contains(line));
        }
        reader.close();
        // The title and the grand total are set in bold.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).contains("/BaseFont/Helvetica-Bold"));
    }
}
