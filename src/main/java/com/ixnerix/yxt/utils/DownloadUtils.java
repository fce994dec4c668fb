package com.ixnerix.yxt.utils;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.ixnerix.yxt.model.bean.PDFLessonEntity;

import java.io.File;

/**
 * Where downloads are kept (the app's external files: download/<category>/<content> for a video's
 * segments, pdf for documents) and the download of a document.
 */
public class DownloadUtils {

    public static String getDownloadPath(Context context, int categoryId, int contentId) {
        return context.getExternalFilesDir("download").getAbsolutePath()
                + File.separatorChar + categoryId + File.separatorChar + contentId;
    }

    public static String getDownloadPDFPath(Context context) {
        return context.getExternalFilesDir("pdf").getAbsolutePath();
    }

    /** Deletes the file or the folder with all it holds. */
    public static boolean delete(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Downloads the document to parentPath, named by the MD5 of its URL plus ".pdf"; the listener
     * hears the progress in percent, then the file with the page to open, or the failure.
     */
    public static void download(final PDFLessonEntity pdf, final OnDownloadListener listener, String parentPath) {
        OkGo.<File>get(pdf.getFile_url())
                .execute(new FileCallback(parentPath, MD5.md5(pdf.getFile_url()) + ".pdf") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        listener.onDownloadSuccess(response.body(), pdf.getCurrent());
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        listener.onDownloading((int) (progress.fraction * 100));
                    }

                    @Override
                    public void onError(Response<File> response) {
                        listener.onDownloadFailed();
                    }
                });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file, int currentPage);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
