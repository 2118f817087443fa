/*
 * Shows the picked photo, uploads it and asks the AI pricing service for a quote, while a progress
 * bar with three step indicators animates alongside. The network coroutine and the bar animation
 * run in parallel and share the flags minDisplayReached, apiFinished, apiSuccess and
 * analysisFinished. Each side calls tryFinishAnalysis when it ends, and only the later of the two
 * gets past its gate. On success a short closing animation fills the bar, then the confirm page
 * opens with the path, the uploaded URL and the result list. On failure a toast is shown and the
 * activity closes.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.elvora.extension.onClick
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.http.Url
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraPublishAiAnalyzingBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiRecycleInfo
import com.dorrivik.sysxuser.utils.GlideUtil
import com.dorrivik.sysxuser.utils.ImagePickerManager
import com.dorrivik.sysxuser.utils.OkHttpUtils
import com.dorrivik.sysxuser.utils.setTextColorRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlin.math.min

/**
 * AI报价 — 上传识别中页面
 */
class PublishAiAnalyzingFra : TitleFragment() {

    private lateinit var binding: FraPublishAiAnalyzingBinding
    private var localImagePath: String = ""
    private var imageUrl: String? = null
    private var aiResult: AiRecycleInfo? = null
    private var progressAnimator: ValueAnimator? = null
    /**
     * Set once the first animation reaches its end, which guarantees the user watches the bar for
     * at least PROGRESS_ANIM_DURATION_MS.
     */
    private var minDisplayReached = false
    /**
     * Written on the main thread by the network coroutine whether the pipeline succeeded or
     * failed, so tryFinishAnalysis can choose the failure branch.
     */
    var apiFinished = false
    var apiSuccess = false
    /**
     * Guards onAnalysisComplete so the closing animation can trigger navigation only once.
     */
    private var analysisFinished = false

    /**
     * Real progress reported by the pipeline: 1 when the upload starts, 2 after the upload, 3
     * after a successful quote.
     */
    private var milestoneStep = 0
    /**
     * Captured when the fragment is constructed, so animatedProgress measures from instantiation
     * rather than from view creation.
     */
    private val pageStartMs = SystemClock.elapsedRealtime()

    private val imagePicker by lazy { ImagePickerManager(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraPublishAiAnalyzingBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.title.toolbar)
        binding.title.ivBack.setImageResource(R.mipmap.icon_back_white)
        binding.title.tvTitle.text = "智能识别"
        binding.title.tvTitle.setTextColorRes(R.color.common_white)
        binding.title.llBack.onClick {
            cancelAnalysis()
            act?.finish()
        }

        localImagePath = arguments?.getString(KEY_IMAGE_PATH) ?: ""
        // Without a path there is nothing to analyse, so the activity closes before any upload or
        // animation starts.
        if (localImagePath.isBlank()) {
            activity?.finish()
            return
        }
        GlideUtil.setImgNoCache(context, localImagePath, binding.ivPhoto)
        startAnalysisFlow()
    }

    /** 动画与网络并行，同时满足「动画完成」与「接口返回」后再结束 */
    private fun startAnalysisFlow() {
        lifecycleScope.launch {
            // Any thrown error, including a non-"0" result, lands here and its message becomes the
            // toast text.
            runCatching { executeNetworkPipeline() }
                .onFailure { error ->
                    withContext(Dispatchers.Main.immediate) {
                        apiSuccess = false
                        if (isAdded) {
                            Toaster.show(error.message ?: "识别失败，请重试")
                        }
                    }
                }
            // Runs after both success and failure; tryFinishAnalysis then waits for the animation
            // if it is still running.
            withContext(Dispatchers.Main.immediate) {
                apiFinished = true
                tryFinishAnalysis()
            }
        }

        // Posted so the track has been laid out and has a measured width.
        binding.flProgressTrack.post { startProgressAnimation() }
    }

    private suspend fun executeNetworkPipeline() {
        updateMilestoneOnMain(1)
        imageUrl = imagePicker.uploadLocalImage(localImagePath)
        updateMilestoneOnMain(2)
        // A null URL is sent as an empty string.
        aiResult = requestAiPricing(mutableMapOf("imageUrl" to (imageUrl ?: "")))
        // A missing response counts as a failure too, since null is not "0".
        if (aiResult?.result != "0") {
            throw IllegalStateException(aiResult?.resultNote ?: "识别失败")
        }
        updateMilestoneOnMain(3)
        withContext(Dispatchers.Main.immediate) {
            apiSuccess = true
        }
    }

    private suspend fun updateMilestoneOnMain(step: Int) {
        withContext(Dispatchers.Main.immediate) {
            milestoneStep = step
            // View updates must happen on the main thread, which is why the step is switched there
            // before the UI refresh.
            refreshStepUi(animatedProgress())
        }
    }

    private suspend fun requestAiPricing(param: Map<String, Any>): AiRecycleInfo =
        withContext(Dispatchers.Main.immediate) {
            // Bridges the callback API into a suspend call; the isActive checks stop a cancelled
            // or already resumed continuation from being resumed.
            suspendCancellableCoroutine { cont ->
                OkHttpUtils.postData(
                    requireContext(),
                    Url.aiPricingByImage,
                    param,
                    AiRecycleInfo::class.java,
                    { bean -> if (cont.isActive) cont.resume(bean) },
                    {
                        if (cont.isActive) {
                            cont.resumeWithException(IllegalStateException("网络异常，请重试"))
                        }
                    },
                    false
                )
            }
        }

