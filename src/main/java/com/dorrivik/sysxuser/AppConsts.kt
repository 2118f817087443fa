package com.dorrivik.sysxuser

/** Values shared across screens for the life of the process. */
object AppConsts {
    /** The battery category list (Url.findDcCateList) as the JSON of its ResultBean. */
    @JvmField
    var DIANCHI: String? = null
}
