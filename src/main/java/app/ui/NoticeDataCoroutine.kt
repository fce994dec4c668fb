package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Each call builds a new PrescriptionDetailCoroutine bound to this fragment, run each time the
 * fragment reaches STARTED.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DetailListFragment.noticeDataCoroutine() {
    repeatOnLifecycle(Lifecycle.State.STARTED, PrescriptionDetailCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}
