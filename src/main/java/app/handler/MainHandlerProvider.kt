/*
 * Builds a Handler on the main looper by calling Handler.createAsync through reflection, and keeps
 * the wrapped result in mainHandlerContext; runCatching turns any setup failure into a null
 * mainHandlerContext instead of an exception.
 */
package app.handler

import android.os.Choreographer
import android.os.Handler
import android.os.Looper
import java.lang.reflect.InvocationTargetException

internal object MainHandlerProvider {
    @Volatile
    private var choreographer: Choreographer? = null

    private val mainHandlerContext = kotlin.runCatching {
        W4.d_2(createAsyncHandler(Looper.getMainLooper()))
    }.getOrNull()

    // Handler.createAsync is looked up and called through reflection
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun createAsyncHandler(looper: Looper): Handler {
        // The receiver passed to invoke is null because createAsync is static.
        val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
        return handler as Handler
    }
}
