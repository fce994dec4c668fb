/*
 * A fragment whose view binding is built by hand. createBinding inflates a layout resource and
 * checks in turn that six child ids are present, keeping the root, a LinearLayout and one TextView
 * in a DoctorBinding; the first missing id ends the check with an exception. The instance also
 * holds two 56 dp sizes converted to pixels.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.SizeUtils;

import com.google.android.material.divider.MaterialDivider;

import app.databinding.DoctorBinding;
import app.ui.base.BaseFragment;

public final class ItemViewHolder extends BaseFragment<DoctorBinding> {
   /**
    * Converted once when the instance is built; at a screen density of 2.0, 56 dp gives 112 px.
    */
   public final int minHeight = SizeUtils.dp2px(56.0F);
   public final int minWidth = SizeUtils.dp2px(56.0F);

   public final boolean hasStableIds() {
      return false;
   }

   @Override
   public final ViewBinding createBinding(ViewGroup group) {
      // With attachToRoot false the inflated view is not added to group; the group only supplies
      // layout parameters.
      View view = this.getLayoutInflater().inflate(2131558522, group, false);
      // missingId always holds the id being checked, so when a lookup fails the error names that
      // exact view.
      int missingId = 2131362014;
      // Only three of the found views go into the binding; the rest are checked for presence and
      // then dropped.
      if ((MaterialDivider)ViewBindings.findChildViewById(view, 2131362014) != null) {
         missingId = 2131362261;
         LinearLayout layout = (LinearLayout)ViewBindings.findChildViewById(view, 2131362261);
         if (layout != null) {
            missingId = 2131362817;
            if ((TextView)ViewBindings.findChildViewById(view, 2131362817) != null) {
               missingId = 2131362830;
               TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131362830);
               if (textView != null) {
                  missingId = 2131362831;
                  if ((TextView)ViewBindings.findChildViewById(view, 2131362831) != null) {
                     missingId = 2131362967;
                     // The last id is checked as a plain View, with no cast.
                     if (ViewBindings.findChildViewById(view, 2131362967) != null) {
                        return new DoctorBinding((ConstraintLayout)view, layout, textView);
                     }
                  }
               }
            }
         }
      }

      // Reached when any of the six lookups returns null; the message carries that id's resource
      // name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
