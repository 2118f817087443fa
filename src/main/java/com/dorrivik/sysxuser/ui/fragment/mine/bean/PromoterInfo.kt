package com.dorrivik.sysxuser.ui.fragment.mine.bean

import android.os.Parcelable

import com.dorrivik.sysxuser.bean.BaseBean
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 推广员信息
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PromoterInfo(
    var valid: Int? = 0,//	推广员是否有效
    var tuiTotalAmount: String? = null, //佣金收益总佣金
    var balance: String? = null,//可提现金额
    var totalPage: Int? = null,//佣金记录总页数
    var totalCount: Int? = null,//推广员数量
    var inviteFlag: Boolean? = null,
    var teamCounts: String? = null,//规定时间内，累计邀请注册用户数
    var friendsInvited: String? = null,//累计用户注册邀请数
    var spreadCounts: String? = null,//累计邀请数
    var firstInviteRedEnvelope: String? = null,//首次邀请好友奖励金
    var inviteRedEnvelope: String? = null,//持续邀请好友金额
    var isFinishFirstInvite: Boolean? = null//是否完成首次邀请
):BaseBean(),Parcelable
