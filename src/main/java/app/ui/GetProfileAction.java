package app.ui;

/**
 * Callback handed to the wait dialog (ImageDialogFragment.profileAction); it declares no members
 * the code calls.
 */
public interface GetProfileAction {
}
