package app.ui.launch

import com.ixnerix.yxt.ui.LoginActivity

public final class LoginLaunchLambda(
    private val activity: LoginActivity
) : suspend (V4.v_2) -> Unit {
    public override suspend fun invoke(scope: V4.v_2) {
        // Passes the activity together with a ResultSink built around the same activity.
        com.bumptech.glide.c_2.T(activity, ResultSink(activity))
    }
}
