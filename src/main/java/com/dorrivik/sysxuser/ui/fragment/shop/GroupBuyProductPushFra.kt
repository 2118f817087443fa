/*
 * Screen for publishing a group-buy product: the user enters a name, prices, a group count, an end
 * hour, a category, main images and optional detail images, then saves a draft or publishes.
 * Picked images are uploaded through ImagePickerManager before they are shown, and each one's
 * customData is what gets submitted. The count field is kept at a positive integer by an input
 * filter, a text watcher and the plus and minus buttons together. The draft and publish buttons
 * set submitType before calling submitGroupBuy, which validates the fields, posts a JSON map and
 * then shows a draft prompt or the success page.
 */
package com.dorrivik.sysxuser.ui.fragment.shop

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxuser.base.http.OkHttpHelper
import com.dorrivik.sysxuser.base.http.SpotsCallBack
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.base.pictureselector.GridImageAdapter
import com.dorrivik.sysxuser.bean.ResultBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraGroupBuyProductPushBinding
import com.dorrivik.sysxuser.popup.ShopCategoryPop
import com.dorrivik.sysxuser.popup.TipsPop
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.fra.PushOkFra
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.RecyclerUtil
import com.dorrivik.sysxuser.utils.StringUtil
import com.dorrivik.sysxuser.utils.ToastUtil
import com.dorrivik.sysxuser.utils.setSelectionToEnd
import com.dorrivik.sysxuser.utils.text
import okhttp3.Response
import java.text.SimpleDateFormat
import java.util.Calendar

class GroupBuyProductPushFra : TitleFragment() {
    /**
     * Assigned in onCreateView before initView runs, since every setup step reads views through
     * it.
     */
    internal lateinit var binding: FraGroupBuyProductPushBinding

    private val  imagePicker by lazy { ImagePickerManager(this) }

    private var id :String?= null
    /**
     * Sent through toString as saveDraft, so the server gets "0" or "1", and read again in
     * onSuccess to choose where to go.
     */
    private var submitType :Int?= null // 0:发布 1:存草稿
    /**
     * Stays null until a category is picked in ShopCategoryPop; submitGroupBuy does not require it
     * and sends "" instead.
     */
    private var categoryId :String?= null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FraGroupBuyProductPushBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private lateinit var picsAdapter: GridImageAdapter
    private lateinit var picDetailsAdapter: GridImageAdapter
    private val pics = ArrayList<LocalMedia>()
    private val picDetails = ArrayList<LocalMedia>()

    private var timePickerView: TimePickerView? = null
    private fun initView() {
        id = arguments?.getString("id")

        initRv()
        click()
        // 过滤小于1
        initInputFilter()
        // 监听输入框的变化
        initTextChangeListener()

        // The range starts at the current time with no upper bound, and the type flags show only
        // year, month, day and hour. The chosen hour is shown with a trailing 时; for example, hour
        // 14 shows as "... 14时".
        timePickerView = TimePickerBuilder(requireContext()) { date, v ->
            binding.tvEndtime.text = SimpleDateFormat("yyyy-MM-dd HH").format(date) + "时"
        }
            .setRangDate(Calendar.getInstance(), null)
            .setType(booleanArrayOf(true, true, true, true, false, false))
            .build()


        StringUtil.isEmpty(id)

    }

