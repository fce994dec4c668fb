/*
 * Holds the ConstraintLayout root of the doctor layout with its one LinearLayout and one TextView,
 * stored by a constructor that does no lookup or checks.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_doctor (0x7f0d007a), built by ItemViewHolder.
 */
public final class DoctorBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout layout;
    public final TextView textView;

    public DoctorBinding(ConstraintLayout rootView, LinearLayout layout, TextView textView) {
        this.rootView = rootView;
        this.layout = layout;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
