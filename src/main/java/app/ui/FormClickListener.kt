/*
 * Handles clicks on the patient form inside InputFormFragment. Each listener instance is built
 * with a fixed mode, and one onClick either closes the dialog, toggles the two sex buttons, or
 * checks the fields in order and sends a CreatePatientRequest through the host's view model. The
 * sex choice lives only in the isSelected state of the two buttons, which the submit branch reads
 * later.
 */
package app.ui

import android.view.View
import app.remote.CreatePatientRequest
import com.blankj.utilcode.util.ToastUtils
import com.ixnerix.yxt.R

/**
 * Click handling for the patient form. One class serves every clickable view;
 * `mode` picks the branch.
 *
 * Modes:
 *  - 0: dismiss()
 *  - 1: dismiss(), then collapse the parent's app bar if its list is not empty
 *  - 2: select male, deselect female
 *  - 3: select female, deselect male
 *  - else: validate the form and dispatch a CreatePatientRequest
 */
internal class FormClickListener(
    private val host: InputFormFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> host.dismiss()
            1 -> {
                host.dismiss()
                // The cast throws unless the form is a child of WritePrescriptionFragment. The app
                // bar collapses, animated, only when that fragment's adapter already holds items.
                val fragment = host.parentFragment as WritePrescriptionFragment
                if (fragment.adapter.currentList.size != 0) {
                    fragment.binding.appBarLayout.setExpanded(false, true)
                }
            }
            2 -> {
                host.binding.rbMale.isSelected = true
                host.binding.rbFemale.isSelected = false
            }
            3 -> {
                host.binding.rbMale.isSelected = false
                host.binding.rbFemale.isSelected = true
            }
            else -> {
                // Checks run in this order and stop at the first failure with a toast, so nothing
                // is dispatched until every field passes.
                if (host.binding.etName.text.toString().isBlank()) {
                    ToastUtils.showShort("请输入患者姓名")
                    return
                }
                if (host.binding.etAge.text.toString().isBlank()) {
                    ToastUtils.showShort("请输入患者年龄")
                    return
                }
                val phoneNumber = host.binding.etPhone.text.toString()
                // Phone is optional: a blank value passes, otherwise it needs 11 characters
                // starting with 1. So 13800000000 passes and 23800000000 fails.
                if (!phoneNumber.isBlank() && (phoneNumber.length != 11 || !phoneNumber.startsWith("1"))) {
                    ToastUtils.showShort("请输入正确的手机号码")
                    return
                }
                val idcard = host.binding.etIdcard.text.toString()
                // The ID number is optional too; a non-blank value must be exactly 15 or 18
                // characters, so a 17-character entry is rejected.
                if (!idcard.isBlank() && idcard.length != 15 && idcard.length != 18) {
                    ToastUtils.showShort(R.string.pls_enter_pc)
                    return
                }
                if (!host.binding.rbMale.isSelected && !host.binding.rbFemale.isSelected) {
                    ToastUtils.showShort("请选择患者性别")
                    return
                }
                // Male maps to 1 and female to 2; the check above ensures one of them is selected.
                val sex = if (host.binding.rbMale.isSelected) 1 else 2
                host.viewModel.value.dispatch(
                    CreatePatientRequest(
                        host.binding.etAge.text.toString().toInt(),
                        sex,
                        host.binding.etName.text.toString(),
                        phoneNumber,
                        idcard,
                    ),
                )
            }
        }
    }
}
