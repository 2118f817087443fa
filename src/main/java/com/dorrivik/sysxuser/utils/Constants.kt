/*
 * Groups the app's shared constants into nested objects by use: request addresses, event keys,
 * Bundle keys, image-picker limits and codes, log tags, role keys, cache keys, and request and
 * result codes. Every value is a Kotlin const, so it is copied into the code that uses it at
 * compile time. A changed value only reaches callers once they are recompiled.
 */
package com.dorrivik.sysxuser.utils

/**
 * 常量汇总类（统一管理项目所有常量，避免硬编码）
 */
object Constants {
    /** 1. 网络请求地址 */
    object Url {
        /** 基础请求地址 */
        const val BASE_URL = "https://api.example.com/"
        /** 图片上传接口 */
        const val UPLOAD_FILES = "${BASE_URL}uploadFiles"

        /** 用户协议地址 */
        const val YHXY = "https://api.example.com/agreement/user"
        /** 隐私政策地址 */
        const val YSXY = "https://api.example.com/agreement/privacy"
        /** 店铺管理-分类员工商品选择基础接口 */
        const val FIND_HS_CATE_LIST = "${BASE_URL}findHsCateList"
    }

    /** 2. EventBus 全局事件Key（统一管理，避免字符串硬编码） */
    object EventKey {
        /**
         * The constant is named LOGOUT, but its string is "LOGIN_EXPIRED". Code that uses the
         * constant on both sides agrees either way, but anything that spells the key out by hand
         * must use the value, not the name.
         */
        const val LOGOUT = "LOGIN_EXPIRED" // 登录过期事件
        /**
         * All event key values in this object are distinct. A new key should keep them so, or one
         * event's key would equal another's.
         */
        const val CLOSE_PAGE = "CLOSE_PAGE" // 关闭当前页面事件
        const val WX_PAY_SUCCESS = "WX_PAY_SUCCESS" // 微信支付成功事件
        const val WX_WITHDRAWAL_SUCCESS = "WX_WITHDRAWAL_SUCCESS" // 微信提现成功事件
        const val CHOOSE_ADDRESS = "CHOOSE_ADDRESS" // 选择地址事件
        const val CANCEL_COUPON = "CANCEL_COUPON" // 取消优惠券事件
        const val CHOOSE_COUPON = "CHOOSE_COUPON" // 选择优惠券事件
        const val H5_BACK = "H5_BACK" // H5页面返回事件
        const val REFLESH_HOME_FRG = "REFLESH_HOME_FRG" // 刷新首页Fragment事件
        const val H5_JUMP_APP_STORE = "H5_JUMP_APP_STORE" // H5页面点击订单，跳转商店事件
        const val USER_COUPON = "USER_COUPON" // 有效优惠券数字事件
        const val GET_ADDRESS = "GET_ADDRESS" // 购物车地址选择事件
        const val WEBSOCKET_MSG = "WEBSOCKET_MSG" // WebSocket消息
        const val REFLESH_UNREAD_COUNT = "REFLESH_UNREAD_COUNT" // 刷新未读消息数量
        const val REFLESH_ADDRESS = "REFLESH_ADDRESS" // 刷新地址列表
        const val SWITCH_HOME = "SWITCH_HOME" // 切换角色更新首页
        const val SWITCH_MESSAGE = "SWITCH_MESSAGE" // 切换角色更新消息
        const val H5_INVITE_FRIEND = "H5_INVITE_FRIEND" // 邀请好友h5事件
        const val H5_PERSON_PRIVACY = "H5_PERSON_PRIVACY" // H5个人信息和标签页面点击设置事件
        const val REFLESH_ADDRESS_SHOP = "REFLESH_ADDRESS_SHOP" // 刷新商家地址
        const val REFLESH_LIST = "REFLESH_LIST" // 刷新优惠券列表
        const val CHOOSE_MAP_ADDRESS = "CHOOSE_MAP_ADDRESS" // 选择地图地址事件
        const val SHOP_CART_CHANGE = "SHOP_CART_CHANGE" // 购物车商品数量变化事件
        const val IM_INIT = "IM_INIT" // 初始化IM SDK
        const val AI_CATEGORY_SEARCH_PICKED = "AI_CATEGORY_SEARCH_PICKED" // AI导航商品搜索 选择分类事件
        /**
         * Shares its trailing comment with AI_CATEGORY_SEARCH_PICKED, but the two values differ,
         * so they are separate keys.
         */
        const val AI_CATEGORY_SELECTED = "AI_CATEGORY_SELECTED" // AI导航商品搜索 选择分类事件
        const val WEBSOCKET_SEND = "WEBSOCKET_SEND" // 发送自定义消息
        const val SCAN_RESULT = "SCAN_RESULT" // 扫码结果
        const val AUTH_NOTIFY = "AUTH_NOTIFY" // 认证通知更新首页和我的界面
        const val GET_LOCATION = "GET_LOCATION" // "地址列表定位地址更新事件"
        const val REQUEAT_TTS_PERMISSION = "REQUEAT_TTS_PERMISSION" // 获取系统通知权限事件
    }

