/*
 * Collects the state flow of the EditDialogFragment's view model and passes each emitted value to
 * a UiEventHandler built with code 23 and the fragment.
 */
package app.ui

import app.ui.launch.UiEventHandler
import kotlinx.coroutines.CoroutineScope

    class CollectAlertsCoroutine(
    private val fragment: EditDialogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val defaultValue = EditDialogFragment.DEFAULT_VALUE
        fragment.viewModel.value.getState().collect(
            UiEventHandler(
            23,
            fragment
        ))
    }
}
