/*
 * Handles a region change: any response other than ResponseModifyRegion is ignored, while a
 * ResponseModifyRegion copies the fragment's chosen region ids and a shortened region name into
 * the user, saves it, updates the global user level and dispatches a refresh request.
 */
package app.ui

import app.remote.ApiResponse
import app.remote.RequestRefresh
import app.remote.ResponseModifyRegion
import app.userdb.UserBean
import com.ixnerix.yxt.AppGlobals
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector2(
    private val fragment: AddressFormFragment
) : FlowCollector<ApiResponse> {

    override suspend fun emit(value: ApiResponse) {
        handleUserState(value)
    }

    suspend fun handleUserState(response: ApiResponse) {
        if (response !is ResponseModifyRegion) return

        // Copy the selected region ids into the stored user
        val userBean: UserBean = fragment.userBean
        userBean.provinceId = fragment.provinceId
        userBean.cityId = fragment.cityId
        userBean.areaId = fragment.areaId
        userBean.townId = fragment.townId

        val regionInputText = fragment.binding.regionInput.text.toString()
        var regionName = regionInputText

        // For input A-B-全部, replace removes every occurrence of the suffix, giving A-B, and the
        // cut after the last dash keeps B; a name without dashes stays whole because lastIndexOf
        // returns -1.
        if (regionName.endsWith("-全部")) {
            regionName = regionName.replace("-全部", "")
        }

        // Keep the part after the last dash as the region name
        val dashIndex = regionName.lastIndexOf("-")
        fragment.userBean.regionName = regionName.substring(dashIndex + 1)

        fragment.userDao.saveUser(fragment.userBean)

        AppGlobals.userLevel = fragment.userBean.level

        fragment.viewModel.value.dispatch(RequestRefresh())
    }
}