    /** 3. Bundle 传参的Key（统一管理，避免硬编码） */
    object BundleKey {
        const val URL = "url"             // 待加载的H5页面URL
        const val CATEID = "cateid"             // 分类id
        const val HUI_LIST = "huiList"             // 文章id
        /**
         * IDS ("ids") and Bundle_ID ("id") are separate keys. A value put under one is not found
         * under the other.
         */
        const val IDS = "ids"             // id
        const val Bundle_ID = "id"             // id
        const val YXID = "yxid"             // 标签id
        const val HYYS = "hyys"             // 行业类型
    }


    /** 4. PictureSelector 图片选择相关常量 */
    object PictureSelector {
        /**
         * The names repeat the number held in the value, so a new limit needs a new constant, not
         * an edit to an existing one.
         */
        const val MAX_SELECT_COUNT_1 = 1       // 最大选择图片数（1）
        const val MAX_SELECT_COUNT_4 = 4           // 最大选择图片数（4）
        const val MAX_SELECT_COUNT_5 = 5           // 最大选择图片数（5）
        const val MAX_SELECT_COUNT_6 = 6           // 最大选择图片数（6）
        const val MAX_SELECT_COUNT_9 = 9           // 最大选择图片数（9）
        /**
         * These two codes differ from each other and from 111 and 222 below, so a returned code
         * tells the pickers apart.
         */
        const val CHOOSE_PIC_ZHI_ZHAO = 10086 // 证照
        const val CHOOSE_PIC_ZI_ZHI = 10087   // 资质
    }

    /** 5. 日志标签（统一管理，便于日志筛选） */
    object LogTag {
        /**
         * These strings are the filter text used in log output. Changing one also changes what
         * must be searched for.
         */
        const val FRAGMENT = "FragmentTag"                  // Fragment日志标签
        const val NETWORK = "NetworkTag"                 // 网络请求日志标签
        const val PICTURE_SELECTOR = "PictureSelectorTag"   // 图片选择日志标签
    }

    /** 6. 角色标识Key */
    object RoleKey {
        /**
         * Each role value equals its constant's name, so a stored or logged value reads the same
         * as the code that produced it.
         */
        const val CSYYS = "CSYYS" // 超市运营商
        const val GYS = "GYS"
        const val HSQY = "HSQY"   // 惠生企业
        const val HSY = "HSY"     // 惠生员
        const val JXS = "JXS"     // 经销商
        const val PXFZ = "PXFZ"   // 配送方
        const val QDS = "QDS"     // 渠道商
        const val SJRZ = "SJRZ"   // 设计入驻
        const val TGY = "TGY"     // 推广员
    }

    /** 7. 缓存key（统一管理，避免硬编码） */
    object MmkvKey {
        /**
         * Every cache key's value equals its constant's name. Changing a value leaves data saved
         * under the old string unreachable through the new key.
         */
        const val CODE_KEY = "CODE_KEY" // 缓存sessionid
        const val REAL_NAME = "REAL_NAME" // 名称
        const val NICKNAME = "NICKNAME" // 昵称
        const val INVITE_CODE = "INVITE_CODE" // 邀请码
        const val HEAD_URL = "HEAD_URL" // 头像地址
        const val ISAGREE = "ISAGREE" // 是否同意协议
        const val IS_MANUAL_MAP_ADDRESS = "IS_MANUAL_MAP_ADDRESS" // 是否手动选择地图地址
        const val IS_REFUSE_LOCATION = "IS_REFUSE_LOCATION" // 是否拒绝定位
        const val SYSTEM_TYPE = "SYSTEM_TYPE" // 终端类型
        const val JG_PRE_LOGIN = "JG_PRE_LOGIN" // 是否支持手机取号
        const val LAST_INSTALLED_VERSION_CODE = "LAST_INSTALLED_VERSION_CODE" // 上次安装版本号
        const val SHOP_ORDER = "SHOP_ORDER" // 订单
        const val LAST_LOCATION_TIME = "LAST_LOCATION_TIME" // 上次定位时间
        const val OPPO_RINGTONE_GUIDE_GO_SETTINGS = "OPPO_RINGTONE_GUIDE_GO_SETTINGS" // OPPO 铃声引导是否已去设置页（减少打开设置次数）
    }

    /** 8. 请求码 */
    object RequestCode {
        /**
         * Kept apart from ResultCode, with a different value (111 vs 222), so a request code
         * cannot be mistaken for a result code.
         */
        const val REQUEST_CHOOSE_ADDRESS = 111 // 选择地址
    }

    /** 9. 结果码 */
    object ResultCode {
        /**
         * Different from REQUEST_CHOOSE_ADDRESS (111), so the result code can be checked on its
         * own.
         */
        const val RESULT_CHOOSE_ADDRESS = 222 // 选择地址
    }

}
