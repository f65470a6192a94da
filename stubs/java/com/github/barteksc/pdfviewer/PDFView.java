package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for barteksc android-pdf-viewer's PDFView, which no registry serves. It has only what
 * the app calls (fromFile, fromBytes, Configurator.load) and shows every page in a vertical list
 * that scrolls: drawn by the framework's PdfRenderer, or, where that renderer can't run (it has no
 * native part under Robolectric), as the page's text read with iText, on a page of the PDF's shape.
 */
public class PDFView extends ScrollView {

    private static final String TAG = "PDFView";

    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(Color.LTGRAY);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * PdfRenderer reads only from a file descriptor, so the bytes are written to a cache file first.
     */
    public Configurator fromBytes(byte[] bytes) {
        // Every call writes the same cache file, so a Configurator that has not loaded yet will
        // show the bytes of a later fromBytes call. The library hands the bytes to its renderer
        // without writing a file.
        File file = new File(getContext().getCacheDir(), "pdfview.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            Log.e(TAG, "could not cache the PDF", e);
        }
        return new Configurator(file);
    }

    /**
     * Pages are scaled to the view's width, or drawn at their own size before the view is laid out.
     */
    private void render(File file) throws IOException {
        pages.removeAllViews();
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int width = getWidth() > 0 ? getWidth() : page.getWidth();
                    int height = Math.max(1, page.getHeight() * width / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
        }
    }

    /** Each page's text on a white page as wide as the view and shaped like the PDF's page. */
    private void writeText(File file) throws IOException {
        pages.removeAllViews();
        PdfReader reader = new PdfReader(file.getAbsolutePath());
        try {
            for (int i = 1; i <= reader.getNumberOfPages(); i++) {
                Rectangle size = reader.getPageSizeWithRotation(i);
                float shape = size.getHeight() / Math.max(1f, size.getWidth());
                TextView page = new TextView(getContext()) {
                    @Override
                    protected void onMeasure(int widthSpec, int heightSpec) {
                        super.onMeasure(widthSpec, heightSpec);
                        setMeasuredDimension(getMeasuredWidth(), Math.max(getMeasuredHeight(), (int) (getMeasuredWidth() * shape)));
                    }
                };
                int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
                page.setBackgroundColor(Color.WHITE);
                page.setTextColor(Color.BLACK);
                page.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                page.setPadding(2 * gap, 2 * gap, 2 * gap, 2 * gap);
                page.setText(PdfTextExtractor.getTextFromPage(reader, i));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                params.setMargins(gap, gap, gap, 0);
                pages.addView(page, params);
            }
        } finally {
            reader.close();
        }
    }

    public class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        /**
         * This renders on the calling thread and returns only after every page view is added,
         * while the library decodes pages in the background. Failures are only logged, since this
         * Configurator has no onError listener.
         */
        public void load() {
            try {
                render(file);
            } catch (IOException | RuntimeException | LinkageError e) {
                Log.w(TAG, "the framework could not draw " + file + "; showing its text", e);
                try {
                    writeText(file);
                } catch (IOException | RuntimeException textError) {
                    Log.e(TAG, "could not read " + file, textError);
                }
            }
        }
    }
}
