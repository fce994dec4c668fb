/*
 * Collects the feedback view model's state, passing each value to UiEventHandler kind 11.
 */
package app.ui

import app.ui.launch.UiEventHandler

suspend fun collectFeedbackStateCoroutine(fragment: FeedbackFragment) {
    FeedbackFragment.INITIAL_PAGE
    fragment.viewModel.value.state.collect(UiEventHandler(11, fragment))
}
