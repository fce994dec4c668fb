/*
 * Holds the text and picture views of a message the user sent, found once by id when the row is
 * inflated. AiChatAdapter hides either view when its value is null or blank.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;

import kotlin.jvm.internal.Intrinsics;

public final class UserMessageHolder extends RecyclerView.ViewHolder {
    public final TextView contentText;

    public final ImageView imageView;

    public UserMessageHolder(View itemView) {
        super(itemView);
        View contentView = itemView.findViewById(R.id.tvUserContent);
        Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(...)");
        this.contentText = (TextView) contentView;
        View imageViewView = itemView.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(imageViewView, "findViewById(...)");
        this.imageView = (ImageView) imageViewView;
    }
}
