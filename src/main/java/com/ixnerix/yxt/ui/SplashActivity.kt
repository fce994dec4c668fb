/*
 * Splash screen that rescales the display density and sets up a full-screen, transparent status
 * bar. It then starts SplashRouteLambda in the lifecycle scope. silentRefresh trades the stored
 * refresh token for new tokens, saves them on the latest user and maps the outcome to a
 * RefreshResultCode, using the one lazily built authRepository.
 */
package com.ixnerix.yxt.ui

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.gyf.immersionbar.ImmersionBar
import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBeanRefreshToken
import com.ixnerix.yxt.databinding.ActivitySplashBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.net.ApiRepository
import app.net.ApiClientFactory
import app.remote.RefreshResultCode
import app.ui.launch.SplashRouteLambda
import app.userdb.TokenProvider
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.ResponseBody

class SplashActivity : AppCompatActivity() {
	
	/**
	 * 修改手机显示范围
	 */
	private fun applyScreenDensity() {
		val dm = resources.displayMetrics
		// 以 375 宽的设计稿为基准缩放屏幕密度
		val targetDensity = dm.widthPixels / 375f
		dm.density = targetDensity
		dm.densityDpi = (160 * dm.density).toInt()
		dm.scaledDensity = targetDensity
		val config = resources.configuration
		config.densityDpi = dm.densityDpi
		resources.updateConfiguration(config, dm)
	}
	
	/**
	 * Built once, on first access, with the activity as its context.
	 */
	internal val authRepository by lazy { TokenProvider(this) }
	
	internal suspend fun silentRefresh(): RefreshResultCode {
		return try {
			val ereToken = withContext(Dispatchers.IO) { authRepository.getRefreshToken() }
			val repository = ApiRepository(ApiClientFactory.apiService)
			// Only the first emission is awaited. A value that is not a ResponseBody throws a
			// ClassCastException, which the generic catch maps to FAILED.
			val response = repository.refreshAuthToken(ereToken, DeviceUtils.getUniqueDeviceId(), AppUtils.getAppVersionName()).flowOn(Dispatchers.IO).first() as ResponseBody
			val refreshTokenResponse = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
				.adapter(ResponseBeanRefreshToken::class.java)
				.fromJson(response.string())
				?: return RefreshResultCode.FAILED
			when (refreshTokenResponse.code) {
				200 -> {
					val refreshToken = refreshTokenResponse.data
					val user = authRepository.loadLatestUser()
					// A 200 without data, or with no stored user, still counts as FAILED and saves
					// nothing.
					if (refreshToken == null || user == null) {
						RefreshResultCode.FAILED
					} else {
						user.accessToken = refreshToken.access_token
						user.refreshToken = refreshToken.refresh_token
						authRepository.saveUser(user)
						RefreshResultCode.SUCCESS
					}
				}
				400002 -> {
					// 刷新凭证已失效，清除本地登录信息
					authRepository.clearSession()
					RefreshResultCode.REFRESH_TOKEN_INVALID
				}
				else -> {
					Log.w("SplashActivity", "静默刷新失败 code=${refreshTokenResponse.code} message=${refreshTokenResponse.message}")
					RefreshResultCode.FAILED
				}
			}
		} catch (e: CancellationException) {
			// Cancellation is rethrown so that a cancelled coroutine stops instead of reporting
			// FAILED.
			throw e
		} catch (e: Exception) {
			Log.w("SplashActivity", "静默刷新异常，保留登录态直接进首页", e)
			RefreshResultCode.FAILED
		}
	}
	
	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// Reapplied after every configuration change so the scaled density stays in effect.
		applyScreenDensity()
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Runs before inflation so the layout is built with the scaled density.
		applyScreenDensity()
		val uI = ActivitySplashBinding.inflate(layoutInflater, null, false)

		val rootView = uI.root
		setContentView(rootView)

		val immersionBar = ImmersionBar.with(this)
		immersionBar.fullScreen(true)
		immersionBar.transparentStatusBar()
		immersionBar.init()
		lifecycleScope.launch {
			// The route lambda receives the launched coroutine's scope, which is cancelled when
			// the activity is destroyed.
			SplashRouteLambda(this@SplashActivity)(this)
		}
	}
}
