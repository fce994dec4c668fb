package app.ui;

import java.io.File;

/**
 * Holds the tracker, the dialog and the target file for one download request.
 */
public final class ApkDownloadCallback {
    public final File apkFile;
    public final ApkUpdateDialogFragment dialog;
    public final M4.o_2 tracker;

    public ApkDownloadCallback(M4.o_2 tracker, ApkUpdateDialogFragment dialog, File apkFile) {
        this.tracker = tracker;
        this.dialog = dialog;
        this.apkFile = apkFile;
    }
}
