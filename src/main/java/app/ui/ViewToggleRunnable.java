package app.ui;

import app.databinding.ChatBinding;

/**
 * Runnable whose behaviour is chosen by kind. Kinds 0 and 1 both refresh the fragment's view.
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
      int kind = this.kind;
      AiChatFragment fragment = this.fragment;
      switch(kind) {
      case 0:
         O1.L_2.g(fragment, "this$0");
         int code = AiChatFragment.defaultCode;
         fragment.updateView();
         break;
      case 1:
         O1.L_2.g(fragment, "this$0");
         code = AiChatFragment.defaultCode;
         fragment.updateView();
         break;
      // Any other kind hides the loading view (GONE) and then shows the content view (VISIBLE).
      default:
         O1.L_2.g(fragment, "this$0");
         F0.a_2 binding = fragment.binding;
         O1.L_2.d(binding);
         ((ChatBinding)binding).loadingView.setVisibility(8);
         binding = fragment.binding;
         O1.L_2.d(binding);
         ((ChatBinding)binding).contentView.setVisibility(0);
      }

   }
}
