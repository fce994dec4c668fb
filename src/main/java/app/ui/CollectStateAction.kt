/*
 * Passes each state value of the patient list's view model to a UiEventHandler with kind 26.
 */
package app.ui

import app.ui.launch.UiEventHandler
import kotlinx.coroutines.CoroutineScope

class CollectStateAction(private val owner: PatientListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.viewModel.value.state.collect(UiEventHandler(26, owner))
    }
}
