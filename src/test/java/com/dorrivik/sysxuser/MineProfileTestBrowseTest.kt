/*
 * Robolectric tests drive the Mine and home tabs the way a signed-in user would, by clicking views
 * and then checking list counts, shown texts, toasts and the screens that open. tapText finds a
 * view by the text it shows, and tab opens the main screen on one bar item; the notes tests also
 * call tab. Before any test runs, the class setup reads MineSeed.loaded so the seed records exist.
 * Each test signs in with its own number first and calls settle() after most clicks before it
 * asserts. Several lists are checked a second time after reopening them from the tab, so a change
 * has to outlive the screen that made it.
 */
package com.dorrivik.sysxuser

import android.app.Activity
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.dorrivik.sysxuser.ui.fragment.mine.OrderChild2Fra
import com.dorrivik.sysxuser.ui.fragment.mine.OrderChildFra
import com.dorrivik.sysxuser.ui.fragment.mine.OrderFra
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.fra.ProductDetailFra
import com.dorrivik.sysxuser.ui.fragment.mine.PeixunItemFra
import android.media.MediaPlayer
import android.widget.VideoView
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.nio.file.Files
import com.dorrivik.sysxuser.utils.MMkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Taps the last shown view with this text, or the clickable view that holds it. */
internal fun tapText(root: View, text: String) {
    // Walks the tree depth-first and drops any view that is not shown, together with its whole
    // subtree. It collects every TextView whose text equals the given text exactly.
    fun find(v: View): List<View> = when {
        !v.isShown -> emptyList()
        v is TextView && v.text.toString() == text -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
        else -> emptyList()
    }
    // last() picks the match found last in traversal order. If nothing matches, it throws
    // NoSuchElementException, so a missing text fails the test at this line.
    var target = find(root).last()
    // A label is often not clickable itself, so this climbs to the nearest clickable ancestor. If
    // no ancestor is clickable, it stops at the root, whose parent is not a View, and clicks the
    // root.
    while (!target.isClickable && target.parent is View) target = target.parent as View
    target.performClick()
    settle()
}

/** Opens the main screen on the tab whose bar item has this id. */
internal fun tab(id: Int): MainActivity {
    // setup() takes the activity through create, start and resume. The settle() calls let the tab
    // bar finish its first load before the click, and let the chosen tab load after it.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    settle()
    main.findViewById<View>(id).performClick()
    settle()
    return main
}

