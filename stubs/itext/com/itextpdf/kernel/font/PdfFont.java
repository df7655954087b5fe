// Stand-in for iText's PdfFont (iText is AGPL or paid, so it is not used): only what
// PdfGenerator calls, handing the work on to OpenPDF.
package com.itextpdf.kernel.font;

import com.lowagie.text.pdf.BaseFont;

import java.io.IOException;

/**
 * One of the standard PDF fonts, written with the Turkish code page so that ş, ğ and ı show.
 */
public class PdfFont {
    static final String ENCODING = "Cp1254";

    private final String name;

    PdfFont(String name) throws IOException {
        this.name = name;
        baseFont(false);
    }

    /**
     * The OpenPDF font for this name; bold takes the font's "-Bold" face.
     */
    public BaseFont baseFont(boolean bold) throws IOException {
        return BaseFont.createFont(bold ? name + "-Bold" : name, ENCODING, BaseFont.NOT_EMBEDDED);
    }
}
