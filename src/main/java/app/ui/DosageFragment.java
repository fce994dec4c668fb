/*
 * Dialog that lists four fixed dose labels as tappable rows. onViewCreated turns each label, in
 * list order, into a centered, full-width TextView and appends it to the binding's itemContainer.
 * Each row gets an ItemClickListener holding this fragment, the row and code 4.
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

public final class DosageFragment extends BaseBindingDialogFragment<TitleBinding> {
    /**
     * The order of this list is the order in which the rows appear.
     */
    public final List doses = CollectionsKt.listOf(new String[]{"1\u65e51\u5242", "1\u65e52\u5242", "2\u65e51\u5242", "2\u65e52\u5242"});

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // getBinding is read on every pass, so the binding must already exist. Each call to this
        // method adds four new rows to the current container.
        for (String dose : (List<String>) doses) {
            TextView item = new TextView(requireContext());
            item.setText(dose);
            item.setOnClickListener(new ItemClickListener(this, item, 4));
            item.setGravity(17);
            // The 8 dp vertical padding is converted to pixels, so row height follows screen
            // density.
            item.setPadding(0, SizeUtils.dp2px(8.0F), 0, SizeUtils.dp2px(8.0F));
            item.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            ((TitleBinding) getBinding()).itemContainer.addView(item);
        }

    }

    @Override
    public final void initView(View view) {
    }

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        return TitleBinding.inflate(getLayoutInflater(), container);
    }

}
