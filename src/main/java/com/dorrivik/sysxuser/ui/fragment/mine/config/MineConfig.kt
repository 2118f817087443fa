/*
 * Supplies three fixed lists of label and title pairs: four order entries, eight role entries and
 * seven other entries. Each call builds a new read-only list in the order written. Changing a
 * label here means changing every handler that matches on it, or that entry stops responding.
 */
package com.dorrivik.sysxuser.ui.fragment.mine.config

import com.dorrivik.sysxuser.ui.fragment.mine.bean.MineConfigBean

/**
 * The entries of the Mine tab's lists. The labels are what the list handlers switch on
 * (MineOrderListSetup, MineFra.handleRoleClick, MineOthersListOnBind). No icons are set.
 */
object MineConfig {

    /**
     * Order-related entries; the labels are the keys the order list setup matches on.
     */
    fun getOrders(): List<MineConfigBean> = listOf(
        MineConfigBean(label = "order", title = "回收订单"),
        MineConfigBean(label = "publish", title = "我的发布"),
        MineConfigBean(label = "buy", title = "我买到的"),
        MineConfigBean(label = "sale", title = "我卖出的"),
    )

    /**
     * Role entries that handleRoleClick switches on by label.
     */
    fun getJoins(): List<MineConfigBean> = listOf(
        MineConfigBean(label = "hsy", title = "回收员"),
        MineConfigBean(label = "tgy", title = "推广员"),
        MineConfigBean(label = "qds", title = "高级推广员"),
        MineConfigBean(label = "gys", title = "供应商"),
        MineConfigBean(label = "jxs", title = "经销商"),
        MineConfigBean(label = "hsqy", title = "回收企业"),
        MineConfigBean(label = "cyyys", title = "城市运营商"),
        MineConfigBean(label = "sjrz", title = "发布认证"),
    )

    /**
     * Miscellaneous entries, bound by MineOthersListOnBind.
     */
    fun getOthers(): List<MineConfigBean> = listOf(
        MineConfigBean(label = "record", title = "我的足迹"),
        MineConfigBean(label = "fpj", title = "票据夹"),
        MineConfigBean(label = "pjfk", title = "意见反馈"),
        MineConfigBean(label = "pxfz", title = "培训发展"),
        MineConfigBean(label = "customer", title = "客服中心"),
        MineConfigBean(label = "about", title = "关于我们"),
        MineConfigBean(label = "setting", title = "设置"),
    )
}
