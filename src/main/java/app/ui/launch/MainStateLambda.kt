/*
 * Feeds the main view model's stateLazy flow to a UiEventHandler built with 0, suspending until
 * that flow ends or is cancelled.
 */
package app.ui.launch

import com.ixnerix.yxt.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

public final class MainStateLambda(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        val t = activity.viewModel.value
        val flow = t.stateLazy.value
        flow.collect(UiEventHandler(0, activity))
    }
}
