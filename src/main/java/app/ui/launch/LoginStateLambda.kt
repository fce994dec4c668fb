/*
 * Collects the flow held by the view model's stateLazy into a LoginStateCollector built with 0,
 * suspending until it ends or is cancelled.
 */
package app.ui.launch

import com.ixnerix.yxt.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope

public final class LoginStateLambda(
    private val activity: LoginActivity
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        val t = activity.viewModel.value
        val flow = t.stateLazy.value
        flow.collect(LoginStateCollector(activity, 0))
    }
}
