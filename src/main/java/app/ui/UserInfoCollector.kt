package app.ui

import android.graphics.drawable.Drawable
import app.remote.ApiResponse
import app.remote.ResponseAvatarCertification
import app.remote.ResponseModifyAvatar
import app.remote.ResponseUserInfo2
import app.userdb.TokenProvider
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.ixnerix.yxt.mapper.UserMapper
import kotlinx.coroutines.flow.FlowCollector
import org.mapstruct.factory.Mappers
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Applies user-related responses to the page and persists the user. Other response types are
 * ignored.
 */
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
                Glide.with(binding.b)
                    .load(owner.subtitle)
                    .override(ICON_WIDTH, ICON_HEIGHT)
                    .d()
                    .into(binding.b)

                val userProvider = owner.lazyDelegate.value as TokenProvider
                var user = userProvider.loadUser()
                // subtitle must be non-null here. It holds the avatar that was just loaded into
                // the view.
                user.avatar = owner.subtitle!!
                userProvider.saveUser(user)
            }

            is ResponseUserInfo2 -> {
                val result = state.result
                val binding = owner.binding as PageBinding
                if (result.level != null && result.level.toInt() == 0) {
                    if (result.examine_ids.isEmpty()) {
                        binding.i.text =
                            ResourceUtil.getString(owner.requireContext(), 2131951807)
                    } else {
                        binding.i.text = ResourceUtil.getString(owner.requireContext(), 2131952076)
                    }
                    binding.j.text = ResourceUtil.getString(owner.requireContext(), 2131952081)
                    binding.i.setCompoundDrawablesRelative(null, null, null, null)
                } else {

                    val drawable: Drawable? = ContextCompat.getDrawable(owner.requireContext(), 2131231361)
                    if (drawable != null) {
                        // The top bound is offset by 4, and both sides are sized through
                        // d_2.d(24F).
                        drawable.setBounds(0, 4, d_2.d(24F), d_2.d(24F))
                        binding.i.setCompoundDrawablesRelative(drawable, null, null, null)
                    }
                    binding.i.text = ResourceUtil.getString(owner.requireContext(), 2131952080)
                    // vip_expire_time is in seconds. Multiplying by 1000L widens to Long, so
                    // 1700000000 becomes 1700000000000 ms without Int overflow.
                    val millis = result.vip_expire_time.toInt() * 1000L
                    // per-thread cache of date formats keyed by pattern
                    val formats = TimeUtils.dateFormatCache.get()
                    // SimpleDateFormat is not thread-safe, so one instance is reused per thread
                    // instead of being shared.
                    var format = formats["yyyy-MM-dd"]
                    if (format == null) {
                        format = SimpleDateFormat("yyyy-MM-dd")
                        formats["yyyy-MM-dd"] = format
                    }
                    binding.j.text = format.format(Date(millis)) + "到期"
                }


                // The avatar is reloaded on both the level-0 and the other branch.
                Glide.with(binding.b)
                    .load(result.avatar)
                    .override(ICON_WIDTH, ICON_HEIGHT)
                    .d()
                    .into(binding.b)

                binding.h.text = result.name
                // The level is kept in a shared field so other screens can read it.
                d_2.a = result.level.toInt()

                val provider = owner.lazyDelegate.value as TokenProvider
                val mapper = Mappers.getMapper(UserMapper::class.java)
                val userBean = mapper.userInfoToUserBean(result)
                // Tokens are copied from the stored user so that overwriting it with profile data
                // keeps the session.
                val saved = provider.loadUser()
                userBean.token = saved.token
                userBean.refreshToken = saved.refreshToken
                provider.saveUser(userBean)
            }
            is ResponseAvatarCertification->{
                val result = state.result
                // Only a missing value, or one other than 1 and 2, opens the chat input. Values 1
                // and 2 stay on this page.
                if(result.is_certification==null||result.is_certification.toInt()!=1){
                    if(result.is_certification==null||result.is_certification.toInt()!=2){
                        (owner.parentFragment as MainFragment).navigateTo(AiChatInputFragment())
                    }
                }
            }
        }

    }

}
