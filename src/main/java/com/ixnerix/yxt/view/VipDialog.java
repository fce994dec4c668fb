/*
 * Inflates dialog_vip in a transparent window and wires three labels. tv_close_vip only dismisses.
 * tv_buy_vip and tv_free_more dismiss and then call buyvipClick or freeMoreClick on the listener
 * given through setVipDialogOnClickListener. With no listener set, those two only close the
 * dialog. newInstance passes an empty argument bundle.
 */
package com.ixnerix.yxt.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ixnerix.yxt.R;

/**
 * The offer of the VIP membership: 立即开通 (buy it) or 免费领取 (more courses for free, by
 * completing the profile). Either closes the dialog and goes to the listener; 关闭 only closes.
 */
public class VipDialog extends DialogFragment {

    private VipDialogOnClickListener vipDialogOnClickListener;

    public static VipDialog newInstance() {
        Bundle args = new Bundle();
        VipDialog fragment = new VipDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets only the inflated layout's own background show.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_vip, container, false);
        view.findViewById(R.id.tv_close_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_buy_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling out, so the dialog closes even when no listener is set.
                dismiss();
                if (vipDialogOnClickListener != null) {
                    vipDialogOnClickListener.buyvipClick();
                }
            }
        });
        view.findViewById(R.id.tv_free_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the buy label: close first, then the listener if one is set.
                dismiss();
                if (vipDialogOnClickListener != null) {
                    vipDialogOnClickListener.freeMoreClick();
                }
            }
        });
        return view;
    }

    /**
     * Held only in this field and not in the arguments, so set it after newInstance and before the
     * user taps.
     */
    public void setVipDialogOnClickListener(VipDialogOnClickListener vipDialogOnClickListener) {
        this.vipDialogOnClickListener = vipDialogOnClickListener;
    }

    public interface VipDialogOnClickListener {
        void buyvipClick();

        void freeMoreClick();
    }
}
