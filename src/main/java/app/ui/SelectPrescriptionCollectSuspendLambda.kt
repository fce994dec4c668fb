/*
 * Collects the patient diet fragment's view model state, passing each emitted value to a
 * ResultCollector bound to that fragment.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal class SelectPrescriptionCollectSuspendLambda(
    private val fragment: PatientDietFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.value.state.collect(
            ResultCollector(fragment)
        )
    }
}
