/*
 * Parses a config response body into ResponseBeanGetConfig and emits its data as ConfigData when
 * the view model accepts the response's code and message.
 */
package app.remote

import app.config.JsonConfig
import app.json.JsonParser
import app.json.types.JsonType
import com.ixnerix.yxt.bean.ResponseBeanGetConfig

class ConfigFetchTask(
    private val viewModel: AuthViewModel,
    private val configKey: String,
) : Y4.g_2<k5.V_2> {
    override suspend fun h(value: k5.V_2) {
        parseConfigResponse(value)
    }

    suspend fun parseConfigResponse(response: k5.V_2) {
        // FetchingState goes out before the body is read, so observers see it on every path.
        this.viewModel.emitState(FetchingState)
        // The read is outside the try, so a failure here propagates to the caller instead of
        // becoming ErrorState.
        val json = response.string()
        try {
            val config = JsonParser(JsonConfig(4))
                .adapter(ResponseBeanGetConfig::class.java, JsonType.DEFAULT, null)
                .fromJson(json) as ResponseBeanGetConfig
            // ConfigCallback carries configKey; when checkResponse returns false, no data is
            // emitted.
            if (this.viewModel.checkResponse(
                    config.code,
                    config.message,
                    ConfigCallback(
                        2,
                        this.viewModel,
                        this.configKey
                    )
                )
            ) {
                this.viewModel.emitResult(ConfigData(config.data))
            }
        } catch (ex: Exception) {
            // A parse failure or a failure inside checkResponse is reported as ErrorState with the
            // exception text.
            this.viewModel.emitState(ErrorState(ex.toString()))
        }
    }
}
