/*
 * Keeps one shared instance only to hold a button listener. The static showConfirmDialog builds a
 * dialog with 确定 and 取消 that can't be cancelled, and routes both buttons to that listener, looking
 * it up at tap time. A caller sets the listener on getInstance() before or while the dialog shows.
 * The listener decides when to dismiss and receives the dialog for that.
 */
package com.ixnerix.yxt.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A confirm dialog whose two buttons go to the listener set last on the shared instance.
 */
public class AlertDialogUtils {

    /**
     * Created lazily by getInstance and then kept in this static field.
     */
    private static AlertDialogUtils instance;

    private OnDialogButtonClickListener mOnDialogButtonClickListener;

    public static AlertDialogUtils getInstance() {
        if (instance == null) {
            instance = new AlertDialogUtils();
        }
        return instance;
    }

    /** Shows the dialog; it stays until a button's listener closes it. */
    public static void showConfirmDialog(Context context, String title, String message) {
        // The builder gets null listeners; the real ones are attached to the buttons in onShow.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        // getButton yields the buttons only once the dialog is shown. A listener set on the button
        // itself replaces AlertDialog's own click handling, which would otherwise dismiss the
        // dialog on every tap.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at each tap, so a listener set after showing still applies. With
                        // none set, the tap does nothing and the dialog stays open.
                        OnDialogButtonClickListener listener = getInstance().mOnDialogButtonClickListener;
                        if (listener != null) {
                            listener.onPositiveButtonClick(dialog);
                        }
                    }
                });
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OnDialogButtonClickListener listener = getInstance().mOnDialogButtonClickListener;
                        if (listener != null) {
                            listener.onNegativeButtonClick(dialog);
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Replaces any earlier listener, and every dialog from showConfirmDialog reports to this one,
     * including dialogs already open.
     */
    public void setMonDialogButtonClickListener(OnDialogButtonClickListener listener) {
        this.mOnDialogButtonClickListener = listener;
    }

    public interface OnDialogButtonClickListener {
        void onPositiveButtonClick(AlertDialog dialog);

        void onNegativeButtonClick(AlertDialog dialog);
    }
}
