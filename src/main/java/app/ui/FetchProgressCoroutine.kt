package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
suspend fun SearchFragment2.fetchProgressCoroutine() {
    // Passes this fragment and a new PatientSyncCoroutine to repeatOnLifecycle.
    repeatOnLifecycle(Lifecycle.State.STARTED, PatientSyncCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}
