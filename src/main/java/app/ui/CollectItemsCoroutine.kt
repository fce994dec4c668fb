/*
 * Collects the state flow of the MemberProfileFragment's view model and passes each emitted value
 * to a UiEventHandler built with code 9 and the fragment.
 */
package app.ui

import app.ui.launch.UiEventHandler
import kotlinx.coroutines.CoroutineScope

    class CollectItemsCoroutine(
    private val fragment: MemberProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val defaultCode = MemberProfileFragment.defaultCode
        fragment.viewModel.value.state.collect(
            UiEventHandler(
            9,
            fragment
        ))
    }
}
