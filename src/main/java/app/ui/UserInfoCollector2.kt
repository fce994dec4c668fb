package app.ui

import app.remote.ApiResponse
import app.remote.RequestRefresh
import app.remote.ResponseModifyRegion
import app.userdb.UserBean
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector2(
    private val fragment: AddressFormFragment
) : FlowCollector<ApiResponse> {

    override suspend fun emit(value: ApiResponse) {
        handleUserState(value)
    }

    suspend fun handleUserState(response: ApiResponse) {
        // Only region-change responses are handled; every other ApiResponse is ignored.
        if (response !is ResponseModifyRegion) return

        // Copy the selected region ids into the stored user
        val userBean: UserBean = fragment.userBean
        userBean.provinceId = fragment.selectedProvinceId
        userBean.cityId = fragment.selectedCityId
        userBean.areaId = fragment.selectedAreaId
        userBean.townId = fragment.selectedTownId

        val regionInputText = fragment.binding.regionInput.text.toString()
        var regionName = regionInputText

        if (T4.i_2.o(regionName, "-全部")) {
            regionName = T4.i_2.G(regionName, "-全部", "")
        }

        // Keep the part after the dash as the region name
        val dashIndex = T4.i_2.y(regionName, "-", 6)
        // dashIndex + 1 drops the dash itself; a dashIndex of -1 gives substring(0), which keeps
        // the whole text.
        fragment.userBean.regionName = regionName.substring(dashIndex + 1)

        // Persist the updated user before asking the view model to refresh.
        fragment.userDao.saveUser(fragment.userBean)

        com.bumptech.glide.d_2.a = fragment.userBean.level

        fragment.viewModel.dispatch(RequestRefresh())
    }
}
