/*
 * Hands five text values, in constructor order, to the view model as one AiImageChatRequest
 * through emitResponse, with no network call or response check here.
 */
package app.remote

internal class SubmitFormRequest(
    private val repository: AuthViewModel,
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String,
    private val fourthText: String,
    private val fifthText: String,
) {
    suspend fun invoke() {
        repository.emitResponse(
            AiImageChatRequest(
                firstText,
                secondText,
                thirdText,
                fourthText,
                fifthText,
            ),
        )
    }
}
