// Stand-in for iText's PdfDocument (iText is AGPL or paid, so it is not used): only what
// PdfGenerator calls, handing the work on to OpenPDF.
package com.itextpdf.kernel.pdf;

/**
 * A PDF being written to its PdfWriter.
 */
public class PdfDocument {
    private final PdfWriter writer;

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    public PdfWriter getWriter() {
        return writer;
    }
}
