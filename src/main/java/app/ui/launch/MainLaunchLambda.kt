package app.ui.launch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ixnerix.yxt.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public final class MainLaunchLambda(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        // Same call shape as LoginLaunchLambda: while started, the state flow is collected.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { MainStateLambda(activity)(this) }
        }
    }
}
