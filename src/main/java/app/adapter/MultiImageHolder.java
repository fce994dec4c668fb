/*
 * Holds the views of a home row that shows three pictures, looked up once by id when the row is
 * inflated. HomeListAdapter fills the image views in the order imageOne, imageTwo, imageThree. A
 * missing id throws a NullPointerException from the Kotlin null check during construction.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;

import kotlin.jvm.internal.Intrinsics;

public final class MultiImageHolder extends RecyclerView.ViewHolder {

    public final ImageView imageOne;

    public final ImageView imageThree;

    public final ImageView imageTwo;

    public final TextView dateText;

    public final TextView title;

    /**
     * The adapter swaps this view's background for row 0 and keeps the inflated background in the
     * view's tag.
     */
    public final View divider;

    public MultiImageHolder(View itemView) {
        super(itemView);
        View titleView = itemView.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;
        // imageOne comes from R.id.image, the same id the single-picture row uses, while the other
        // two come from R.id.imageRoot2 and R.id.imageRoot3.
        View imageOneView = itemView.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(imageOneView, "findViewById(...)");
        this.imageOne = (ImageView) imageOneView;
        View imageTwoView = itemView.findViewById(R.id.imageRoot2);
        Intrinsics.checkNotNullExpressionValue(imageTwoView, "findViewById(...)");
        this.imageTwo = (ImageView) imageTwoView;
        View imageThreeView = itemView.findViewById(R.id.imageRoot3);
        Intrinsics.checkNotNullExpressionValue(imageThreeView, "findViewById(...)");
        this.imageThree = (ImageView) imageThreeView;
        View dateView = itemView.findViewById(R.id.date);
        Intrinsics.checkNotNullExpressionValue(dateView, "findViewById(...)");
        this.dateText = (TextView) dateView;
        View dividerView = itemView.findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(dividerView, "findViewById(...)");
        this.divider = dividerView;
    }
}
