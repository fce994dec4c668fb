/*
 * Builds one LaunchContinuation2 and runs it each time the owner reaches STARTED, cancelling it
 * below that and suspending until destroyed.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ObserveRequestAction(private val owner: PatientListFragment) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, LaunchContinuation2(owner, null) as suspend CoroutineScope.() -> Unit)
    }
}
