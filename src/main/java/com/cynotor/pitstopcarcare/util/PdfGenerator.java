/*
 * Writes a receipt as a PDF into the public Downloads folder with iText: a header of receipt
 * fields, one line per item, then subtotal, tax and grand total, followed by a toast with the path
 * or the error. The single static method opens the file, adds paragraphs in order and closes the
 * document, which completes the file on disk.
 */
package com.cynotor.pitstopcarcare.util;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Paragraph;
import com.cynotor.pitstopcarcare.model.Receipt;
import com.cynotor.pitstopcarcare.model.ReceiptItem;

import java.io.File;
import java.io.FileOutputStream;

public class PdfGenerator {

    public static void createPdf(Context context, Receipt receipt) {
        try {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
            // The file name is built from the receipt number, and FileOutputStream replaces any
            // existing file with that name.
            File file = new File(path, "receipt_" + receipt.getReceiptNumber() + ".pdf");
            
            FileOutputStream fos = new FileOutputStream(file);
            PdfWriter writer = new PdfWriter(fos);
            PdfDocument pdf = new PdfDocument(writer);
            Document document = new Document(pdf);

            // Helvetica is one of the standard PDF fonts, so no font file is needed. Its default
            // Western encoding has no ş, ğ or ı, so the Turkish code page is asked for.
            PdfFont font = PdfFontFactory.createFont("Helvetica", "Cp1254");

            document.add(new Paragraph("Fiş Detayı").setFont(font).setBold().setFontSize(20));
            document.add(new Paragraph("Fiş No: " + receipt.getReceiptNumber()).setFont(font));
            document.add(new Paragraph("Tarih: " + receipt.getCreatedAt()).setFont(font));
            document.add(new Paragraph("Müşteri: " + receipt.getCustomerName()).setFont(font));
            document.add(new Paragraph("Plaka: " + receipt.getLicensePlate()).setFont(font));
            document.add(new Paragraph("--------------------------------").setFont(font));

            // A receipt without items gets only the header, separators and totals.
            if (receipt.getItems() != null) {
                for (ReceiptItem item : receipt.getItems()) {
                    // Quantity is printed with %d and prices with %.2f in the default locale; for
                    // 2 units at 150 with a total of 300 under a Turkish locale, the text after
                    // the item name reads "(2 x 150,00) - 300,00 TL". A value of a type the
                    // pattern rejects throws and ends up in the catch below.
                    String line = String.format("%s (%d x %.2f) - %.2f TL",
                            item.getItemName(),
                            item.getQuantity(),
                            item.getUnitPrice(),
                            item.getTotalPrice());
                    document.add(new Paragraph(line).setFont(font));
                }
            }

            document.add(new Paragraph("--------------------------------").setFont(font));
            // Totals are formatted to two decimals in the default locale, like the item lines.
            document.add(new Paragraph(String.format("Ara Toplam: %.2f TL", receipt.getTotalAmount())).setFont(font));
            document.add(new Paragraph(String.format("KDV: %.2f TL", receipt.getTaxAmount())).setFont(font));
            document.add(new Paragraph(String.format("Genel Toplam: %.2f TL", receipt.getFinalAmount())).setFont(font).setBold());
            document.add(new Paragraph("--------------------------------"));

            // Closing the document writes out the PDF structure and closes the writer and the
            // underlying stream.
            document.close();
            Toast.makeText(context, "PDF oluşturuldu: " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            // Any failure, including file access or formatting, is logged and reported in a long
            // toast instead of being thrown to the caller.
            e.printStackTrace();
            Toast.makeText(context, "PDF oluşturulurken hata: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
