// Stand-in for iText's PdfFontFactory (iText is AGPL or paid, so it is not used): only what
// PdfGenerator calls, handing the work on to OpenPDF.
package com.itextpdf.kernel.font;

import java.io.IOException;

public class PdfFontFactory {
    /**
     * A standard font by name, such as "Helvetica", written in the given code page, such as
     * "Cp1254"; an unknown name throws.
     */
    public static PdfFont createFont(String fontName, String encoding) throws IOException {
        return new PdfFont(fontName, encoding);
    }
}
