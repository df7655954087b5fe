// Stand-in for iText's PdfFont (iText is AGPL or paid, so it is not used): only what
// PdfGenerator calls, handing the work on to OpenPDF.
package com.itextpdf.kernel.font;

import com.lowagie.text.pdf.BaseFont;

import java.io.IOException;

/**
 * One of the standard PDF fonts, written with the code page it was made with.
 */
public class PdfFont {
    private final String name;
    private final String encoding;

    PdfFont(String name, String encoding) throws IOException {
        this.name = name;
        this.encoding = encoding;
        baseFont(false);
    }

    /**
     * The OpenPDF font for this name; bold takes the font's "-Bold" face.
     */
    public BaseFont baseFont(boolean bold) throws IOException {
        return BaseFont.createFont(bold ? name + "-Bold" : name, encoding, BaseFont.NOT_EMBEDDED);
    }
}
