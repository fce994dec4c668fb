/*
 * Performs one of two UI actions on an AiChatFragment, picked by kind when the runnable runs.
 * Kinds 0 and 1 call scrollToBottom; every other kind hides the chat binding's loadingView and
 * shows its contentView.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;

import app.databinding.ChatBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose behaviour is chosen by kind. Kinds 0 and 1 both scroll the list to its last message.
 */
public final class ViewToggleRunnable implements Runnable {
   public final int kind;

   public final AiChatFragment fragment;

   public ViewToggleRunnable(AiChatFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // Only 0 and 1 are tested; any other value, negatives included, takes the show-content
      // branch.
      int kind = this.kind;
      AiChatFragment fragment = this.fragment;
      switch(kind) {
      case 0:
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         int code = AiChatFragment.DEFAULT_VALUE;
         fragment.scrollToBottom();
         break;
      case 1:
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         code = AiChatFragment.DEFAULT_VALUE;
         fragment.scrollToBottom();
         break;
      default:
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Throws NullPointerException if the fragment's binding is null at the time the runnable
         // runs.
         ViewBinding binding = fragment.binding;
         Intrinsics.checkNotNull(binding);
         ((ChatBinding)binding).loadingView.setVisibility(8);
         // 8 is View.GONE, which also frees the loading view's layout space, and 0 is
         // View.VISIBLE. The loading view is hidden before the content is shown.
         binding = fragment.binding;
         Intrinsics.checkNotNull(binding);
         ((ChatBinding)binding).contentView.setVisibility(0);
      }

   }
}
