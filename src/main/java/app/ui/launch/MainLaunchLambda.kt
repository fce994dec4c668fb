package app.ui.launch

import com.ixnerix.yxt.ui.MainActivity

public final class MainLaunchLambda(
    private val activity: MainActivity
) : suspend (V4.v_2) -> Unit {
    public override suspend fun invoke(scope: V4.v_2) {
        // Same call shape as LoginLaunchLambda, here with a ChatFragment bound to this activity.
        com.bumptech.glide.c_2.T(activity, ChatFragment(activity))
    }
}
