package app.ui;

/**
 * Holds a FeedbackFragment reference and has no behaviour of its own.
 */
public final class PrescriptionHolder {
   public final FeedbackFragment fragment;

   public PrescriptionHolder(FeedbackFragment fragment) {
      this.fragment = fragment;
   }
}
