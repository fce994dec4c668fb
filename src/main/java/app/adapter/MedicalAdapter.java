/*
 * Turns search result DTOs into rows that show a name and a price per gram. MedicalDiffCallback
 * compares the rows by id for diffing. A row click goes to ClickDispatcher with kind 21 and the
 * position the row had when it was bound.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.TongueCallback;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.ResponseSearchMedical;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class MedicalAdapter extends ListAdapter {
    public final MedicalActionListener listener;

    /**
     * A TongueCallback is stored as a MedicalActionListener, so it must implement that interface.
     */
    public MedicalAdapter(TongueCallback tongueCallback) {
        super(DIFF_CALLBACK);
        this.listener = tongueCallback;
    }

    public static final MedicalDiffCallback DIFF_CALLBACK = new MedicalDiffCallback();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int i = R.layout.item_medical_list;
        return new MedicalViewHolder(LayoutInflater.from(parent.getContext()).inflate(i, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MedicalViewHolder holder2 = (MedicalViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        ResponseSearchMedical.DataDTO dto = (ResponseSearchMedical.DataDTO) getItem(position);
        String name = dto.getName();
        TextView textView = holder2.titleView;
        textView.setText(name);
        Number price = dto.getPrice();
        Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
        // Price is stored in cents
        String price2 = new BigDecimal(price.intValue()).divide(new BigDecimal(100)) + "/g";
        TextView textView2 = holder2.priceView;
        textView2.setText(price2);
        holder2.itemView.setOnClickListener(new ClickDispatcher(this, position, 21));
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }
}
