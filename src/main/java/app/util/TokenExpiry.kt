package app.util

import android.util.Base64
import org.json.JSONObject

/**
 * Reads the expiry of a JWT access token.
 */
object TokenExpiry {
    /**
     * The payload's "exp" (seconds) in milliseconds; 0 when the token cannot be read or has no
     * expiry.
     */
    @JvmStatic
    fun expiryMillis(token: String?): Long {
        return try {
            val payload = token!!.split(".")[1]
            val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            JSONObject(json).optLong("exp", 0L) * 1000L
        } catch (e: Exception) {
            0L
        }
    }
}
