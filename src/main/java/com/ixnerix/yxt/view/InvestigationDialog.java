package com.ixnerix.yxt.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixnerix.yxt.R;

/**
 * Two-button dialog whose join and refuse buttons run listeners given by the caller. Set both
 * listeners before the dialog is first shown, because onCreate reads them once.
 */
public class InvestigationDialog extends Dialog {

    private View.OnClickListener yesOnClickListener;
    private View.OnClickListener noOnClickListener;

    public InvestigationDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Dialog_Alert);
        // Clears the window background so that only the layout's own background shows; the other
        // constructors keep the theme's background.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public InvestigationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected InvestigationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_investigation);
        TextView mTvYes = findViewById(R.id.tv_join);
        TextView mTvNo = findViewById(R.id.tv_refuse);
        // A listener that is still null here leaves its button without a click handler.
        mTvYes.setOnClickListener(yesOnClickListener);
        mTvNo.setOnClickListener(noOnClickListener);
    }

    public void setNoOnClickListener(View.OnClickListener noOnClickListener) {
        this.noOnClickListener = noOnClickListener;
    }

    public void setYesOnClickListener(View.OnClickListener yesOnClickListener) {
        this.yesOnClickListener = yesOnClickListener;
    }
}
