/*
 * Adapts a three-argument callback to PublishAiCategoryFra and updates the fragment's state in
 * place.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean

/** 静默命中深层级叶子后，记录所属 tab 与三级标题并选中该叶子。 */
private class EchoDeepSelectionCallback(private val fra: PublishAiCategoryFra) :
    Function3<DetailCategoryBean, String?, String?, Unit> {
    /**
     * Both fields are written before applySilentLeafSelection runs; the level-two title is stored
     * in selectLevel3Title unchanged.
     */
    override fun invoke(leaf: DetailCategoryBean, level2Id: String?, level2Title: String?) {
        fra.selectTabId = level2Id
        fra.selectLevel3Title = level2Title
        fra.applySilentLeafSelection(leaf)
    }
}
