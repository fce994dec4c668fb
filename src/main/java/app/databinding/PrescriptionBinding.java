/*
 * Holds the views of the prescription form: the patient avatar, initial, name and age labels, a
 * multi-line input, an action image and label, two RecyclerViews with their header labels, an
 * input bar, an option panel and a ScrollView. Fifteen constructor views fill twenty-five fields,
 * because helpers read the same view under different names. Each alias group below returns one
 * object.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnerix.yxt.ui.widget.MultiLineWithNextEditText;

/**
 * Binding of fragment_prescription (0x7f0d00b2), built by PrescriptionFragment2 (the PatientRecordFragment of
 * the helpers, which read it as PatientRecordBinding, RecordBinding and LoginAction).
 */
public final class PrescriptionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout root;
    public final RecyclerView documentList;
    public final RecyclerView primaryList;
    public final RecyclerView documentView;
    public final MultiLineWithNextEditText inputEdit;
    public final MultiLineWithNextEditText inputView;
    public final MultiLineWithNextEditText checkInput;
    public final ImageView avatarImage;
    public final ImageView actionImage;
    public final ConstraintLayout inputBar;
    public final ConstraintLayout optionPanel;
    public final ConstraintLayout contentView;
    public final ScrollView scrollView;
    public final RecyclerView tongueList;
    public final RecyclerView secondaryList;
    public final RecyclerView tongueView;
    public final TextView ageText;
    public final TextView actionText;
    public final TextView initialText;
    public final TextView primaryText;
    public final TextView documentAddButton;
    public final TextView nameText;
    public final TextView secondaryText;
    public final TextView tongueAddButton;

    public PrescriptionBinding(ConstraintLayout rootView,
            RecyclerView documentList,
            MultiLineWithNextEditText inputEdit,
            ImageView avatarImage,
            ImageView actionImage,
            ConstraintLayout inputBar,
            ConstraintLayout optionPanel,
            ScrollView scrollView,
            RecyclerView tongueList,
            TextView ageText,
            TextView actionText,
            TextView initialText,
            TextView primaryText,
            TextView nameText,
            TextView secondaryText) {
        this.rootView = rootView;
        this.root = rootView;
        this.documentList = documentList;
        // primaryList and documentView both name the documentList RecyclerView, so an adapter set
        // through any of the three names is the one on screen.
        this.primaryList = documentList;
        this.documentView = documentList;
        this.inputEdit = inputEdit;
        // inputView and checkInput are the same MultiLineWithNextEditText as inputEdit, so text
        // typed there reads back under all three names.
        this.inputView = inputEdit;
        this.checkInput = inputEdit;
        this.avatarImage = avatarImage;
        this.actionImage = actionImage;
        this.inputBar = inputBar;
        this.optionPanel = optionPanel;
        // contentView is the optionPanel layout, not a separate container.
        this.contentView = optionPanel;
        this.scrollView = scrollView;
        this.tongueList = tongueList;
        // secondaryList and tongueView both point to the tongueList RecyclerView.
        this.secondaryList = tongueList;
        this.tongueView = tongueList;
        this.ageText = ageText;
        this.actionText = actionText;
        this.initialText = initialText;
        this.primaryText = primaryText;
        // documentAddButton is the primaryText label, so a click listener set on one is set on the
        // other.
        this.documentAddButton = primaryText;
        this.nameText = nameText;
        this.secondaryText = secondaryText;
        // tongueAddButton is the secondaryText label, matching the document pair above.
        this.tongueAddButton = secondaryText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
