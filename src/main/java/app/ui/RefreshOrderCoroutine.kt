/*
 * Forwards each state value of the owner's view model to UiEventHandler(4, owner), suspending
 * while collecting.
 */
package app.ui

import app.ui.launch.UiEventHandler

internal suspend fun WebViewFragment2.collectOrderState(
    owner: WebViewFragment2
) {
    val viewModel = owner.viewModel.value
    viewModel.getState().collect(
        UiEventHandler(4, owner)
    )
}
