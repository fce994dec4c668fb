package app.ui.launch

import android.content.Intent
import app.remote.LoadingState
import app.remote.StatePair
import app.ui.LoadingDialogFragment
import com.ixnerix.yxt.ui.LoginActivity
import com.ixnerix.yxt.ui.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of LoginActivity's view model: kind 0 gets the UI states of stateLazy (loading dialog
 * and the step to the main screen), kind 1 the responses of state, which the login screens
 * handle themselves.
 */
class LoginStateCollector(
    private val activity: LoginActivity,
    private val kind: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> when (value) {
                is LoadingState -> {
                    LoadingDialogFragment().show(activity.supportFragmentManager, "TAG_LOADING_DIALOG")
                }
                StatePair.second -> {
                    val f = activity.supportFragmentManager.findFragmentByTag("TAG_LOADING_DIALOG")
                    if (f != null) {
                        (f as LoadingDialogFragment).dismiss()
                    }
                    // The code screen stores the user and asks for a refresh; once a user is
                    // stored, the login is done and the main screen opens, as the splash screen
                    // routes.
                    if (activity.viewModel.value.userDataSource.loadLatestUser() != null) {
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finish()
                    }
                }
            }
            else -> { }
        }
    }
}
