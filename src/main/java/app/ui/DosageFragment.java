package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.adapter.ItemClickListener;
import app.binding.BindingRoot;
import app.check.NullChecks;
import app.client.CoroutineBuildersKt;
import app.databinding.TitleBinding;
import app.ui.base.BaseBindingDialogFragment;

public final class DosageFragment extends BaseBindingDialogFragment<TitleBinding> {
    /**
     * Four fixed options, shown in this order.
     */
    public final List doses = CoroutineBuildersKt.listOfItems(new String[]{"1\u65e51\u5242", "1\u65e52\u5242", "2\u65e51\u5242", "2\u65e52\u5242"});

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        NullChecks.requireParam(view, "view");

        // Rows are built as in TimeSlotFragment but use ItemClickListener kind 4. itemContainer is
        // not cleared first.
        for (String dose : (List<String>) doses) {
            TextView item = new TextView(requireHostContext());
            item.setText(dose);
            item.setOnClickListener(new ItemClickListener(this, item, 4));
            item.setGravity(17);
            item.setPadding(0, com.bumptech.glide.d_2.d(8.0F), 0, com.bumptech.glide.d_2.d(8.0F));
            item.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            ((TitleBinding) getBinding()).itemContainer.addView(item);
        }

    }

    @Override
    public final void initView(View view) {
    }

    @Override
    public final BindingRoot createBinding(ViewGroup container) {
        return TitleBinding.inflate(layoutInflater(), container);
    }

}
