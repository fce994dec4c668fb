/*
 * A dialog listing a fixed set of seven title strings. onViewCreated builds one centered,
 * full-width TextView per title and adds it to titleContainer. Each view is tagged with its
 * 1-based position, and all share ItemClickListener action 5 with this fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import androidx.viewbinding.ViewBinding;

import app.adapter.ItemClickListener;
import app.databinding.TitleBinding;
import app.ui.base.BaseBindingDialogFragment;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TitleListFragment extends BaseBindingDialogFragment<TitleBinding> {

    /**
     * The order of this list sets each view's tag. Reordering it changes which number a click
     * reports.
     */
    public static final List<String> TITLES = CollectionsKt.listOf(new String[]{
            "乡村医生",
            "医士",
            "医师",
            "主治医师",
            "副主任医师",
            "主任医师",
            "其他职称"
    });

    @Override
    public final void initView(View view) {

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // 动态添加标题项
        int index = 0;
        Iterator iterator = TITLES.iterator();
        while (iterator.hasNext()) {
            String str = (String)iterator.next();
            // The index is raised before use, so the first title is tagged 1 and the last is
            // tagged 7.
            ++index;
            TextView title = new TextView(this.requireActivity());
            title.setText(str);
            title.setTag(Integer.valueOf(index));
            title.setOnClickListener(new ItemClickListener(this, title, 5));
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, SizeUtils.dp2px(8.0F), 0, SizeUtils.dp2px(8.0F));
            // The width is MATCH_PARENT (-1) and the height WRAP_CONTENT (-2), so each row spans
            // the container and fits its text plus padding.
            title.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            ((TitleBinding)this.getBinding()).titleContainer.addView((View)title);
        }
    }


    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        // The binding's titleContainer is the container the loop in onViewCreated fills.
        TitleBinding titleBinding = TitleBinding.inflate(this.getLayoutInflater(), container);
        return titleBinding;
    }
}
