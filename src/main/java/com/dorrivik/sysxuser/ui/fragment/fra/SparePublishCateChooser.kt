/*
 * Receives three category ids and names, stores the ids on SparePublishFra and shows the names in
 * tvFenlei. It then empties pinfo and the tvCanshu text, so no values chosen under an earlier
 * category remain.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

class SparePublishCateChooser(val fra: SparePublishFra) :
    Function6<String, String, String, String, String, String, Unit> {
    override fun invoke(
        cateId1: String,
        cateId2: String,
        cateId3: String,
        cateName1: String,
        cateName2: String,
        cateName3: String,
    ) {
        fra.cateId1 = cateId1
        fra.cateId2 = cateId2
        fra.cateId3 = cateId3
        // Equal second and third ids show two names only, e.g. ids "7", "7" show "name1 - name2".
        if (fra.cateId2 == fra.cateId3) {
            fra.binding.tvFenlei.setText("$cateName1 - $cateName2")
        } else {
            fra.binding.tvFenlei.setText("$cateName1 - $cateName2 - $cateName3")
        }
        fra.pinfo.clear()
        fra.binding.tvCanshu.setText("")
    }
}
