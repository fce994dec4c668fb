/*
 * Shows a bottom sheet with two clickable rows, each handled by a SheetClickListener for this
 * fragment: kind 0 for the first row, kind 1 for the second. When the sheet's dialog is shown, a
 * DialogDimListener of kind 6 acts on it.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.base.DialogDimListener;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerSettingsFragment extends BottomSheetDialogFragment {
    public static final int defaultId = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(2131558575, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((LinearLayout) view.findViewById(2131362312)).setOnClickListener(new SheetClickListener(this, 0));
        ((LinearLayout) view.findViewById(2131362259)).setOnClickListener(new SheetClickListener(this, 1));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The base fragment returns a BottomSheetDialog, which makes the cast on the next line
        // hold.
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setOnShowListener(new DialogDimListener((BottomSheetDialog) dialog, 6));
        return dialog;
    }
}
