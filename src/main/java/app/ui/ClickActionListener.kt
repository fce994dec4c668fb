/*
 * Routes a click on a DoctorExperienceFragment: action 0 pops it, and any other action opens
 * ClassDetailFragment with a class id.
 */
package app.ui

import android.os.Bundle
import android.view.View
import app.databinding.CourseCardBinding

class ClickActionListener(private val fragment: DoctorExperienceFragment, private val clickAction: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickAction) {
            0 -> {
                fragment.pop()
            }

            else -> {
                val bundle = Bundle()
                // The id comes from classEntry's tag; a null binding, a binding that is not a
                // CourseCardBinding, or a non-Int tag throws.
                bundle.putInt("KEY_CLASS_ID", (fragment.binding!! as CourseCardBinding).classEntry.tag as Int)
                fragment.start(ClassDetailFragment().apply {
                    arguments = bundle
                })
            }
        }
    }

}
