/*
 * Finds the views of the home header once per inflation, so HomeAdapter can rebind them without
 * repeated lookups. Each findViewById result is null-checked, so a header layout lacking any of
 * these ids fails when the holder is built. The seven entry icons are kept as plain Views.
 * HomeAdapter gives six of them click listeners and uses entryIcon4 only for its visibility.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.ui.widget.ScrollTextView;
import com.youth.banner.Banner;

import kotlin.jvm.internal.Intrinsics;

public final class HomeHeaderViewHolder extends RecyclerView.ViewHolder {
    public final Banner banner;
    /**
     * Bound to R.id.month. HomeAdapter writes the current month label here.
     */
    public final TextView titleView;
    /**
     * The notice ticker. HomeAdapter feeds it notice titles and clears its handler when the owner
     * is destroyed.
     */
    public final ScrollTextView scrollView;
    /**
     * Each entryIconN comes from R.id.entry_icon_N. That id is what ViewHolderClickListener passes
     * on for navigation.
     */
    public final View entryIcon1;
    public final View entryIcon2;
    public final View entryIcon3;
    public final View entryIcon4;
    public final View entryIcon5;
    public final View entryIcon6;
    public final View entryIcon7;

    public HomeHeaderViewHolder(View view) {
        super(view);
        View viewById = view.findViewById(R.id.banner);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.banner = (Banner) viewById;
        View viewById2 = view.findViewById(R.id.month);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.titleView = (TextView) viewById2;
        View viewById3 = view.findViewById(R.id.scrollTextView);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        this.scrollView = (ScrollTextView) viewById3;
        View viewById4 = view.findViewById(R.id.entry_icon_1);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(...)");
        this.entryIcon1 = viewById4;
        View viewById5 = view.findViewById(R.id.entry_icon_2);
        Intrinsics.checkNotNullExpressionValue(viewById5, "findViewById(...)");
        this.entryIcon2 = viewById5;
        View viewById6 = view.findViewById(R.id.entry_icon_3);
        Intrinsics.checkNotNullExpressionValue(viewById6, "findViewById(...)");
        this.entryIcon3 = viewById6;
        View viewById7 = view.findViewById(R.id.entry_icon_4);
        Intrinsics.checkNotNullExpressionValue(viewById7, "findViewById(...)");
        this.entryIcon4 = viewById7;
        View viewById8 = view.findViewById(R.id.entry_icon_5);
        Intrinsics.checkNotNullExpressionValue(viewById8, "findViewById(...)");
        this.entryIcon5 = viewById8;
        View viewById9 = view.findViewById(R.id.entry_icon_6);
        Intrinsics.checkNotNullExpressionValue(viewById9, "findViewById(...)");
        this.entryIcon6 = viewById9;
        View viewById10 = view.findViewById(R.id.entry_icon_7);
        Intrinsics.checkNotNullExpressionValue(viewById10, "findViewById(...)");
        this.entryIcon7 = viewById10;
    }
}
