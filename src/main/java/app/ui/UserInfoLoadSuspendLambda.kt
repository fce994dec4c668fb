package app.ui

import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope

internal class UserInfoLoadSuspendLambda(
    private val fragment: AddressFormFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * Coroutine body that passes the fragment and a new LoadItemsSuspendLambda to c_2.T.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        c_2.T(fragment, LoadItemsSuspendLambda(fragment))
    }
}
