/*
 * End-to-end Robolectric tests that drive the app's mall screens through publishing idle items,
 * browsing and searching, ordering, paying, shipping, reviewing, after-sales and group buys, then
 * check both the texts on screen and the request bodies that Backend.server has recorded. The
 * tests share one backend whose mall data is added once through MallData's lazy property. Between
 * steps they switch accounts with logIn, so one test can act as both buyer and seller. Each click
 * is followed by settle() before views or recorded requests are read. The private helpers at the
 * end find fragments, dialogs and views by text, and feed picker results straight to their
 * callbacks.
 */
package com.dorrivik.sysxuser

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.NumberPicker
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxuser.ui.fragment.fra.OkFra
import com.dorrivik.sysxuser.ui.fragment.mine.OrderFra
import com.dorrivik.sysxuser.ui.fragment.shop.DraftFra
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dorrivik.sysxuser.base.ui.StackActivity
import com.dorrivik.sysxuser.ui.fragment.dialog.CategoryDialogFra
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.fra.CaoGaoFra
import com.dorrivik.sysxuser.ui.fragment.fra.ProductDetailFra
import com.dorrivik.sysxuser.ui.fragment.fra.ProductEnterOrderFra
import com.dorrivik.sysxuser.ui.fragment.fra.SelectCityFra
import com.dorrivik.sysxuser.ui.fragment.fra.SelectMapAddressFra
import com.dorrivik.sysxuser.ui.fragment.fra.ShopFuItemFra
import com.dorrivik.sysxuser.ui.fragment.fra.ShopOrderListFra
import com.dorrivik.sysxuser.ui.fragment.fra.ShouchuOrderListFra
import com.dorrivik.sysxuser.ui.fragment.fra.SparePublishFra
import com.dorrivik.sysxuser.ui.fragment.fra.WoFabuFra
import com.dorrivik.sysxuser.ui.fragment.fra.YiXiaJiaFra
import com.dorrivik.sysxuser.ui.fragment.publish.SpareResultFra
import com.dorrivik.sysxuser.utils.MMkvUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.utils.DoubleUtils
import com.luck.picture.lib.entity.LocalMedia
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Path

/** Publishing an idle item and finding it in the mall and in the seller's listings. */
@RunWith(RobolectricTestRunner::class)
class MallJobsTest {

    /**
     * Runs once before any test in this class, so every test starts from a backend that already
     * holds the mall seed data.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Reading the lazy property is what adds the data. The value itself is discarded, and
            // later reads return the stored result without adding the data again.
            MallData.loaded
        }
    }

    /**
     * Publishes one item with every field set, finds it in the mall and in the seller's own
     * listings, saves a second one as a draft, and then takes the first off the shelf.
     */
    @Test
    fun publishesAnItemThatShowsInTheMallAndMyListingsAndKeepsADraft() {
        // This account is expected to have no mall order yet, which the newcomer hint asserted
        // below depends on.
        logIn("13820000001")
        // Granted up front so the permission check on the photo grid passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // The publish tab opens a chooser dialog, and its cl_publish entry starts the activity
        // that hosts SparePublishFra.
        main.findViewById<View>(R.id.ll_publish).performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_publish).performClick()
        val publish = nextScreen(main)
        val fra = publish.screen<SparePublishFra>()
        // No mall order yet: the newcomer's hint.
        assertTrue(texts(publish).contains("新人首次发布有好礼"))

        // With nothing filled in, publishing first complains about missing photos, and the
        // parameter picker refuses to open before a category is chosen.
        fra.binding.tvFa.performClick()
        assertEquals("请先上传宝贝图片", ShadowToast.getTextOfLatestToast())
        fra.binding.tvCanshu.performClick()
        assertEquals("请先选择分类", ShadowToast.getTextOfLatestToast())

        // Counted before picking because earlier tests may already have uploaded files, so the
        // check below is relative: two photos must add exactly two upload requests.
        val uploaded = Backend.server.requestsTo("/app/api/uploadFiles").size
        pickPhotos(fra.binding.rvPic, 2)
        assertEquals(uploaded + 2, Backend.server.requestsTo("/app/api/uploadFiles").size)
        fra.binding.etDescribe.setText("小米手机用了一年，屏幕完好")

        // The category dialog is driven by tapping a top level and then a leaf. The middle level
        // shown in the result is filled in without being tapped, and the three levels are joined
        // with " - ".
        fra.binding.tvFenlei.performClick()
        settle()
        val category = fra.dialog()
        tap(category.requireView(), "数码产品")
        tap(category.requireView(), "智能手机")
        category.requireView().findViewById<View>(R.id.tvWancheng).performClick()
        settle()
        assertEquals("数码产品 - 手机 - 智能手机", fra.binding.tvFenlei.text.toString())

        fra.binding.tvCanshu.performClick()
        settle()
        // Choosing only the brand and confirming is refused until a memory option is also picked.
        // Both choices are then joined with the Chinese comma into tvCanshu.
        val params = fra.dialog()
        tap(params.requireView(), "小米")
        params.requireView().findViewById<View>(R.id.tvOk).performClick()
        assertEquals("请选择内存", ShadowToast.getTextOfLatestToast())
        tap(params.requireView(), "256G")
        params.requireView().findViewById<View>(R.id.tvOk).performClick()
        settle()
        assertEquals("小米，256G", fra.binding.tvCanshu.text.toString())

        fra.binding.tvChengse.performClick()
        settle()
        val condition = fra.dialog()
        tap(condition.requireView(), "几乎全新")
        condition.requireView().findViewById<View>(R.id.tvOk).performClick()
        settle()
        assertEquals("几乎全新", fra.binding.tvChengse.text.toString())

        fra.binding.tvFahuo.performClick()
        settle()
        val delivery = fra.dialog()
        // Mail is on at first; with it off nothing is set.
        delivery.requireView().findViewById<View>(R.id.llYouji).performClick()
        // Confirming with mail switched off is refused; switching it back on and choosing free
        // postage lets the dialog close.
        delivery.requireView().findViewById<View>(R.id.tvOk).performClick()
        assertEquals("请设置发货方式", ShadowToast.getTextOfLatestToast())
        delivery.requireView().findViewById<View>(R.id.llYouji).performClick()
        delivery.requireView().findViewById<View>(R.id.tvBaoyou).performClick()
        delivery.requireView().findViewById<View>(R.id.tvOk).performClick()
        settle()
        assertEquals("包邮", fra.binding.tvFahuo.text.toString())

