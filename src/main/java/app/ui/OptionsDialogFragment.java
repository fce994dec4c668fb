package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.ClickDispatcher;
import app.check.NullChecks;
import app.sheet.BaseDialogFragment;
import app.sheet.SheetDialog;
import app.ui.base.DialogDimListener;

public final class OptionsDialogFragment extends BaseDialogFragment {

    @Override
    public final Dialog onBuildDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onBuildDialog(savedInstanceState);
        // The base dialog must be a SheetDialog, or this cast throws.
        dialog.setOnShowListener(new DialogDimListener((SheetDialog) dialog, 5));
        return dialog;
    }

    @Override
    public final View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.requireParam(inflater, "inflater");
        return inflater.inflate(R.layout.write_options_dialog_layout, container, false);
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        NullChecks.requireParam(view, "view");
        // Each of these ids must exist in the layout, or findViewById returns null and setting the
        // listener throws.
        int[] ids = new int[]{R.id.tvEdit, R.id.tvDelete, R.id.tvReRecord};

        for (int i = 0; i < ids.length; ++i) {
            int viewId = ids[i];
            // The view id is passed along, so one ClickDispatcher kind, 26, serves all three
            // buttons.
            view.findViewById(viewId).setOnClickListener(new ClickDispatcher(this, viewId, 26));
        }

    }

    public static final int DEFAULT_FLAG = 0;

}
