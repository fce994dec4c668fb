package app.remote

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Holds the view model and the five arguments of one AI chat request for ChatStreamInterceptor.
 * Each streamed chunk reaches the view model as a ChunkEvent of its content and kind.
 */
class ChatCallback(
    @JvmField val viewModel: AuthViewModel,
    @JvmField val firstArg: String,
    @JvmField val secondArg: String,
    @JvmField val thirdArg: String,
    @JvmField val fourthArg: String,
    @JvmField val fifthArg: String,
) {
    fun onChunk(content: String, kind: String) {
        viewModel.viewModelScope.launch { LoginStep(viewModel, content, kind).run() }
    }
}
