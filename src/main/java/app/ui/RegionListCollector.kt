/*
 * Receives each state value from the region picker's view model and either fills its list or
 * completes the picking.
 */
package app.ui

import app.remote.ApiResponse
import app.remote.RegionListResponse
import com.ixnerix.yxt.bean.ResponseRegionList
import kotlinx.coroutines.flow.FlowCollector

class RegionListCollector(
    private val owner: RegionPickerFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException for any value that is not an ApiResponse, null
        // included.
        val response = value as ApiResponse
        if (response !is RegionListResponse) return
        // An empty result at level 3 ends the picking. The chosen regions go to the
        // AddressFormFragment parent and the picker closes.
        if (response.result.isEmpty() && owner.level == 3) {
            val pickerFragment = owner.parentFragment as AddressFormFragment
            pickerFragment.onRegionSelected(owner.selectedRegions)
            owner.dismiss()
        } else {
            val regions = response.result
            when (owner.level) {
                4 -> {
                    // A copy, so the response's list is left unchanged. For example, two regions
                    // become three, with id 0 first.
                    val regionsWithAll = regions.toMutableList()
                    val regionData = ResponseRegionList.DataDTO()
                    regionData.id = 0
                    regionData.name = "全部"
                    regionsWithAll.add(0, regionData)
                    owner.adapter.submitList(regionsWithAll)
                }
                else -> owner.adapter.submitList(regions)
            }
        }
    }
}
