package app.ui.launch

import com.ixnerix.yxt.ui.LoginActivity

public final class LoginFlowLambda(
    private val activity: LoginActivity
) : suspend (V4.v_2) -> Unit {
    public override suspend fun invoke(scope: V4.v_2) {
        val t = activity.viewModel.value
        val flow = t.state
        // Collects state directly rather than stateLazy; the collector gets 1, not 0.
        flow.collect(LoginStateCollector(activity, 1))
    }
}
