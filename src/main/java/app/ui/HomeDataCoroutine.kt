package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Each call builds a new PrimaryLoadCoroutine bound to this fragment, run each time the fragment
 * reaches STARTED.
 */
@Suppress("UNCHECKED_CAST")
suspend fun PrescriptionListFragment.homeDataCoroutine() {
    repeatOnLifecycle(Lifecycle.State.STARTED, PrimaryLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}
