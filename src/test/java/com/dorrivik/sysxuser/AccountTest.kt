/*
 * Robolectric tests that drive the account screens end to end against Backend.server. One logs in
 * from the mine tab with the SMS code the backend issued. The other adds two consignee addresses
 * and deletes one. Each step clicks a real view and then calls settle, so the backend's replies
 * come back and the main looper runs what they post. Activities a screen starts are built from the
 * intent it recorded through shadowOf.
 */
package com.dorrivik.sysxuser

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxuser.bean.DataListBean
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.fra.ConsigneeAddressListFra
import com.dorrivik.sysxuser.ui.fragment.login.LoginFra
import com.dorrivik.sysxuser.utils.LoginSessionHelper
import com.dorrivik.sysxuser.utils.MMkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Reading the lazy property starts the server before any app code sends a request; the
            // value is not needed here.
            Backend.server
        }
    }

    /**
     * Builds the activity that the given one just started, from its recorded intent, and settles
     * so the new screen's first requests are answered.
     */
    private fun next(from: android.app.Activity): ActivityController<NaviActivity> =
        Robolectric.buildActivity(NaviActivity::class.java, shadowOf(from).nextStartedActivity).setup().also { settle() }

    /**
     * NaviActivity holds each screen as the fragment in act_content.
     */
    private fun <T : Fragment> NaviActivity.screen(): T =
        @Suppress("UNCHECKED_CAST") (supportFragmentManager.findFragmentById(R.id.act_content) as T)

    @Test
    fun logsInFromTheMineTabWithTheCodeTheServerSent() {
        // The terms are stored as agreed, as they would be for a user who accepted them, before
        // MainActivity starts.
        MMkvUtils.set("ISAGREE", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.ll_mine).performClick()
        settle()
        // 登录/注册 sits in the head row, which takes the tap.
        main.findViewById<View>(R.id.cl_head).performClick()
        val login = next(main).get()
        val fra = login.screen<LoginFra>()
        val phone = "13912345678"
        fra.binding.etPhone.setText(phone)
        fra.binding.tvGetCode.performClick()
        settle()
        assertEquals("验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast())
        // The code is read from the backend after the send, because it is the one the server
        // issued for this phone.
        val code = Backend.server.smsCode(phone)

        fra.binding.cbAgree.isChecked = true
        // This picks a code that must differ from the real one, so the first login attempt fails
        // whatever code was issued.
        fra.binding.etCode.setText(if (code == "000000") "111111" else "000000")
        fra.binding.tvLogin.performClick()
        settle()
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // The failed attempt must leave no session behind.
        assertFalse(LoginSessionHelper.isLoggedIn())

        fra.binding.etCode.setText(code)
        fra.binding.tvLogin.performClick()
        settle()
        assertTrue(LoginSessionHelper.isLoggedIn())
        // A successful login starts MainActivity. Building it from the login screen's recorded
        // intent checks where the app lands.
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        home.findViewById<View>(R.id.ll_mine).performClick()
        settle()
        // The mine tab must show a name that ends with the phone's last four digits.
        assertTrue(texts(home).contains("用户5678"))
    }

    @Test
    fun addsTwoAddressesSeesBothAndDeletesOne() {
        // logIn creates the session by calling the backend directly, so this test starts already
        // logged in.
        logIn("13800000002")
        val listScreen = startScreen(ConsigneeAddressListFra::class.java)
        val list = listScreen.get()
        settle()
        // The first address also checks that a save without a name is refused.
        addAddress(listScreen, "王芳", "朝阳", "建国路88号", saveWithoutName = true)
        addAddress(listScreen, "李雷", "海淀", "中关村大街1号")
        val rows = list.findViewById<RecyclerView>(R.id.rv_data)
        assertEquals(2, rows.adapter!!.itemCount)
        // The row shows the full address made from the area search and the picked detail.
        assertTrue(texts(list).containsAll(listOf("王芳", "李雷", "北京市北京市朝阳区建国路88号")))

        // Deleting one row must leave exactly the other address on the list.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bt_delete).performClick()
        settle()
        assertEquals(1, rows.adapter!!.itemCount)
        assertFalse(texts(list).contains("王芳"))
        assertTrue(texts(list).contains("李雷"))
    }

    /** Adds an address through the add screen the list opens, then comes back to the list. */
    private fun addAddress(listScreen: ActivityController<NaviActivity>, name: String, area: String, detail: String, saveWithoutName: Boolean = false) {
        val list = listScreen.get()
        list.findViewById<View>(R.id.tv_add).performClick()
        val add = next(list).get()
        add.findViewById<EditText>(R.id.et_phone).setText("13700000001")
        add.findViewById<View>(R.id.llSite).performClick()
        settle()
        // The area picker is the last dialog fragment opened by the add screen's fragment.
        val dialog = add.screen<Fragment>().childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.requireView().findViewById<EditText>(R.id.etSearch).setText(area)
        dialog.requireView().findViewById<View>(R.id.tv_search).performClick()
        settle()
        // Confirm is tapped only after the search reply has been settled into the dialog.
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        add.findViewById<View>(R.id.llDetail).performClick()
        // Tapping the detail row starts a picker activity. The add screen is then handed result
        // code 1 and an address bean with the detail text and coordinates.
        val picker = shadowOf(add).nextStartedActivity
        shadowOf(add).receiveResult(picker, 1, Intent().putExtra("address", DataListBean().apply {
            locationAddress = detail
            lat = "39.9"
            lng = "116.4"
        }))
        if (saveWithoutName) {
            // Counting saveAddress requests before and after the tap shows that a missing name
            // stops the save before any request goes out.
            val sent = Backend.server.requestsTo("saveAddress").size
            add.findViewById<View>(R.id.tvSave).performClick()
            settle()
            assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
            assertEquals(sent, Backend.server.requestsTo("saveAddress").size)
        }
        add.findViewById<EditText>(R.id.et_name).setText(name)
        add.findViewById<View>(R.id.tvSave).performClick()
        settle()
        // A successful save finishes the add screen.
        assertTrue(add.isFinishing)
        // The list is paused and resumed, then settled, so it is back in the foreground before the
        // caller checks it.
        listScreen.pause().resume()
        settle()
    }
}
