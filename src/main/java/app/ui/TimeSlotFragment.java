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

public final class TimeSlotFragment extends BaseBindingDialogFragment<TitleBinding> {
    /**
     * Sixteen fixed options, shown in this order.
     */
    public final List timeSlots = CoroutineBuildersKt.listOfItems(new String[]{"1\u65e51\u6b21", "1\u65e52\u6b21", "1\u65e53\u6b21", "1\u65e54\u6b21",
            "1\u65e55\u6b21", "1\u65e56\u6b21", "2\u65e51\u6b21", "\u9694\u65e51\u6b21", "1\u54681\u6b21",
            "1\u54682\u6b21", "1\u54683\u6b21", "\u9694\u54681\u6b21", "\u5fc5\u8981\u65f6", "\u987f\u670d",
            "\u5c11\u91cf\u9891\u670d", "\u968f\u65f6\u670d\u7528"});

    @Override
    public final void initView(View view) {
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        NullChecks.requireParam(view, "view");

        // One row per option is appended to itemContainer, and the container is not cleared first.
        for (String slot : (List<String>) timeSlots) {
            TextView item = new TextView(requireHostContext());
            item.setText(slot);
            // Rows use ItemClickListener kind 3, while DosageFragment uses kind 4.
            item.setOnClickListener(new ItemClickListener(this, item, 3));
            item.setGravity(17);
            item.setPadding(0, com.bumptech.glide.d_2.d(8.0F), 0, com.bumptech.glide.d_2.d(8.0F));
            // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
            item.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            ((TitleBinding) getBinding()).itemContainer.addView(item);
        }
    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final BindingRoot createBinding(ViewGroup container) {
        return TitleBinding.inflate(layoutInflater(), container);
    }

}
