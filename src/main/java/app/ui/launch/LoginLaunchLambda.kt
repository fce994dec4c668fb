/*
 * Each time the activity reaches STARTED, this collects both login view model flows;
 * repeatOnLifecycle cancels them below STARTED.
 */
package app.ui.launch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ixnerix.yxt.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public final class LoginLaunchLambda(
    private val activity: LoginActivity
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        // While started, the activity collects both of its view model's flows.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Separate launches let both collections suspend at once; run in sequence, the second
            // would wait for the first flow to end.
            launch { LoginStateLambda(activity)(this) }
            launch { LoginFlowLambda(activity)(this) }
        }
    }
}
