/*
 * Checks that the data-binding classes generated for three layouts inflate with their views
 * present. activity_main goes through DataBindingUtil.inflate. In fra_group_chat, the included
 * title bar comes back as a nested binding. An item_consignee_list row is inflated plainly and
 * bound afterwards, after which DataBindingUtil.getBinding must return that same binding object.
 */
package com.dorrivik.sysxuser.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.dorrivik.sysxuser.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun layoutsInflateThroughDataBindingUtilWithTheirViews() {
        val main = DataBindingUtil.inflate<ActivityMainBinding>(inflater, R.layout.activity_main, null, false)
        listOf<View>(main.flContent, main.llHome, main.llShop, main.llPublish, main.llMsg, main.llMine).forEach { assertNotNull(it) }

        // The title bar is an <include> of a merge layout: it comes back as its own binding.
        val chat = DataBindingUtil.inflate<FraGroupChatBinding>(inflater, R.layout.fra_group_chat, null, false)
        assertNotNull(chat.title.tvTitle)
        assertNotNull(chat.title.llBack)
        // The included bar's root view must sit directly inside rlTitle.
        assertSame(chat.rlTitle, chat.title.root.parent)

        val parent = FrameLayout(inflater.context)
        // Inflating against a parent with attachToRoot false gives the row its layout params but
        // leaves it unattached, as an adapter does. bind() then attaches a binding to that
        // existing view.
        val row = inflater.inflate(R.layout.item_consignee_list, parent, false)
        val item = DataBindingUtil.bind<ItemConsigneeListBinding>(row)!!
        listOf<View>(item.tvName, item.tvPhone, item.tvSite, item.btDelete, item.imEdit).forEach { assertNotNull(it) }
        assertSame(item, DataBindingUtil.getBinding<ItemConsigneeListBinding>(row))
    }
}
