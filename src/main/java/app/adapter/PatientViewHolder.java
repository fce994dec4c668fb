/*
 * Holds the views of one patient row: name, a text initial and an avatar image, sex, age, phone, a
 * last-time text and the container that shows or hides it. Each is found once by resource id, so
 * PatientListAdapter can rebind rows without new lookups.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PatientViewHolder extends RecyclerView.ViewHolder {
    public final TextView avatarView;
    public final ImageView avatarImage;
    public final TextView ageView;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView sexView;
    public final TextView lastTimeView;
    /**
     * Typed as TextView, although PatientListAdapter only toggles its visibility.
     */
    public final TextView lastTimeContainer;

    /**
     * The cast types fix what the layout must provide: every id except the avatar image must name
     * a TextView.
     */
    public PatientViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362844);
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362768);
        this.avatarView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131362823);
        this.sexView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131362742);
        this.ageView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(2131362921);
        this.phoneView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(2131362833);
        this.lastTimeView = (TextView) findViewById6;
        View findViewById7 = view.findViewById(2131362834);
        this.lastTimeContainer = (TextView) findViewById7;
        View findViewById8 = view.findViewById(2131362195);
        this.avatarImage = (ImageView) findViewById8;
    }
}
