package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
suspend fun SearchFragment.fetchAllCoroutine() {
    // Passes this fragment and a new ImportCoroutine to repeatOnLifecycle.
    repeatOnLifecycle(Lifecycle.State.STARTED, ImportCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}
