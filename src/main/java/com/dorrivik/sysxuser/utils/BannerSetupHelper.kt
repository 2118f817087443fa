package com.dorrivik.sysxuser.utils

import androidx.lifecycle.LifecycleOwner
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * The adapter's data type must match the banner's; the casts below are unchecked and will not
 * catch a mismatch.
 */
object BannerSetupHelper {

    /**
     * Banner通用初始化方法（支持滑动方向、点击监听可选）
     * @param lifecycleOwner 生命周期所有者（Activity/Fragment）
     * @param banner Banner控件实例
     * @param adapter 已初始化的适配器
     * @param orientation 滑动方向（HORIZONTAL/VERTICAL），可选，默认不传则用Banner默认值
     * @param onClick 点击回调（可选），参数：(data: T, position: Int)
     * @param T 泛型数据类型
     */
    fun <T> setupBannerCommon(
        lifecycleOwner: LifecycleOwner,
        banner: Banner<*, *>,
        adapter: BannerAdapter<T, *>,
        orientation: Int? = null,
        onClick: ((data: T, position: Int) -> Unit)? = null
    ) {
        // 基础配置
        @Suppress("UNCHECKED_CAST")
        (banner as Banner<T, BannerAdapter<T, *>>).setAdapter(adapter)
        // 仅当orientation不为null时才设置，否则使用Banner默认值
        orientation?.let { banner.setOrientation(it) }
        // 自动轮播（3秒切换）
        banner.isAutoLoop(true)
        banner.setLoopTime(3000)
        // 滚动时长
        banner.setScrollTime(600)
        // 绑定生命周期
        banner.addBannerLifecycleObserver(lifecycleOwner)

        // 点击监听（可选）
        onClick?.let {
            // Because of erasure, the cast to T does not fail here; a wrong type only shows up
            // when onClick uses the data.
            banner.setOnBannerListener { data, position ->
                @Suppress("UNCHECKED_CAST")
                it(data as T, position)
            }
        }

        // 启动轮播
        banner.start()
    }
}
