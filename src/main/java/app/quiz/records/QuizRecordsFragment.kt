/*
 * Shows the quiz record list screen and keeps it in sync with shared quiz data. createObservable
 * merges the question and answer fetches and calls reloadRecords after each emission, and it is
 * tied to the lifecycle. The view callback styles the header and pads the app bar below the status
 * bar. It also binds the list adapter and observes the ViewModel's recordList and result LiveData,
 * which fill the list and toggle the recommend button.
 */
package app.quiz.records

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.base.BaseBindingFragment
import app.bootstrap.AppHolder
import app.match.track.trackQuizDetailClick
import app.push.util.setThrottledClickListener
import app.guide.bubble.openUrl
import app.guide.bubble.trackEvent
import app.ui.binding.FragmentQuizRecordsBinding
import app.ui.common.DrawableTint
import app.ui.common.ShapeDrawables
import com.ralrero.match.proto.PageName
import io.belvinor.match.R
import io.reactivex.Observable

class QuizRecordsFragment : BaseBindingFragment<FragmentQuizRecordsBinding>() {

    /**
     * The ViewModel is scoped to AppHolder.context rather than this fragment, so it outlives the
     * fragment and is shared with anything else using that owner.
     */
    private val quizViewModel: QuizViewModel by lazy {
        ViewModelProvider(AppHolder.context).get(QuizViewModel::class.java)
    }

    /**
     * Lazy on the fragment instance, so the same adapter is reused if the view is recreated.
     */
    private val adapter by lazy { QuizRecordItemDelegate() }

    override fun isSpecialPage() = true

    override fun unspecifiedPageName() = PageName.QUIZ_LIST

    override fun isTrackingEnabled() = false

    override fun getBindingInflater() = FragmentQuizRecordsBinding::inflate

    override fun createObservable(): Observable<*> =
        with(quizViewModel) {
            // merge emits whenever either fetch emits, so reloadRecords can run more than once per
            // load.
            Observable.merge(fetchQuestions(), fetchAnswers()).doOnNext {
                reloadRecords()
            }
        }.bindToLifecycle(requireContext())

    /**
     * Runs with the binding as receiver, so bare view names are binding fields. When the
     * status_bar_height resource is missing, the identifier is 0 and the top padding stays 0.
     */
    override fun getViewCreatedCallback(): FragmentQuizRecordsBinding.() -> Unit = {

        loadIfNotLoaded()

        layContainer.background = ShapeDrawables.createGradientDrawable(
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            startColor = R.color.homeFeedPageStart,
            endColor = R.color.homeFeedPageEnd
        )

        toolbar.navigationIcon = DrawableTint.tintDrawable(hostContext().drawableCompat(R.drawable.ic_btn_back_gray), Color.WHITE)

        toolbar.setNavigationOnClickListener {
            finishActivity()
        }

        tvQuizTag1.background = ShapeDrawables.createRoundedDrawable(R.color.colorGrayTagBg, 50f)
        tvQuizTag2.background = ShapeDrawables.createRoundedDrawable(R.color.colorGrayTagBg, 50f)
        tvQuizTag3.background = ShapeDrawables.createRoundedDrawable(R.color.colorGrayTagBg, 50f)
        tvQuizTag4.background = ShapeDrawables.createRoundedDrawable(R.color.colorGrayTagBg, 50f)
        tvQuizTag5.background = ShapeDrawables.createRoundedDrawable(R.color.colorGrayTagBg, 50f)

        tvStartRecommend.background = ShapeDrawables.createRoundedDrawable(targetColor = R.color.colorPrimary100, cornerRadius = 20f)
        tvQuizTitle.background = ShapeDrawables.createRoundedDrawable(targetColor = R.color.defaultSubMaskBackground, cornerRadius = 20f)

        // Push the app bar below the status bar
        val context = hostContext()
        val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
        appbar.updatePadding(top = statusBarHeight)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(hostContext())

        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position]
            // The record is read from the adapter's current list at click time, so the position
            // matches what is shown.
            hostContext().openQuizRecord(data.index, openForResultIfInTempQuestionList = false)

            trackQuizDetailClick(data.id)
        }

        tvStartRecommend.animateAlpha()

        tvStartRecommend.setThrottledClickListener {
            // The throttled listener limits rapid repeated taps from opening the page several
            // times.
            hostContext().openUrl("iforange://page.orange/recommend")
            this@QuizRecordsFragment.trackEvent("try_match_click")
        }

        quizViewModel.recordList.observe(this@QuizRecordsFragment.viewLifecycleOwner) { data ->
            adapter.setList(data)
        }

        quizViewModel.result.observe(this@QuizRecordsFragment.viewLifecycleOwner, QuizResultObserver(this@QuizRecordsFragment, this))
        quizViewModel.result.observe(this@QuizRecordsFragment.viewLifecycleOwner) { result ->
            if (result.preference == AppManager.PREFERENCE_TYPE_INDIVIDUAL) {
                // QuizResultObserver also observes result. Both observers are bound to the view
                // lifecycle, so they are removed when the view is destroyed. The individual
                // preference hides the button, and any other value shows it.
                tvStartRecommend.isVisible = false
            } else {
                tvStartRecommend.isVisible = true
            }
        }
    }
}
