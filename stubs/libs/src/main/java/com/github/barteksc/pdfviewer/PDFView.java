/*
 * Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer, not served
 * here). A plain View that layouts can inflate; it renders nothing. The app calls none of its
 * loading methods.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
