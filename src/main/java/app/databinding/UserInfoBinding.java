package app.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the address form (AddressFormFragment, not in the tree). AddressSubmitClickListener reads the
 * name input, UserInfoCollector2 the region line.
 */
public final class UserInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView regionInput;
    public final EditText nameInput;

    public UserInfoBinding(ConstraintLayout rootView, TextView regionInput, EditText nameInput) {
        this.rootView = rootView;
        this.regionInput = regionInput;
        this.nameInput = nameInput;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
