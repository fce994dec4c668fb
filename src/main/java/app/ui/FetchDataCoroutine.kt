package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
suspend fun fetchPatientData(fragment: PatientDietFragment) {
    // Suspends until repeatOnLifecycle returns; RefreshDataSuspendLambda runs each time the
    // fragment reaches STARTED.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED, RefreshDataSuspendLambda(fragment, null) as suspend CoroutineScope.() -> Unit)
}
