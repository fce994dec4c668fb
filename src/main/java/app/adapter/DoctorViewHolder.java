/*
 * Holds the four views of a doctor row: the name, hospital and position texts and the avatar
 * image. They are looked up once, so DoctorAdapter's bind only sets their contents.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;

    public final TextView hospital;

    public final TextView position;

    public final ImageView avatar;

    public DoctorViewHolder(View itemView) {
        super(itemView);
        // Each lookup is checked at once, so a layout lacking one of these IDs throws a
        // NullPointerException when the holder is built. The name uses the same ID as the title
        // views of the other holders.
        View findViewById = itemView.findViewById(2131362933);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.name = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(2131362865);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.hospital = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(2131362739);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.position = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(2131362208);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.avatar = (ImageView) findViewById4;
    }
}
