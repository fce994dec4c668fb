/*
 * Keeps the chat screen's root and eight views. Four of them carry a second field name pointing at
 * the same object: contentView for emptyView, loadingView for recyclerView, tvOptionMore for
 * tvSend and tvOptionDefault for tvStop. Changing visibility through either name changes the one
 * view. getRoot returns the root.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_chat (0x7f0d006c), built by AiChatFragment. ChatClickListener,
 * ViewToggleRunnable and UiEventHandler kind 1 read the same views under their own names.
 */
public final class ChatBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final EditText etInput;
    public final ImageView back;
    public final ImageView ivImage;
    public final ImageView ivSearch;
    /**
     * contentView is the same LinearLayout as emptyView, so hiding one hides the other.
     */
    public final LinearLayout emptyView;
    public final LinearLayout contentView;
    public final RecyclerView recyclerView;
    /**
     * loadingView is the same RecyclerView as recyclerView, not a separate view.
     */
    public final RecyclerView loadingView;
    public final TextView tvSend;
    public final TextView tvOptionMore;
    public final TextView tvStop;
    public final TextView tvOptionDefault;

    /**
     * Nine stored references back thirteen fields. The four aliases are filled from the emptyView,
     * recyclerView, tvSend and tvStop arguments.
     */
    public ChatBinding(ConstraintLayout rootView,
            EditText etInput,
            ImageView back,
            ImageView ivImage,
            ImageView ivSearch,
            LinearLayout emptyView,
            RecyclerView recyclerView,
            TextView tvSend,
            TextView tvStop) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.back = back;
        this.ivImage = ivImage;
        this.ivSearch = ivSearch;
        this.emptyView = emptyView;
        this.contentView = emptyView;
        this.recyclerView = recyclerView;
        this.loadingView = recyclerView;
        this.tvSend = tvSend;
        this.tvOptionMore = tvSend;
        this.tvStop = tvStop;
        this.tvOptionDefault = tvStop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
