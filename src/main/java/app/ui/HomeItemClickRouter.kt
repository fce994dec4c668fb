/*
 * Routes taps and notification payloads from a PrescriptionListFragment to new screens pushed on
 * its parent MainNavFragment. Menu ids, a notification type with its target, or a list position
 * pick the destination. Each path packs ids and titles into a Bundle set as the new fragment's
 * arguments, then calls start on the parent.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.sdk.android.oss.common.utils.StringUtils
import com.ixnerix.yxt.bean.HomeList

class HomeItemClickRouter(val fragment: PrescriptionListFragment) {
    /**
     * Every cast below throws unless the parent is a MainNavFragment. Unmatched ids do nothing.
     */
    fun navigateByMenuId(menuId: Int) {
        when (menuId) {
            2131362242 -> (fragment.parentFragment as MainNavFragment).start(DoctorExperienceFragment())
            2131362261 -> (fragment.parentFragment as MainNavFragment).start(TabsFragment())
            2131362269 -> (fragment.parentFragment as MainNavFragment).start(CategoryFragment())
            2131362240 -> (fragment.parentFragment as MainNavFragment).start(TabbedPagerFragment())
            2131362298 -> (fragment.parentFragment as MainNavFragment).start(ListFragment3())
            2131362299 -> (fragment.parentFragment as MainNavFragment).start(SubjectListFragment())
        }
    }

    /**
     * The type picks the destination: for 0 the target is a link, for 1 to 4 it must parse as an
     * integer id, and only type 5 uses notificationId. Other types do nothing.
     */
    fun handleNotification(notificationId: Int, type: Int, target: String) {
        when (type) {
            // Any target containing "http" anywhere passes, so one starting with "https" does too.
            // Null or empty targets are skipped.
            0 -> if (!StringUtils.isNullOrEmpty(target) && target.contains("http")) {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(target))
                // A link that no app can open is ignored.
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }

            // With target "42" the class screen opens with KEY_CLASS_ID 42. With "4x", toInt
            // throws and the catch swallows it. The catch also covers the parent cast and start,
            // so those failures are silent too.
            1 -> try {
                val courseId = target.toInt()
                val args = Bundle().apply {
                    putInt("KEY_CLASS_ID", courseId)
                }
                (fragment.parentFragment as MainNavFragment).start(ClassDetailFragment().apply { setArguments(args) })
            } catch (e: Exception) {
                // An unparsable id is ignored
            }

            2 -> try {
                val articleId = target.toInt()
                val args = Bundle().apply {
                    putInt("KEY_ARTICLE_ID", articleId)
                }
                (fragment.parentFragment as MainNavFragment).start(WebViewFragment2().apply { setArguments(args) })
            } catch (e: Exception) {
                // An unparsable id is ignored
            }

            3 -> try {
                val id = target.toInt()
                val args = Bundle().apply {
                    putInt("KEY_NOTIFICATION_ID", id)
                    putString("KEY_NOTIFICATION_TITLE", "通知")
                }
                (fragment.parentFragment as MainNavFragment).start(WebViewFragment().apply { setArguments(args) })
            } catch (e: Exception) {
                // An unparsable id is ignored
            }

            // Types 3 and 4 both pass the parsed target as KEY_NOTIFICATION_ID. Type 4 differs
            // only in its resource-based title and its WebViewFragment4 destination.
            4 -> try {
                val id = target.toInt()
                val args = Bundle().apply {
                    putInt("KEY_NOTIFICATION_ID", id)
                    putString("KEY_NOTIFICATION_TITLE", fragment.getString(2131951889))
                }
                (fragment.parentFragment as MainNavFragment).start(WebViewFragment4().apply { setArguments(args) })
            } catch (e: Exception) {
                // An unparsable id is ignored
            }

            // Type 5 parses nothing and has no try, so a failed parent cast throws here.
            5 -> {
                val args = Bundle().apply {
                    putInt("KEY_NOTIFICATION_ID", notificationId)
                    putString("KEY_NOTIFICATION_TITLE", fragment.getString(2131951889))
                }
                (fragment.parentFragment as MainNavFragment).start(WebViewFragment4().apply { setArguments(args) })
            }
        }
    }

    /**
     * The position indexes the adapter's currentList. An index out of range, or an item that is
     * not a HomeList, throws. The item's id and created_at become the article arguments.
     */
    fun openArticle(position: Int) {
        val content = fragment.listAdapter.currentList[position] as HomeList
        val args = Bundle().apply {
            putInt("KEY_ARTICLE_ID", content.id)
            putInt("KEY_ARTICLE_TIME", content.created_at)
        }
        (fragment.parentFragment as MainNavFragment).start(WebViewFragment2().apply { setArguments(args) })
    }
}
