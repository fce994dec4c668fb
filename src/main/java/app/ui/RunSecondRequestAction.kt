package app.ui

class RunSecondRequestAction(private val owner: WebViewFragment3) {
    suspend operator fun invoke() {
        // Each call builds a new ImageLoadCoroutine for the same owner.
        com.bumptech.glide.c_2.T(owner, ImageLoadCoroutine(owner))
    }
}
