/*
 * Works on the owning MemberProfileFragment, whose binding must be an ExamCardBinding for the
 * panel kinds. Kinds 1 and the default branch are mirror images: each shows one panel, hides the
 * other, puts the same highlight drawable on the matching tab and clears the other tab's
 * background. This keeps exactly one panel visible and one tab highlighted after any tap.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.databinding.ExamCardBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 pops the screen. Kind 1 shows the first panel, and any other kind shows the second panel.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public final MemberProfileFragment owner;

    public TabClickListener(MemberProfileFragment memberProfileFragment, int i) {
        this.kind = i;
        this.owner = memberProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        MemberProfileFragment fragment = this.owner;
        switch (i) {
            case 0:
                int i2 = MemberProfileFragment.defaultCode;
                // Throws if the fragment reference is null; every branch starts with this check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.pop();
                return;
            case 1:
                int i3 = MemberProfileFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding viewBinding = fragment.binding;
                // checkNotNull throws if the fragment has no binding at the time of the tap.
                Intrinsics.checkNotNull(viewBinding);
                ((ExamCardBinding) viewBinding).firstPanel.setVisibility(0);
                ViewBinding viewBinding2 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((ExamCardBinding) viewBinding2).secondPanel.setVisibility(8);
                ViewBinding viewBinding3 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ExamCardBinding examCardBinding = (ExamCardBinding) viewBinding3;
                // The drawable is looked up on each tap through the fragment's context, so the
                // fragment must be attached.
                Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), 2131230854);
                examCardBinding.firstTab.setBackground(drawable);
                ViewBinding viewBinding4 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ((ExamCardBinding) viewBinding4).secondTab.setBackground(null);
                return;
            default:
                int i4 = MemberProfileFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding viewBinding5 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding5);
                ((ExamCardBinding) viewBinding5).firstPanel.setVisibility(8);
                ViewBinding viewBinding6 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding6);
                ((ExamCardBinding) viewBinding6).secondPanel.setVisibility(0);
                ViewBinding viewBinding7 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding7);
                ((ExamCardBinding) viewBinding7).firstTab.setBackground(null);
                ViewBinding viewBinding8 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding8);
                ExamCardBinding examCardBinding2 = (ExamCardBinding) viewBinding8;
                Drawable drawable2 = ContextCompat.getDrawable(fragment.requireContext(), 2131230854);
                // The same drawable resource as in kind 1 marks the second tab as active.
                examCardBinding2.secondTab.setBackground(drawable2);
                return;
        }
    }
}
