/*
 * Cancels whichever dialog was clicked, with the branch chosen by which; the clicked button index
 * is ignored.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 9 have their own case, and any other value falls to
     * default.
     */
    public final int which;

    public CancelDialogListener(int which) {
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        // Every case, default included, ends in dialog.cancel(), so the visible result is the same
        // for any which. The branches differ only in which static field they read first.
        switch (which) {
            case 0:
                int def = ImageUploadFragment.DEFAULT_INDEX;
                dialog.cancel();
                break;
            case 1:
                int def54 = ImageUploadFragment.DEFAULT_INDEX;
                dialog.cancel();
                break;
            case 2:

                int def2 = ImageUploadFragment2.DEFAULT_INT;
                dialog.cancel();
                break;

            case 3:
                int def3 = ImageUploadFragment2.DEFAULT_INT;
                dialog.cancel();
                break;
            case 4:
                int def4 = FeedbackFragment.INITIAL_PAGE;
                dialog.cancel();
                break;
            case 5:
                int mode5 = AiChatInputFragment.defaultMode;
                dialog.cancel();
                break;
            case 6:
                int def14 = AiChatInputFragment.defaultMode;
                dialog.cancel();
                break;
            case 7:
                int def5 = AboutFragment.defaultPosition;
                dialog.cancel();
                break;
            case 8:
                int def6 = AboutFragment.defaultPosition;
                dialog.cancel();
                break;
            case 9:
                int def7 = AboutFragment.defaultPosition;
                dialog.cancel();
                break;
            default:
                Object holder = PrescriptionFragment2.instanceHolder;
                dialog.cancel();
                break;
        }
    }
}
