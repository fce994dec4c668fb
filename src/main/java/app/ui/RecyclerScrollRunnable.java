package app.ui;

import android.os.Handler;

/**
 * Ticker posted on a screen's handler while its AI wait dialog shows: once the request has taken
 * longer than WAIT_MILLIS since lastClickTime, the dialog gets its close button; until then it
 * checks again every second. Kind 28 is PrescriptionFragment2 (the patient record), 29
 * PatientDetailFragment2; the screen's onDestroyView drops the pending ticks.
 */
public final class RecyclerScrollRunnable implements Runnable {
    public static final long WAIT_MILLIS = 30000L;
    public final int kind;
    public final Object target;

    public RecyclerScrollRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 28) {
            PrescriptionFragment2 fragment = (PrescriptionFragment2) this.target;
            tick(fragment.aiWaitFragment, fragment.lastClickTime, fragment.handler);
        } else {
            PatientDetailFragment2 fragment = (PatientDetailFragment2) this.target;
            tick(fragment.aiWaitFragment, fragment.lastClickTime, fragment.handler);
        }
    }

    private void tick(ImageDialogFragment waitDialog, long startTime, Handler handler) {
        if (waitDialog == null || !waitDialog.isAdded()) {
            return;
        }
        if (System.currentTimeMillis() - startTime >= WAIT_MILLIS) {
            waitDialog.showCloseButton();
        } else {
            handler.postDelayed(this, 1000L);
        }
    }
}
