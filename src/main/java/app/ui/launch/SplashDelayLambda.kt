package app.ui.launch

import com.ixnerix.yxt.ui.SplashActivity

public final class SplashDelayLambda(
    private val activity: SplashActivity
) : suspend (V4.v_2) -> Any? {
    public override suspend fun invoke(scope: V4.v_2): Any? {
        // The silentRefresh result is returned unchanged for the caller to inspect.
        return SplashActivity.silentRefresh(activity)
    }
}
