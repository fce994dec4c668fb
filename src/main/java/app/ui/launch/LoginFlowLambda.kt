/*
 * Collects the login view model's state flow into a LoginStateCollector built with 1, suspending
 * until that flow ends or is cancelled.
 */
package app.ui.launch

import com.ixnerix.yxt.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope

public final class LoginFlowLambda(
    private val activity: LoginActivity
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        val t = activity.viewModel.value
        val flow = t.state
        flow.collect(LoginStateCollector(activity, 1))
    }
}
