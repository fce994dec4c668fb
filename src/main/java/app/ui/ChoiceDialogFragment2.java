/*
 * Shows a bottom sheet of five speed options and wires each option's view to a ClickDispatcher
 * built from this fragment and that view's own id, so the dispatcher can tell the options apart by
 * id. A DialogDimListener is attached for when the dialog is shown.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixnerix.yxt.R;

import app.adapter.ClickDispatcher;
import app.ui.base.DialogDimListener;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceDialogFragment2 extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_choice_dialog2, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The five speeds, with the ids onSpeedOrModeSelected tells apart.
        int[] ids = {R.id.speed11, R.id.speed12, R.id.speed13, R.id.speed14, R.id.speed15};
        // The bound 5 must match the length of ids: a longer array would leave extra ids unwired,
        // and a shorter one would throw.
        for (int i = 0; i < 5; i++) {
            int id = ids[i];
            view.findViewById(id).setOnClickListener(new ClickDispatcher(this, id, 27));
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        dialog.setOnShowListener(new DialogDimListener((BottomSheetDialog) dialog, 7));
        return dialog;
    }
}
