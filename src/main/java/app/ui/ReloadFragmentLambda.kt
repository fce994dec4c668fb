/*
 * Hands this DoctorListFragment and a block calling its observeState to c_2.T.
 */
package app.ui

suspend fun reloadFragmentLambda(owner: DoctorListFragment) {
    com.bumptech.glide.c_2.T(owner) { owner.observeState() }
}