    private fun startProgressAnimation() {
        val trackWidth = binding.flProgressTrack.width
        // Width is 0 before layout, so the method re-posts itself until the track is measured.
        if (trackWidth <= 0) {
            binding.flProgressTrack.post { startProgressAnimation() }
            return
        }
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = PROGRESS_ANIM_DURATION_MS
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val ratio = animator.animatedValue as Float
                // The animator runs to 1, but the bar stops at 0.92. For example, at 1400 ms the
                // ratio is 0.5 and the bar is half full; from about 2576 ms the bar holds at 0.92
                // until 2800 ms.
                val clampedRatio = min(ratio, PROGRESS_HOLD_RATIO)
                updateProgress(clampedRatio, trackWidth)
                refreshStepUi(clampedRatio)
                if (ratio >= 1f) {
                    minDisplayReached = true
                    tryFinishAnalysis()
                }
            }
            start()
        }
    }

    fun tryFinishAnalysis() {
        // Example: if the API answers at 1 s, the call returns early and the animation's end at
        // 2.8 s proceeds; if it answers at 5 s, the animation gate is already open.
        if (analysisFinished || !isAdded || !minDisplayReached || !apiFinished) return
        if (!apiSuccess) {
            cancelAnalysis()
            activity?.finish()
            return
        }
        val trackWidth = binding.flProgressTrack.width
        if (trackWidth <= 0) {
            binding.flProgressTrack.post { tryFinishAnalysis() }
            return
        }
        progressAnimator?.cancel()
        // Fills the remaining 0.92 to 1 in 350 ms and replaces the finished first animator.
        progressAnimator = ValueAnimator.ofFloat(PROGRESS_HOLD_RATIO, 1f).apply {
            duration = FINISH_ANIM_DURATION_MS
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val ratio = animator.animatedValue as Float
                updateProgress(ratio, trackWidth)
                refreshStepUi(ratio)
                if (ratio >= 1f && !analysisFinished) {
                    analysisFinished = true
                    onAnalysisComplete()
                }
            }
            start()
        }
    }

    /** 按距开始时间推算当前进度 */
    private fun animatedProgress(): Float {
        // Example: 1400 ms after pageStartMs gives 1400 / 2800 = 0.5.
        val elapsed = SystemClock.elapsedRealtime() - pageStartMs
        return min(1f, elapsed.toFloat() / PROGRESS_ANIM_DURATION_MS)
    }

    private fun refreshStepUi(progress: Float) {
        // While the bar holds at 0.92 this yields step 2, so the third indicator lights only
        // through milestone 3 or the closing animation crossing 0.95.
        val progressStep = when {
            progress >= 0.95f -> 3
            progress >= 0.62f -> 2
            progress >= 0.28f -> 1
            else -> 0
        }
        // Taking the larger value keeps the indicators from ever trailing the real pipeline
        // progress.
        val displayStep = max(progressStep, milestoneStep)
        val steps = listOf(
            binding.ivStep1 to binding.tvStep1,
            binding.ivStep2 to binding.tvStep2,
            binding.ivStep3 to binding.tvStep3,
        )
        // A displayStep of 2 activates the first two indicators and leaves the third pending.
        steps.forEachIndexed { index, (icon, text) ->
            val active = index < displayStep
            setStepActive(icon, active)
            setStepTextActive(text, active)
        }
    }

    private fun updateProgress(ratio: Float, trackWidth: Int) {
        // Example: a 300 px track at ratio 0.92 gives 276 px, truncated to an integer.
        val fillWidth = (trackWidth * ratio).toInt().coerceAtLeast(0)
        // Reassigning the layout params makes the view relayout with the new width.
        binding.vProgressFill.layoutParams = binding.vProgressFill.layoutParams.apply {
            width = fillWidth
        }
    }

    private fun setStepActive(icon: ImageView, active: Boolean) {
        icon.setImageResource(
            if (active) R.drawable.icon_ai_step_active else R.drawable.icon_ai_step_pending
        )
    }

    private fun setStepTextActive(text: TextView, active: Boolean) {
        text.setTextColor(
            Color.parseColor(if (active) "#D1D1D6" else "#8E8E93")
        )
    }

    private fun onAnalysisComplete() {
        val bundle = Bundle().apply {
            putString(KEY_IMAGE_PATH, localImagePath)
            putString(KEY_IMAGE_URL, imageUrl)
            // Passes an empty list when there is no result or no dataList.
            putParcelableArrayList(KEY_AI_RESULT, ArrayList(aiResult?.dataList ?: emptyList()))
        }
        RJump.startFragment(activity, PublishAiConfirmFra::class.java, bundle)
        // The confirm page is started before this activity closes.
        activity?.finish()
    }

    private fun cancelAnalysis() {
        // Only the animation is stopped; the network coroutine belongs to lifecycleScope.
        progressAnimator?.cancel()
        progressAnimator = null
    }

    override fun onDestroyView() {
        cancelAnalysis()
        super.onDestroyView()
    }

    override fun hideLeftArrow() = true

    companion object {
        const val KEY_IMAGE_PATH = "imagePath"
        const val KEY_IMAGE_URL = "imageUrl"
        const val KEY_AI_RESULT = "key_ai_result"

        /**
         * Length of the minimum display animation and the time base used by animatedProgress.
         */
        private const val PROGRESS_ANIM_DURATION_MS = 2800L
        /** 动画先停在该比例，等接口返回后再完成 */
        private const val PROGRESS_HOLD_RATIO = 0.92f
        /**
         * Length of the closing animation from the hold ratio to a full bar.
         */
        private const val FINISH_ANIM_DURATION_MS = 350L
    }
}
