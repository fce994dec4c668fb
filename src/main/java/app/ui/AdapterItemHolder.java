/*
 * Keeps the given AiChatInputFragment in a single final public field.
 */
package app.ui;

public final class AdapterItemHolder {
    public final AiChatInputFragment source;

    public AdapterItemHolder(AiChatInputFragment source) {
        this.source = source;
    }
}
