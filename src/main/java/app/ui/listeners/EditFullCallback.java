package app.ui.listeners;

/**
 * Told by VerifyCodeView when every cell holds a character.
 */
public interface EditFullCallback {
    void onEditFull(String text);
}
