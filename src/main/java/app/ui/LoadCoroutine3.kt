package app.ui

/** 在 c_2.T 提供的作用域内收集状态。 */
suspend fun ItemListFragment2.loadCoroutine3() {
    // Passes this fragment and the collectStates block to c_2.T.
    com.bumptech.glide.c_2.T(this) { collectStates() }
}
