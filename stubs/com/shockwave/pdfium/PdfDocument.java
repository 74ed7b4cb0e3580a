// Stand-in for pdfium-android's PdfDocument (the real library is Android-native code that cannot
// load on the JVM): holds the document that Apache PDFBox opened, and its renderer.
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PdfDocument {
    final PDDocument document;
    final PDFRenderer renderer;

    PdfDocument(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }
}
