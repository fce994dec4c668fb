/*
 * Runs a ReportLoadCoroutine each time the owner reaches STARTED and cancels it when the owner
 * falls below STARTED.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class RunRequestAction(private val owner: AiChatFragment) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, ReportLoadCoroutine(owner, null) as suspend CoroutineScope.() -> Unit)
    }
}
