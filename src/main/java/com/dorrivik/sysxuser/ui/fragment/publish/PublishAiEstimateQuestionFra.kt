/*
 * Runs a step-by-step questionnaire with one tab per question group, and forwards the chosen
 * answers to the appointment screen. Groups arrive through the fragment arguments; answers are
 * kept in answerMap, keyed by group infoId and then questionId. activeQuestionIndexMap holds, for
 * each group, which question is expanded, or the collapsed sentinel. Every user action changes one
 * of these maps and then calls refreshQuestionUi, updateTabProgress and the visibility updaters,
 * which rebuild the views from the maps. Picking the last missing answer in a group moves to the
 * next tab, and the submit button appears only once every question in every group has an answer.
 */
package com.dorrivik.sysxuser.ui.fragment.publish

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.galtalin.baselibrary.listener.IEventBus
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.visible
import com.dorrivik.sysxuser.R
import com.dorrivik.sysxuser.base.bean.EventBean
import com.dorrivik.sysxuser.biz.RJump
import com.dorrivik.sysxuser.databinding.FraPublishAiEstimateQuestionBinding
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiEstimateAnswer
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiEstimateOption
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiEstimatePriceData
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiEstimateQuestion
import com.dorrivik.sysxuser.ui.fragment.publish.bean.AiEstimateQuestionGroup
import com.dorrivik.sysxuser.ui.fragment.publish.bean.DetailCategoryBean
import com.dorrivik.sysxuser.utils.setTextColorRes
import com.dorrivik.sysxuser.utils.Utils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The questionGroups list must not be empty by the time any handler runs, because currentGroup()
 * indexes it without a check; initView guarantees this by finishing the activity when it is empty.
 */
class PublishAiEstimateQuestionFra : TitleFragment(), IEventBus {

    private lateinit var binding: FraPublishAiEstimateQuestionBinding

    /**
     * These values are only read from the arguments and passed on unchanged in goAppointInfo.
     */
    private var type = ""
    private var appointSource = ""
    private var goods: List<DetailCategoryBean> = ArrayList()
    private var priceData: AiEstimatePriceData? = null
    private var localImagePath = ""
    private var imageUrl: String? = null

    /**
     * This list keeps the argument order, and that order fixes both the tab order and the order of
     * answers in collectAnswers.
     */
    private val questionGroups = mutableListOf<AiEstimateQuestionGroup>()

    /**
     * Outer key is the group infoId (null becomes ""), inner key the questionId (null becomes "").
     * Groups or questions that share a key therefore share one entry. Choosing another option
     * replaces the stored answer instead of adding a second one.
     */
    private val answerMap =
        mutableMapOf<String, MutableMap<String, AiEstimateAnswer>>()

    /**
     * Per group, holds either a question index in range or COLLAPSED_ACTIVE_INDEX;
     * getActiveQuestionIndex clamps any other stored value.
     */
    private val activeQuestionIndexMap =
        mutableMapOf<String, Int>()

    /**
     * Index into questionGroups and into the children of llTabs, which are built in the same
     * order.
     */
    private var selectedTabIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraPublishAiEstimateQuestionBinding.inflate(inflater, container, false)

        // All argument parsing and view building happen here, so the binding must be assigned
        // first.
        initView()

