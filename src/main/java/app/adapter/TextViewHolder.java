/*
 * Holds one text view of a list row, looked up once by the same ID the title views use. A layout
 * without that ID throws at the check.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final TextView text;

    public TextViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362933);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.text = (TextView) findViewById;
    }
}
