/*
 * Hands this VipBottomSheet and a block calling its observeState to c_2.T.
 */
package app.ui

suspend fun clearSessionLambda(owner: VipBottomSheet) {
    com.bumptech.glide.c_2.T(owner) { owner.observeState() }
}
