package app.ui

import com.bumptech.glide.c_2

/**
 * Each call builds a new TertiaryLoadCoroutine bound to this fragment.
 */
suspend fun RefreshGridFragment.projectDataCoroutine() {
    c_2.T(this, TertiaryLoadCoroutine(this, null))
}
