// Replacement for android-pdf-viewer's PDFView (com.github.barteksc:android-pdf-viewer, not served here): the pages
// of a PDF file one under the other, each drawn at the view's width by Android's PdfRenderer, with the spacing asked
// for. fromFile(file)...load() opens the file at defaultPage; the listeners hear the load (the page count), the page
// changing (the page at the top of the view), the scroll (that page, and 0..1 through the document, 1 at the end)
// and a page that cannot be drawn (a file that cannot be opened is reported as page 0). Double-tap zoom and the
// annotation switch are kept as set: pages are drawn as PdfRenderer draws them for display.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.File;
import java.io.IOException;

/**
 * Unlike the library's PDFView, which extends RelativeLayout, this one is a RecyclerView. Callers
 * therefore also get RecyclerView's adapter and layout-manager methods.
 */
public class PDFView extends RecyclerView {
    private final LinearLayoutManager mLayoutManager;
    private ParcelFileDescriptor mFileDescriptor;
    private PdfRenderer mRenderer;
    private Configurator mConfig;
    private int mCurrentPage = -1;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutManager = new LinearLayoutManager(context);
        setLayoutManager(mLayoutManager);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                showPosition();
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return mRenderer != null ? mRenderer.getPageCount() : 0;
    }

    /** Closes the document. */
    public void recycle() {
        setAdapter(null);
        try {
            if (mRenderer != null) {
                mRenderer.close();
            }
            if (mFileDescriptor != null) {
                mFileDescriptor.close();
            }
        } catch (IOException | IllegalStateException ignored) {
            // already closed
        }
        mRenderer = null;
        mFileDescriptor = null;
        mCurrentPage = -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycle();
    }

    private void load(Configurator config) {
        recycle();
        mConfig = config;
        try {
            mFileDescriptor = ParcelFileDescriptor.open(config.file, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mFileDescriptor);
        } catch (IOException | RuntimeException e) {
            recycle();
            if (config.onPageError != null) {
                config.onPageError.onPageError(0, e);
            }
            return;
        }
        setAdapter(new PageAdapter());
        int count = mRenderer.getPageCount();
        mLayoutManager.scrollToPositionWithOffset(Math.max(0, Math.min(config.defaultPage, count - 1)), 0);
        if (config.onLoad != null) {
            config.onLoad.loadComplete(count);
        }
        post(this::showPosition);
    }

    // Tells the listeners the page at the top and how far through the document the view is.
    private void showPosition() {
        if (mRenderer == null) {
            return;
        }
        int page = Math.max(0, mLayoutManager.findFirstVisibleItemPosition());
        if (page != mCurrentPage) {
            mCurrentPage = page;
            if (mConfig.onPageChange != null) {
                mConfig.onPageChange.onPageChanged(page, getPageCount());
            }
        }
        if (mConfig.onPageScroll != null) {
            int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
            float offset = !canScrollVertically(1) ? 1 : range > 0 ? (float) computeVerticalScrollOffset() / range : 0;
            mConfig.onPageScroll.onPageScrolled(page, Math.min(offset, 1));
        }
    }

    private class PageAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = Math.round(mConfig.spacing * getResources().getDisplayMetrics().density);
            image.setLayoutParams(new LayoutParams(params));
            return new ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            image.setImageDrawable(null);
            if (mRenderer == null) {
                return;
            }
            // Each page is rendered whole at view width on the main thread during binding. The
            // library instead draws pages in parts on a background rendering thread.
            try (PdfRenderer.Page page = mRenderer.openPage(position)) {
                int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
                Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                image.setImageBitmap(bitmap);
            } catch (RuntimeException e) {
                if (mConfig.onPageError != null) {
                    mConfig.onPageError.onPageError(position, e);
                }
            }
        }

        @Override
        public int getItemCount() {
            return getPageCount();
        }
    }

    /** The options of one load; each returns itself, and load() opens the file with them. */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private int spacing;
        private boolean enableDoubletap = true;
        private boolean annotationRendering;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnPageScrollListener onPageScroll;
        private OnPageErrorListener onPageError;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /** Space under each page, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener onPageScroll) {
            this.onPageScroll = onPageScroll;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageError) {
            this.onPageError = onPageError;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