        fra.binding.tvShuliang.performClick()
        settle()
        val stock = fra.dialog().requireView()
        // tvDuo switches the stock to several pieces. The count starts at 1, so two imJia clicks
        // give 1 + 2 = 3, the value asserted on tvShuliang.
        stock.findViewById<View>(R.id.tvDuo).performClick()
        repeat(2) { stock.findViewById<View>(R.id.imJia).performClick() }
        stock.findViewById<View>(R.id.tvOk).performClick()
        settle()
        assertEquals("3", fra.binding.tvShuliang.text.toString())

        fra.binding.etOriginalPrice.setText("1999")
        fra.binding.etPrice.setText("899")
        fra.binding.tvFa.performClick()
        settle()
        // The saved product is sent as JSON with string values: cateId3 carries the leaf category
        // that was picked and stock carries the 3 set above.
        val saved = Backend.server.requestsTo("/app/api/saveProductInfo").last().body
        assertTrue(saved.contains("\"cateId3\":\"2111\"") && saved.contains("\"stock\":\"3\""))
        // A successful publish finishes the publish activity, and the screen it starts hosts
        // SpareResultFra.
        assertTrue(publish.isFinishing)
        val result = nextScreen(publish)
        assertTrue(result.screen<Fragment>() is SpareResultFra)
        // The first item published brings its red envelope.
        assertTrue(ShadowDialog.getShownDialogs().any { texts(it.window!!.decorView).containsAll(listOf("首次发布红包", "35", "开心收下")) })

        // The mall's recommended list (shop tab) shows it.
        main.findViewById<View>(R.id.ll_shop).performClick()
        settle()
        // The description doubles as the title shown in the shop list. Tapping it opens the
        // detail, which shows the stock of 3.
        assertTrue(texts(main).contains("小米手机用了一年，屏幕完好"))
        tap(main.window.decorView, "小米手机用了一年，屏幕完好")
        assertShows(nextScreen(main).window.decorView, "库存：3")

        // A draft from the same screen keeps to the drafts.
        main.findViewById<View>(R.id.ll_publish).performClick()
        settle()
        // A second publish screen from the same chooser. Saving an empty draft is refused until a
        // photo or a description exists.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_publish).performClick()
        val second = nextScreen(main)
        val draft = second.screen<SparePublishFra>()
        draft.binding.tvCun.performClick()
        assertEquals("请先上传宝贝图片或者填写宝贝描述", ShadowToast.getTextOfLatestToast())
        draft.binding.etDescribe.setText("旧台灯还没想好价格")
        settle()
        draft.binding.tvCun.performClick()
        settle()
        // Unlike publishing, saving a draft leaves the screen open and only shows the draft hint.
        assertTrue(texts(second).contains("编辑的宝贝信息已帮您存在草稿箱内"))
        assertFalse(second.isFinishing)

        // The seller's listing counts only published items, 1 here, and leaves the draft out. The
        // draft appears only on CaoGaoFra.
        val mine = openScreen(WoFabuFra::class.java)
        val shown = texts(mine.requireActivity())
        assertTrue(shown.contains("我的宝贝（1）"))
        assertTrue(shown.contains("小米手机用了一年，屏幕完好"))
        assertFalse(shown.contains("旧台灯还没想好价格"))
        val drafts = openScreen(CaoGaoFra::class.java)
        assertTrue(texts(drafts.requireActivity()).contains("旧台灯还没想好价格"))

