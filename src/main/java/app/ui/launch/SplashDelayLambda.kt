/*
 * Wraps the activity's silentRefresh as a suspend block so that SplashRouteLambda can pass it to
 * withTimeoutOrNull.
 */
package app.ui.launch

import com.ixnerix.yxt.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope

public final class SplashDelayLambda(
    private val activity: SplashActivity
) : suspend (CoroutineScope) -> Any? {
    public override suspend fun invoke(scope: CoroutineScope): Any? {
        return activity.silentRefresh()
    }
}
