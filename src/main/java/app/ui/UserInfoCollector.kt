/*
 * Reacts to responses emitted by the page's view model: emit hands each value to handleUserState,
 * which switches on its type and ignores other types. After an avatar change, it shows and stores
 * owner.subtitle as the avatar. For user info, it fills the level, expiry, avatar and name views
 * and saves a mapped user that keeps the stored tokens. For a certification result, it may open
 * AiChatInputFragment. Each save reads the stored user through userProvider.loadLatestUser and
 * asserts it is non-null.
 */
package app.ui

import android.graphics.drawable.Drawable
import app.databinding.PageBinding
import app.remote.ApiResponse
import app.remote.ResponseAvatarCertification
import app.remote.ResponseModifyAvatar
import app.remote.ResponseUserInfo2
import app.ui.PageFragment.Companion.ICON_HEIGHT
import app.ui.PageFragment.Companion.ICON_WIDTH
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.ixnerix.yxt.AppGlobals
import com.ixnerix.yxt.mapper.UserMapper
import kotlinx.coroutines.flow.FlowCollector
import org.mapstruct.factory.Mappers

internal class UserInfoCollector (
    private val owner: PageFragment,
): FlowCollector<ApiResponse> {
    override suspend fun emit(value: ApiResponse) {
        handleUserState(value)
    }

    private suspend fun handleUserState(state: ApiResponse) {
        when(state){
            is ResponseModifyAvatar->{
                val binding = owner.binding as PageBinding
                // The new avatar comes from owner.subtitle, not from the response, and subtitle
                // must be non-null when the user is saved.
                Glide.with(binding.avatarImage)
                    .load(owner.subtitle)
                    .override(ICON_WIDTH, ICON_HEIGHT)
                    .circleCrop()
                    .into(binding.avatarImage)

                val userProvider = owner.userProvider
                // The stored user is changed in place and saved back, so only its avatar changes.
                var user = userProvider.loadLatestUser()!!
                user.avatar = owner.subtitle!!
                userProvider.saveUser(user)
            }

            is ResponseUserInfo2 -> {
                val result = state.result
                val binding = owner.binding as PageBinding
                // Level 0 takes this branch: empty examine_ids picks the first text, otherwise the
                // second. A null or nonzero level goes to the else branch.
                if (result.level != null && result.level.toInt() == 0) {
                    if (result.examine_ids.isEmpty()) {
                        binding.levelText.text =
                            owner.requireContext().getString(2131951807)
                    } else {
                        binding.levelText.text = owner.requireContext().getString(2131952076)
                    }
                    binding.expireText.text = owner.requireContext().getString(2131952081)
                    // Clears any icon left on the view by an earlier emission.
                    binding.levelText.setCompoundDrawablesRelative(null, null, null, null)
                } else {

                    val drawable: Drawable? = ContextCompat.getDrawable(owner.requireContext(), 2131231361)
                    if (drawable != null) {
                        // The top bound is offset by 4, and both sides are sized through
                        // SizeUtils.dp2px(24F).
                        drawable.setBounds(0, 4, SizeUtils.dp2px(24F), SizeUtils.dp2px(24F))
                        binding.levelText.setCompoundDrawablesRelative(drawable, null, null, null)
                    }
                    binding.levelText.text = owner.requireContext().getString(2131952080)
                    // The value is treated as seconds and widened to Long before scaling, e.g.
                    // 1700000000 becomes 1700000000000 ms without Int overflow.
                    val millis = result.vip_expire_time.toInt() * 1000L
                    // TimeUtils keeps one SimpleDateFormat per thread and pattern, since
                    // SimpleDateFormat is not thread-safe.
                    binding.expireText.text = TimeUtils.millis2String(millis, "yyyy-MM-dd") + "到期"
                }


                Glide.with(binding.avatarImage)
                    .load(result.avatar)
                    .override(ICON_WIDTH, ICON_HEIGHT)
                    .circleCrop()
                    .into(binding.avatarImage)

                binding.nameText.text = result.name
                // A null level leaves the global level at its previous value.
                result.level?.let { AppGlobals.userLevel = it.toInt() }

                val provider = owner.userProvider
                // A new bean is built from the response; the access and refresh tokens are copied
                // from the stored user so the saved record keeps them.
                val mapper = Mappers.getMapper(UserMapper::class.java)
                val userBean = mapper.userInfoToUserBean(result)
                val saved = provider.loadLatestUser()!!
                userBean.accessToken = saved.accessToken
                userBean.refreshToken = saved.refreshToken
                provider.saveUser(userBean)
            }
            is ResponseAvatarCertification->{
                val result = state.result
                // Navigation happens only when is_certification is null or a value other than 1
                // and 2. For example, 0 opens the page, while 1 or 2 does nothing. The parent must
                // be a MainNavFragment.
                if(result.is_certification==null||result.is_certification.toInt()!=1){
                    if(result.is_certification==null||result.is_certification.toInt()!=2){
                        (owner.parentFragment as MainNavFragment).start(AiChatInputFragment())
                    }
                }
            }
        }

    }

}
