package app.ui;

/**
 * Holds only the ImageUploadFragment2 it was made for, so the image-source sheet can reach it
 * through ActionDialogFragment.listener. It has no behaviour of its own.
 */
public final class ActionListener {
    public final ImageUploadFragment2 host;

    public ActionListener(ImageUploadFragment2 host) {
        this.host = host;
    }
}
