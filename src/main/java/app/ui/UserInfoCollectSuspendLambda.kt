/*
 * Collects the address form's view model state, handing each value to UserInfoCollector2 for as
 * long as the flow keeps emitting.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal class UserInfoCollectSuspendLambda(
    private val fragment: AddressFormFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.value.state.collect(
            UserInfoCollector2(fragment)
        )
    }
}
