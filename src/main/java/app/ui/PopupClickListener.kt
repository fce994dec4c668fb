/*
 * Opens a side popup menu for a ClassDetailFragment, picking the layout and item ids by kind. Each
 * menu item gets an ActionClickListener3 with the host, its own view id and kind 0 or 1, so a
 * later item click knows which menu it came from. Every click builds a new PopupWindow and stores
 * it in host.popupWindow before showing it, replacing any window stored earlier.
 */
package app.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.ixnerix.yxt.R

class PopupClickListener(
    private val host: ClassDetailFragment,
    private val anchor: LinearLayout,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kind 0 shows the five-item speed menu; any other kind shows the three-item definition
        // menu. The item ids are the ones onSpeedOrModeSelected tells apart.
        when (kind) {
            0 -> {
                // The null root means the layout's own root size attributes are not used; the
                // PopupWindow below sets wrap-width and full-height instead.
                val view = LayoutInflater.from(host.requireContext())
                    .inflate(R.layout.popup_top_menu, null)

                //设置点击事件
                val ids = intArrayOf(R.id.speed11, R.id.speed12, R.id.speed13, R.id.speed14, R.id.speed15)
                for (i in ids.indices) {
                    val id = ids[i]
                    // Kind 0 here marks these five ids as speed items for ActionClickListener3.
                    val listener = ActionClickListener3(host, id, /* kind= */ 0)
                    //设置点击事件
                    view.findViewById<View>(id)!!.setOnClickListener(listener)
                }

                // 创建PopupWindow
                val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
                // The true argument makes the window focusable, and anchor.parent must be a
                // RelativeLayout or the cast throws ClassCastException.
                host.popupWindow = popupWindow
                // 显示PopupWindow
                popupWindow.showAtLocation(anchor.parent as RelativeLayout, Gravity.END, 0, 0)
            }
            else -> {
                val inflater = LayoutInflater.from(host.requireContext())
                val popupView = inflater.inflate(R.layout.activity_home_clinic_menu, null)
                // 给菜单项设置点击事件
                val menuIds = intArrayOf(R.id.mode1, R.id.mode2, R.id.mode3)
                for (i in menuIds.indices) {
                    val id = menuIds[i]
                    // The !! throws if any mode id is missing from the inflated layout.
                    popupView.findViewById<View>(id)!!
                        .setOnClickListener(ActionClickListener3(host, id, /* kind= */ 1))
                }

                //初始化弹窗选项
                val popupWindow = PopupWindow(popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
                // As in the speed branch, the new window replaces the stored one before it is
                // shown at the end of the anchor's parent.
                host.popupWindow = popupWindow

                //弹出方法
                popupWindow.showAtLocation(anchor.parent as RelativeLayout, Gravity.END, 0, 0)
            }
        }
    }
}
