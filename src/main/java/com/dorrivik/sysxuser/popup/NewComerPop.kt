/*
 * Shows a centred popup that lists up to six newcomer gift steps, plus a footer that counts down
 * to the gift expiry time. Data comes in through the constructor or the two update methods, and
 * the view is only redrawn once onCreate has bound the layout. The countdown job is cancelled
 * before each rebind and when the popup closes. Row action buttons route by position to sharing,
 * app launch, image picking, publishing or the promoter flow. The promoter flow fetches user info,
 * then either opens the promoter page or shows a red envelope offer. Accepting the offer checks
 * location permission, gets a location (or cached coordinates), posts it to the server and opens
 * promoter mode.
 */
package com.dorrivik.sysxuser.popup

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.drake.brv.BindingAdapter
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.permission.PermissionDescription
import com.dorrivik.sysxuser.base.permission.PermissionInterceptor
import com.dorrivik.sysxuser.base.ui.BaseDialogActivity
import com.dorrivik.sysxuser.bean.LocationBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.PopNewComerBinding
import com.dorrivik.sysxuser.ui.fragment.fra.SparePublishFra
import com.dorrivik.sysxuser.ui.fragment.main.bean.GiftStatusBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.NewComerChildBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoBean
import com.dorrivik.sysxuser.ui.fragment.main.bean.UserInfoInfo
import com.dorrivik.sysxuser.ui.fragment.mine.PromoterInfoFra2
import com.dorrivik.sysxuser.ui.fragment.mine.bean.PromoterInfo
import com.dorrivik.sysxuser.ui.fragment.web.WebViewFra
import com.dorrivik.sysxuser.ui.newComerGiftList
import com.dorrivik.sysxuser.utils.AiImagePickerLauncher
import com.dorrivik.sysxuser.utils.ExternalAppLauncher
import com.dorrivik.sysxuser.utils.LocationAddressResolver
import com.dorrivik.sysxuser.utils.LocationManager
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.ShareUtil
import com.dorrivik.sysxuser.utils.parseCashWheelServerDateTimeMillis
import com.dorrivik.sysxuser.utils.startCountdownToEndTimeMillis
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * mContext is used both for navigation and as a possible lifecycle owner or progress host. When
 * lifecycleScope is null, the countdown footer stays hidden.
 */