/** What the Mine and home tabs list to read or watch: favourites, footprints, news, the activity centre and a training replay. */
@RunWith(RobolectricTestRunner::class)
class MineProfileTestBrowseTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            MineSeed.loaded
        }
    }


    private fun tap(activity: Activity, text: String) = tapText(activity.window.decorView, text)



    @Test
    fun removesAFavouriteAndTheOtherStays() {
        logIn("13822000050")
        val main = tab(R.id.ll_mine)
        main.findViewById<View>(R.id.ll_collect).performClick()
        val favourites = nextScreen(main)
        val rows = favourites.findViewById<RecyclerView>(R.id.recyclerView)
        // The seeded account has exactly two favourites.
        assertEquals(2, rows.adapter!!.itemCount)
        assertShows(favourites.window.decorView, "电饭煲", "书桌")

        // In manage mode, deleting with no row checked must only show the toast.
        tap(favourites, "管理")
        favourites.findViewById<View>(R.id.tvShanchu).performClick()
        settle()
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        // Looks the desk's row up by its name rather than by a fixed position.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, and the !!
        // would then fail.
        val desk = (0 until rows.adapter!!.itemCount).first {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvName).text.toString() == "书桌"
        }
        rows.findViewHolderForAdapterPosition(desk)!!.itemView.findViewById<View>(R.id.imCheck).performClick()
        favourites.findViewById<View>(R.id.tvShanchu).performClick()
        settle()
        assertEquals(1, rows.adapter!!.itemCount)

        // Reopens the favourites from the Mine tab, so the removal has to hold on a freshly loaded
        // screen and not only in the old adapter.
        main.findViewById<View>(R.id.ll_collect).performClick()
        val reopened = nextScreen(main)
        assertShows(reopened.window.decorView, "电饭煲")
        assertFalse("书桌" in texts(reopened.window.decorView))
    }

    @Test
    fun viewedProductsShowInTheFootprintsAndOneIsRemoved() {
        logIn("13822000053")
        // Views product 101 twice, giving three views of two products. The footprints must list
        // each product once, hence 2 rows below.
        for (id in listOf("101", "102", "101")) openScreen(ProductDetailFra::class.java, Bundle().apply { putString("id", id) })
        val main = tab(R.id.ll_mine)
        tap(main, "我的足迹")
        val footprints = nextScreen(main)
        settle()
        val rows = footprints.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, rows.adapter!!.itemCount)
        // LocalDate.now() prints in year-month-day form, and that text must be shown on the
        // screen.
        assertShows(footprints.window.decorView, LocalDate.now().toString(), "电饭煲", "书桌")

        tap(footprints, "管理")
        // tvSelate is the delete button here; with nothing checked, it gives the same toast as the
        // favourites screen.
        footprints.findViewById<View>(R.id.tvSelate).performClick()
        settle()
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        val desk = (0 until rows.adapter!!.itemCount).first {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvName).text.toString() == "书桌"
        }
        rows.findViewHolderForAdapterPosition(desk)!!.itemView.findViewById<View>(R.id.imCheck).performClick()
        footprints.findViewById<View>(R.id.tvSelate).performClick()
        settle()
        assertEquals(1, rows.adapter!!.itemCount)

        tap(main, "我的足迹")
        val reopened = nextScreen(main)
        assertShows(reopened.window.decorView, "电饭煲")
        assertFalse("书桌" in texts(reopened.window.decorView))
    }

    @Test
    fun watchesATrainingReplayFromTheServer() {
        logIn("13822000054")
        val main = tab(R.id.ll_mine)
        tap(main, "培训发展")
        val training = nextScreen(main)
        training.findViewById<View>(R.id.llLishi).performClick()
        settle()
        // The history lists sit in child fragment managers of the activity's fragments. The one
        // wanted is the PeixunItemFra whose "type" argument is "1".
        val history = training.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<PeixunItemFra>().first { it.arguments?.getString("type") == "1" }
        val rows = history.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Maps every row to its itemView, which needs every row to be laid out or the !! fails. It
        // then takes the row that shows this course title.
        val replay = (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { "废纸分拣与定价" in texts(it) }
        assertEquals("查看回放", replay.findViewById<TextView>(R.id.tvBtn).text.toString())
        replay.findViewById<View>(R.id.tvBtn).performClick()
        val player = nextScreen(training)
        val video = shadowOf(player.findViewById<VideoView>(R.id.video_view))
        // The player must load the replay from the backend's own base URL.
        assertEquals(Backend.server.baseUrl() + "/app/files/replay-t3.mp4", video.videoURIString)
        // Fetches the file over HTTP to prove the server really serves something at that URL.
        assertTrue(java.net.URL(video.videoURIString).readBytes().isNotEmpty())
        // The Robolectric VideoView never prepares on its own, so the test calls the prepared
        // listener by hand. START then shows the screen started playback once it was prepared.
        video.onPreparedListener.onPrepared(MediaPlayer())
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, video.currentVideoState)
        // A replay the player cannot read is told, not shown as a blank page.
        video.onErrorListener.onError(MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)
        // The toast carries the two error codes, what and extra: MEDIA_ERROR_UNKNOWN is 1 and
        // MEDIA_ERROR_IO is -1004.
        assertEquals("视频播放失败(1,-1004)", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchesTheNewsAndReadsOne() {
        logIn("13822000051")
        val main = tab(R.id.ll_home)
        main.findViewById<View>(R.id.tv_information_more).performClick()
        val news = nextScreen(main)
        val rows = news.findViewById<RecyclerView>(R.id.recyclerView)
        // Three news items are seeded. The search is sent by the imSearch click, not by typing
        // alone.
        assertEquals(3, rows.adapter!!.itemCount)
        news.findViewById<EditText>(R.id.etSearch).setText("回收")
        news.findViewById<View>(R.id.imSearch).performClick()
        settle()
        assertEquals(2, rows.adapter!!.itemCount)
        assertShows(news.window.decorView, "旧衣物回收指南", "家电以旧换新补贴上线")
        tap(news, "旧衣物回收指南")
        val detail = nextScreen(news)
        // The detail repeats the title and the date, and puts "简介：" before the summary.
        assertShows(detail.window.decorView, "旧衣物回收指南", "2026-12-05", "简介：旧衣物清洗晾干后打包，可预约上门回收")
    }

    @Test
    fun opensAnActivityWithItsPlatformAndMallLists() {
        logIn("13822000052")
        val main = tab(R.id.ll_home)
        main.findViewById<View>(R.id.llHuodong).performClick()
        val centre = nextScreen(main)
        assertShows(centre.window.decorView, "冬季旧衣回收季", "家电以旧换新")
        tap(centre, "冬季旧衣回收季")
        val detail = nextScreen(centre)
        // The activity detail fills two separate lists, ry_ping_tai and ry_shangcheng, with two
        // entries each.
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.ry_ping_tai).adapter!!.itemCount)
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.ry_shangcheng).adapter!!.itemCount)
        assertShows(detail.window.decorView, "旧衣物上门回收", "手机数码回收", "闲置家具专区", "二手家电专区")
    }

    @Test
    fun listsGroupBuyOrdersAndAsksForAReasonBeforeAnAfterSale() {
        logIn("13822000060")
        val orders = openScreen(OrderFra::class.java, Bundle().apply { putInt("index", 0) })
        // The "index" argument of 0 picks the starting page. The test then moves the ViewPager to
        // its third page, which holds the group-buy OrderChildFra.
        orders.requireView().findViewById<ViewPager>(R.id.vp).currentItem = 2
        settle()
        val groupBuy = orders.childFragmentManager.fragments.filterIsInstance<OrderChildFra>().first()
        // Among the inner status lists, the one whose "type" argument is the empty string lists
        // all orders.
        val all = groupBuy.childFragmentManager.fragments.filterIsInstance<OrderChild2Fra>().first { it.arguments?.getString("type") == "" }
        settle()
        val rows = all.requireView().findViewById<RecyclerView>(R.id.rv)
        assertEquals(2, rows.adapter!!.itemCount)
        assertShows(all.requireView(), "有机大米5kg", "环保收纳箱三件套", "已发货", "已完成")
        // Picks the shipped order out of the two by its status text, since the test does not fix
        // the row order.
        val shipped = (0 until 2).first {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_status).text.toString() == "已发货"
        }
        rows.findViewHolderForAdapterPosition(shipped)!!.itemView.findViewById<View>(R.id.tv_service).performClick()
        val service = nextScreen(orders.requireActivity())
        assertEquals(6, service.findViewById<RecyclerView>(R.id.rv_reason).adapter!!.itemCount)
        assertShows(service.window.decorView, "商品质量问题", "与描述不符")
        service.findViewById<View>(R.id.tv_complete).performClick()
        settle()
        assertEquals("请选择售后类型", ShadowToast.getTextOfLatestToast())
        // The missing after-sale type is caught on the device, so no applyAfterSale request may
        // reach the server.
        assertEquals(0, Backend.server.requestsTo("applyAfterSale").size)
    }

    @Test
    fun loadsTheNextPageOfGroupBuyOrdersAtTheListsEnd() {
        logIn("13822000061")
        // Writes 12 extra group-buy orders for the signed-in uid into a temporary folder. addData
        // then hands that folder to the backend on top of the seed.
        val seed = Files.createTempDirectory("groupOrders")
        val uid = MMkvUtils.getString("uid")
        Files.writeString(seed.resolve("groupOrder.json"), (1..12).joinToString(",", "[", "]") {
            """{"uid": "$uid", "orderSn": "GB2026120900$it", "goodsName": "拼团好物$it", "quantity": "1", "status": "4", "refundStatus": "", "endTime": 0}"""
        })
        Backend.server.addData(seed)
        val orders = openScreen(OrderFra::class.java, Bundle().apply { putInt("index", 0) })
        orders.requireView().findViewById<ViewPager>(R.id.vp).currentItem = 2
        settle()
        val all = orders.childFragmentManager.fragments.filterIsInstance<OrderChildFra>().first()
            .childFragmentManager.fragments.filterIsInstance<OrderChild2Fra>().first { it.arguments?.getString("type") == "" }
        val rows = all.requireView().findViewById<RecyclerView>(R.id.rv)
        // Only the first 10 of the 12 orders load at first.
        assertEquals(10, rows.adapter!!.itemCount)
        // Scrolls far past the end of the list so the load-more trigger fires. The remaining 2
        // orders are then appended, making 12.
        rows.scrollBy(0, 100000)
        settle()
        assertEquals(12, rows.adapter!!.itemCount)
    }
}
