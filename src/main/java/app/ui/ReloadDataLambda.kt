package app.ui

suspend fun reloadDataLambda(owner: ToggleRoutine) {
    // observeState runs only if and when c_2.T invokes this block.
    com.bumptech.glide.c_2.T(owner) { owner.observeState() }
}
