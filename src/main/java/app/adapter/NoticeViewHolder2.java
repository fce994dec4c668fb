/*
 * Looks up a notice row's title, cover and date views once per inflation. Each lookup is
 * null-checked, so a layout missing an id fails when the holder is created. NoticeAdapter2 fills
 * the title and date and keeps the cover hidden.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView coverView;
    public final TextView dateView;

    public NoticeViewHolder2(View view) {
        super(view);
        View viewById = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.titleView = (TextView) viewById;
        View viewById2 = view.findViewById(R.id.cover);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.coverView = (ImageView) viewById2;
        View viewById3 = view.findViewById(R.id.date);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        this.dateView = (TextView) viewById3;
    }
}
