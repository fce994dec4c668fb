package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnerix.yxt.R;

import app.adapter.ClickDispatcher;
import app.ui.base.DialogDimListener;

public final class ChoiceDialogFragment2 extends w2.g_2 {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        O1.L_2.g(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_choice_dialog2, container, false);
    }

    @Override
    public final void R(View view, Bundle bundle) {
        O1.L_2.g(view, "view");
        int[] ids = {R.id.llDrugInfo, R.id.llDispensingReview, R.id.llDrugIntake, R.id.llDrugRecord, R.id.llDrugAdverseReaction};
        for (int i = 0; i < 5; i++) {
            int id = ids[i];
            view.findViewById(id).setOnClickListener(new ClickDispatcher(this, id, 27));
        }
    }

    @Override
    public final Dialog f0(Bundle bundle) {
        Dialog dialog = super.f0(bundle);
        dialog.setOnShowListener(new DialogDimListener((w2.f_2) dialog, 7));
        return dialog;
    }
}
