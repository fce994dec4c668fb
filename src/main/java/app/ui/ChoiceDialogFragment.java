/*
 * A bottom sheet dialog fragment that inflates a fixed layout, routes its two buttons to
 * BottomSheetClickListener, and sets a DialogDimListener on the dialog when it is created.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixnerix.yxt.R;

import app.ui.base.DialogDimListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-button dialog. btnConfirm gets BottomSheetClickListener action 0 and btnRecord gets action 1.
 */
public final class ChoiceDialogFragment extends BottomSheetDialogFragment {

    public static final int INITIAL_INDEX = 0;

    /**
     * Public and not assigned in this class, so it stays null unless a caller sets it.
     */
    public AdapterItemHolder listener;



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the view is returned unattached and the fragment adds it
        // itself.
        return inflater.inflate(2131558553, viewGroup, false);
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((TextView) view.findViewById(R.id.btnConfirm)).setOnClickListener(new BottomSheetClickListener(this, 0));
        ((TextView) view.findViewById(R.id.btnRecord)).setOnClickListener(new BottomSheetClickListener(this, 1));
    }


    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The dialog comes from the superclass so the bottom sheet behaviour is kept. Only the
        // show listener is added here.
        Dialog dialog = super.onCreateDialog(bundle);
        // The cast requires super.onCreateDialog to return a BottomSheetDialog. The listener is set
        // before the dialog is shown.
        dialog.setOnShowListener(new DialogDimListener((BottomSheetDialog) dialog, 3));
        return dialog;
    }


}
