/*
 * Collects the state flow of the AiChatInputFragment's view model and passes each emitted value to
 * a QualificationBinder bound to the fragment.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ReloadListCoroutine(
    private val fragment: AiChatInputFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val defaultMode = AiChatInputFragment.defaultMode
        fragment.getViewModel().getState().collect(
            QualificationBinder(
            fragment
        ))
    }
}
