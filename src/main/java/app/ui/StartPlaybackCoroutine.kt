package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
suspend fun startPlaybackCoroutine(fragment: RegionPickerFragment) {
    // Builds a new LaunchContinuation for this fragment on every call; it runs while the sheet is
    // STARTED.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED, LaunchContinuation(fragment, null) as suspend CoroutineScope.() -> Unit)
}
