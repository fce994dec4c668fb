/*
 * Bundles a progress counter, the update dialog and the target file into one object sent with a
 * download request.
 */
package app.ui;

import java.io.File;

import kotlin.jvm.internal.Ref;

public final class ApkDownloadCallback {
    public final File apkFile;
    public final ApkUpdateDialogFragment dialog;
    public final Ref.IntRef tracker;

    public ApkDownloadCallback(Ref.IntRef tracker, ApkUpdateDialogFragment dialog, File apkFile) {
        this.tracker = tracker;
        this.dialog = dialog;
        this.apkFile = apkFile;
    }
}
