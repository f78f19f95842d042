/*
 * Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer, not served
 * here). A plain View that layouts can inflate. fromFile(...).load() takes the document the app
 * shows; as a renderer stand-in it draws nothing of it.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {

    private File document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Names the document to show; load() shows it. */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public void load() {
            document = file;
            invalidate();
        }
    }
}
