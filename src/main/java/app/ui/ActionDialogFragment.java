/*
 * Shows a bottom sheet with two tappable text rows. Each tap goes to a PermissionClickListener:
 * kind 0 for the first row, kind 1 for the second. Both kinds read the listener field and then
 * dismiss the sheet, so the listener has to be assigned before the sheet can be tapped. When the
 * dialog appears, a DialogDimListener of kind 1 acts on it.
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

import app.ui.base.DialogDimListener;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDialogFragment extends BottomSheetDialogFragment {
    public static final int defaultId = 0;
    public ActionListener listener;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(2131558510, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((TextView) view.findViewById(2131362762)).setOnClickListener(new PermissionClickListener(this, 0));
        ((TextView) view.findViewById(2131362896)).setOnClickListener(new PermissionClickListener(this, 1));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setOnShowListener(new DialogDimListener((BottomSheetDialog) dialog, 1));
        return dialog;
    }
}
