/*
 * Forwards each state value of the owner's view model to ActionDispatcher(3, owner).
 */
package app.ui

internal suspend fun collectVipState(
    owner: PrescriptionRecordListFragment
) {
    val viewModel = owner.viewModel.value
    viewModel.getState().collect(
        ActionDispatcher(3, owner)
    )
}
