// Stand-in for iText's PdfWriter (iText is AGPL or paid, so it is not used): only what
// PdfGenerator calls, handing the work on to OpenPDF.
package com.itextpdf.kernel.pdf;

import java.io.OutputStream;

/**
 * Where the PDF goes.
 */
public class PdfWriter {
    private final OutputStream out;

    public PdfWriter(OutputStream out) {
        this.out = out;
    }

    public OutputStream getOutputStream() {
        return out;
    }
}
