/*
 * Renders a profile page. Once the binding is inflated, it loads the latest stored user, draws a
 * circular avatar and a name, and routes six clickable views to MainMenuClickListener with indices
 * 0 to 5. User info is requested from the activity-scoped AuthViewModel on inflation and again
 * each time the fragment is shown after being hidden. A ScopeLaunchJobThree block also runs while
 * the fragment is started.
 */
package app.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.PageBinding
import app.remote.AuthViewModel
import app.remote.UserInfoRequest
import app.ui.base.BaseSwipeBackFragment
import app.userdb.TokenProvider
import com.alibaba.sdk.android.oss.common.utils.StringUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

    class PageFragment : BaseSwipeBackFragment<PageBinding>() {
    companion object {

        /**
         * The avatar load size in pixels, converted from 60dp once when the companion is
         * initialised.
         */
        val ICON_WIDTH: Int = SizeUtils.dp2px(60f)
        val ICON_HEIGHT: Int = SizeUtils.dp2px(60f)
    }

    /**
     * Scoped to the host activity, so this fragment shares the instance with other
     * activityViewModels users of this type in that activity.
     */
    val viewModel: AuthViewModel by activityViewModels<AuthViewModel>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    val subtitle : String = ""

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs when the fragment is shown again after being hidden. The cast fails unless the
        // parent is a MainNavFragment.
        if (!hidden) {
            viewModel.dispatch(UserInfoRequest())
            // colour resource id
            (parentFragment as MainNavFragment).selectTab(2131099677)
        }
    }

    /**
     * Created on first access, which happens inside the coroutine launched on inflation.
     */
    val userProvider: TokenProvider by lazy { TokenProvider() }

    override fun isSwipeEnabled(): Boolean {
        return false
    }

    override fun createBinding(container: ViewGroup?): PageBinding {
        return PageBinding.inflate(layoutInflater, container, false)
    }

    override fun onBindingInflated() {

        lifecycleScope.launch {
            // The !! throws if no user is stored, and the avatar and name are then left unset.
            val user = userProvider.loadLatestUser()!!
            val decor: RequestBuilder<Drawable?> =
                Glide.with(binding.avatarImage).load(user.avatar).override(ICON_WIDTH, ICON_HEIGHT).circleCrop();
            decor.into(binding.avatarImage)
            // Uses nickName when name is null or empty.
            binding.nameText.setText(
                if (StringUtils.isNullOrEmpty(user.name)) user.nickName else user.name,
            )
        }

        // The fragment's lifecycleScope keeps this repeating block alive until the fragment itself
        // is destroyed.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, ScopeLaunchJobThree(this@PageFragment, null) as suspend CoroutineScope.() -> Unit) }

        // The index identifies the tapped view: the fourth item layout maps to 0 and the avatar
        // maps to 4.
        binding.fourthItemLayout.setOnClickListener(MainMenuClickListener(this, 0))
        binding.firstItemLayout.setOnClickListener(MainMenuClickListener(this, 1))
        binding.secondItemLayout.setOnClickListener(MainMenuClickListener(this, 2))
        binding.thirdItemLayout.setOnClickListener(MainMenuClickListener(this, 3))
        binding.avatarImage.setOnClickListener(MainMenuClickListener(this, 4))
        binding.fifthItemLayout.setOnClickListener(MainMenuClickListener(this, 5))

        // Makes the first user info request; onHiddenChanged repeats it on later showings.
        viewModel.dispatch(UserInfoRequest())
    }


}
