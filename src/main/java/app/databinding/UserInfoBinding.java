package app.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the address form (AddressFormFragment, not in the tree). AddressSubmitClickListener reads the
 * detail input by its R8 name b, UserInfoCollector2 the region line.
 */
public final class UserInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView regionInput;
    public final EditText b;

    public UserInfoBinding(ConstraintLayout rootView, TextView regionInput, EditText b) {
        this.rootView = rootView;
        this.regionInput = regionInput;
        this.b = b;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
