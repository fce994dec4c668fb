/*
 * Dialog that lists sixteen fixed labels as tappable rows. onViewCreated turns each label, in list
 * order, into a centered, full-width TextView appended to the binding's itemContainer. Each row
 * gets an ItemClickListener holding this fragment, the row and code 3. initView does nothing.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import androidx.viewbinding.ViewBinding;

import app.adapter.ItemClickListener;
import app.databinding.TitleBinding;
import app.ui.base.BaseBindingDialogFragment;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSlotFragment extends BaseBindingDialogFragment<TitleBinding> {
    /**
     * Sixteen entries; their order is the order in which the rows appear.
     */
    public final List timeSlots = CollectionsKt.listOf(new String[]{"1\u65e51\u6b21", "1\u65e52\u6b21", "1\u65e53\u6b21", "1\u65e54\u6b21",
            "1\u65e55\u6b21", "1\u65e56\u6b21", "2\u65e51\u6b21", "\u9694\u65e51\u6b21", "1\u54681\u6b21",
            "1\u54682\u6b21", "1\u54683\u6b21", "\u9694\u54681\u6b21", "\u5fc5\u8981\u65f6", "\u987f\u670d",
            "\u5c11\u91cf\u9891\u670d", "\u968f\u65f6\u670d\u7528"});

    @Override
    public final void initView(View view) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // getBinding is read on every pass, so the binding must already exist. Each call to this
        // method adds another sixteen rows to the current container.
        for (String slot : (List<String>) timeSlots) {
            TextView item = new TextView(requireContext());
            item.setText(slot);
            item.setOnClickListener(new ItemClickListener(this, item, 3));
            item.setGravity(17);
            // The 8 dp vertical padding is converted to pixels for the current screen density.
            item.setPadding(0, SizeUtils.dp2px(8.0F), 0, SizeUtils.dp2px(8.0F));
            item.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            ((TitleBinding) getBinding()).itemContainer.addView(item);
        }
    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        return TitleBinding.inflate(getLayoutInflater(), container);
    }

}
