/*
 * Emits a bare status code, wrapped in a ResponseBean, as ErrorEmitSignal.
 */
package app.remote

import com.ixnerix.yxt.bean.ResponseBean

internal suspend fun AuthViewModel.suspendErrorEmitter(code: Int) {
    emitEvent(ErrorEmitSignal(ResponseBean(code)))
}
