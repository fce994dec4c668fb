/*
 * Shows the bank names from the select_bank_names array in a RecyclerView through
 * SelectBankAdapter, inside a dialog with a transparent window. Row clicks are wired by a
 * child-attach listener that gives each row a click handler as it attaches. The handler reads the
 * name back from the row's holder, dismisses the dialog and passes the name to selectBank. The
 * close label dismisses and calls close. Both callbacks are skipped until setSelectBankInterface
 * has been called.
 */
package com.ixnerix.yxt.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.ui.personal.adapter.SelectBankAdapter;

import java.util.Arrays;

/**
 * The list of banks (select_bank_names) a card can be added for. A tapped bank goes to
 * selectBank and closes the dialog; 关闭 goes to close.
 */
public class SelectBankDialog extends DialogFragment {

    private SelectBankInterface selectBankInterface;

    public static SelectBankDialog newInstance() {
        Bundle args = new Bundle();
        SelectBankDialog fragment = new SelectBankDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets only the inflated layout's own background show.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_select_bank, container, false);
        view.findViewById(R.id.tv_close_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (selectBankInterface != null) {
                    selectBankInterface.close();
                }
            }
        });
        final RecyclerView rvBank = view.findViewById(R.id.rv_bank);
        rvBank.setLayoutManager(new LinearLayoutManager(getContext()));
        final SelectBankAdapter adapter = new SelectBankAdapter();
        // Arrays.asList wraps the string array in a fixed-size list.
        adapter.setBankLists(Arrays.asList(getResources().getStringArray(R.array.select_bank_names)));
        rvBank.setAdapter(adapter);
        // Each row, as it is laid out, opens its bank.
        rvBank.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View row) {
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The name comes from the holder's text view, not from the list position.
                        SelectBankAdapter.ViewHolder holder = (SelectBankAdapter.ViewHolder) rvBank.getChildViewHolder(v);
                        // Dismisses before calling out, so the dialog closes even with no listener
                        // set.
                        dismiss();
                        if (selectBankInterface != null) {
                            selectBankInterface.selectBank(holder.mTvBankName.getText().toString());
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View row) {
            }
        });
        return view;
    }

    public void setSelectBankInterface(SelectBankInterface selectBankInterface) {
        this.selectBankInterface = selectBankInterface;
    }

    public interface SelectBankInterface {
        void selectBank(String bankName);

        void close();
    }
}
