// Stand-in for iText's Paragraph (iText is AGPL or paid, so it is not used): only what
// PdfGenerator calls, handing the work on to OpenPDF.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.font.PdfFont;

/**
 * A line of text with its font, weight and size; Document lays it out.
 */
public class Paragraph {
    private final String text;
    private PdfFont font;
    private boolean bold;
    private float fontSize = 12;

    public Paragraph(String text) {
        this.text = text;
    }

    public Paragraph setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public Paragraph setBold() {
        this.bold = true;
        return this;
    }

    public Paragraph setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public String getText() {
        return text;
    }

    public PdfFont getFont() {
        return font;
    }

    public boolean isBold() {
        return bold;
    }

    public float getFontSize() {
        return fontSize;
    }
}
