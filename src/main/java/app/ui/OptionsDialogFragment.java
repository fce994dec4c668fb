/*
 * Bottom sheet offering three mode choices from a fixed layout. onCreateDialog attaches a
 * DialogDimListener with code 5, which runs when the sheet is shown. onViewCreated gives each mode
 * view a ClickDispatcher carrying this fragment, that view's id and code 26.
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

public final class OptionsDialogFragment extends BottomSheetDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        dialog.setOnShowListener(new DialogDimListener((BottomSheetDialog) dialog, 5));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.write_options_dialog_layout, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each of these ids must exist in the layout, or findViewById returns null and setting the
        // listener throws. They are the definitions onSpeedOrModeSelected tells apart.
        int[] ids = new int[]{R.id.mode1, R.id.mode2, R.id.mode3};

        for (int i = 0; i < ids.length; ++i) {
            int viewId = ids[i];
            // Each dispatcher carries the id of its own view, so a single dispatcher type can
            // serve all three modes.
            view.findViewById(viewId).setOnClickListener(new ClickDispatcher(this, viewId, 26));
        }

    }

    public static final int DEFAULT_FLAG = 0;

}
