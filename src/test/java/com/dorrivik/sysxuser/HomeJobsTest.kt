package com.dorrivik.sysxuser

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.publish.AppointGoodsConfirmFra
import com.dorrivik.sysxuser.ui.fragment.publish.AppointInfoFra
import com.dorrivik.sysxuser.ui.fragment.main.WasteRecoveryFra
import com.dorrivik.sysxuser.popup.AddressTipPop
import com.dorrivik.sysxuser.popup.AppointConfirmPop
import com.dorrivik.sysxuser.popup.AppointTimePop
import com.dorrivik.sysxuser.popup.ConfirmDealPricePop
import com.dorrivik.sysxuser.popup.ConfirmQuotationPop
import com.dorrivik.sysxuser.popup.PublishPop
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.popup.WasteCategoryPop
import com.dorrivik.sysxuser.ui.fragment.dialog.YixiangDialogFra
import com.dorrivik.sysxuser.ui.fragment.dialog.YouhuiquanDialogFra
import com.dorrivik.sysxuser.ui.fragment.dialog.YouhuiquanLingDialogFra
import com.dorrivik.sysxuser.ui.fragment.main.HomeFra
import com.dorrivik.sysxuser.ui.fragment.mine.OrderFra
import com.dorrivik.sysxuser.ui.fragment.mine.adapter.RecyclerOrderAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.AppointTimeLeftAdapter
import com.dorrivik.sysxuser.ui.fragment.publish.adapter.AppointTimeRightAdapter
import com.luck.picture.lib.config.SelectorProviders
import com.lxj.xpopup.core.BasePopupView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * The seed directory is added once for the class. Nothing here clears the recorded requests
     * between tests, so the checks read requestsTo(...).last() rather than counting.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.server.addData(Path.of("src/test/resources/backend/home-jobs"))
        }
    }


    /**
     * An unchecked cast of the fragment in the content container. A wrong type fails only where
     * the result is used.
     */
    private fun <T : Fragment> NaviActivity.screen(): T =
        @Suppress("UNCHECKED_CAST") (supportFragmentManager.findFragmentById(R.id.act_content) as T)

    private fun RecyclerView.tapRow(position: Int, id: Int = 0) {
        // Lays the list out first, because a RecyclerView that no layout pass has reached has no
        // view holders. The !! fails when the position is beyond what fits. An id of 0 taps the
        // row itself; any other id taps that child of the row.
        val row = laidOut().findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) row else row.findViewById(id)).performClick()
    }

    /** The list with all its rows laid out on a phone-wide screen. */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        // Width is exactly 1080 px and height at most 8000 px. Rows past 8000 px stay unbound:
        // with 400 px rows, only positions 0 to 19 get holders.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        // layout uses the measured size, so childCount afterwards counts only the rows that fit.
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /** The user lets the app use the camera and read photos. */
    private fun allowPhotos() {
        // Granting both permissions up front lets the photo picker open without a permission
        // prompt in the flows that take photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA
        )
    }

    /**
     * PictureSelector opens at most once per 600 ms of uptime. The uptime clock starts over in each
     * test, the library's memory of its last open does not: it is let go here, as a new run of the
     * app would.
     */
    private fun pastPickerDoubleTapGuard() {
        // setLong(null, …) works because lastClickTime is static. With zero, the 600 ms check
        // measures from the start of the clock instead of from an open in an earlier test.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Picks files in PictureSelector as the picker's result hands them back to the app. */
    private fun pickImages(vararg names: String, mimeType: String = "image/jpeg") {
        // The picked list stands in for what the picker would return. The order of names is the
        // order the app receives them.
        val picked = ArrayList<LocalMedia>()
        for (name in names) {
            // Each name becomes a real three-byte file in the cache directory, so an upload of its
            // path finds a file.
            val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
            picked.add(LocalMedia.generateLocalMedia(file.absolutePath, mimeType).apply { realPath = file.absolutePath })
        }
        // Calls the result listener of the current PictureSelector config as the picker would on
        // confirm. A screen must have opened the picker first, or this listener belongs to an
        // earlier opening.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(picked)
        // 1.5 s lets the uploads the app starts for the picked files come back.
        settle(1.5)
    }

    /**
     * A waste booking from category list to order detail. Along the way it checks the minimum
     * weight, the default address tip, the visit time, photos, the confirmation popup and the
     * first-order red envelope.
     */
    @Test
    fun booksWastePickupFromTheHomeTabAndFindsItInTheOrderList() {
        logIn("13818000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // The first row of the home tab's waste list opens the waste recovery screen.
        main.findViewById<RecyclerView>(R.id.rv_waste).tapRow(0)
        val wasteScreen = nextScreen(main)
        val waste = wasteScreen.screen<WasteRecoveryFra>()
        assertTrue(texts(wasteScreen).containsAll(listOf("纸板箱", "书本报纸", "参考价 ￥0.8~1.2/kg")))
        val right = wasteScreen.findViewById<RecyclerView>(R.id.rv_right)
        // Two items are picked from the right-hand list. They later appear together on the confirm
        // screen and in the order.
        right.tapRow(0)
        right.tapRow(1)
        wasteScreen.findViewById<View>(R.id.bt_appoint).performClick()

        val confirmScreen = nextScreen(wasteScreen)
        settle()
        assertTrue(texts(confirmScreen).toString(), texts(confirmScreen).contains("¥ 1.50 ~ 2.30"))
        confirmScreen.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        // Submitting before any weight is entered is refused for the minimum weight.
        assertEquals("5kg起收哦~", ShadowToast.getTextOfLatestToast())
        // Tapping the row first lays the goods list out, so the weight field of row 0 has a holder
        // to be found.
        confirmScreen.findViewById<RecyclerView>(R.id.rv_goods).tapRow(0)
        val weight = confirmScreen.findViewById<RecyclerView>(R.id.rv_goods).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<EditText>(R.id.edt_count)
        weight.setText("6")
        // The settle lets the price and any change the weight causes reach the screen before
        // submitting again.
        settle()
        confirmScreen.findViewById<View>(R.id.tv_submit).performClick()
        settle()

        val infoScreen = nextScreen(confirmScreen)
        settle()
        // The default address is offered in a tip; the user takes it.
        popup<AddressTipPop>(infoScreen).findViewById<View>(R.id.tv_confirm).performClick()
        // The tip's confirm fills the address, which must then appear in some text on the screen.
        assertTrue(texts(infoScreen).toString(), texts(infoScreen).any { it.contains("北京市北京市朝阳区建国路88号") })
        infoScreen.findViewById<View>(R.id.rb_has_elevator).performClick()
        infoScreen.findViewById<View>(R.id.rb_packed).performClick()
        infoScreen.findViewById<View>(R.id.tv_submit).performClick()
        // The elevator and packing choices alone are not enough: submitting still asks for a visit
        // time.
        assertEquals("请选择上门时间", ShadowToast.getTextOfLatestToast())
        // pickVisitTime returns the date value of the picked day, so the checks below compare
        // against whatever date tomorrow is when the test runs.
        val tomorrow = pickVisitTime(infoScreen, R.id.ll_time, "明天", "14:00-16:00")
        assertTrue(texts(infoScreen).contains("$tomorrow 14:00-16:00"))
        pastPickerDoubleTapGuard()
        infoScreen.findViewById<View>(R.id.iv_take_photo).performClick()
        settle()
        // popupOrNull makes the tips popup optional, so the flow works whether or not the app
        // shows it before the picker.
        popupOrNull<TipsPop>(infoScreen)?.findViewById<View>(R.id.tv_confirm)?.performClick()
        pickImages("box.jpg", "papers.jpg")
        infoScreen.findViewById<EditText>(R.id.edt_remark).setText("放门口了")
        infoScreen.findViewById<View>(R.id.tv_submit).performClick()
        popup<AppointConfirmPop>(infoScreen).findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val sent = Backend.server.requestsTo("hsOrder/saveHsWasteOrder").last().body
        // The saved order must carry the picked slot and the same date value the picker returned.
        assertTrue(sent, sent.contains("\"timeRange\":\"14:00-16:00\"") && sent.contains("\"date\":\"$tomorrow\""))

        val resultScreen = nextScreen(infoScreen)
        // The first booking brings its red envelope, once.
        assertShows(popup<com.dorrivik.sysxuser.popup.RedEnvelopePop>(resultScreen), "首单回收红包", "30", "开心收下")
        // The first-event request behind the envelope must carry the expected eventType.
        assertTrue(Backend.server.requestsTo("merFirstEvent/getFirstEvent").last().body.contains("\"eventType\":\"6\""))
        resultScreen.findViewById<View>(R.id.tv_view).performClick()
        val orders = nextScreen(resultScreen)
        settle()
        val row = orderRows(orders).first()
        // The newest row, first in the list, is the booking just made, still awaiting a collector.
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("待接单", "纸板箱", "书本报纸")))
        row.performClick()
        val detail = nextScreen(orders)
        // The detail must list the entered 6kg for the first item beside the second item.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("待接单", "张敏", "北京市北京市朝阳区建国路88号2单元301", "纸板箱 6kg、书本报纸 1kg")))
    }

    /**
     * The search screen: an empty keyword is refused, a keyword result is tapped, the tap is
     * recorded, and the tapped item is priced on the confirm screen.
     */
    @Test
    fun searchesFromTheHomeTabAndPricesTheWasteItemItFinds() {
        logIn("13818000002")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.cv_search).performClick()
        val searchScreen = nextScreen(main)
        assertTrue(texts(searchScreen).toString(), texts(searchScreen).containsAll(listOf("废纸", "塑料瓶")))
        searchScreen.findViewById<View>(R.id.tv_search).performClick()
        // No settle is needed, since the refusal is shown without a request.
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast())
        searchScreen.findViewById<EditText>(R.id.et_keyword).setText("旧")
        settle()
        searchScreen.findViewById<View>(R.id.tv_search).performClick()
        settle()
        assertTrue(texts(searchScreen).toString(), texts(searchScreen).containsAll(listOf("旧衣服", "旧鞋子")))
        searchScreen.findViewById<RecyclerView>(R.id.rv_result).tapRow(0)
        settle()
        // The tapped result is reported to the server before the confirm screen opens.
        assertTrue(Backend.server.requestsTo("homePage/recordCateSearch").last().body.contains("旧衣服"))

        val confirmScreen = nextScreen(searchScreen)
        settle()
        // The confirm screen prices the item it was given by its id.
        assertTrue(Backend.server.requestsTo("hsOrder/estimateItemPrice").last().body.contains("\"id\":\"1301\""))
        assertTrue(texts(confirmScreen).toString(), texts(confirmScreen).containsAll(listOf("旧衣服", "¥ 0.30 ~ 0.50")))
    }

    /**
     * A photo estimate: recognised items are listed, one is deleted, weight bands are chosen, and
     * the estimate is booked as a waste order.
     */
    @Test
    fun estimatesByPhotoFromTheHomeTabAndBooksTheEstimate() {
        val confirmScreen = recognisePhoto("13818000003", "sorted.jpg")
        // The recognition request carries the uploaded photo's file path, not the local one.
        assertTrue(Backend.server.requestsTo("hsOrder/aiPricingByImage").last().body.contains("/files/"))
        val rows = confirmScreen.findViewById<RecyclerView>(R.id.rv_items)
        assertEquals(3, rows.adapter!!.itemCount)
        assertTrue(texts(confirmScreen).toString(), texts(confirmScreen).containsAll(listOf("纸板箱", "饮料瓶", "旧衣服")))
        confirmScreen.findViewById<View>(R.id.tv_submit).performClick()
        // Submitting with no weights chosen names the first item without one.
        assertEquals("请选择回收物品1的预估重量", ShadowToast.getTextOfLatestToast())
        // The third item is deleted through its row's delete button. A confirm popup may or may
        // not be shown, so it is handled as optional.
        rows.tapRow(2, R.id.iv_delete)
        settle()
        popupOrNull<TipsPop>(confirmScreen)?.findViewById<View>(R.id.tv_confirm)?.performClick()
        settle()
        assertEquals(2, rows.adapter!!.itemCount)
        // Row 0 takes the first weight band and row 1 the second, which sets the ranges the total
        // below is made of.
        rows.tapRow(0, R.id.rb_1)
        rows.tapRow(1, R.id.rb_2)
        settle()
        // 纸板箱 5-20kg at 0.9~1.3 with subsidy, 饮料瓶 20-50kg at 1.2~1.7 with subsidy.
        assertTrue(texts(confirmScreen).toString(), texts(confirmScreen).contains("¥ 28.50 ~ 111.00"))
        confirmScreen.findViewById<View>(R.id.tv_submit).performClick()

        val appointScreen = nextScreen(confirmScreen)
        settle()
        popup<AddressTipPop>(appointScreen).findViewById<View>(R.id.tv_confirm).performClick()
        appointScreen.findViewById<View>(R.id.rb_no_elevator).performClick()
        appointScreen.findViewById<View>(R.id.rb_need_pack).performClick()
        pickVisitTime(appointScreen, R.id.ll_time, "明天", "09:00-11:00")
        // The phone remark tag fills the remark field, which reaches the saved order as shown on
        // the goods page below.
        appointScreen.findViewById<View>(R.id.tv_remark_tag_phone).performClick()
        appointScreen.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())

        val row = newestOrderRow(appointScreen)
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("待接单", "纸板箱", "饮料瓶")))
        // The estimate is a waste order: its detail offers the goods with the photo and remark.
        val goods = goodsDetail(row)
        // The remark entered at booking is shown back on the goods page.
        assertEquals("电话联系", goods.findViewById<EditText>(R.id.edt_remark).text.toString())
        // The one recognised photo travels with the order.
        assertEquals(1, photosOf(goods))
    }

    /**
     * A second-hand model booking: the category tree, the model list, the required photo and the
     * estimate price for the chosen model.
     */
    @Test
    fun picksASecondHandModelFromTheHomeTabAndBooksItsEstimate() {
        logIn("13818000008")
        allowPhotos()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<RecyclerView>(R.id.rv_sec).tapRow(0)
        val models = nextScreen(main)
        assertTrue(texts(models).toString(), texts(models).containsAll(listOf("手机", "笔记本电脑", "智能手机", "老人手机")))
        models.findViewById<RecyclerView>(R.id.rv_right).tapRow(0)
        settle()
        // Tapping the first right-hand category loads its models and their variants.
        assertTrue(texts(models).toString(), texts(models).containsAll(listOf("5G手机", "4G手机", "128G 九成新", "256G 九成新")))
        // Row 1 is the second variant, which must be named on the confirm screen.
        models.findViewById<RecyclerView>(R.id.rv_select_list).tapRow(1)

        val confirmScreen = nextScreen(models)
        settle()
        assertTrue(texts(confirmScreen).toString(), texts(confirmScreen).any { it.contains("256G 九成新") })
        confirmScreen.findViewById<View>(R.id.tv_submit).performClick()
        // Without a photo, submitting is refused before any request is sent.
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast())
        pastPickerDoubleTapGuard()
        confirmScreen.findViewById<View>(R.id.fl_photo).performClick()
        settle()
        pickImages("phone.jpg")
        settle()
        confirmScreen.findViewById<View>(R.id.tv_submit).performClick()
        settle()

        val appointScreen = nextScreen(confirmScreen)
        settle()
        // The appointment screen asks the estimate for the chosen model's id.
        assertTrue(Backend.server.requestsTo("hsOrder/estimateItemPrice").last().body.contains("21010102"))
        assertTrue(texts(appointScreen).toString(), texts(appointScreen).contains("¥ 470.00 ~ 720.00"))
        bookAtTheDefaultAddress(appointScreen, "明天", "16:00-18:00")

        val row = newestOrderRow(appointScreen)
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("待接单", "256G 九成新")))
        // A second-hand order: its goods page counts the pieces.
        val goods = goodsDetail(row)
        // Second-hand goods show a quantity of 1 rather than a weight.
        assertShows(goods.window.decorView, "数量", "1")
        assertEquals(1, photosOf(goods))
    }

    /**
     * Order-list operations on three seeded orders: reschedule, confirm a quote, confirm a deal
     * price, and cancel through the reason page. It then checks the states shown afterwards.
     */
    @Test
    fun reschedulesConfirmsQuoteAndDealPriceAndCancelsRecyclingOrders() {
        logIn("13818000004")
        val list = openScreen(OrderFra::class.java).requireActivity()
        settle()
        // The list holds all three seeded states and both seeded prices before anything is
        // changed.
        assertTrue(orderTexts(list).toString(), orderTexts(list).containsAll(listOf("待确认成交价", "待确认报价", "待接单", "￥36.00", "￥42.50")))

        // Newest first: the deal-price order, the quoted one, the waiting one.
        tapOperate(list, "HS202612161818201", "修改时间")
        settle()
        val timePop = popup<AppointTimePop>(list)
        timePop.findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming before picking a slot is refused and leaves the popup open for the pick
        // below.
        assertEquals("请选择上门时间", ShadowToast.getTextOfLatestToast())
        settle()
        // The day after tomorrow is picked, and its date value must reach the modify request with
        // the order's id and slot.
        val later = pickDayAndSlot(timePop, "后天", "16:00-18:00")
        settle()
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val moved = Backend.server.requestsTo("hsOrder/modifyScheduledTime").last().body
        assertTrue(moved, moved.contains("\"date\":\"$later\"") && moved.contains("\"orderId\":\"1818201\"") && moved.contains("\"timeRange\":\"16:00-18:00\""))

        tapOperate(list, "HS202612161818202", "确认报价")
        settle()
        val quote = popup<ConfirmQuotationPop>(list)
        assertTrue(texts(quote).contains("￥36.00"))
        quote.findViewById<View>(R.id.tv_confirm).performClick()
        // Each confirm is asked once more in a tips popup. The 2 s settle lets the confirm request
        // and the list reload come back.
        popup<TipsPop>(list).findViewById<View>(R.id.tv_confirm).performClick()
        settle(2.0)
        assertEquals("已确认报价", ShadowToast.getTextOfLatestToast())
        // After the quote, that order's row moves on to the collector-visiting state.
        assertTrue(orderTexts(list).toString(), orderTexts(list).contains("回收员上门中"))

        tapOperate(list, "HS202612161818203", "确认成交价")
        settle()
        val deal = popup<ConfirmDealPricePop>(list)
        assertTrue(texts(deal).contains("￥42.50"))
        deal.findViewById<View>(R.id.tv_confirm).performClick()
        popup<TipsPop>(list).findViewById<View>(R.id.tv_confirm).performClick()
        settle(2.0)
        assertEquals("已确认成交价", ShadowToast.getTextOfLatestToast())
        assertTrue(orderTexts(list).toString(), orderTexts(list).contains("已完成"))

        // 仍要取消 opens the cancel-reason page, which sends the cancel with the order's id and version.
        tapOperate(list, "HS202612161818201", "取消预约")
        settle()
        // tv_cancel here is the button that goes on to cancel, so it starts the reason page
        // instead of closing the popup.
        popup<TipsPop>(list).findViewById<View>(R.id.tv_cancel).performClick()
        settle()
        // The reason page is a web page started as an activity. The test reads its url and sends
        // the cancel itself with the user's session, as that page would.
        val reasonPage = shadowOf(list).nextStartedActivity
        val url = reasonPage.getStringExtra("url")!!
        assertTrue(url, url.contains("cancelReason?orderId=1818201&version=2"))
        val reply = postAsTheUser("hsOrder/userCancelOrder", """{"orderId":"1818201","version":"2","reason":"计划有变"}""")
        assertTrue(reply, reply.contains("订单已取消"))
        // A freshly opened list shows the cancelled, completed and visiting states together.
        val again = openScreen(OrderFra::class.java).requireActivity()
        settle()
        assertTrue(orderTexts(again).toString(), orderTexts(again).containsAll(listOf("已取消", "已完成", "回收员上门中")))
    }

    /**
     * The quick booking from the publish button: newcomer hint, the category wheel, the waste
     * picker, weight band, address, time and confirmation.
     */
    @Test
    fun booksAQuickPickupFromThePublishButton() {
        val quick = openQuickBooking("13818000005")
        // No recycling order yet: the newcomer's hint.
        assertShows(quick.window.decorView, "新人首次下单有好礼")
        quick.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast())
        quick.findViewById<View>(R.id.ll_category).performClick()
        // The category wheel's finish button sits in the decor view, not in the screen's layout.
        // Its default choice shows as the waste category.
        quick.window.decorView.findViewById<View>(R.id.tv_finish).performClick()
        assertTrue(texts(quick).contains("废品"))
        quick.findViewById<View>(R.id.ll_detail_category).performClick()
        settle()
        val kinds = popup<WasteCategoryPop>(quick)
        // Completing the waste picker with nothing picked is refused and keeps the picker open.
        kinds.findViewById<View>(R.id.tv_complete).performClick()
        assertEquals("请选择您要回收的废品", ShadowToast.getTextOfLatestToast())
        // Two items are picked from the first right-hand list; both must show joined in the
        // summary.
        kinds.findViewById<RecyclerView>(R.id.rv_right).tapRow(0)
        kinds.findViewById<RecyclerView>(R.id.rv_right).tapRow(1)
        settle()
        kinds.findViewById<View>(R.id.tv_complete).performClick()
        assertTrue(texts(quick).toString(), texts(quick).contains("纸板箱，书本报纸"))
        // rb_2 picks the second weight band, which the request sends as weightType "2".
        quick.findViewById<View>(R.id.rb_2).performClick()
        settle()
        // 纸板箱 20-50kg at 0.9~1.3 with subsidy, 书本报纸 20-50kg at 0.6~1.0.
        assertTrue(texts(quick).toString(), texts(quick).any { it.contains("30.00") && it.contains("115.00") })
        popup<AddressTipPop>(quick).findViewById<View>(R.id.tv_confirm).performClick()
        pickVisitTime(quick, R.id.ll_time, "明天", "11:00-13:00")
        quick.findViewById<View>(R.id.tv_submit).performClick()
        popup<AppointConfirmPop>(quick).findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val sent = Backend.server.requestsTo("hsOrder/saveHsQuickOrder").last().body
        // The saved quick order lists both picked ids, in the order picked.
        assertTrue(sent, sent.contains("\"cateInfoIds\":[\"1101\",\"1102\"]") && sent.contains("\"weightType\":\"2\""))

        val row = newestOrderRow(quick)
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("待接单", "纸板箱", "书本报纸")))
    }

    /**
     * The quick booking in second-hand mode: the wheel's second value, picks across two left-hand
     * groups, and a total over one piece of each.
     */
    @Test
    fun booksAQuickSecondHandPickupFromThePublishButton() {
        val quick = openQuickBooking("13818000018")
        quick.findViewById<View>(R.id.ll_category).performClick()
        // Finds the first NumberPicker depth first, the category wheel opened just above.
        fun wheel(v: View): android.widget.NumberPicker? = when (v) {
            is android.widget.NumberPicker -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { wheel(v.getChildAt(it)) }
            else -> null
        }
        val kinds = wheel(quick.window.decorView)!!
        // Setting value in code does not call the listener, so the test calls the listener its
        // shadow holds, moving from 0 to 1 as a scroll would.
        kinds.value = 1
        shadowOf(kinds).onValueChangeListener.onValueChange(kinds, 0, 1)
        quick.window.decorView.findViewById<View>(R.id.tv_finish).performClick()
        assertTrue(texts(quick).toString(), texts(quick).contains("二手"))
        quick.findViewById<View>(R.id.ll_detail_category).performClick()
        settle()
        val goods = popup<com.dorrivik.sysxuser.popup.SecHandCategoryPop>(quick)
        assertShows(goods, "手机", "笔记本电脑", "智能手机", "老人手机")
        // Row 1 is picked in the first group. Switching the left group keeps it, and row 0 of the
        // second group is then added.
        goods.findViewById<RecyclerView>(R.id.rv_right).tapRow(1)
        goods.findViewById<RecyclerView>(R.id.rv_left).tapRow(1)
        settle()
        goods.findViewById<RecyclerView>(R.id.rv_right).tapRow(0)
        goods.findViewById<View>(R.id.tv_complete).performClick()
        settle()
        assertTrue(texts(quick).toString(), texts(quick).contains("老人手机，轻薄本"))
        popup<AddressTipPop>(quick).findViewById<View>(R.id.tv_confirm).performClick()
        pickVisitTime(quick, R.id.ll_time, "明天", "14:00-16:00")
        quick.findViewById<View>(R.id.tv_submit).performClick()
        // Second-hand goods still need the weight band before submitting.
        assertEquals("请选择预估重量", ShadowToast.getTextOfLatestToast())
        quick.findViewById<View>(R.id.rb_1).performClick()
        settle()
        // 老人手机 at 10~30 and 轻薄本 at 500~1200, one each.
        assertTrue(texts(quick).toString(), texts(quick).any { it.contains("510.00") && it.contains("1230.00") })
        // Lows 10 + 500 = 510.00 and highs 30 + 1200 = 1230.00, one piece of each.
        quick.findViewById<View>(R.id.tv_submit).performClick()
        popup<AppointConfirmPop>(quick).findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val sent = Backend.server.requestsTo("hsOrder/saveHsQuickOrder").last().body
        // Both ids are sent, the first group's pick before the second's.
        assertTrue(sent, sent.contains("\"cateInfoIds\":[\"2102\",\"2201\"]"))

        val row = newestOrderRow(quick)
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("待接单", "老人手机", "轻薄本")))
    }

    /**
     * The welcome coupon: offer, claim, toast and claim request, and no offer on the next home
     * tab.
     */
    @Test
    fun claimsTheWelcomeCouponOnTheHomeTabOnce() {
        logIn("13818000006")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFra>().first()
        // single fails when the home tab holds no offer dialog or more than one.
        val offer = home.childFragmentManager.fragments.filterIsInstance<YouhuiquanDialogFra>().single()
        offer.requireView().findViewById<View>(R.id.rlItem).performClick()
        settle()
        val claim = home.childFragmentManager.fragments.filterIsInstance<YouhuiquanLingDialogFra>().single()
        assertTrue(texts(claim.requireView()).toString(), texts(claim.requireView()).containsAll(listOf("5", "满50可用", "有效期至2027-06-30")))
        claim.requireView().findViewById<View>(R.id.rlItem).performClick()
        settle()
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        // The claim request carries the offered coupon's id.
        assertTrue(Backend.server.requestsTo("saveReceiveTan").last().body.contains("\"id\":\"1\""))

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val homeAgain = again.supportFragmentManager.fragments.filterIsInstance<HomeFra>().first()
        // A new MainActivity for the same user holds no offer dialog, so the claim is remembered.
        assertTrue(homeAgain.childFragmentManager.fragments.none { it is YouhuiquanDialogFra })
    }

    /**
     * The coupon claim dialog and the area picker are both opened, then the activity is recreated.
     * The restored home tab must show neither.
     */
    @Test
    fun closesTheCouponAndAreaDialogsThatARecreatedHomeTabRestores() {
        logIn("13818000022")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val home = screen.get().supportFragmentManager.fragments.filterIsInstance<HomeFra>().first()
        home.childFragmentManager.fragments.filterIsInstance<YouhuiquanDialogFra>().single()
            .requireView().findViewById<View>(R.id.rlItem).performClick()
        screen.get().findViewById<View>(R.id.tv_site).performClick()
        settle()
        fun shown(home: HomeFra) = home.childFragmentManager.fragments.filter { it is YouhuiquanLingDialogFra || it is YixiangDialogFra }
        // Exactly two dialog fragments are open before recreating: the claim and the area picker.
        assertEquals(2, shown(home).size)
        screen.recreate()
        settle()
        // The home tab is looked up again on the new activity, since recreate replaces the
        // fragment instance.
        assertEquals(0, shown(screen.get().supportFragmentManager.fragments.filterIsInstance<HomeFra>().single()).size)
    }

    /**
     * Switching the home city through the area picker, first to a district with no point, then to
     * one with a point.
     */
    @Test
    fun switchesTheHomeCityThroughTheAreaPicker() {
        logIn("13818000007")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFra>().first()
        fun pick(area: String) {
            main.findViewById<View>(R.id.tv_site).performClick()
            settle()
            // Each pick opens a new picker, so the last dialog fragment is the one just opened.
            val dialog = home.childFragmentManager.fragments.filterIsInstance<YixiangDialogFra>().last()
            dialog.requireView().findViewById<EditText>(R.id.etSearch).setText(area)
            dialog.requireView().findViewById<View>(R.id.tv_search).performClick()
            settle()
            dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
            settle()
        }
        // The geocoder knows no point for this district.
        pick("南山")
        // The refusal must leave the site text unchanged for the next pick to replace.
        assertEquals("地区解析失败", ShadowToast.getTextOfLatestToast())
        pick("海淀")
        assertEquals("北京市海淀区", main.findViewById<android.widget.TextView>(R.id.tv_site).text.toString())
        // The new city's latitude is stored under "lat" as the text the geocoder returned.
        assertEquals("39.9593", com.dorrivik.sysxuser.utils.MMkvUtils.getString("lat"))
        // The geocode request joins province, city and district with hyphens.
        assertTrue(Backend.server.requestsTo("area/gaode/geocode").last().body.contains("北京市-北京市-海淀区"))
    }

    /**
     * Recategorising a recognised item, then answering its estimate questions before booking.
     */
    @Test
    fun changesARecognisedItemsCategoryAndAnswersItsEstimateQuestions() {
        val confirmScreen = recognisePhoto("13818000010", "pile.jpg")
        val rows = confirmScreen.findViewById<RecyclerView>(R.id.rv_items)
        // The third item was recognised as 旧衣服; the user files it under 旧鞋子 instead.
        rows.tapRow(2, R.id.ll_category)
        // The category row starts the category screen as a new activity.
        val categories = nextScreen(confirmScreen)
        assertShows(categories.window.decorView, "旧衣服", "旧鞋子")
        // Row 1 of the right-hand list is the second category, chosen in place of the recognised
        // one.
        categories.findViewById<RecyclerView>(R.id.rv_right).tapRow(1)
        categories.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertTrue(texts(confirmScreen).toString(), texts(confirmScreen).any { it.contains("旧鞋子") } && texts(confirmScreen).none { it.contains("旧衣服") })
        rows.tapRow(0, R.id.rb_1)
        rows.tapRow(1, R.id.rb_2)
        settle()
        val asked = Backend.server.requestsTo("hsOrder/estimateItemPrice").last().body
        // The new category's id is what the estimate request sends afterwards.
        assertTrue(asked, asked.contains("\"id\":\"1302\""))
        confirmScreen.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        // 旧鞋子 has estimate questions: the user chooses to answer them.
        popup<com.dorrivik.sysxuser.popup.AiEstimateTipPop>(confirmScreen).findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        val questions = nextScreen(confirmScreen)
        assertShows(questions.window.decorView, "1、鞋子的成色如何？", "九成新以上", "有明显磨损")
        // The submit button stays hidden until every question is answered.
        assertTrue(!questions.findViewById<View>(R.id.tv_submit).isShown)
        tapText(questions.window.decorView, "有明显磨损")
        settle()
        // The second question appears only after the first is answered.
        assertShows(questions.window.decorView, "2、是否成双？")
        tapText(questions.window.decorView, "成双")
        settle()
        questions.findViewById<View>(R.id.tv_submit).performClick()

        val appointScreen = nextScreen(questions)
        settle()
        val answered = Backend.server.requestsTo("hsOrder/estimateItemPrice").last().body
        // The second estimate carries the answer's question and option ids.
        assertTrue(answered, answered.contains("\"questionId\":\"130201\"") && answered.contains("\"optionId\":\"2\""))
        // 纸板箱 28.50~111.00 with 饮料瓶 as before, and 旧鞋子 at half its 1~3 for the wear.
        assertTrue(texts(appointScreen).toString(), texts(appointScreen).contains("¥ 29.00 ~ 112.50"))
        // The new item's 1~3 halved adds 0.50 to the low and 1.50 to the high: 28.50 + 0.50 =
        // 29.00 and 111.00 + 1.50 = 112.50.
        bookAtTheDefaultAddress(appointScreen, "明天", "09:00-11:00")
        // An estimate booking with answers sends the batch of answers along.
        assertTrue(Backend.server.requestsTo("hsOrder/saveHsEstimateOrder").last().body.contains("answerBatchId"))
    }

    /**
     * An appliance trade-in uses the address edited just before. It refuses a missing category and
     * incomplete details, then sends the chosen categories and choices.
     */
    @Test
    fun booksAnApplianceTradeInFromTheHomeTabWithTheAddressJustEdited() {
        logIn("13818000011")
        // The user adds a house number to the address from the address list.
        val addresses = openScreen(com.dorrivik.sysxuser.ui.fragment.fra.ConsigneeAddressListFra::class.java).requireActivity()
        // The edit button of the first address opens the edit screen.
        addresses.findViewById<RecyclerView>(R.id.rv_data).tapRow(0, R.id.im_edit)
        val edit = nextScreen(addresses)
        edit.findViewById<EditText>(R.id.et_house_no).setText("3号楼1201")
        edit.findViewById<View>(R.id.tvSave).performClick()
        settle()
        // The saved house number must appear on the trade-in screen opened next.
        assertEquals("地址修改成功", ShadowToast.getTextOfLatestToast())

        // openTradeIn logs the same user in again and opens trade-in item 0.
        val tradeIn = openTradeIn("13818000011", 0)
        assertShows(tradeIn.window.decorView, "北京市北京市朝阳区三里屯路19号3号楼1201", "品牌", "使用年限")
        tradeIn.findViewById<View>(R.id.tvXiadan).performClick()
        assertEquals("请选择家电品类", ShadowToast.getTextOfLatestToast())

        tradeIn.findViewById<View>(R.id.llFenlei).performClick()
        settle()
        val kinds = categoryDialog(tradeIn)
        kinds.findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming with nothing selected is refused and keeps the dialog open.
        assertEquals("请至少选择一个分类！", ShadowToast.getTextOfLatestToast())
        kinds.findViewById<RecyclerView>(R.id.ryClass).tapRow(0)
        kinds.findViewById<RecyclerView>(R.id.ryClass).tapRow(1)
        kinds.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        // Both picked categories become detail rows on the screen.
        assertShows(tradeIn.window.decorView, "空调", "冰箱")

        val details = tradeIn.findViewById<RecyclerView>(R.id.ry_xiangxi)
        // Tapping row 0 lays the detail list out, so its model field can be found and filled.
        details.tapRow(0)
        details.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.etXinghao).setText("格力")
        tradeIn.findViewById<View>(R.id.tvXiadan).performClick()
        // Filling only the model of the first row still leaves the details incomplete.
        assertEquals("请完善详细信息", ShadowToast.getTextOfLatestToast())
        // The second row's selector opens an attach list, and row 1 of it is picked.
        details.tapRow(1, R.id.llSelect)
        pickFromList(tradeIn, 1)
        // The next list opens from the llQuDao view, and its first row is picked.
        pickFromList(tradeIn, 0, R.id.llQuDao)
        pickVisitTime(tradeIn, R.id.llTime, "明天", "11:00-13:00")
        attachPhotosAndAgree(tradeIn, R.id.ry_up_load, R.id.cb_agree, "aircon.jpg", "fridge.jpg")
        val sent = submitted(tradeIn, R.id.tvXiadan, "saveJdOrder")
        // The request carries both category ids, the picked age band, the booking flag "0" and the
        // address id.
        assertTrue(sent, sent.contains("\"jdCate\":[\"3101\",\"3102\"]") && sent.contains("3-8年") && sent.contains("\"isxun\":\"0\"") && sent.contains("\"did\":\"3501\""))

        val row = newestOrderRow(tradeIn)
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("待接单", "空调", "冰箱")))
    }

    /**
     * Asking a price for furniture. The ask button sends the same kind of order with the ask flag
     * "1".
     */
    @Test
    fun asksAPriceForOldFurnitureFromTheHomeTab() {
        val furniture = openTradeIn("13818000016", 1)
        furniture.findViewById<View>(R.id.llFenlei).performClick()
        settle()
        val kinds = categoryDialog(furniture)
        assertShows(kinds, "沙发", "床垫", "衣柜")
        kinds.findViewById<RecyclerView>(R.id.ryClass).tapRow(0)
        kinds.findViewById<RecyclerView>(R.id.ryClass).tapRow(2)
        kinds.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        furniture.findViewById<View>(R.id.tvXunjia).performClick()
        // The ask button checks the details as the booking button does.
        assertEquals("请完善详细信息", ShadowToast.getTextOfLatestToast())
        furniture.findViewById<RecyclerView>(R.id.ry_xiangxi).tapRow(0, R.id.llSelect)
        pickFromList(furniture, 2)
        pickFromList(furniture, 1, R.id.llXiaDan)
        pickVisitTime(furniture, R.id.llTime, "明天", "16:00-18:00")
        attachPhotosAndAgree(furniture, R.id.ry_up_load, R.id.cb_agree, "sofa.jpg", "wardrobe.jpg")
        furniture.findViewById<View>(R.id.tvXunjia).performClick()
        settle()
        assertEquals("询价成功", ShadowToast.getTextOfLatestToast())
        val sent = Backend.server.requestsTo("saveJiajuOrder").last().body
        // The chosen categories, the material picked from the list and the ask flag reach the
        // request.
        assertTrue(sent, sent.contains("\"jjCate\":[\"3201\",\"3203\"]") && sent.contains("布艺") && sent.contains("\"isxun\":\"1\"") && sent.contains("\"itype\":\"1\""))
    }

    /**
     * Two e-bikes are added and filled in turn. The first submit is refused while the first row
     * still lacks its battery.
     */
    @Test
    fun booksTwoOldEBikesFromTheHomeTab() {
        val bikes = openTradeIn("13818000017", 2)
        bikes.findViewById<View>(R.id.tvXiadan).performClick()
        // Submitting with no bike rows is refused.
        assertEquals("请添加旧车参数", ShadowToast.getTextOfLatestToast())
        bikes.findViewById<View>(R.id.tvAdd).performClick()
        bikes.findViewById<View>(R.id.tvAdd).performClick()
        val rows = bikes.findViewById<RecyclerView>(R.id.ry_jiuche_canshu)
        listOf(listOf("LX2024001", "雅迪", "48V20Ah", "冠能"), listOf("LX2024002", "爱玛", "60V24Ah", "A500")).forEachIndexed { i, bike ->
            rows.tapRow(i)
            // tapRow lays the list out first, so row i has a holder whose fields can be set.
            val row = rows.findViewHolderForAdapterPosition(i)!!.itemView
            row.findViewById<EditText>(R.id.etChejia).setText(bike[0])
            row.findViewById<EditText>(R.id.etPinpai).setText(bike[1])
            row.findViewById<EditText>(R.id.etXinghao).setText(bike[2])
            row.findViewById<EditText>(R.id.etChekuan).setText(bike[3])
            if (i == 0) {
                bikes.findViewById<View>(R.id.tvXiadan).performClick()
                assertEquals("请完善旧车参数", ShadowToast.getTextOfLatestToast())
            }
            // The battery picker is opened from the row and confirmed with its default choice.
            row.findViewById<View>(R.id.tvDianchi).performClick()
            tapText(bikes.window.decorView, "确定")
        }
        pickFromList(bikes, 1, R.id.llXiaDan)
        pickVisitTime(bikes, R.id.llTime, "明天", "09:00-11:00")
        attachPhotosAndAgree(bikes, R.id.ry_up_load, R.id.cb_agree, "bikes.jpg")
        val sent = submitted(bikes, R.id.tvXiadan, "saveDianCarOrder")
        // The second bike's frame number and the default battery reach the request.
        assertTrue(sent, sent.contains("\"chejia\":\"LX2024002\"") && sent.contains("\"dianchi\":\"铅酸电池\"") && sent.contains("\"itype\":\"1\""))

        val row = newestOrderRow(bikes)
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("待接单", "雅迪 冠能", "爱玛 A500")))
    }

    /**
     * A vehicle recycling: time, brand and year, six photo slots in turn, then a video, then the
     * confirmation.
     */
    @Test
    fun booksAMotorVehicleRecyclingFromTheHomeTab() {
        val car = openTradeIn("13818000012", 4)
        // Video and camera permissions are granted for the video slot below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.CAMERA)
        popup<AddressTipPop>(car).findViewById<View>(R.id.tv_confirm).performClick()
        car.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请选择上门时间", ShadowToast.getTextOfLatestToast())
        pickVisitTime(car, R.id.ll_time, "明天", "09:00-11:00")
        car.findViewById<EditText>(R.id.edt_brand).setText("大众桑塔纳")
        car.findViewById<View>(R.id.cl_year).performClick()
        tapText(car.window.decorView, "确定")
        // The year picker starts at the current year, so the expected text is computed from the
        // clock at run time.
        val year = java.time.Year.now().toString()
        assertEquals(year, car.findViewById<android.widget.TextView>(R.id.tv_year).text.toString())
        car.findViewById<View>(R.id.tv_submit).performClick()
        // The first photo slot is asked for before any other check of the photos.
        assertEquals("请拍摄行驶证主页", ShadowToast.getTextOfLatestToast())
        val slots = listOf(R.id.iv_vehicle_front, R.id.iv_vehicle_back, R.id.iv_register_certificate, R.id.iv_idcard_front, R.id.iv_idcard_back, R.id.iv_car_image)
        slots.forEachIndexed { i, slot ->
            pastPickerDoubleTapGuard()
            // Each slot opens the picker anew, so the double-tap guard is cleared before every
            // tap. Each slot is given its own file name, car0.jpg to car5.jpg.
            car.findViewById<View>(slot).performClick()
            settle()
            pickImages("car$i.jpg")
        }
        car.findViewById<View>(R.id.tv_submit).performClick()
        // With the six photos given, the video is asked for next.
        assertEquals("请拍摄车辆外观视频", ShadowToast.getTextOfLatestToast())
        pastPickerDoubleTapGuard()
        car.findViewById<View>(R.id.iv_car_video).performClick()
        settle()
        pickImages("round.mp4", mimeType = "video/mp4")
        settle()
        car.findViewById<View>(R.id.tv_submit).performClick()
        popup<com.dorrivik.sysxuser.popup.VehicleRecycleConfirmPop>(car).findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val sent = Backend.server.requestsTo("hsOrder/saveHsCarOrder").last().body
        // Both the last photo slot's file and the video's file name appear in the saved order.
        assertTrue(sent, sent.contains("\"brand\":\"大众桑塔纳\"") && sent.contains("round.mp4") && sent.contains("car5.jpg"))

        val row = newestOrderRow(car)
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("待接单", "大众桑塔纳 $year")))
    }

    /**
     * An electronics pickup from trade-in item 3, with type, brand, model, condition, time and
     * photos.
     */
    @Test
    fun booksAnElectronicsPickupFromTheHomeTab() {
        val phone = openTradeIn("13818000015", 3)
        assertShows(phone.window.decorView, "北京市北京市石景山区鲁谷路35号")
        pickFromList(phone, 0, R.id.llLeixing)
        phone.findViewById<View>(R.id.tvXiadan).performClick()
        // After the type, the brand is the next required choice.
        assertEquals("请选择产品品牌", ShadowToast.getTextOfLatestToast())
        pickFromList(phone, 1, R.id.llPinPai)
        phone.findViewById<EditText>(R.id.etXinghao).setText("Redmi K70")
        pickFromList(phone, 0, R.id.llChengse)
        pickVisitTime(phone, R.id.llTime, "明天", "14:00-16:00")
        attachPhotosAndAgree(phone, R.id.ryUpLoad, R.id.cbAgree, "front.jpg", "back.jpg")
        val sent = submitted(phone, R.id.tvXiadan, "saveDianOrder")
        // The picked texts of type, brand and condition are sent as shown.
        assertTrue(sent, sent.contains("\"leixing\":\"手机\"") && sent.contains("\"pinpai\":\"小米\"") && sent.contains("\"chengse\":\"九成新\""))

        val row = newestOrderRow(phone)
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("待接单", "小米 Redmi K70")))
    }

    /**
     * Switching the search scope to second-hand goods sends the keyword to the goods search and
     * shows only matching listings.
     */
    @Test
    fun switchesTheSearchScopeToSecondHandGoods() {
        logIn("13818000013")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.cv_search).performClick()
        val searchScreen = nextScreen(main)
        searchScreen.findViewById<View>(R.id.tv_scope).performClick()
        popup<com.dorrivik.sysxuser.popup.HomeSearchScopePop>(searchScreen).findViewById<View>(R.id.tv_second_hand).performClick()
        settle()
        searchScreen.findViewById<EditText>(R.id.et_keyword).setText("书")
        searchScreen.findViewById<View>(R.id.tv_search).performClick()
        settle()
        assertTrue(Backend.server.requestsTo("findIndexFjProdList").last().body.contains("\"key\":\"书\""))
        // The matching listing is shown and the other seeded listing is not.
        assertTrue(texts(searchScreen).toString(), texts(searchScreen).contains("实木书桌，搬家转让") && !texts(searchScreen).contains("九成新电饭煲，功能正常"))
    }

    /**
     * Rating and complaining about a done order's collector. Afterwards the row must offer neither
     * action again.
     */
    @Test
    fun ratesAndComplainsAboutTheCollectorOfADoneOrder() {
        logIn("13818000009")
        val list = openScreen(OrderFra::class.java).requireActivity()
        settle()
        tapOperate(list, "HS202612151818209", "评价")
        val rate = nextScreen(list)
        assertShows(rate.window.decorView, "吴师傅")
        rate.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast())
        // The rating is set on the bar directly and sent as the number 4.
        rate.findViewById<android.widget.RatingBar>(R.id.rb_star).rating = 4f
        rate.findViewById<EditText>(R.id.et_content).setText("准时上门，称重公道")
        rate.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast())
        val rated = Backend.server.requestsTo("hsOrder/evaluate").last().body
        assertTrue(rated, rated.contains("\"score\":4") && rated.contains("\"orderId\":\"1818209\""))

        tapOperate(list, "HS202612151818209", "投诉")
        val complain = nextScreen(list)
        settle()
        assertShows(complain.window.decorView, "服务态度差", "未按时上门", "称重不准")
        complain.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast())
        // Row 2 is the third report type, which must be named in the report request.
        complain.findViewById<RecyclerView>(R.id.ry_leixing).tapRow(2)
        complain.findViewById<EditText>(R.id.et_yuanyin).setText("少称了两公斤")
        complain.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        assertEquals("已投诉", ShadowToast.getTextOfLatestToast())
        assertTrue(Backend.server.requestsTo("hsOrder/report").last().body.contains("称重不准"))

        // Rated and complained about once: the done order now offers only a new booking.
        val again = openScreen(OrderFra::class.java).requireActivity()
        settle()
        val row = orderRow(again, "HS202612151818209")
        // A freshly opened list hides both actions for the order.
        assertTrue(texts(row).toString(), texts(row).none { it == "评价" || it == "投诉" })
    }

    /**
     * Booking a done order again from the 更多 popup. The new order takes the old address and
     * elevator choice but needs a new photo and carries no old id.
     */
    @Test
    fun booksADoneOrderAgainFromTheOrderList() {
        logIn("13818000009")
        val list = openScreen(OrderFra::class.java).requireActivity()
        settle()
        // Its third operation is under 更多.
        orderRow(list, "HS202612141818211").findViewById<View>(R.id.tv_more).performClick()
        settle()
        tapText(popup<com.dorrivik.sysxuser.popup.OrderMorePop>(list), "重新下单")
        val again = nextScreen(list)
        settle()
        // The old order's detail is fetched to fill the new booking.
        assertTrue(Backend.server.requestsTo("hsOrder/detail").last().body.contains("1818211"))
        assertTrue(texts(again).toString(), texts(again).containsAll(listOf("纸板箱", "饮料瓶")) && texts(again).any { it.contains("东直门南大街5号") })
        pickVisitTime(again, R.id.ll_time, "后天", "11:00-13:00")
        again.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请拍摄或选择照片", ShadowToast.getTextOfLatestToast())
        pastPickerDoubleTapGuard()
        again.findViewById<View>(R.id.iv_take_photo).performClick()
        settle()
        popupOrNull<TipsPop>(again)?.findViewById<View>(R.id.tv_confirm)?.performClick()
        pickImages("again.jpg")
        again.findViewById<View>(R.id.tv_submit).performClick()
        // The confirm popup may or may not show, so it is handled as optional.
        popupOrNull<AppointConfirmPop>(again)?.findViewById<View>(R.id.tv_confirm)?.performClick()
        settle()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val sent = Backend.server.requestsTo("hsOrder/saveHsWasteOrder").last().body
        // The new order must reuse the address id and elevator flag and must not carry the old
        // order's id.
        assertTrue(sent, sent.contains("\"addrId\":\"1818109\"") && sent.contains("\"hasElevator\":\"1\"") && !sent.contains("\"id\":\"1818211\""))

        val row = newestOrderRow(again)
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("待接单", "纸板箱", "饮料瓶")))
    }

    /**
     * Contacting the collector from the order detail, by phone and by the in-app chat.
     */
    @Test
    fun contactsTheCollectorFromTheOrderDetail() {
        logIn("13818000009")
        val app = RuntimeEnvironment.getApplication()
        val list = openScreen(OrderFra::class.java).requireActivity()
        settle()
        orderRow(list, "HS202612161818210").performClick()
        val detail = nextScreen(list)
        assertShows(detail.window.decorView, "回收员上门中", "吴师傅")
        // Opens the contact popup afresh for each choice, through the first operation button of
        // the detail.
        fun contact(): com.dorrivik.sysxuser.popup.ContactRecyclerPop {
            detail.findViewById<RecyclerView>(R.id.rv_operate).tapRow(0, R.id.tv_operate)
            settle()
            return popup(detail)
        }
        contact().findViewById<View>(R.id.ll_phone).performClick()
        // The phone choice starts a dial intent with the collector's number, read from the
        // application's started intents.
        assertEquals("tel:13900009003", shadowOf(app).nextStartedActivity.dataString)
        settle()
        contact().findViewById<View>(R.id.ll_online).performClick()
        val chat = shadowOf(app).nextStartedActivity
        // The chat is started with the collector's chat id and name as extras.
        assertEquals("9003", chat.getStringExtra("chatId"))
        assertEquals("吴师傅", chat.getStringExtra("chatName"))
    }

    @Test
    fun showsTheRedEnvelopeWaitingForTheUserOnTheHomeTab() {
        // A user new to the app.
        logIn("13818000021")
        // The new user's home tab shows the red envelope waiting for them.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val envelope = popup<com.dorrivik.sysxuser.popup.RedEnvelopePop>(main)
        assertShows(envelope, "新人回收红包", "8.88", "开心收下")
        // The first-event request behind this envelope carries its own eventType.
        assertTrue(Backend.server.requestsTo("merFirstEvent/getFirstEvent").last().body.contains("\"eventType\":\"8\""))
        envelope.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        // Taking the envelope closes it.
        assertTrue(popupOrNull<com.dorrivik.sysxuser.popup.RedEnvelopePop>(main) == null)
        // It is given once.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // A new MainActivity for the same user shows no envelope.
        assertTrue(popupOrNull<com.dorrivik.sysxuser.popup.RedEnvelopePop>(again) == null)
    }

    /**
     * The newcomer gift popup, taking the pickup gift through the AI camera, and the drag icon
     * that must move without opening the popup.
     */
    @Test
    fun takesANewcomerGiftOfferedOnTheHomeTab() {
        logIn("13818000019")
        allowPhotos()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        assertTrue(main.findViewById<View>(R.id.iv_drag_comer).isShown)
        val gifts = popup<com.dorrivik.sysxuser.popup.NewComerPop>(main)
        assertShows(gifts, "一重礼", "+5元", "四重礼", "+20元", "新人首次预约上门回收", "剩余6天")
        // Six gift rows, of which the second is already received when the popup first shows.
        assertEquals(listOf("开心收下", "已收下", "开心收下", "开心收下", "开心收下", "开心收下"), giftButtons(gifts))
        // The app's own gift is received already: its button does nothing.
        val rows = gifts.findViewById<RecyclerView>(R.id.rv_data)
        // The received gift's button leaves the popup shown.
        rows.tapRow(1, R.id.tv_action)
        assertTrue(gifts.isShow)

        // The first pickup's gift: the AI camera, then the estimate booked.
        pastPickerDoubleTapGuard()
        // The fourth gift's button opens the AI camera's picker. That is why the double-tap guard
        // was cleared just before it.
        rows.tapRow(3, R.id.tv_action)
        settle()
        // recognised picks the photo and follows the analysing screen to the result, all started
        // from the home tab.
        val confirmScreen = recognised(main, "gift.jpg")
        val items = confirmScreen.findViewById<RecyclerView>(R.id.rv_items)
        (0 until items.adapter!!.itemCount).forEach { items.tapRow(it, R.id.rb_1) }
        // The first band of every recognised row is chosen, so the estimate can be submitted.
        settle()
        confirmScreen.findViewById<View>(R.id.tv_submit).performClick()
        val appointScreen = nextScreen(confirmScreen)
        settle()
        bookAtTheDefaultAddress(appointScreen, "明天", "11:00-13:00")

        // Back on the home tab the offer does not pop up again today; the gift icon shows it with that gift taken.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A new MainActivity for the same user does not pop the offer up again.
        settle()
        assertTrue(popupOrNull<com.dorrivik.sysxuser.popup.NewComerPop>(again) == null)
        // Dragged slowly upwards, the icon follows the finger and opens nothing.
        val icon = again.findViewById<View>(R.id.iv_drag_comer)
        // Down at y = 10, then 20 moves 5 px higher each, 16 ms apart, ending at y = -90. Up comes
        // at 400 ms, so the drag covers 100 px over 320 ms.
        val from = icon.y
        val now = SystemClock.uptimeMillis()
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        (1..20).forEach { icon.dispatchTouchEvent(MotionEvent.obtain(now, now + it * 16, MotionEvent.ACTION_MOVE, 10f, 10f - 5 * it, 0)) }
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, 10f, -90f, 0))
        settle()
        // The icon's y after the drag must be less than before.
        assertTrue("${icon.y} < $from", icon.y < from)
        assertTrue(popupOrNull<com.dorrivik.sysxuser.popup.NewComerPop>(again) == null)
        again.findViewById<View>(R.id.iv_drag_comer).performClick()
        settle()
        // The popup opened from the icon shows the fourth gift as received too.
        assertEquals(listOf("开心收下", "已收下", "开心收下", "已收下", "开心收下", "开心收下"), giftButtons(popup(again)))
    }

    @Test
    fun offersANewerVersionOnTheHomeTabUntilLater() {
        // The update offer: the request carries the current version, the update button starts the
        // download link and keeps the popup, and cancelling closes it.
        logIn("13818000020")
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // The version request sends the current version "1.0".
        assertTrue(Backend.server.requestsTo("versionUpdate").last().body.contains("\"version\":\"1.0\""))
        val update = popup<com.dorrivik.sysxuser.popup.UpdatePop>(main)
        assertShows(update, "新版本：1.2.0", "回收订单可查看物品详情")
        update.findViewById<View>(R.id.tvUpdate).performClick()
        assertEquals("https://example.com/sysxuser-1.2.0.apk", shadowOf(app).nextStartedActivity.dataString)
        // The popup stays open while the download is started.
        assertTrue(update.isShow)
        update.findViewById<View>(R.id.tvCancel).performClick()
        settle()
        assertTrue(popupOrNull<com.dorrivik.sysxuser.popup.UpdatePop>(main) == null)
        // Cancelling also clears the app-wide flag that the update popup is showing.
        assertTrue(!App.isUpdatePopupShowing())
    }

    /** A user logged in with this phone opens 预约回收 from the publish button. */
    private fun openQuickBooking(phone: String): NaviActivity {
        // Logs in the user and builds the home tab, which the publish button is on.
        logIn(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.ll_publish).performClick()
        settle()
        val choice = popup<PublishPop>(main)
        // The publish popup must offer both choices before the recycling one is taken.
        assertShows(choice, "预约回收", "一键下单，回收员上门", "发布闲置", "闲置好物，发布即卖")
        choice.findViewById<View>(R.id.cl_recycle).performClick()
        // The extra settle lets the quick booking screen's first requests come back.
        return nextScreen(main).also { settle() }
    }

    /** Taps the screen's submit button: what reached the server at this path. */
    private fun submitted(activity: Activity, button: Int, path: String): String {
        // last() fails the test when nothing reached this path after the tap and the settle.
        activity.findViewById<View>(button).performClick()
        settle()
        return Backend.server.requestsTo(path).last().body
    }

    /** Picks a row of the attached list the screen shows (after a tap on the view that opens it, when named). */
    private fun pickFromList(activity: Activity, position: Int, opener: Int = 0) {
        // An opener of 0 means the list is open already.
        if (opener != 0) activity.findViewById<View>(opener).performClick()
        fun list(v: View): RecyclerView? = when (v) {
            is RecyclerView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { list(v.getChildAt(it)) }
            else -> null
        }
        // Finds the first RecyclerView, depth first, in the topmost shown attach list popup. The
        // !! fails when that popup holds no list.
        list(popup<com.lxj.xpopup.impl.AttachListPopupView>(activity))!!.tapRow(position)
        settle()
    }

    /** Taps the shown view under this one whose text is exactly this. */
    private fun tapText(view: View, text: String) {
        // Depth first, skipping hidden subtrees, and only an exact match of the whole text. The
        // first match in child order wins.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is android.widget.TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        (find(view) ?: throw AssertionError("no $text shown")).performClick()
    }

    /** Books the estimate at the offered default address, with a lift, packed, at this visit time. */
    private fun bookAtTheDefaultAddress(appointScreen: Activity, day: String, slot: String) {
        // The address tip is expected on every screen this is used for.
        popup<AddressTipPop>(appointScreen).findViewById<View>(R.id.tv_confirm).performClick()
        appointScreen.findViewById<View>(R.id.rb_has_elevator).performClick()
        appointScreen.findViewById<View>(R.id.rb_packed).performClick()
        pickVisitTime(appointScreen, R.id.ll_time, day, slot)
        appointScreen.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        // The toast confirms the save; the caller goes on to the result screen from here.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }

    /** A user logged in with this phone takes a photo with the home tab's AI camera: the screen with what was recognised. */
    private fun recognisePhoto(phone: String, photo: String): NaviActivity {
        // Logs in, grants the photo permissions, builds the home tab and clears the picker guard
        // before opening the camera.
        logIn(phone)
        allowPhotos()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        pastPickerDoubleTapGuard()
        main.findViewById<View>(R.id.cv_ai_camera).performClick()
        settle()
        return recognised(main, photo)
    }

    /** Picks the photo in the AI camera's picker, opened from this screen: the screen with what was recognised. */
    private fun recognised(from: Activity, photo: String): NaviActivity {
        // The picked photo starts the analysing screen. 4 s of looper time lets recognition
        // finish, after which that screen starts the result screen.
        pickImages(photo)
        val analyzing = nextScreen(from)
        settle(4.0)
        return nextScreen(analyzing).also { settle() }
    }

    /** A user logged in with this phone, who lets the app read photos, opens the home tab's trade-in item at this position. */
    private fun openTradeIn(phone: String, position: Int): NaviActivity {
        logIn(phone)
        // Trade-in screens only read photos, so only that permission is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // scrollToPosition before tapRow keeps the wanted item within what laidOut binds.
        main.findViewById<RecyclerView>(R.id.rv_trade_in).apply { scrollToPosition(position) }.tapRow(position)
        return nextScreen(main).also { settle() }
    }

    /** The view of the category dialog the trade-in screen shows. */
    private fun categoryDialog(screen: NaviActivity): View =
        screen.screen<Fragment>().childFragmentManager.fragments
            .filterIsInstance<com.dorrivik.sysxuser.ui.fragment.dialog.JiaDianClassDialogFra>().single().requireView()

    /** Adds photos through the screen's photo grid and ticks its agreement box. */
    private fun attachPhotosAndAgree(activity: Activity, grid: Int, agree: Int, vararg names: String) {
        // The first photo slot of the grid opens the picker, so the guard is cleared just before
        // it.
        pastPickerDoubleTapGuard()
        activity.findViewById<RecyclerView>(grid).tapRow(0, R.id.fiv)
        settle()
        pickImages(*names)
        // The agreement box is ticked directly rather than by a click.
        activity.findViewById<android.widget.CheckBox>(agree).isChecked = true
    }

    /** Opens the screen's visit-time picker and picks this day (明天, 后天) and slot: the date picked. */
    private fun pickVisitTime(activity: Activity, opener: Int, day: String, slot: String): String {
        // The opener differs between screens, which is why it is a parameter.
        activity.findViewById<View>(opener).performClick()
        settle()
        return pickDayAndSlot(popup<AppointTimePop>(activity), day, slot)
    }

    /**
     * Picks the day by its label and the slot by its text, whichever rows they are at this hour
     * (today's row goes once its last slot has begun), and confirms: the date picked.
     */
    private fun pickDayAndSlot(timePop: AppointTimePop, day: String, slot: String): String {
        val days = timePop.findViewById<RecyclerView>(R.id.rv_left)
        // The day is found by its label, since today's row may be gone and shift the others. An
        // unknown label gives -1, and tapRow then fails on the missing holder.
        val picked = (days.adapter as AppointTimeLeftAdapter).getDatas().indexOfFirst { it.dateLabel == day }
        days.tapRow(picked)
        val slots = timePop.findViewById<RecyclerView>(R.id.rv_right)
        // The slot is likewise found by its text in the list the picked day shows.
        slots.tapRow((slots.adapter as AppointTimeRightAdapter).getDatas().indexOfFirst { it.time == slot })
        timePop.findViewById<View>(R.id.tv_confirm).performClick()
        // Reads the date value from the same list after confirming. The !! fails when the row has
        // none.
        return (days.adapter as AppointTimeLeftAdapter).getDatas()[picked].dateValue!!
    }

    /** The 物品详情 page of the order detail this order row opens: its goods section only. */
    private fun goodsDetail(row: View): NaviActivity {
        // The row's context is the order list activity, which starts the detail.
        row.performClick()
        val detail = nextScreen(row.context as Activity)
        detail.findViewById<View>(R.id.ll_goods_detail).performClick()
        // Only the scrap and second-hand section is shown on the goods page. The vehicle, e-bike
        // and other sections stay hidden.
        return nextScreen(detail).also { goods ->
            assertEquals(listOf(true, false, false, false), listOf(R.id.ll_scrap_second_hand, R.id.ll_vehicles, R.id.rv_electric_bicycle, R.id.rv_other).map { goods.findViewById<View>(it).isShown })
        }
    }

    /**
     * Counts the photos in the page's grid adapter, not the laid-out views.
     */
    private fun photosOf(goods: Activity): Int =
        (goods.findViewById<RecyclerView>(R.id.rv_pic).adapter as com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter).data.size

    /** The buttons of the newcomer gifts the popup lists. */
    private fun giftButtons(gifts: com.dorrivik.sysxuser.popup.NewComerPop): List<String> {
        // Laying out first gives each gift row a holder whose button text can be read.
        val rows = gifts.findViewById<RecyclerView>(R.id.rv_data).laidOut()
        return (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_action).text.toString() }
    }

    /** From the result screen a booking opens: its 查看订单 and the newest row of the order list. */
    private fun newestOrderRow(booking: Activity): View {
        // The result screen is the one the booking just started. Its view button opens the order
        // list.
        val resultScreen = nextScreen(booking)
        resultScreen.findViewById<View>(R.id.tv_view).performClick()
        val orders = nextScreen(resultScreen)
        settle()
        return orderRows(orders).first()
    }

    /** The rows of the shown order list, all laid out. */
    private fun orderRows(activity: Activity): List<View> {
        // Only shown RecyclerViews with the rv_data id and the order adapter count, so other lists
        // with that id are ignored.
        fun lists(v: View): List<RecyclerView> = when {
            !v.isShown -> emptyList()
            v is RecyclerView && v.id == R.id.rv_data && v.adapter is RecyclerOrderAdapter -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Takes the first such list and lays it out. Rows below 8000 px are not included.
        val rv = lists(activity.window.decorView).first().laidOut()
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * The texts of every laid-out row, in row order.
     */
    private fun orderTexts(activity: Activity): List<String> = orderRows(activity).flatMap { texts(it) }

    /** The row of the shown order list that holds this order number. */
    private fun orderRow(activity: Activity, orderSn: String): View =
        orderRows(activity).first { it.findViewById<android.widget.TextView>(R.id.tv_order_no).text == orderSn }

    /**
     * The row's operation buttons are laid out first, and the first button whose text is this
     * operation is clicked.
     */
    private fun tapOperate(activity: Activity, orderSn: String, operate: String) {
        val buttons = orderRow(activity, orderSn).findViewById<RecyclerView>(R.id.rv_operate).laidOut()
        (0 until buttons.childCount).map { buttons.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_operate) }
            .first { it.text == operate }.performClick()
    }

    /** A call of a web page the app shows, made with the session of the logged-in user. */
    private fun postAsTheUser(path: String, body: String): String =
        okhttp3.OkHttpClient().newCall(
            okhttp3.Request.Builder().url(Backend.server.baseUrl() + "/app/api/" + path)
                .header("apptoken", com.dorrivik.sysxuser.utils.MMkvUtils.getString("apptoken").orEmpty())
                .post(body.toRequestBody("application/json".toMediaType()))
                .build()
        ).execute().use { it.body!!.string() }

    /** The popup of this class the screen shows now (in its decor view or in a dialog). */
    private fun <T : BasePopupView> popupOf(cls: Class<T>, activity: Activity): T? {
        // A view matches only when it is of this class and still shown, so a dismissed popup left
        // in the tree is skipped.
        fun find(v: View): T? = when {
            cls.isInstance(v) && (v as BasePopupView).isShow -> cls.cast(v)
            // Children are walked from last to first, so the popup added last, which is drawn on
            // top, wins.
            v is ViewGroup -> (v.childCount - 1 downTo 0).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Falls back to the shown dialogs, newest first, for popups that show in a dialog of their
        // own.
        return find(activity.window.decorView)
            ?: ShadowDialog.getShownDialogs().reversed().firstNotNullOfOrNull { d -> d.window?.decorView?.let { find(it) } }
    }

    private inline fun <reified T : BasePopupView> popupOrNull(activity: Activity): T? = popupOf(T::class.java, activity)

    /**
     * Fails with the popup's class name when none is shown, for callers that need it.
     */
    private inline fun <reified T : BasePopupView> popup(activity: Activity): T =
        popupOrNull<T>(activity) ?: throw AssertionError("no ${T::class.java.simpleName} shown")
}
