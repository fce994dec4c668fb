package app.ui

import com.bumptech.glide.c_2

/**
 * Each call builds a new SecondaryLoadCoroutine bound to this fragment.
 */
suspend fun WebViewFragment.articleDataCoroutine() {
    c_2.T(this, SecondaryLoadCoroutine(this, null))
}