    private fun initRv() {
        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.rvPic, 4)
        picsAdapter = GridImageAdapter(context, pics)
        binding.rvPic.adapter = picsAdapter
        picsAdapter.onItemClickListener = object :
            GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                imagePicker.previewImage(position, picsAdapter.data)
            }

            override fun openPicture() {
                // The gallery result is uploaded before anything is displayed, and only a
                // successful upload replaces the adapter's list with the returned media, so the
                // grid never shows items that failed to upload. A failed pick is ignored, while a
                // failed upload is shown as a toast.
                imagePicker.openGallery(9, picsAdapter.data, null, object :
                    ImagePickerManager.Callback {
                    override fun onSuccess(data: List<LocalMedia>) {
                        imagePicker.handleResultAndUpload(data,lifecycleScope, object : ImagePickerManager.Callback{
                            override fun onSuccess(mediaList: List<LocalMedia>) {
                                picsAdapter.data.clear()
                                picsAdapter.data.addAll(mediaList)
                                picsAdapter.notifyDataSetChanged()
                            }

                            override fun onFailure(message: String) {
                                ToastUtil.show(message)
                            }

                        })
                    }

                    override fun onFailure(message: String) {}
                })
            }
        }


        // The detail grid is wired the same way as the main grid, but submitGroupBuy does not
        // require it to hold any images.
        RecyclerUtil.setPictureRecyclerView(requireContext(), binding.rvPicDetail, 4)
        picDetailsAdapter = GridImageAdapter(context, picDetails)
        binding.rvPicDetail.adapter = picDetailsAdapter
        picDetailsAdapter.onItemClickListener = object :
            GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                imagePicker.previewImage(position, picDetailsAdapter.data)
            }

            override fun openPicture() {
                imagePicker.openGallery(9, picDetailsAdapter.data, null, object :
                    ImagePickerManager.Callback {
                    override fun onSuccess(data: List<LocalMedia>) {
                        imagePicker.handleResultAndUpload(data,lifecycleScope, object : ImagePickerManager.Callback{
                            override fun onSuccess(mediaList: List<LocalMedia>) {
                                picDetailsAdapter.data.clear()
                                picDetailsAdapter.data.addAll(mediaList)
                                picDetailsAdapter.notifyDataSetChanged()

                            }

                            override fun onFailure(message: String) {
                                ToastUtil.show(message)

                            }

                        })
                    }

                    override fun onFailure(message: String) {}
                })
            }
        }
    }

    private fun click() {
        binding.ivReduce.onClick {
            // Empty or non-numeric text counts as 1, so "3" becomes "2" while "1" or blank only
            // shows the minimum toast.
            val count = binding.edtCount.text().toIntOrNull() ?: 1
            if (count > 1) {
                binding.edtCount.setText((count - 1).toString())
                // setText puts the cursor back at the start, so it is moved after the digits.
                binding.edtCount.setSelectionToEnd()
            }else{
                Toaster.show("拼团量不能小于1")
            }
        }

        binding.ivAdd.onClick {
            // There is no upper check here, and the field's filters still apply to the text that
            // setText writes.
            val count = binding.edtCount.text().toIntOrNull() ?: 1
            binding.edtCount.setText((count + 1).toString())
            binding.edtCount.setSelectionToEnd()

        }

        // 选择商品分类
        binding.tvCategory.onClick {

            XPopup.Builder(context).isViewMode(true).hasShadowBg(true)
                .asCustom(ShopCategoryPop(requireContext()) {

                    // Both the id for submission and the name for display come from the item
                    // chosen in the popup.
                    categoryId = it.id
                    binding.tvCategory.text = it.name
                }).show()
        }

        // 选择结束期
        binding.tvEndtime.onClick {
            timePickerView?.show()
        }


        binding.tvCun.onClick {
            submitType = 1
            submitGroupBuy()
        }

        binding.tvFa.onClick {
            submitType = 0
            submitGroupBuy()
        }

    }

    /**
     * Fields are checked in order, and the first empty one shows its toast and stops the submit.
     * The category, the description and the detail images are optional.
     */
    private fun submitGroupBuy() {
        val name = binding.edtName.text()
        if (name.isEmpty()) {
            Toaster.show("请输入商品名称")
            return
        }

        val originalPrice = binding.edtOriginalPrice.text()
        if (originalPrice.isEmpty()) {
            Toaster.show("请输入商品原价")
            return
        }
        val purchasePrice = binding.edtPurchasePrice.text()
        if (purchasePrice.isEmpty()) {
            Toaster.show("请输入商品拼团价")
            return
        }

        val count = binding.edtCount.text()
        if (count.isEmpty()) {
            Toaster.show("请输入拼团量")
            return
        }

        val endtime = binding.tvEndtime.text()
        if (endtime.isEmpty()) {
            Toaster.show("请选择拼团结束期")
            return
        }
        if (picsAdapter.data.isEmpty()) {
            Toaster.show("请上传商品图")
            return
        }

        val map = HashMap<String, Any>()
        map["name"] = name
        map["categoryId"] = categoryId ?: ""
        map["goodsSpec"] = ""
        map["originPrice"] = originalPrice
        map["groupBuyPrice"] = purchasePrice
        map["groupNum"] = count
        // The displayed "... 14时" becomes "... 14时:00:00" and then "... 14:00:00" once 时 is
        // removed, which gives a full hour:minute:second time.
        map["endTime"] = (endtime + ":00:00").replace("时", "")
        // Each image adds its customData, which the upload callback filled in, not a local file
        // path.
        map["images"] = picsAdapter.data.map {
            it.customData
        }
        map["description"] = binding.edtIntroduce.text()
        map["detailImages"] = picDetailsAdapter.data.map {
            it.customData
        }
        map["saveDraft"] = submitType.toString()

        OkHttpHelper.getInstance().post_json(activity, Url.submitGroupBuy, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // Because submitType is read only when the response arrives, a tap on the other
                // button before then changes which branch runs.
                if (submitType == 1){
                    // 草稿
                    showPop()

                }else{
                    // 发布
                    RJump.startFragment(activity, PushOkFra::class.java)
                    // Finishing the host activity closes this form once the success page has been
                    // opened.
                    act?.finish()
                }
            }

            override fun onError(response: Response, code: Int, e: Exception?) {

            }

        })
    }

    private fun showPop() {
        // Confirming the prompt opens the draft list and closes this form. Dismissing it keeps the
        // form open with its data intact.
        XPopup.Builder(context).atView(view).isViewMode(true).asCustom(TipsPop(requireContext(), "提示", "编辑的宝贝信息已帮您存在草稿箱内？", "立即前往", call = {
            RJump.startFragment(activity, DraftFra::class.java)
            act?.finish()
        })).show()
    }

    /** 初始化输入过滤器，仅允许输入正整数 */
    private fun initInputFilter() {
        // LengthFilter caps the count at five characters. The custom filter then checks the text
        // as it would look after the edit.
        binding.edtCount.filters = arrayOf(InputFilter.LengthFilter(5), object : InputFilter {
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                // The result is the text before dstart, then the inserted source, then the text
                // after dend. For example, typing "a" after "12" gives "12a", while selecting all
                // and typing "0" gives "0".
                val result = dest?.subSequence(0, dstart).toString() + source + dest?.subSequence(dend, dest.length).toString()
                if (result.isNotEmpty()) {
                    for (i in result.indices) {
                        // 判断输入的字符是否是数字
                        if (!Character.isDigit(result[i])) {
                            // Returning "" drops the whole insertion, so a paste with any
                            // non-digit is rejected in full.
                            return ""
                        }
                    }
                }

                // 数值小于1则拒绝输入
                if (result.isNotEmpty() && (result.toIntOrNull() ?: 0) < 1) {
                    Toaster.show("拼团量不能小于1")
                    return ""
                }

                // null accepts the source unchanged.
                return null
            }

        })
    }

    /** 监听输入框的变化 */
    private fun initTextChangeListener() {
        binding.edtCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Deleting to empty resets the field to "1". That setText triggers this watcher again,
            // but "1" matches neither branch, so it does not loop.
            override fun afterTextChanged(p0: Editable?) {
                val text = p0.toString()
                if (text.isEmpty()) {
                    binding.edtCount.setText("1")
                } else if ((text.toIntOrNull() ?: 0) < 1) {
                    binding.edtCount.setText("1")
                }
            }
        })
    }

    override fun getTitleName() = "拼团商品发布"
}
