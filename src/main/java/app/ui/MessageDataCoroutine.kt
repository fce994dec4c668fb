package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Each STARTED period launches a new collection of the state for this fragment.
 */
suspend fun DoctorExperienceFragment.messageDataCoroutine() {
    repeatOnLifecycle(Lifecycle.State.STARTED) { launch { showDialogEvents(this@messageDataCoroutine) } }
}