        // Taking it down moves it to the off-shelf list and out of the mall.
        tap(mine.requireView(), "下架")
        // Taking the item down asks for confirmation first. Only after tvConfirm is the
        // saveProductXj request sent and the item dropped from the listing.
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        settle()
        assertFalse(texts(mine.requireActivity()).contains("小米手机用了一年，屏幕完好"))
        assertTrue(Backend.server.requestsTo("saveProductXj").isNotEmpty())
        val off = openScreen(YiXiaJiaFra::class.java)
        assertTrue(texts(off.requireActivity()).contains("小米手机用了一年，屏幕完好"))
        // A freshly built MainActivity loads the shop list again, so its absence reflects the
        // backend after the item was taken down rather than the list cached in the first activity.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        again.findViewById<View>(R.id.ll_shop).performClick()
        settle()
        assertFalse(texts(again).contains("小米手机用了一年，屏幕完好"))
    }

    /**
     * Opens the category dialog, recreates the activity through its controller, and checks that no
     * CategoryDialogFra survives the restore.
     */
    @Test
    fun closesTheCategoryDialogThatARecreatedPublishScreenRestores() {
        logIn("13820000130")
        val screen = startScreen(SparePublishFra::class.java)
        settle()
        screen.get().screen<SparePublishFra>().binding.tvFenlei.performClick()
        settle()
        // The dialog may sit in a child fragment manager, so the fragment tree is flattened with
        // nested before searching.
        assertTrue(nested(screen.get().supportFragmentManager.fragments).any { it is CategoryDialogFra })
        screen.recreate()
        settle()
        assertTrue(nested(screen.get().supportFragmentManager.fragments).none { it is CategoryDialogFra })
    }

    /**
     * A buyer collects and orders an item, leaves it unpaid, and sees the seller close it. Further
     * orders then run the stock down and back up again.
     */
    @Test
    fun buysAnItemWhoseUnpaidOrderShowsToBuyerAndSeller() {
        logIn("13820000020")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.ll_shop).performClick()
        settle()
        tap(main.window.decorView, "家用投影仪，带遥控器")
        val detailAct = nextScreen(main)
        val detail = detailAct.screen<ProductDetailFra>()
        assertShows(detailAct.window.decorView, "分类：数码产品-相机", "卖家小王", "300.00", "几乎全新")
        // Collecting must send exactly one more saveProdCang request than before the click.
        val collects = Backend.server.requestsTo("saveProdCang").size
        detail.binding.llShoucang.performClick()
        settle()
        assertEquals(collects + 1, Backend.server.requestsTo("saveProdCang").size)

        detail.binding.tvPay.performClick()
        settle()
        val sku = detail.dialog()
        // One imJia click raises the quantity from 1 to 2, which the order screen shows as ｘ2.
        sku.requireView().findViewById<View>(R.id.imJia).performClick()
        sku.requireView().findViewById<View>(R.id.tvPay).performClick()
        val orderAct = nextScreen(detailAct)
        val order = orderAct.screen<ProductEnterOrderFra>()
        assertShows(orderAct.window.decorView, "ｘ2", "北京市北京市朝阳区望京街1号")
        // The item may be mailed or picked up: the buyer has to choose.
        order.requireView().findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请选择发货方式", ShadowToast.getTextOfLatestToast())
        // tvFahuo opens a choice, and tapping 确定 accepts its preset option, which is enough for
        // the submit to go through.
        order.requireView().findViewById<View>(R.id.tvFahuo).performClick()
        tap(orderAct.window.decorView, "确定")
        settle()
        order.requireView().findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        // The order body carries the quantity as the string "2".
        assertTrue(Backend.server.requestsTo("saveProductOrder").last().body.contains("\"count\":\"2\""))

        val payAct = nextScreen(orderAct)
        // The payable amount is 2 × 300.00 = 600.00, using the unit price shown on the detail
        // above.
        assertShows(payAct.window.decorView, "600.00")
        tap(payAct.window.decorView, "立即支付")
        settle()
        // Confirming in the payment dialog without paying leaves the order unpaid, and the toast
        // says so.
        tap(payAct.window.decorView, "确认")
        settle()
        assertEquals("支付未完成，订单仍待付款", ShadowToast.getTextOfLatestToast())

        val bought = openScreen(ShopOrderListFra::class.java)
        assertShows(bought.requireActivity().window.decorView, "卖家小王", "家用投影仪", "待付款", "600.00")

        // Switching to the seller's account. The same order appears in the sold list, where it is
        // closed after a confirmation dialog.
        logIn("13820000010")
        val sold = openScreen(ShouchuOrderListFra::class.java)
        assertShows(sold.requireActivity().window.decorView, "买家小李", "家用投影仪，带遥控器", "待付款", "600.00")
        tap(sold.requireView(), "关闭订单")
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        settle()
        assertShows(sold.requireActivity().window.decorView, "已关闭")

        // Back as the buyer, the closed state is visible on the buyer's side too.
        logIn("13820000020")
        val closed = openScreen(ShopOrderListFra::class.java)
        assertShows(closed.requireActivity().window.decorView, "已关闭")

        // An order takes its count off the stock: past it the order is refused, and with none left the item leaves the mall.
        val last = nextScreen(buyOne("820104"))
        // buyOne returns the detail activity, and nextScreen on it gives the order confirmation.
        // The payment screen that follows the submit is taken and not checked.
        last.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        nextScreen(last)
        val more = nextScreen(buyOne("820104"))
        more.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        // A second order past the remaining stock is refused with this toast, and the item has
        // left a freshly loaded shop list.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast())
        val mall = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        mall.findViewById<View>(R.id.ll_shop).performClick()
        settle()
        assertFalse(texts(mall).contains("旧吸尘器，仅剩一台"))
        // Cancelling the order gives its count back: the item is on sale again.
        val mine = openScreen(ShopOrderListFra::class.java)
        // Cancelling from the buyer's order list returns the ordered count to stock, so a new
        // MainActivity lists the item again.
        tap(mine.requireView(), "取消订单")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        settle()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        again.findViewById<View>(R.id.ll_shop).performClick()
        settle()
        assertTrue(texts(again).contains("旧吸尘器，仅剩一台"))

        // A seed item is sent free: its order goes straight to payment, and cancelling there puts it back in stock.
        val seed = nextScreen(buyOne("101"))
        // Item 101 is sent with free postage, so submit needs no delivery choice and goes straight
        // to payment.
        assertShows(seed.window.decorView, "包邮")
        seed.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        val pay = nextScreen(seed)
        assertShows(pay.window.decorView, "45.00")
        // While the order is unpaid, the detail already shows stock 0. Cancelling from the payment
        // screen brings it back to 1.
        assertShows(openScreen(ProductDetailFra::class.java, Bundle().apply { putString("id", "101") }).requireView(), "库存：0")
        pay.findViewById<View>(R.id.tv_cancel).performClick()
        settle()
        tap(pay.window.decorView, "确认")
        settle()
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        assertShows(openScreen(ProductDetailFra::class.java, Bundle().apply { putString("id", "101") }).requireView(), "库存：1")
    }

    /**
     * The seller ships with a courier and tracking number. The buyer views the trace, confirms
     * receipt, and reviews; the review then shows on the item's detail.
     */
    @Test
    fun sellerShipsAndBuyerTracksReceivesAndReviews() {
        logIn("13820000010")
        val sold = openScreen(ShouchuOrderListFra::class.java)
        tap(sold.requireView(), "发货")
        settle()
        val ship = sold.dialog()
        // Confirming shipment before a logistics type is chosen is refused.
        ship.requireView().findViewById<View>(R.id.tvOk).performClick()
        assertEquals("请选择物流类型", ShadowToast.getTextOfLatestToast())
        ship.requireView().findViewById<View>(R.id.tvLeixing).performClick()
        // last = true taps the final 确定 in traversal order, which belongs to the type picker drawn
        // over the ship dialog rather than any earlier match.
        tap(ship.requireDialog().window!!.decorView, "确定", last = true)
        ship.requireView().findViewById<EditText>(R.id.etDanhao).setText("SF1234567890")
        ship.requireView().findViewById<View>(R.id.tvOk).performClick()
        settle()
        // The tracking number typed into etDanhao is sent unchanged as expressNo, and the row's
        // button then offers to change the courier.
        assertTrue(Backend.server.requestsTo("saveSaleOrderExpress").last().body.contains("\"expressNo\":\"SF1234567890\""))
        assertShows(sold.requireActivity().window.decorView, "修改快递")

        logIn("13820000020")
        val bought = openScreen(ShopOrderListFra::class.java)
        // The trace dialog has to show a line starting with the shipped message. It is dismissed
        // before receipt is confirmed so later taps hit the list.
        tap(bought.requireView(), "查看物流")
        settle()
        val trace = bought.dialog()
        assertTrue(texts(trace.requireView()).any { it.startsWith("卖家已发货，") })
        trace.dismiss()
        settle()
        val review = receiveAndOpenTheReview(bought)
        // Submitting an empty review is refused; once content is entered, the submit succeeds.
        review.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast())
        review.findViewById<EditText>(R.id.etContent).setText("画面清晰，卖家发货快")
        review.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast())

        // The item's review count becomes 1 and shows the review text and the reviewer.
        val item = openScreen(ProductDetailFra::class.java, Bundle().apply { putString("id", "820101") })
        assertShows(item.requireActivity().window.decorView, "商品评价(1)", "画面清晰，卖家发货快", "买家小李")
    }

    /**
     * A buyer gives a 2-star review, then the item's seller card and the seller page both show one
     * sale and the same score.
     */
    @Test
    fun sellerPageCountsTheSaleAndRatesTheSellerFromTheReview() {
        logIn("13820000120")
        val review = receiveAndOpenTheReview(openScreen(ShopOrderListFra::class.java))
        // 2 stars shows as 2.0分. With this one review below a good rating, the good-review rate on
        // the card is 0%.
        review.findViewById<RatingBar>(R.id.rbStar).rating = 2f
        review.findViewById<EditText>(R.id.etContent).setText("柜门有裂纹")
        review.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast())

        // The item's seller card and the seller page it opens count and rate alike.
        val item = openScreen(ProductDetailFra::class.java, Bundle().apply { putString("id", "820106") })
        // The card text is kept so the seller page's tvInfo can be compared with it after one word
        // is swapped.
        val card = item.binding.tvShiMine.text.toString()
        assertEquals("该用户已完成实名认证，不良记录1次，交易1次，好评率0%", card)
        assertEquals("2.0分", item.binding.tvFenshu.text.toString())
        item.binding.llUser.performClick()
        val page = nextScreen(item.requireActivity())
        assertShows(page.window.decorView, "卖家老何", "2.0分")
        // Only the seller page knows the seller has no identity check.
        assertEquals(card.replace("已完成", "未完成"), page.findViewById<TextView>(R.id.tvInfo).text.toString())
        // rlDongtai switches the seller page to its activity feed, which lists the sale and the
        // item's name.
        page.findViewById<View>(R.id.rlDongtai).performClick()
        settle()
        assertShows(page.window.decorView, "2026-12-08卖出了1件宝贝", "旧书柜")
    }

    /**
     * Picks a city from SelectCityFra, checks the result handed back and the stored recent cities,
     * then opens the map picker.
     */
    @Test
    fun picksACityFromTheListAndOpensTheMapPicker() {
        val city = openScreen(SelectCityFra::class.java, Bundle().apply { putString("city", "北京市") })
        val cities = city.requireActivity() as NaviActivity
        assertShows(cities.window.decorView, "北京市", "重庆市", "成都市")
        tap(city.requireView(), "成都市")
        // The city screen reports its choice with result code 888 and the chosen name under the
        // extra cityStr.
        assertEquals(888, shadowOf(cities).resultCode)
        assertEquals("成都市", shadowOf(cities).resultIntent.getStringExtra("cityStr"))
        // The pick is also stored under the MMKV key changyongCity. contains is used because that
        // value may hold other cities too.
        assertTrue(MMkvUtils.getString("changyongCity", "")!!.contains("成都市"))

        // AMap's servers are out of reach here: the map opens, and with no place found 确定 keeps it open.
        val map = openScreen(SelectMapAddressFra::class.java)
        // onRightClicked is called directly to stand for the title bar's right button. With no
        // place found, the activity must not finish.
        assertShows(map.requireActivity().window.decorView, "选择地址")
        map.onRightClicked(map.requireView())
        assertFalse(map.requireActivity().isFinishing)
    }

    /**
     * A buyer files an after-sales request with a photo. The seller agrees, and both sides see the
     * new states.
     */
    @Test
    fun asksForAfterSalesThatTheSellerAgreesTo() {
        // Video access is granted along with images because the upload grid can take both.
        logIn("13820000040")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val bought = openScreen(ShopOrderListFra::class.java)
        tap(bought.requireView(), "售后")
        val askAct = nextScreen(bought.requireActivity())
        val ask = askAct.screen<Fragment>().requireView()
        // Validation runs in order: the after-sales type first, then the product photo.
        ask.findViewById<View>(R.id.tvWancheng).performClick()
        assertEquals("请选择售后类型", ShadowToast.getTextOfLatestToast())
        tap(ask, "与描述不符")
        ask.findViewById<EditText>(R.id.etYuanyin).setText("镜头有划痕")
        ask.findViewById<View>(R.id.tvWancheng).performClick()
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast())
        // Resets the picker's click throttle, since the upload grid opens PictureSelector again in
        // this test run.
        letPictureSelectorOpen()
        (ask.findViewById<ViewGroup>(R.id.ryUpload)).getChildAt(0).findViewById<View>(R.id.ivImage).performClick()
        // Robolectric only records the picker launch. Its result is delivered by hand under the
        // extra_result_media key, with one LocalMedia built from a three-byte temp file so that
        // the path and mime type are set.
        val picker = shadowOf(askAct).nextStartedActivityForResult
        val file = File.createTempFile("scratch", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = LocalMedia.generateLocalMedia(file.path, "image/png").apply { realPath = file.path }
        shadowOf(askAct).receiveResult(picker.intent, Activity.RESULT_OK,
            android.content.Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(media)))
        settle()
        // After the photo arrives, only the contact field is left before the request is accepted.
        // The saved body carries the chosen type text.
        ask.findViewById<EditText>(R.id.etLianxi).setText("13820000040")
        ask.findViewById<View>(R.id.tvWancheng).performClick()
        settle()
        assertEquals("已申请售后", ShadowToast.getTextOfLatestToast())
        assertTrue(Backend.server.requestsTo("saveOrderRefund").last().body.contains("与描述不符"))

        logIn("13820000030")
        val sold = openScreen(ShouchuOrderListFra::class.java)
        // The seller's agreement also needs confirming, after which the order shows that the buyer
        // is sending the goods back.
        tap(sold.requireView(), "同意售后")
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        settle()
        assertShows(sold.requireActivity().window.decorView, "买家发货中")

        // The buyer sees the seller's confirmation and the return courier entry.
        logIn("13820000040")
        val back = openScreen(ShopOrderListFra::class.java)
        assertShows(back.requireActivity().window.decorView, "卖家已确认", "寄回快递")
    }

    /**
     * Opens a category from the shop tab, checks paging and sorting on its list, then applies the
     * price filter.
     */
    @Test
    fun browsesACategoryAndFiltersItByPrice() {
        logIn("13820000020")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.ll_shop).performClick()
        settle()
        tap(main.window.decorView, "数码产品")
        val classes = nextScreen(main)
        assertShows(classes.window.decorView, "手机", "电脑", "智能手机", "笔记本")
        tap(classes.window.decorView, "智能手机")
        val listAct = nextScreen(classes)
        val list = listAct.screen<Fragment>()
        // The smartphone list has the 650.00 and 80.00 items but not the 300.00 projector, which
        // belongs to another category.
        assertShows(listAct.window.decorView, "智能手机", "650.00", "80.00")
        assertFalse(texts(listAct).contains("300.00"))
        // A scroll to the end of the one page ends the list; a 3 km pick and then the price
        // header sort it anew by price, no longer within 3 km, and its end is not yet reached.
        val smart = list.requireView().findViewById<View>(R.id.smart)
        // Scrolling 2000 px down reaches the end of the single page, so the refresh footer reports
        // that there is no more data.
        list.requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, 2000)
        settle()
        assertShows(smart, "没有更多数据了")
        list.requireView().findViewById<View>(R.id.llJuli).performClick()
        // The distance popup is a PopupWindow rather than a dialog, so it is reached through the
        // shadow application's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv3).performClick()
        settle()
        list.requireView().findViewById<View>(R.id.llJiage).performClick()
        settle()
        // After the price header the list is ascending, 80.00 before 650.00. The new query resets
        // the footer to its load-more state.
        assertOrder(list.requireView(), "80.00", "650.00")
        assertShows(smart, "上拉加载更多")

        list.requireView().findViewById<View>(R.id.imShaixuan).performClick()
        settle()
        val filter = list.dialog().requireView()
        // Finishing the filter with no price range is refused. tvPrice1 makes the request carry
        // maxPrice 100.
        filter.findViewById<View>(R.id.tvWanCheng).performClick()
        assertEquals("请选择价格区间", ShadowToast.getTextOfLatestToast())
        filter.findViewById<View>(R.id.tvPrice1).performClick()
        filter.findViewById<View>(R.id.tvYiTian).performClick()
        filter.findViewById<View>(R.id.tvWanCheng).performClick()
        settle()
        assertTrue(Backend.server.requestsTo("findProductByCateList").last().body.contains("\"maxPrice\":\"100\""))
        // The 80.00 one was published long before the last day.
        assertFalse(texts(listAct).contains("650.00") || texts(listAct).contains("80.00"))
    }

    /**
     * The nearby tab of the shop page, with its price toggle, distance filter, default-order
     * dialog and the subsidy zone.
     */
    @Test
    fun browsesTheNearbyPageAndItsSubsidyZone() {
        logIn("13820000020")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.ll_shop).performClick()
        settle()
        main.findViewById<View>(R.id.tvFujin).performClick()
        settle()
        // Opening the tab sends at least one findIndexFjProdList request.
        assertTrue(Backend.server.requestsTo("findIndexFjProdList").isNotEmpty())
        assertShows(main.window.decorView, "补贴护眼台灯，三档调光", "二手智能手机，电池健康")
        // The nearby list is the first ShopFuItemFra found anywhere in the fragment tree of the
        // main activity.
        val nearby = nested(main.supportFragmentManager.fragments).filterIsInstance<ShopFuItemFra>().first().requireView()
        nearby.findViewById<View>(R.id.llJiage).performClick()
        // The first llJiage click sorts by ascending price and the second reverses it. Both orders
        // are checked on the same three items.
        settle()
        assertOrder(nearby, "补贴护眼台灯，三档调光", "家用投影仪，带遥控器", "二手智能手机，电池健康")
        nearby.findViewById<View>(R.id.llJiage).performClick()
        settle()
        assertOrder(nearby, "二手智能手机，电池健康", "家用投影仪，带遥控器", "补贴护眼台灯，三档调光")
        // Within 3 km of the caller, nearest first; then the newest first.
        nearby.findViewById<View>(R.id.llJuli).performClick()
        // The 3 km choice also drops the phone that lies further away, as asserted right after.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv3).performClick()
        settle()
        assertOrder(nearby, "家用投影仪，带遥控器", "九成新电饭煲，功能正常", "补贴护眼台灯，三档调光")
        assertFalse(texts(nearby).contains("二手智能手机，电池健康"))
        // llMoren opens a dialog whose 最近更新 option reorders the filtered list.
        nearby.findViewById<View>(R.id.llMoren).performClick()
        settle()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "最近更新")
        settle()
        assertOrder(nearby, "家用投影仪，带遥控器", "补贴护眼台灯，三档调光")
        // The subsidy zone opens as its own activity and shows only subsidized items, so the
        // 650.00 one is absent.
        main.findViewById<View>(R.id.llButie).performClick()
        val zone = nextScreen(main)
        assertShows(zone.window.decorView, "补贴专区", "88.00")
        assertFalse(texts(zone).contains("650.00"))
    }

    /**
     * Searches the mall: an empty keyword sends nothing, and a keyword is sent and filters the
     * results.
     */
    @Test
    fun searchesTheMallByKeyword() {
        logIn("13820000020")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.ll_shop).performClick()
        settle()
        main.findViewById<View>(R.id.llSearch).performClick()
        val searchAct = nextScreen(main)
        val search = searchAct.screen<Fragment>().requireView()
        val before = Backend.server.requestsTo("findIndexFjProdList").size
        // With the keyword field empty, tv_search must not add any findIndexFjProdList request.
        search.findViewById<View>(R.id.tv_search).performClick()
        settle()
        assertEquals(before, Backend.server.requestsTo("findIndexFjProdList").size)
        search.findViewById<EditText>(R.id.et_keyword).setText("智能手机")
        settle()
        search.findViewById<View>(R.id.tv_search).performClick()
        settle()
        assertTrue(Backend.server.requestsTo("findIndexFjProdList").last().body.contains("智能手机"))
        assertShows(searchAct.window.decorView, "二手智能手机，电池健康")
        assertFalse(texts(searchAct).contains("家用投影仪，带遥控器"))
    }

    /**
     * Applies and removes a coupon, switches to pickup with a required time, then orders as a
     * distributor whose commission replaces the coupon.
     */
    @Test
    fun confirmsAnOrderWithACouponAPickupTimeOrCommission() {
        logIn("13820000060")
        val detailAct = buyOne("820101")
        val orderAct = nextScreen(detailAct)
        val order = orderAct.screen<ProductEnterOrderFra>().requireView()
        assertShows(orderAct.window.decorView, "上海市上海市浦东新区世纪大道2号")

        // Robolectric records a started activity without running it. The coupon screen is built
        // from the recorded intent, and its result is fed back to the order screen by hand.
        fun coupon(pick: String) {
            order.findViewById<View>(R.id.llYouhuiQuan).performClick()
            val asked = shadowOf(orderAct).nextStartedActivityForResult
            val coupons = Robolectric.buildActivity(NaviActivity::class.java, asked.intent).setup().get()
            settle()
            assertShows(coupons.window.decorView, "闲置满减券", "大额满减券")
            tap(coupons.window.decorView, "大额满减券")
            // The larger coupon is refused for this order total with a toast, before the usable
            // one is tapped.
            assertEquals("当前订单无法使用该优惠券", ShadowToast.getTextOfLatestToast())
            tap(coupons.window.decorView, pick)
            settle()
            shadowOf(orderAct).receiveResult(asked.intent, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)
        }
        coupon("闲置满减券")
        // 300.00 less the 10 off gives the 290.00 asserted after submit. Choosing no coupon shows
        // 暂不使用, and picking again restores the discount.
        assertShows(orderAct.window.decorView, "-¥10")
        coupon("不使用优惠券")
        assertShows(orderAct.window.decorView, "暂不使用")
        coupon("闲置满减券")
        assertShows(orderAct.window.decorView, "-¥10")

        // Picked up at the seller's: the buyer has to say when.
        order.findViewById<View>(R.id.tvFahuo).performClick()
        // turnWheel moves the delivery picker one step to pickup. After 确定, submitting is refused
        // until a pickup time is chosen.
        turnWheel(orderAct.window.decorView)
        tap(orderAct.window.decorView, "确定")
        order.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请选择自提时间", ShadowToast.getTextOfLatestToast())
        order.findViewById<View>(R.id.llZiti).performClick()
        tap(orderAct.window.decorView, "确定")
        // The time shown is read back so the order body can be checked for the exact same text.
        val time = order.findViewById<TextView>(R.id.tv_ziti).text.toString()
        order.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        val sent = Backend.server.requestsTo("saveProductOrder").last().body
        // The order body carries the coupon's id, postType 2 for pickup, and the picked time. The
        // payment screen shows 290.00.
        assertTrue(sent.contains("\"couponId\":\"820401\"") && sent.contains("\"postType\":\"2\"") && sent.contains(time))
        assertShows(nextScreen(orderAct).window.decorView, "290.00")
        val bought = openScreen(ShopOrderListFra::class.java)
        assertShows(bought.requireActivity().window.decorView, "自提订单", "待付款", "290.00")

        // A distributor's commission takes the coupon's place.
        logIn("13820000070")
        // This account has commission left, shown as the remaining amount. The coupon row is
        // hidden and the order sends isUseRightsGold 1.
        val other = buyOne("820102")
        val confirm = nextScreen(other)
        assertShows(confirm.window.decorView, "（剩余￥25.00）")
        assertFalse(confirm.findViewById<View>(R.id.llYouhuiQuan).isShown)
        confirm.findViewById<View>(R.id.tvSubmit).performClick()
        settle()
        assertTrue(Backend.server.requestsTo("saveProductOrder").last().body.contains("\"isUseRightsGold\":\"1\""))
        assertShows(nextScreen(confirm).window.decorView, "625.00")
    }

    /**
     * For a pickup order, the seller must set a pickup time before shipping. The buyer then sees
     * that time in the pickup info dialog.
     */
    @Test
    fun sellerSetsThePickupTimeThatTheBuyerSees() {
        logIn("13820000050")
        val sold = openScreen(ShouchuOrderListFra::class.java)
        tap(sold.requireView(), "发货")
        settle()
        val ship = sold.dialog()
        ship.requireView().findViewById<View>(R.id.tvOk).performClick()
        assertEquals("请选择自提时间", ShadowToast.getTextOfLatestToast())
        ship.requireView().findViewById<View>(R.id.tvTime).performClick()
        // last = true taps the time picker's 确定, which is drawn after the ship dialog's own views.
        tap(ship.requireDialog().window!!.decorView, "确定", last = true)
        val time = ship.requireView().findViewById<TextView>(R.id.tvTime).text.toString()
        ship.requireView().findViewById<View>(R.id.tvOk).performClick()
        settle()
        // fhDate in the body must equal the text that the picker wrote into tvTime, and the order
        // moves to awaiting receipt.
        assertTrue(Backend.server.requestsTo("saveSaleOrderExpress").last().body.contains("\"fhDate\":\"$time\""))
        assertShows(sold.requireActivity().window.decorView, "待收货")

        logIn("13820000060")
        val bought = openScreen(ShopOrderListFra::class.java)
        tap(bought.requireView(), "自提信息")
        settle()
        assertShows(bought.dialog().requireView(), "赵师傅", "北京市朝阳区酒仙桥路10号", time)
    }

    /**
     * The seller changes an unpaid order's price. The buyer sees the new amount and cancels, and
     * both sides then see it closed.
     */
    @Test
    fun sellerChangesThePriceAndTheBuyerCancelsTheOrder() {
        logIn("13820000090")
        val sold = openScreen(ShouchuOrderListFra::class.java)
        val screen = sold.requireActivity().window.decorView
        tap(sold.requireView(), "修改价格")
        settle()
        // The price dialog's 确定 refuses an empty price, and the typed 250 is later sent as amount.
        tap(screen, "确定")
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast())
        sold.requireActivity().findViewById<EditText>(R.id.edt_price).setText("250")
        settle(0.6)
        tap(screen, "确定")
        settle()
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(Backend.server.requestsTo("modifyAmount").last().body.contains("\"amount\":\"250\""))
        assertShows(screen, "待付款", "250")
        // Tapping the item in the sold list opens the order detail with buyer name and address.
        tap(sold.requireView(), "家用投影仪，带遥控器")
        assertShows(nextScreen(sold.requireActivity()).window.decorView, "待付款", "买家小冯", "江苏省南京市鼓楼区中山路5号")

        logIn("13820000100")
        val bought = openScreen(ShopOrderListFra::class.java)
        assertShows(bought.requireActivity().window.decorView, "待付款", "250")
        tap(bought.requireView(), "家用投影仪")
        val detail = nextScreen(bought.requireActivity())
        assertShows(detail.window.decorView, "待付款", "家用投影仪", "江苏省南京市鼓楼区中山路5号")
        // The detail activity was opened from the list, but the taps still go to the list
        // fragment, which stays attached.
        tap(bought.requireView(), "取消订单")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        settle()
        assertShows(bought.requireActivity().window.decorView, "已关闭")

        logIn("13820000090")
        val closed = openScreen(ShouchuOrderListFra::class.java)
        assertShows(closed.requireActivity().window.decorView, "已关闭")
    }

    /**
     * Shares an item to WeChat and as a poster, follows its seller, and calls the seller or
     * reports that there is no phone.
     */
    @Test
    fun sharesAnItemAndFollowsAndCallsItsSeller() {
        logIn("13820000060")
        val item = openScreen(ProductDetailFra::class.java, Bundle().apply { putString("id", "820101") })
        item.binding.llFenXiang.performClick()
        settle()
        item.dialog().requireView().findViewById<View>(R.id.llWechat).performClick()
        settle()
        // The share asks for confirmation first, and the failure toast only comes after 确认.
        tap(item.requireActivity().window.decorView, "确认")
        settle()
        // WeChat is not installed here: the share reports it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败："))

        item.binding.llFenXiang.performClick()
        settle()
        // The poster option shows a dialog with the item's name and price. It is dismissed so
        // later taps reach the detail.
        item.dialog().requireView().findViewById<View>(R.id.llHaibao).performClick()
        settle()
        assertShows(item.dialog().requireView(), "家用投影仪", "300.00")
        item.dialog().dismiss()
        settle()

        // Following the seller and calling them.
        item.binding.tvGuanzhu.performClick()
        // Following changes the button's label. tvXunjia starts a dial intent whose tel: URI
        // carries the seller's number.
        settle()
        assertEquals("已关注", item.binding.tvGuanzhu.text.toString())
        item.binding.tvXunjia.performClick()
        assertEquals("tel:13820000010", shadowOf(item.requireActivity()).nextStartedActivity.data.toString())
        // Item 101 has no phone, so tvXunjia only shows a toast and starts nothing.
        val noPhone = openScreen(ProductDetailFra::class.java, Bundle().apply { putString("id", "101") })
        noPhone.binding.tvXunjia.performClick()
        assertEquals("暂无联系电话", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun publishesAGroupBuyAndKeepsAnotherAsADraft() {
        // Saves one group buy as a draft and publishes another, then checks the mall list and the
        // draft list.
        logIn("13820000080")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The publisher certification's success page leads on to publishing.
        val ok = openScreen(OkFra::class.java, Bundle().apply {
            putString("title", "认证成功")
            putBoolean("isShop", true)
        })
        // OkFra with isShop true leads through tv_next to the chooser, whose llPintuan opens the
        // group-buy form.
        ok.requireView().findViewById<View>(R.id.tv_next).performClick()
        val choose = nextScreen(ok.requireActivity())
        choose.findViewById<View>(R.id.llPintuan).performClick()
        val draftAct = nextScreen(choose)
        val draft = draftAct.screen<Fragment>().requireView()
        // Saving a draft is refused before a product name is entered.
        draft.findViewById<View>(R.id.tvCun).performClick()
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast())
        fillGroupBuy(draftAct, "手工皂礼盒", "88", "49.9")
        draft.findViewById<View>(R.id.tvCun).performClick()
        settle()
        // The draft is sent to the same save endpoint as a publish, with saveDraft set to 1.
        assertTrue(Backend.server.requestsTo("groupBuy/goods/save").last().body.contains("\"saveDraft\":\"1\""))
        // 立即前往 opens the draft box, which counts this one draft.
        tap(draftAct.window.decorView, "立即前往")
        val drafts = nextScreen(draftAct)
        assertShows(drafts.window.decorView, "我的草稿箱（1）", "手工皂礼盒", "49.9")

        // The chooser is still open, so the same button starts a fresh form for the item that gets
        // published.
        choose.findViewById<View>(R.id.llPintuan).performClick()
        val pushAct = nextScreen(choose)
        fillGroupBuy(pushAct, "蜂蜜两瓶装", "120", "79")
        pushAct.findViewById<View>(R.id.tvFa).performClick()
        settle()
        assertTrue(pushAct.isFinishing)
        assertShows(nextScreen(pushAct).window.decorView, "发布成功")
        val sent = Backend.server.requestsTo("groupBuy/goods/save").last().body
        // A publish sends saveDraft 0, the group-buy price as typed, and the id of the category
        // picked in fillGroupBuy.
        assertTrue(sent.contains("\"saveDraft\":\"0\"") && sent.contains("\"groupBuyPrice\":\"79\"") && sent.contains("\"categoryId\":\"201\""))
        // The mall's group-buy list has the published one, not the draft.
        val goods = texts(groupBuyList())
        // The mall's group-buy list is opened fresh and must show only the published good.
        assertTrue(goods.contains("蜂蜜两瓶装") && !goods.contains("手工皂礼盒"))

        // The published one is no draft; the draft can be deleted.
        val list = openScreen(DraftFra::class.java)
        // Deleting the draft asks for 确定 and then removes it from the list.
        assertShows(list.requireActivity().window.decorView, "我的草稿箱（1）", "手工皂礼盒")
        assertFalse(texts(list.requireActivity()).contains("蜂蜜两瓶装"))
        tap(list.requireView(), "删除")
        tap(list.requireActivity().window.decorView, "确定")
        settle()
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertFalse(texts(list.requireActivity()).contains("手工皂礼盒"))
    }

    @Test
    fun ordersAGroupBuyThatWaitsUnpaidInMyOrders() {
        // Orders a group buy with quantity, address and coupon, then checks the stock and the
        // order list before and after cancelling at payment.
        logIn("13820000060")
        val list = groupBuyList()
        // The seeded good is the oldest, at the list's end.
        list.findViewById<RecyclerView>(R.id.rv_data).run { scrollToPosition(adapter!!.itemCount - 1) }
        // The list is scrolled to its last item first because the tap only finds shown views.
        settle()
        tap(list.window.decorView, "有机大米5kg")
        val detailAct = nextScreen(list)
        assertShows(detailAct.window.decorView, "有机大米5kg", "39.90", "原价¥59.00", "库存仅剩20件")
        detailAct.findViewById<View>(R.id.tv_buy).performClick()
        settle()
        val pop = ShadowDialog.getLatestDialog()
        // Paying with no address is refused. Two iv_add clicks raise the quantity from 1 to 3, so
        // 3 × 39.90 = 119.70.
        pop.findViewById<View>(R.id.tv_pay).performClick()
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast())
        pop.findViewById<View>(R.id.iv_add).performClick()
        settle(0.6)
        pop.findViewById<View>(R.id.iv_add).performClick()
        assertEquals("119.70", pop.findViewById<TextView>(R.id.tv_current_price).text.toString())

        // The address screen's pick is shown in the popup as name, phone and address joined by
        // commas.
        pop.findViewById<View>(R.id.tv_address).performClick()
        val addresses = nextScreen(detailAct)
        tap(addresses.window.decorView, "吴先生")
        settle()
        assertEquals("吴先生, 13820000060, 上海市上海市世纪大道2号", pop.findViewById<TextView>(R.id.tv_address).text.toString())
        pop.findViewById<View>(R.id.tv_coupon).performClick()
        val coupons = nextScreen(detailAct)
        tap(coupons.window.decorView, "闲置满减券")
        settle()
        pop.findViewById<View>(R.id.tv_pay).performClick()
        settle()
        val sent = Backend.server.requestsTo("groupBuy/order/save").last().body
        // The order body sends quantity 3 and the coupon's id. The payment screen shows 119.70
        // less 10 = 109.70.
        assertTrue(sent.contains("\"quantity\":\"3\"") && sent.contains("\"couponId\":\"820401\""))
        val pay = nextScreen(detailAct)
        assertShows(pay.window.decorView, "109.70")
        // The order takes its quantity off the stock.
        val after = Robolectric.buildActivity(NaviActivity::class.java, detailAct.intent).setup().get().also { settle() }
        // A new activity built from the detail's own intent reloads the stock: 20 − 3 = 17.
        assertShows(after.window.decorView, "库存仅剩17件")

        // Tab index 2 of OrderFra lists the unpaid group-buy order with its quantity.
        val orders = openScreen(OrderFra::class.java, Bundle().apply { putInt("index", 2) })
        assertShows(orders.requireActivity().window.decorView, "有机大米5kg", "待付款", "X 3")

        // Cancelled at the payment screen, the order is cancelled and its quantity goes back on the stock.
        pay.findViewById<View>(R.id.tv_cancel).performClick()
        // Cancelling from the payment screen restores the stock to 20, and the order list shows it
        // as cancelled with the same quantity.
        settle()
        tap(pay.window.decorView, "确认")
        settle()
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        val again = Robolectric.buildActivity(NaviActivity::class.java, detailAct.intent).setup().get().also { settle() }
        assertShows(again.window.decorView, "库存仅剩20件")
        assertShows(openScreen(OrderFra::class.java, Bundle().apply { putInt("index", 2) }).requireActivity().window.decorView, "已取消", "X 3")
    }

    /** The buyer confirms the receipt of the first shipped order in the list, which then waits for a review, and opens its review screen. */
    private fun receiveAndOpenTheReview(bought: Fragment): View {
        // Both confirm steps are needed: the first tap opens a dialog, and its 确认 moves the order
        // to awaiting review.
        tap(bought.requireView(), "确认收货")
        settle()
        tap(bought.requireActivity().window.decorView, "确认")
        settle()
        assertShows(bought.requireActivity().window.decorView, "待评价")
        tap(bought.requireView(), "评价")
        // The review screen is a separate activity, and its hosted fragment's view is what the
        // callers fill in.
        return nextScreen(bought.requireActivity()).screen<Fragment>().requireView()
    }

    /** Opens an item's detail as the mall does and takes one through the quantity dialog. */
    private fun buyOne(id: String): NaviActivity {
        val item = openScreen(ProductDetailFra::class.java, Bundle().apply { putString("id", id) })
        // The quantity dialog is confirmed at its starting count, so the order is for one piece.
        // The detail activity is returned so the caller can take the screen that follows.
        item.binding.tvPay.performClick()
        settle()
        item.dialog().requireView().findViewById<View>(R.id.tvPay).performClick()
        return item.requireActivity() as NaviActivity
    }

    /** The group-buy list that the shop tab's 限时拼团 opens. */
    private fun groupBuyList(): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_shop).performClick()
        settle()
        main.findViewById<View>(R.id.llPintuan).performClick()
        // Robolectric only records the intent that llPintuan starts, so the StackActivity is built
        // from it here.
        return Robolectric.buildActivity(StackActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { settle() }
    }

    /**
     * Fills every field the group-buy form checks: name, the 数码产品 category, both prices, one stock
     * step, an end time and two photos.
     */
    private fun fillGroupBuy(screen: Activity, name: String, original: String, price: String) {
        screen.findViewById<EditText>(R.id.edt_name).setText(name)
        screen.findViewById<View>(R.id.tv_category).performClick()
        settle()
        tap(screen.window.decorView, "数码产品")
        settle()
        tap(screen.window.decorView, "确定")
        // The category text is checked before moving on so that a failed pick shows up here rather
        // than at save.
        assertEquals("数码产品", screen.findViewById<TextView>(R.id.tv_category).text.toString())
        screen.findViewById<EditText>(R.id.edt_original_price).setText(original)
        screen.findViewById<EditText>(R.id.edt_purchase_price).setText(price)
        screen.findViewById<View>(R.id.iv_add).performClick()
        screen.findViewById<View>(R.id.tv_endtime).performClick()
        // last = true taps the end-time picker's 确定, which follows the form's own views.
        tap(screen.window.decorView, "确定", last = true)
        pickPhotos(screen.findViewById(R.id.rv_pic), 2)
    }

    /**
     * PictureSelector opens at most once per 600 ms of uptime, which starts over in each test
     * while the library's last open time does not.
     */
    private fun letPictureSelectorOpen() =
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)

    private fun pickPhotos(grid: View, count: Int) {
        // The throttle is reset first, or a second photo pick in the same run would be ignored.
        letPictureSelectorOpen()
        // The grid's first child holds the add tile. Clicking it sets up the selector config whose
        // result listener is called below, so the click must come first.
        val add = (grid as ViewGroup).getChildAt(0).findViewById<View>(R.id.fiv)
        add.performClick()
        settle()
        val picked = ArrayList<LocalMedia>()
        repeat(count) {
            // Each photo is a fresh temp file with three bytes. Only its path and image/png type
            // reach the app.
            val file = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            picked.add(LocalMedia.generateLocalMedia(file.path, "image/png").apply { realPath = file.path })
        }
        // The picker's result callback is invoked directly with the built list, skipping the
        // picker's own screens.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(picked)
        settle(2.0)
    }
}

