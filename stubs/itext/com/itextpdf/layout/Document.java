// Stand-in for iText's layout Document (iText is AGPL or paid, so it is not used): only what
// PdfGenerator calls, handing the work on to OpenPDF, which writes the real PDF.
package com.itextpdf.layout;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Paragraph;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfWriter;

import java.io.IOException;

/**
 * Lays paragraphs out top to bottom on A4 pages. A paragraph without a font gets Helvetica in the
 * Western code page.
 * close() finishes the PDF and closes its stream.
 */
public class Document {
    private final com.lowagie.text.Document document = new com.lowagie.text.Document();
    private final PdfFont defaultFont;

    public Document(PdfDocument pdf) throws IOException {
        PdfWriter.getInstance(document, pdf.getWriter().getOutputStream());
        document.open();
        defaultFont = PdfFontFactory.createFont("Helvetica", "Cp1252");
    }

    public Document add(Paragraph paragraph) throws IOException {
        PdfFont font = paragraph.getFont() != null ? paragraph.getFont() : defaultFont;
        Font openPdfFont = new Font(font.baseFont(paragraph.isBold()), paragraph.getFontSize());
        document.add(new com.lowagie.text.Paragraph(paragraph.getText(), openPdfFont));
        return this;
    }

    public void close() {
        document.close();
    }
}
