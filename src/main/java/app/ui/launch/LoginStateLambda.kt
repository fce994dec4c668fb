package app.ui.launch

import com.ixnerix.yxt.ui.LoginActivity

public final class LoginStateLambda(
    private val activity: LoginActivity
) : suspend (V4.v_2) -> Unit {
    public override suspend fun invoke(scope: V4.v_2) {
        val t = activity.viewModel.value
        val flow = t.stateLazy.value
        // Suspends while the flow is collected; LoginFlowLambda passes 1 instead of 0.
        flow.collect(LoginStateCollector(activity, 0))
    }
}
