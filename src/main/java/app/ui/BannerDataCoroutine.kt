package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Each call builds a new DoctorCaseCoroutine bound to this fragment, run while it is started.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DoctorCaseFragment.bannerDataCoroutine() {
    repeatOnLifecycle(Lifecycle.State.STARTED, DoctorCaseCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}
