package app.ui;

/**
 * Holds the prescription screen that a PriceDetailDialog is anchored to, so the dialog can hide the
 * mask and turn the arrow back when it closes.
 */
public final class PopupHolder {
    public final PatientDietFragment fragment;

    public PopupHolder(PatientDietFragment fragment) {
        this.fragment = fragment;
    }
}