private object MallData {
    /**
     * addData reads the mall files under this directory, relative to the working directory of the
     * test run.
     */
    val loaded by lazy { Backend.server.addData(Path.of("src/test/resources/backend/mall")) }
}

/**
 * The cast to T is unchecked, so a wrong type fails only where the caller uses the result as a
 * concrete class.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : Fragment> NaviActivity.screen(): T = supportFragmentManager.findFragmentById(R.id.act_content) as T

/** The dialog a screen shows last. */
private fun Fragment.dialog(): DialogFragment =
    nested(requireActivity().supportFragmentManager.fragments).filterIsInstance<DialogFragment>().last { it.isAdded }

/**
 * Depth first, with each parent listed before its children, so child dialogs are found as well.
 */
private fun nested(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + nested(it.childFragmentManager.fragments) }

/** Taps the shown view with this text, or the nearest clickable view around it. */
private fun tap(root: View, text: String, last: Boolean = false) {
    // Only shown views count. EditTexts are skipped so typed input never matches, and the text
    // must match exactly.
    fun find(v: View): List<View> = when {
        !v.isShown -> emptyList()
        v is TextView && v !is EditText && v.text.toString() == text -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
        else -> emptyList()
    }
    val found = find(root)
    // The failure lists every text under root so the missing label can be compared with what is
    // shown.
    if (found.isEmpty()) throw AssertionError("no \"$text\" in ${texts(root)}")
    var view: View? = if (last) found.last() else found.first()
    // Walks up from the matched text to the first ancestor with a click listener. When none has
    // one, view ends null and the !! throws.
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
}

/** Fails unless the texts are shown under the view in this order. */
private fun assertOrder(view: View, vararg wanted: String) {
    // indexOf takes the first occurrence. A missing text gives −1 and fails, and equal or rising
    // indexes pass: with A at 2 and B at 5, the list [2, 5] is already sorted.
    val shown = texts(view)
    val at = wanted.map { shown.indexOf(it) }
    assertTrue("${wanted.toList()} not in this order in $shown", -1 !in at && at == at.sorted())
}

/** Turns a shown picker's first wheel on by one, as a swipe does. */
private fun turnWheel(root: View) {
    // Takes the first shown NumberPicker in depth-first order.
    fun find(v: View): NumberPicker? = when {
        !v.isShown -> null
        v is NumberPicker -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    val wheel = find(root)!!
    // The private setValueInternal is called with notify true so the value-change listener fires
    // as it would for a swipe. Setting value directly would not notify.
    NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        .apply { isAccessible = true }.invoke(wheel, wheel.value + 1, true)
}