class NewComerPop(
    private val mContext: Activity,
    private var newcomerList: List<NewComerChildBean>,
    private var giftStatus: GiftStatusBean? = null,
    private val lifecycleScope: LifecycleCoroutineScope? = null
) : CenterPopupView(mContext) {

    /**
     * These six titles cap the list, because renderList keeps only the first giftTitles.size
     * entries. The row title and description providers index into these lists by row position,
     * falling back to a generic title or an empty description past the end.
     */
    private val giftTitles = listOf("一重礼", "二重礼", "三重礼", "四重礼", "五重礼", "六重礼")
    private val giftDescs = listOf(
        "小程序新人登陆奖励",
        "下载「收啦回收」APP",
        "下载「收啦回收员」APP",
        "新人首次预约上门回收",
        "首次发布闲置物品",
        "邀请一位好友成为推广员"
    )

    /**
     * Backing list handed to the adapter; it is cleared and refilled in place on each render.
     */
    private val giftList = mutableListOf<NewComerChildBean>()
    private var adapter: BindingAdapter? = null
    /**
     * Null until onCreate binds the layout, so the update methods use it to tell whether there is
     * a view to refresh yet.
     */
    private var binding: PopNewComerBinding? = null
    /**
     * Holds the running countdown so it can be cancelled before a new one starts or when the popup
     * closes; at most one is kept.
     */
    private var countdownJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopNewComerBinding.bind(popupImplView).also { b ->
            b.ivDismiss.onClick {
                dismiss()
                jumpPromoterOrShowRedEnvelope()
            }
            adapter = b.rvData.newComerGiftList(
                giftTitleProvider = { index -> giftTitles.getOrElse(index) { "礼品" } },
                giftDescProvider = { index -> giftDescs.getOrElse(index) { "" } },
                onActionClick = ::onGiftAction
            )
        }
        // Rendering runs after binding so that the adapter exists; earlier, setModels would be
        // skipped through the null adapter.
        renderList()
        bindCountdownFooter()
    }

    override fun onDismiss() {
        // Stops the countdown so its ticks don't keep writing into the popup's views after it
        // closes.
        cancelCountdown()
        super.onDismiss()
    }

    private fun renderList() {
        giftList.clear()
        // take caps the rows at six. A shorter list renders as it is, and an empty one renders no
        // rows.
        giftList.addAll(newcomerList.take(giftTitles.size))
        adapter?.setModels(giftList)
        adapter?.notifyDataSetChanged()
    }

    fun updateNewComerList(newList: List<NewComerChildBean>) {
        this.newcomerList = newList
        // Before onCreate the new list is only stored; onCreate renders it later.
        if (binding == null) return
        renderList()
    }

    fun updateGiftStatus(status: GiftStatusBean?) {
        this.giftStatus = status
        if (binding == null) return
        bindCountdownFooter()
    }

    private fun shouldShowCountdown(): Boolean {
        // The footer shows only when a status exists, it is neither completed nor expired (null
        // flags count as not set), and it has a non-blank expiry time.
        val status = giftStatus ?: return false
        if (status.completed == true || status.expired == true) return false
        return !status.expireTime.isNullOrBlank()
    }

    private fun bindCountdownFooter() {
        // Cancelling first means repeated calls from updateGiftStatus never leave two countdowns
        // writing to the same views.
        cancelCountdown()
        val b = binding ?: return
        if (!shouldShowCountdown()) {
            b.llCountdown.visibility = View.GONE
            return
        }
        b.llCountdown.visibility = View.VISIBLE
        val endTimeMs = parseCashWheelServerDateTimeMillis(giftStatus?.expireTime)
        // An expiry time that won't parse, or a missing scope, hides the footer again, since
        // nothing would update it.
        if (endTimeMs == null || lifecycleScope == null) {
            b.llCountdown.visibility = View.GONE
            return
        }
        countdownJob = lifecycleScope.startCountdownToEndTimeMillis(
            endTimeMillis = endTimeMs,
            onTick = { timePart -> bindCountdownTimePart(timePart) },
            onFinish = { bindCountdownTimePart("00:00:00") }
        )
    }

    // The countdown text comes either as "N天 HH:mm:ss" or as "HH:mm:ss".
    private fun bindCountdownTimePart(timePart: String) {
        val b = binding ?: return
        // For example, "2天 05:03:09" gives days 2 and hour, minute and second 05, 03 and 09; the
        // day count goes through the formatted string resource.
        val match = Regex("^(\\d+)天 (\\d{2}):(\\d{2}):(\\d{2})$").find(timePart)
        if (match != null) {
            val days = match.groupValues[1].toLongOrNull() ?: 0L
            b.tvRemainingDays.text = mContext.getString(R.string.new_comer_remaining_days_fmt, days)
            b.tvCountdownHour.text = match.groupValues[2]
            b.tvCountdownMinute.text = match.groupValues[3]
            b.tvCountdownSecond.text = match.groupValues[4]
            return
        }
        // Time-only text, such as the "00:00:00" sent on finish, shows zero days. Text that
        // matches neither pattern leaves the views as they were.
        val timeOnly = Regex("^(\\d{2}):(\\d{2}):(\\d{2})$").find(timePart)
        if (timeOnly != null) {
            b.tvRemainingDays.text = mContext.getString(R.string.new_comer_remaining_days_fmt, 0)
            b.tvCountdownHour.text = timeOnly.groupValues[1]
            b.tvCountdownMinute.text = timeOnly.groupValues[2]
            b.tvCountdownSecond.text = timeOnly.groupValues[3]
        }
    }

    private fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * Positions are row indexes in the rendered list, so they line up with giftTitles. Rows 3 and
     * 5 close the popup before leaving; the other rows leave it open behind the new screen.
     */
    private fun onGiftAction(position: Int) {
        when (position) {
            0 -> ShareUtil.getInstance().launchWechatInviteMiniProgram(mContext, "autoLogin")
            2 -> ExternalAppLauncher.openAppOrMarket(mContext)
            3 -> {
                dismiss()
                AiImagePickerLauncher.openWithPermission(mContext)
            }
            4 -> RJump.startFragment(mContext, SparePublishFra::class.java, Bundle())
            5 -> {
                dismiss()
                jumpPromoterOrShowRedEnvelope()
            }
        }
    }

    private fun shareWechatInvite(inviteCode: String) {
        val activity = mContext as? Activity
        if (activity == null) {
            Toaster.show("分享失败，请稍后重试")
            return
        }
        // The invite code is appended as the scene query parameter of the shared page path.
        ShareUtil.getInstance().share(
            activity,
            "/pages/tabs/home?scene=${inviteCode}",
            "3亿红包，大放送！【每人197.99元】送完截止！",
            null,
            R.mipmap.icon_promoter_share,
            "欢迎使用收啦APP",
            SHARE_MEDIA.WEIXIN
        )
    }

    /**
     * An istui of "0" shows the red envelope offer. Any other value, including null user info,
     * goes straight to the promoter page.
     */
    private fun jumpPromoterOrShowRedEnvelope() {
        getUserInfo { userInfo ->
            if (userInfo?.istui == "0") {
                showRedEnvelopePop()
            } else {
                RJump.startFragment(mContext, PromoterInfoFra2::class.java, Bundle())
            }
        }
    }

    /**
     * Posts empty coordinates to the same endpoint that updateUserInfoWithLocation later calls
     * with real ones. The callback gets the response's data field, or null when the response is
     * null.
     */
    private fun getUserInfo(callback: (UserInfoBean?) -> Unit) {
        val hashMap = HashMap<String, String>()
        hashMap["lat"] = ""
        hashMap["lng"] = ""
        OkHttpUtils.postData(
            mContext,
            Url.newGetUserInfo,
            hashMap,
            UserInfoInfo::class.java,
            { callback.invoke(it?.data) }
        )
    }

    /**
     * The lambda that receives the popup leads to onRedEnvelopeAccepted; the other one opens the
     * agreement URL in WebViewFra with its title.
     */
    private fun showRedEnvelopePop() {
        XPopup.Builder(mContext)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .asCustom(
                RedEnvelopePop(mContext,
                    "推广员体验权限",
                    "29.9",
                    "收下即同意《推广员体验协议》",
                    "开心收下",
                    { pop ->
                        onRedEnvelopeAccepted(pop)
                    },
                    {
                        val bundle = Bundle()
                        bundle.putString("title", "推广员体验协议")
                        bundle.putString("url", Url.TGY_TYXY)
                        RJump.startFragment(context, WebViewFra::class.java, bundle)
                    }
                )
            )
            .show()
    }

    private fun onRedEnvelopeAccepted(redEnvelopePop: RedEnvelopePop) {
        val permissionsCheck = arrayOf<IPermission>(
            PermissionLists.getAccessCoarseLocationPermission(),
            PermissionLists.getAccessFineLocationPermission()
        )
        // Both coarse and fine location must already be granted to skip the request; otherwise the
        // permission request runs first.
        if (XXPermissions.isGrantedPermissions(mContext, permissionsCheck)) {
            openPromoterDirect(redEnvelopePop)
        } else {
            showLocationPermissionDialog(redEnvelopePop, permissionsCheck)
        }
    }

    private fun showLocationPermissionDialog(
        redEnvelopePop: RedEnvelopePop,
        perms: Array<IPermission>
    ) {
        XXPermissions.with(mContext)
            .permissions(perms)
            .interceptor(PermissionInterceptor())
            .description(PermissionDescription())
            .request { _, deniedList ->
                if (deniedList.isNotEmpty()) {
                    // Any denial records the refusal under IS_REFUSE_LOCATION and stops there, so
                    // promoter mode is not opened and the red envelope stays up.
                    MMkvUtils.set("IS_REFUSE_LOCATION", true)
                    Toaster.show("权限被拒绝")
                    return@request
                }
                requestLocationAndUpdateUser(redEnvelopePop)
            }
    }

    private fun requestLocationAndUpdateUser(redEnvelopePop: RedEnvelopePop) {
        // Without a lifecycle owner there is no scope to run the location request in, so promoter
        // mode opens without the location update.
        val owner = mContext as? LifecycleOwner ?: run {
            openPromoterDirect(redEnvelopePop)
            return
        }
        // Runs on the main dispatcher. The progress dialog shown before the location request is
        // closed in finally, whichever branch runs.
        owner.lifecycleScope.launch(Dispatchers.Main) {
            try {
                (mContext as? BaseDialogActivity)?.showProgressDialog()

                val aMapLocation = LocationManager.getInstance(mContext)
                    .requestAccurateLocation(10L)

                val latitude = aMapLocation.latitude.toString()
                val longitude = aMapLocation.longitude.toString()
                saveLocationAndNotifyHome(aMapLocation, latitude, longitude)
                updateUserInfoWithLocation(latitude, longitude, redEnvelopePop)
            } catch (e: LocationManager.LocationException) {
                val cachedLat = MMkvUtils.getString("lat", "") ?: ""
                val cachedLng = MMkvUtils.getString("lng", "") ?: ""
                if (cachedLat.isNotEmpty() && cachedLng.isNotEmpty()) {
                    notifyHomeSiteFromCache()
                    updateUserInfoWithLocation(cachedLat, cachedLng, redEnvelopePop)
                } else {
                    Toaster.show(e.message ?: "定位失败")
                }
            } catch (e: Exception) {
                // Any other failure shows a generic toast and leaves promoter mode unopened.
                Toaster.show("定位服务异常，请稍后重试")
            } finally {
                (mContext as? BaseDialogActivity)?.dismissProgressDialog()
            }
        }
    }

    private fun saveLocationAndNotifyHome(
        aMapLocation: AMapLocation,
        latitude: String,
        longitude: String
    ) {
        // The resolved address is cached and then posted as GET_ADDRESS, with LocationBean taking
        // longitude before latitude, the same order the cache path uses.
        val locationBean = LocationAddressResolver.resolve(aMapLocation)
        LocationAddressResolver.saveToCache(locationBean)
        EventBus.getDefault().post(
            EventBean(
                "GET_ADDRESS",
                LocationBean(
                    locationBean.lng,
                    locationBean.lat,
                    locationBean.city,
                    locationBean.district
                )
            )
        )
    }

    private fun notifyHomeSiteFromCache() {
        val city = MMkvUtils.getString("city", "") ?: ""
        val district = MMkvUtils.getString("area", "") ?: ""
        val lat = MMkvUtils.getString("lat", "") ?: ""
        val lng = MMkvUtils.getString("lng", "") ?: ""
        if (city.isNotEmpty() && district.isNotEmpty()) {
            EventBus.getDefault().post(
                EventBean(
                    "GET_ADDRESS",
                    LocationBean(lng, lat, city, district)
                )
            )
        }
    }

    /**
     * Posts the coordinates to the user info endpoint and opens promoter mode from its callback;
     * the response itself is not read.
     */
    private fun updateUserInfoWithLocation(
        latitude: String,
        longitude: String,
        redEnvelopePop: RedEnvelopePop
    ) {
        val hashMap = HashMap<String, String>()
        hashMap["lat"] = latitude
        hashMap["lng"] = longitude
        OkHttpUtils.postData(
            mContext, Url.newGetUserInfo, hashMap, UserInfoInfo::class.java,
            { openPromoterDirect(redEnvelopePop) }
        )
    }

    private fun openPromoterDirect(redEnvelopePop: RedEnvelopePop) {
        // Asks the server to open promoter mode; the callback then closes the red envelope and
        // opens the promoter page.
        OkHttpUtils.postData(
            mContext, Url.openPromoterDirect, HashMap<String, String>(), PromoterInfo::class.java,
            {
                redEnvelopePop.dismiss()
                RJump.startFragment(mContext, PromoterInfoFra2::class.java, Bundle())
            }
        )
    }

    override fun getImplLayoutId(): Int = R.layout.pop_new_comer
}