        return binding.root
    }

    private fun initView() {
        act?.hideNaviBar()
        immersive(binding.title.toolbar)

        binding.title.tvTitle.text = "回收估价详情"

        type = arguments?.getString("type") ?: ""
        appointSource = arguments?.getString("source") ?: ""
        goods = arguments?.getParcelableArrayList<DetailCategoryBean>("datas") ?: ArrayList()
        priceData = arguments?.getParcelable("priceData")
        localImagePath = arguments?.getString("imagePath") ?: ""
        imageUrl = arguments?.getString("imageUrl")

        questionGroups.clear()

        val argumentQuestionGroups =
            arguments?.getParcelableArrayList<AiEstimateQuestionGroup>("estimateQuestions")

        questionGroups.addAll(argumentQuestionGroups ?: emptyList())

        // Without groups or goods there is nothing to answer or forward. The view is still
        // returned, but no tabs or listeners are set up.
        if (questionGroups.isEmpty() || goods.isEmpty()) {
            activity?.finish()
            return
        }

        // Every group starts with no answers and with its first question expanded.
        questionGroups.forEach { group ->
            val infoId = group.infoId ?: ""

            answerMap[infoId] = mutableMapOf()
            activeQuestionIndexMap[infoId] = 0
        }

        binding.title.llBack.onClick {
            act?.finish()
        }

        // Pressing submit collects the answers in group and question order and opens the next
        // screen.
        binding.tvSubmit.onClick {
            goAppointInfo(
                answers = collectAnswers()
            )
        }

        binding.tvCollapseMore.onClick {
            collapseActiveQuestion()
        }

        // The tabs must exist before the first refresh, because updateTabStyle walks their child
        // views.
        bindCustomTabs()

        refreshQuestionUi()
        updateTabProgress()
        updateSubmitVisibility()
    }

    /**
     * Builds one TextView per group. With more than one tab, each gets width 0 and weight 1, so
     * the row splits evenly. A single tab fills the parent with no weight. Tabs after the first
     * get a start margin.
     */
    private fun bindCustomTabs() {
        binding.llTabs.removeAllViews()

        val tabCount = questionGroups.size

        questionGroups.forEachIndexed { index, group ->
            val tabView = TextView(requireContext()).apply {
                text = formatTabTitle(
                    index = index,
                    infoName = group.infoName,
                    tabCount = tabCount
                )

                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text14)
                )

                gravity = Gravity.CENTER
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END

                setPadding(
                    Utils.getDp(15),
                    Utils.getDp(15),
                    Utils.getDp(15),
                    Utils.getDp(15)
                )

                // The selector background and color state list follow isSelected, which
                // updateTabStyle sets.
                background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.selector_ai2
                )

                setTextColor(
                    AppCompatResources.getColorStateList(
                        requireContext(),
                        R.drawable.radio_text_ai_color
                    )
                )

                layoutParams = LinearLayout.LayoutParams(
                    if (tabCount == 1) {
                        LinearLayout.LayoutParams.MATCH_PARENT
                    } else {
                        0
                    },
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    if (tabCount == 1) {
                        0f
                    } else {
                        1f
                    }
                ).apply {
                    if (index > 0) {
                        marginStart = Utils.getDp(10)
                    }
                }

                // The position is stored in the tag so that the shared click handler knows which
                // tab was tapped.
                tag = index

                setOnClickListener {
                    switchItem(it.tag as Int)
                }
            }

            binding.llTabs.addView(tabView)
        }

        updateTabStyle()
    }

    /**
     * Adds a 1-based number only when there are several tabs. For example, index 0, name "A" and 2
     * tabs give "1 A", while 1 tab gives just "A".
     */
    private fun formatTabTitle(
        index: Int,
        infoName: String?,
        tabCount: Int
    ): String {
        val name = infoName ?: ""

        return if (tabCount > 1) {
            "${index + 1} $name"
        } else {
            name
        }
    }

    /**
     * Ignores positions out of range. Before redrawing, it recomputes the tab's active question
     * from its answers, so returning to a tab opens its first unanswered question, or shows
     * everything collapsed if all are answered. The content then scrolls back to the top.
     */
    private fun switchItem(position: Int) {
        if (position !in questionGroups.indices) {
            return
        }

        selectedTabIndex = position

        syncActiveIndexForCurrentTab()

        updateTabStyle()
        refreshQuestionUi(position)
        updateTabProgress()
        updateCollapseMoreVisibility()

        binding.scrollContent.scrollTo(0, 0)
    }

    /**
     * For a group with no questions the stored index is left as it is.
     */
    private fun syncActiveIndexForCurrentTab() {
        val group = questionGroups.getOrNull(selectedTabIndex) ?: return

        val infoId = group.infoId ?: ""
        val questions = group.questions ?: emptyList()

        if (questions.isEmpty()) {
            return
        }

        activeQuestionIndexMap[infoId] =
            resolveActiveIndex(
                infoId = infoId,
                questions = questions
            )
    }

    /**
     * Returns the index of the first question without a stored answer, or COLLAPSED_ACTIVE_INDEX
     * when all are answered. For example, with questions q1, q2, q3 and only q1 answered, it
     * returns 1. An empty list gives 0.
     */
    private fun resolveActiveIndex(
        infoId: String,
        questions: List<AiEstimateQuestion>
    ): Int {
        if (questions.isEmpty()) {
            return 0
        }

        val answers = answerMap[infoId] ?: emptyMap()

        val firstUnansweredIndex =
            questions.indexOfFirst { question ->
                answers[question.questionId ?: ""] == null
            }

        return if (firstUnansweredIndex == -1) {
            COLLAPSED_ACTIVE_INDEX
        } else {
            firstUnansweredIndex
        }
    }

    /**
     * Selection and bold typeface move together: only the child at selectedTabIndex is selected
     * and bold.
     */
    private fun updateTabStyle() {
        for (i in 0 until binding.llTabs.childCount) {
            val tv = binding.llTabs.getChildAt(i) as TextView

            val selected = i == selectedTabIndex

            tv.isSelected = selected
            tv.setTypeface(
                null,
                if (selected) {
                    Typeface.BOLD
                } else {
                    Typeface.NORMAL
                }
            )
        }
    }

    /**
     * Throws if selectedTabIndex is out of range, so callers rely on the groups list never being
     * empty after initView.
     */
    private fun currentGroup(): AiEstimateQuestionGroup {
        return questionGroups[selectedTabIndex]
    }

    /**
     * Rebuilds the whole card list for one group from the two maps; no view state survives between
     * calls.
     */
    private fun refreshQuestionUi(tabIndex: Int = selectedTabIndex) {
        if (tabIndex !in questionGroups.indices) {
            return
        }

        val group = questionGroups[tabIndex]
        val infoId = group.infoId ?: ""
        val questions = group.questions ?: emptyList()

        // A group with no questions shows an empty list.
        if (questions.isEmpty()) {
            binding.llQuestions.removeAllViews()
            updateCollapseMoreVisibility()
            return
        }

        val activeQuestionIndex =
            getActiveQuestionIndex(
                infoId = infoId,
                questionCount = questions.size
            )

        binding.llQuestions.removeAllViews()

        var isFirstVisibleCard = true

        // A card is shown for the active question and for every answered question. With 4
        // questions, active index 2, and answers for 0 and 3, you get question 0 collapsed, 2
        // expanded and 3 collapsed. Question 1 passes the visibility check but has no answer, so
        // the collapsed branch skips it.
        questions.forEachIndexed { questionIndex, question ->
            val questionId = question.questionId ?: ""
            val selectedAnswer = answerMap[infoId]?.get(questionId)

            val isActiveQuestion =
                activeQuestionIndex >= 0 && questionIndex == activeQuestionIndex

            val shouldShowQuestion =
                when {
                    isActiveQuestion -> true
                    selectedAnswer != null -> true
                    // In collapsed mode every question passes this check, but only answered ones
                    // produce a row.
                    activeQuestionIndex < 0 -> true
                    questionIndex <= activeQuestionIndex -> true
                    else -> false
                }

            if (!shouldShowQuestion) {
                return@forEachIndexed
            }

            val questionView =
                if (isActiveQuestion) {
                    buildActiveQuestionView(
                        index = questionIndex,
                        question = question,
                        selectedAnswer = selectedAnswer,
                        infoId = infoId
                    )
                } else {
                    // A collapsed row can only show an answered question
                    buildCollapsedQuestionView(
                        index = questionIndex,
                        question = question,
                        answer = selectedAnswer ?: return@forEachIndexed,
                        infoId = infoId
                    )
                }

            binding.llQuestions.addView(
                wrapQuestionCard(
                    child = questionView,
                    isFirst = isFirstVisibleCard
                )
            )

            // This is only cleared after a card is actually added, so skipped questions never take
            // the first-card spacing.
            isFirstVisibleCard = false
        }

        updateCollapseMoreVisibility()
    }

    /**
     * Returns a usable active index for drawing and progress. A missing entry is resolved from the
     * answers of the first group with that infoId. Other values are clamped into range, so a
     * stored 5 with 3 questions gives 2, and any negative value other than the sentinel gives 0.
     */
    private fun getActiveQuestionIndex(
        infoId: String,
        questionCount: Int
    ): Int {
        if (questionCount <= 0) {
            return 0
        }

        val stored = activeQuestionIndexMap[infoId]

        // -1 means every question of the group is shown collapsed
        return when {
            stored == null -> {
                val questions =
                    questionGroups.firstOrNull {
                        it.infoId == infoId
                    }?.questions ?: emptyList()

                resolveActiveIndex(
                    infoId = infoId,
                    questions = questions
                )
            }
            stored == COLLAPSED_ACTIVE_INDEX -> COLLAPSED_ACTIVE_INDEX
            else -> stored.coerceIn(0, questionCount - 1)
        }
    }

    /**
     * Wraps each question in a padded card with a white background. Every card after the first
     * gets a top margin.
     */
    private fun wrapQuestionCard(child: View, isFirst: Boolean): View {
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.bg_rect_white_10dp)
            setPadding(
                Utils.getDp(15),
                Utils.getDp(15),
                Utils.getDp(15),
                Utils.getDp(15)
            )

            addView(child)

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                if (!isFirst) {
                    topMargin = Utils.getDp(10)
                }
            }
        }
    }

    /**
     * Builds one row: the numbered question text takes the spare width (weight 1), then the chosen
     * option name, then an edit icon. Tapping the icon or the whole row reopens that question.
     */
    private fun buildCollapsedQuestionView(
        index: Int,
        question: AiEstimateQuestion,
        answer: AiEstimateAnswer,
        infoId: String
    ): View {
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            addView(
                TextView(requireContext()).apply {
                    text = "${index + 1}、${question.questionText ?: ""}"

                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.text14)
                    )

                    setTextColorRes(R.color.common_black_2)

                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                }
            )

            addView(
                TextView(requireContext()).apply {
                    text = answer.optionName ?: ""

                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.text14)
                    )

                    setTextColorRes(R.color.common_gray)

                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginEnd = Utils.getDp(8)
                    }
                }
            )

            addView(
                ImageView(requireContext()).apply {
                    setImageResource(R.mipmap.icon_ai_edit)
                    scaleType = ImageView.ScaleType.CENTER_INSIDE

                    // The icon's box is its size plus padding on both sides, which gives a larger
                    // touch area than the drawn icon.
                    val iconSize = Utils.getDp(14)
                    val iconPadding = Utils.getDp(9)

                    setPadding(iconPadding, iconPadding, iconPadding, iconPadding)

                    layoutParams = LinearLayout.LayoutParams(
                        iconSize + iconPadding * 2,
                        iconSize + iconPadding * 2
                    )

                    onClick {
                        onEditQuestion(
                            infoId = infoId,
                            questionIndex = index
                        )
                    }
                }
            )

            onClick {
                onEditQuestion(
                    infoId = infoId,
                    questionIndex = index
                )
            }
        }
    }

    /**
     * Shows the numbered question text followed by one option view per option. A null option list
     * shows only the text.
     */
    private fun buildActiveQuestionView(
        index: Int,
        question: AiEstimateQuestion,
        selectedAnswer: AiEstimateAnswer?,
        infoId: String
    ): View {
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            addView(
                TextView(requireContext()).apply {
                    text = "${index + 1}、${question.questionText ?: ""}"

                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.text14)
                    )

                    setTextColorRes(R.color.common_black_2)
                }
            )

            val options = question.options ?: emptyList()

            options.forEach { option ->
                addView(
                    buildOptionView(
                        question = question,
                        option = option,
                        selectedAnswer = selectedAnswer,
                        infoId = infoId
                    )
                )
            }
        }
    }

    /**
     * An option is drawn as selected when its id (null becomes "") equals the stored answer's
     * optionId. Tapping it records the choice.
     */
    private fun buildOptionView(
        question: AiEstimateQuestion,
        option: AiEstimateOption,
        selectedAnswer: AiEstimateAnswer?,
        infoId: String
    ): TextView {
        val optionId = option.optionId ?: ""
        val selected = selectedAnswer?.optionId == optionId

        return TextView(requireContext()).apply {
            text = option.optionName ?: ""
            gravity = Gravity.CENTER

            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text14)
            )

            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.selector_ai2
            )

            AppCompatResources.getColorStateList(
                requireContext(),
                R.drawable.radio_text_ai_color
            )?.let {
                setTextColor(it)
            }

            isSelected = selected

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = Utils.getDp(12)
            }

            setPadding(
                0,
                Utils.getDp(15),
                0,
                Utils.getDp(15)
            )

            onClick {
                onSelectOption(
                    infoId = infoId,
                    question = question,
                    option = option
                )
            }
        }
    }

    /**
     * Stores or replaces the answer, then moves the active index to the first unanswered question
     * of the current group, or to the collapsed sentinel. It uses currentGroup() for this, so it
     * relies on options being drawn only for the selected tab.
     */
    private fun onSelectOption(
        infoId: String,
        question: AiEstimateQuestion,
        option: AiEstimateOption
    ) {
        val questionId = question.questionId ?: ""

        val map = answerMap.getOrPut(infoId) {
            mutableMapOf()
        }

        map[questionId] = AiEstimateAnswer(
            infoId = infoId,
            questionId = questionId,
            optionId = option.optionId,
            optionName = option.optionName
        )

        val currentQuestions = currentGroup().questions ?: emptyList()

        val firstUnansweredIndex =
            currentQuestions.indexOfFirst { item ->
                answerMap[infoId]?.get(item.questionId ?: "") == null
            }

        activeQuestionIndexMap[infoId] =
            if (firstUnansweredIndex == -1) {
                COLLAPSED_ACTIVE_INDEX
            } else {
                firstUnansweredIndex
            }

        refreshQuestionUi()
        updateTabProgress()
        updateSubmitVisibility()
        updateCollapseMoreVisibility()

        // Once everything is answered, the user stays on the current tab with the submit button
        // showing.
        if (isAllAnswered()) {
            return
        }

        // The screen moves to the next tab only when the current group is complete and is not the
        // last tab. With 2 tabs where tab 0 has just been completed, it switches to tab 1. On the
        // last tab it stays put, even if an earlier tab still has gaps.
        val currentGroupAllAnswered =
            currentQuestions.all { item ->
                answerMap[infoId]?.containsKey(item.questionId ?: "") == true
            }

        if (
            currentGroupAllAnswered &&
            selectedTabIndex < questionGroups.size - 1
        ) {
            switchItem(selectedTabIndex + 1)
        }
    }

    /**
     * Expands the given question, whether or not it is answered. The answers do not change, so
     * submit visibility stays the same; an index out of range is clamped later by
     * getActiveQuestionIndex.
     */
    private fun onEditQuestion(
        infoId: String,
        questionIndex: Int
    ) {
        activeQuestionIndexMap[infoId] = questionIndex

        refreshQuestionUi()
        updateTabProgress()
        updateCollapseMoreVisibility()
    }

    /**
     * Sets the current group to the sentinel, so only its answered questions are shown, all
     * collapsed.
     */
    private fun collapseActiveQuestion() {
        val currentGroup = currentGroup()
        val infoId = currentGroup.infoId ?: ""

        activeQuestionIndexMap[infoId] = COLLAPSED_ACTIVE_INDEX

        refreshQuestionUi()
        updateTabProgress()
        updateCollapseMoreVisibility()
    }

    /**
     * Shows the collapse button only when the expanded question already has an answer, which
     * happens after editing an answered row. It stays hidden in collapsed mode and while the user
     * is on a question that is still unanswered.
     */
    private fun updateCollapseMoreVisibility() {
        val group = questionGroups.getOrNull(selectedTabIndex)
            ?: run {
                binding.tvCollapseMore.gone()
                return
            }

        val infoId = group.infoId ?: ""
        val questions = group.questions ?: emptyList()

        val activeQuestionIndex =
            getActiveQuestionIndex(
                infoId = infoId,
                questionCount = questions.size
            )

        if (activeQuestionIndex < 0) {
            binding.tvCollapseMore.gone()
            return
        }

        val activeQuestion = questions.getOrNull(activeQuestionIndex)
            ?: run {
                binding.tvCollapseMore.gone()
                return
            }

        val answered =
            answerMap[infoId]?.containsKey(activeQuestion.questionId ?: "") == true

        if (answered) {
            binding.tvCollapseMore.visible()
        } else {
            binding.tvCollapseMore.gone()
        }
    }

    /**
     * Shows the position of the active question rather than the number of answers. With 5
     * questions and active index 1, it shows "2/5" and sets progress to 40. In collapsed mode it
     * shows "5/5" and 100. Integer division rounds down, so 1 of 3 gives 33.
     */
    private fun updateTabProgress() {
        val group = questionGroups.getOrNull(selectedTabIndex)

        if (group == null) {
            binding.tvProgress.text = "0/0"
            binding.progressBar.progress = 0
            return
        }

        val infoId = group.infoId ?: ""
        val questions = group.questions ?: emptyList()
        val total = questions.size

        if (total == 0) {
            binding.tvProgress.text = "0/0"
            binding.progressBar.progress = 0
            return
        }

        val activeQuestionIndex =
            getActiveQuestionIndex(
                infoId = infoId,
                questionCount = total
            )

        val currentProgress =
            when (activeQuestionIndex) {
                // The result is clamped to at least 1, so an open group never shows "0/n".
                COLLAPSED_ACTIVE_INDEX -> total
                else -> if (activeQuestionIndex >= 0) {
                    activeQuestionIndex + 1
                } else {
                    1
                }
            }.coerceIn(1, total)

        binding.tvProgress.text = "$currentProgress/$total"
        binding.progressBar.progress =
            (currentProgress * 100 / total).coerceIn(0, 100)
    }

    /**
     * True only when every question of every group has an answer under its group's infoId. A group
     * with no questions counts as complete.
     */
    private fun isAllAnswered(): Boolean {
        return questionGroups.all { group ->
            val infoId = group.infoId ?: ""
            val questions = group.questions ?: emptyList()

            questions.all { question ->
                answerMap[infoId]?.containsKey(question.questionId ?: "") == true
            }
        }
    }

    private fun updateSubmitVisibility() {
        if (isAllAnswered()) {
            binding.tvSubmit.visible()
        } else {
            binding.tvSubmit.gone()
        }
    }

    /**
     * Returns answers in tab order and then question order, skipping unanswered questions. Stored
     * answers whose questionId matches no listed question are not included.
     */
    private fun collectAnswers(): ArrayList<AiEstimateAnswer> {
        val result = ArrayList<AiEstimateAnswer>()

        questionGroups.forEach { group ->
            val infoId = group.infoId ?: ""
            val questions = group.questions ?: emptyList()

            questions.forEach { question ->
                val answer = answerMap[infoId]
                    ?.get(question.questionId ?: "")

                if (answer != null) {
                    result.add(answer)
                }
            }
        }

        return result
    }

    /**
     * Forwards the incoming arguments along with the collected answers under the same keys. The
     * goods list is copied into an ArrayList, because putParcelableArrayList only accepts an
     * ArrayList.
     */
    private fun goAppointInfo(answers: ArrayList<AiEstimateAnswer>) {
        val bundle = Bundle().apply {
            putString("type", type)
            putString("source", appointSource)
            putParcelableArrayList(
                "datas",
                ArrayList(goods)
            )
            putParcelable(
                "priceData",
                priceData
            )
            putParcelableArrayList(
                "estimateAnswers",
                answers
            )
            putString(
                "imagePath",
                localImagePath
            )
            putString(
                "imageUrl",
                imageUrl
            )
        }

        RJump.startFragment(
            activity,
            PublishAiAppointFra::class.java,
            bundle
        )
    }

    /**
     * Receives events on the main thread. Only the "CLOSE_PAGE" action is handled, and it closes
     * the hosting activity; all other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBean) {
        when (event.action) {
            "CLOSE_PAGE" -> {
                act?.finish()
            }
        }
    }

    /**
     * Returns the same title text that initView puts in the toolbar.
     */
    override fun getTitleName() = "回收估价详情"

    companion object {
        const val ARG_TYPE = "type"
        const val ARG_DATAS = "datas"
        const val ARG_PRICE_DATA = "priceData"
        const val ARG_ESTIMATE_QUESTIONS = "estimateQuestions"

        /**
         * Sentinel for the active index meaning no question is expanded. Its negative value is
         * what refreshQuestionUi, updateTabProgress and updateCollapseMoreVisibility test for.
         */
        private const val COLLAPSED_ACTIVE_INDEX = -1
    }
}
