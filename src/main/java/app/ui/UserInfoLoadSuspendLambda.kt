package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class UserInfoLoadSuspendLambda(
    private val fragment: AddressFormFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * Coroutine body that runs a new LoadItemsSuspendLambda while the fragment is STARTED.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, LoadItemsSuspendLambda(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
