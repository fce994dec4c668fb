package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.databinding.ExamCardBinding;

/**
 * Kind 0 calls e0. Kind 1 shows the first panel, and any other kind shows the second panel.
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
                O1.L_2.g(fragment, "this$0");
                fragment.e0();
                return;
            case 1:
                int i3 = MemberProfileFragment.defaultCode;
                O1.L_2.g(fragment, "this$0");
                F0.a_2 viewBinding = fragment.binding;
                O1.L_2.d(viewBinding);
                ((ExamCardBinding) viewBinding).firstPanel.setVisibility(0);
                F0.a_2 viewBinding2 = fragment.binding;
                O1.L_2.d(viewBinding2);
                ((ExamCardBinding) viewBinding2).secondPanel.setVisibility(8);
                F0.a_2 viewBinding3 = fragment.binding;
                O1.L_2.d(viewBinding3);
                ExamCardBinding examCardBinding = (ExamCardBinding) viewBinding3;
                // The drawable is loaded again on each click rather than shared between tabs.
                Drawable drawable = C.a_2.b(fragment.X(), 2131230854);
                examCardBinding.firstTab.setBackground(drawable);
                F0.a_2 viewBinding4 = fragment.binding;
                O1.L_2.d(viewBinding4);
                ((ExamCardBinding) viewBinding4).secondTab.setBackground(null);
                return;
            default:
                int i4 = MemberProfileFragment.defaultCode;
                O1.L_2.g(fragment, "this$0");
                F0.a_2 viewBinding5 = fragment.binding;
                O1.L_2.d(viewBinding5);
                ((ExamCardBinding) viewBinding5).firstPanel.setVisibility(8);
                F0.a_2 viewBinding6 = fragment.binding;
                O1.L_2.d(viewBinding6);
                ((ExamCardBinding) viewBinding6).secondPanel.setVisibility(0);
                F0.a_2 viewBinding7 = fragment.binding;
                O1.L_2.d(viewBinding7);
                ((ExamCardBinding) viewBinding7).firstTab.setBackground(null);
                F0.a_2 viewBinding8 = fragment.binding;
                O1.L_2.d(viewBinding8);
                ExamCardBinding examCardBinding2 = (ExamCardBinding) viewBinding8;
                Drawable drawable2 = C.a_2.b(fragment.X(), 2131230854);
                examCardBinding2.secondTab.setBackground(drawable2);
                return;
        }
    }
}
