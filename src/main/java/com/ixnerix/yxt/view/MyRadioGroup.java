/*
 * Keeps at most one RadioButton checked among all of the group's descendants, not only its direct
 * children. Each added child is walked by listenTo, which puts one shared listener on every
 * RadioButton it finds. When any of them becomes checked, uncheckOthers walks the whole tree from
 * this group and unchecks the rest. getCheckedRadioButtonId searches the tree in the same way.
 */
package com.ixnerix.yxt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit at any depth inside it (in rows or other layouts): checking
 * one unchecks the others.
 */
public class MyRadioGroup extends LinearLayout {

    /**
     * Shared by every hooked button, where it fills the button's single checked-change listener
     * slot.
     */
    private final CompoundButton.OnCheckedChangeListener exclusive = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Unchecking the others fires this listener again with false, which stops here, so
            // there is no loop.
            if (isChecked) {
                uncheckOthers(MyRadioGroup.this, button);
            }
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Runs for each direct child; RadioButtons already nested inside that child are reached
        // through recursion.
        listenTo(child);
    }

    private void listenTo(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(exclusive);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                listenTo(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void uncheckOthers(View view, CompoundButton checked) {
        if (view instanceof RadioButton && view != checked) {
            ((RadioButton) view).setChecked(false);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                uncheckOthers(((ViewGroup) view).getChildAt(i), checked);
            }
        }
    }

    /** The id of the checked button, or -1 when none is checked. */
    public int getCheckedRadioButtonId() {
        return checkedId(this);
    }

    private static int checkedId(View view) {
        // Depth-first, so the first checked button found wins; a checked button with no id reads
        // as -1, the same as none.
        if (view instanceof RadioButton) {
            return ((RadioButton) view).isChecked() ? view.getId() : -1;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int id = checkedId(((ViewGroup) view).getChildAt(i));
                if (id != -1) {
                    return id;
                }
            }
        }
        return -1;
    }
}
