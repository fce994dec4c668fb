package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
suspend fun refreshListLambda(owner: VerifyCodeFragment) {
    // SyncCoroutineLambda runs each time the fragment is started.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, SyncCoroutineLambda(owner, null) as suspend CoroutineScope.() -> Unit)
}
