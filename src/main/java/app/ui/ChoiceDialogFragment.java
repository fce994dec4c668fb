package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.base.DialogDimListener;

/**
 * Two-button dialog. btnConfirm gets ChoiceClickListener action 0 and btnRecord gets action 1.
 */
public final class ChoiceDialogFragment extends w2.g_2 {

    public static final int INITIAL_INDEX = 0;

    public AdapterItemHolder listener;



    @Override
    public final View G(LayoutInflater inflater, ViewGroup viewGroup) {
        O1.L_2.g(inflater, "inflater");
        return inflater.inflate(2131558553, viewGroup, false);
    }


    @Override
    public final void R(View view, Bundle bundle) {
        O1.L_2.g(view, "view");
        ((TextView) view.findViewById(R.id.btnConfirm)).setOnClickListener(new ChoiceClickListener(this, 0));
        ((TextView) view.findViewById(R.id.btnRecord)).setOnClickListener(new ChoiceClickListener(this, 1));
    }


    @Override
    public final Dialog f0(Bundle bundle) {
        Dialog dialog = super.f0(bundle);
        // The cast requires super.f0 to return a w2.f_2. The listener is set before the dialog is
        // shown.
        dialog.setOnShowListener(new DialogDimListener((w2.f_2) dialog, 3));
        return dialog;
    }


}
