/*
 * Forms the base of the quiz answer screens. It inflates FragmentQuizWriteBinding and, once the
 * view exists, runs setupCallback through QuizViewSetup. That setup styles the views, wires the
 * two answer selectors, observes the view model's LiveData and installs the click and text
 * listeners. All answer state lives in a QuizViewModel whose owner is AppContext.context, so it
 * outlives the view, and onDestroyView clears several of its fields. submitQuiz sends the answer
 * map behind a loading dialog and then leaves through openHub, which finishes the activity before
 * it may start the records hub.
 */
package app.quiz.records

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.base.BaseBindingFragment
import app.guide.bubble.AppUtils
import app.core.AppContext
import app.bootstrap.AppHolder
import app.event.ReloadEvent
import app.event.TabChangeEvent
import app.push.util.hideNavigationBar
import app.push.util.setThrottledClickListener
import app.push.util.convertDimension
import app.push.util.toVertexArray
import selection.SelectionManager
import app.shape.CornerRadii
import app.ui.common.DrawableTint
import app.ui.common.ShapeDrawables
import app.user.UserSession
import app.util.KeyboardUtils as KeyboardHelper
import com.ralrero.match.proto.PageName
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.databinding.FragmentQuizWriteBinding
import org.greenrobot.eventbus.EventBus
import unnamed.QuizNavClickListener
import unnamed.SaveResultConsumer as TextChangeObserver

/**
 * Subclasses must supply isEditMode, and may override canOpenHub, shouldShowExitDialog,
 * getExitDialogMessage, onPrepareView and onCleanup.
 */
abstract class QuizWriteFragment :
    BaseBindingFragment<FragmentQuizWriteBinding>() {

  override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentQuizWriteBinding =
    FragmentQuizWriteBinding::inflate

  /**
   * QuizViewSetup.invoke calls setupCallback, and each read of that property builds a fresh
   * lambda, so overriding subclasses can still run the same setup.
   */
  override fun getViewCreatedCallback(): ((FragmentQuizWriteBinding) -> Unit)? = QuizViewSetup(this)

  /**
   * Subclasses replacing getViewCreatedCallback run this shared setup through QuizViewSetup.
   */
  val setupCallback: (FragmentQuizWriteBinding) -> Unit
    get() = { binding ->
      requireActivity().hideNavigationBar()

      binding.layContainer.background = ShapeDrawables.createVerticalGradient(
          startColor = R.color.gradient_purple_start,
          endColor = R.color.gradient_pink_end,
          orientation = GradientDrawable.Orientation.TOP_BOTTOM
      )

      binding.toolbar.apply {
        // The close icon is tinted white so it shows against the gradient background.
        navigationIcon = DrawableTint.tintDrawable(
            AppUtils.getDrawableById(hostContext(), R.drawable.baseline_close_black_48dp),
            Color.WHITE
        )
        setNavigationOnClickListener { requireActivity().onBackPressed() }
      }

      // Push the app bar below the status bar.
      val context = hostContext()
      binding.appbar.run {
        // A result of 0 means the platform has no such dimen, and the top padding then becomes 0.
        // The other three paddings are kept.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
        setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
      }

      TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.optionDText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
      TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.optionDText, 6, 30, 2, TypedValue.COMPLEX_UNIT_SP)

      binding.layLast.apply {
        background = ShapeDrawables.createRoundedStrokeDrawable(
            fillColor = R.color.translucent_white,
            cornerRadius = 10f,
            strokeWidth = 1f
        )
        AppUtils.setRippleEffect(this)
      }

      binding.tvNext.apply {
        background = ShapeDrawables.createRoundedStrokeDrawable(
            fillColor = R.color.deep_purple_500,
            cornerRadius = 10f
        )
        AppUtils.setRippleEffect(this)
      }

      binding.layOptions.background = ShapeDrawables.createRoundedDrawable(
          fillColor = R.color.translucent_white,
          cornerRadius = 20f
      )
      binding.layEditText.background = ShapeDrawables.createRoundedDrawable(
          fillColor = R.color.translucent_white,
          cornerRadius = 20f
      )

      binding.editInput.background = ShapeDrawables.createRoundedStrokeDrawable(
          fillColor = R.color.deep_purple_300,
          cornerRadius = 10f
      )

      binding.tvTextQuestionRotate.background = ShapeDrawables.createRoundedStrokeDrawable(
          fillColor = R.color.light_blue_300,
          cornerRadius = 60f
      )

      arrayOf(binding.tvAnswer1, binding.tvAnswer2, binding.tvAnswer3, binding.tvAnswer4).forEach {
        // All four answer views get the same optionBackground instance, the same one
        // highlightCorrectAnswer puts back before it marks a match.
        it.background = optionBackground
        AppUtils.setRippleEffect(it)
      }

      binding.answerSelectorA.attachSelector("answer", tagSelector, "select_one_tag")
      binding.answerSelectorB.attachSelector("answer", tagSelector, "select_two_tag")

      tagSelector.setInitialSelection(true, binding.answerSelectorA)

      binding.layEditText.visibility = View.GONE

      binding.answerSelectorA.post {
        // Posted to the selector's queue, so the images are set after this setup has returned.
        binding.answerSelectorA.setImage(
            AppUtils.getDrawableById(hostContext(), R.drawable.selector_option_indicator)
        )
        binding.answerSelectorA.setPlaceholder(
            DrawableTint.tintDrawable(
                AppUtils.getDrawableById(
                    hostContext(),
                    R.drawable.baseline_keyboard_arrow_right_white_36dp
                ),
                Color.BLACK
            )
        )
      }

      if (!UserSession.getCurrent().isPremium()) {
        // Users who are not premium see a lock on selector B, and premium users see an add icon.
        binding.answerSelectorB.setPlaceholderIcon(R.drawable.baseline_lock_white_24)
      } else {
        binding.answerSelectorB.setPlaceholderIcon(R.drawable.baseline_add_white_36)
      }

      viewModel.currentQuestion.observe(viewLifecycleOwner, QuestionObserver(QuizViewSetup(this@QuizWriteFragment), binding))
      viewModel.answerText.observe(viewLifecycleOwner, TextChangeObserver(0, this@QuizWriteFragment, binding))
      viewModel.rejectedAnswerText.observe(viewLifecycleOwner, TextChangeObserver(1, this@QuizWriteFragment, binding))
      viewModel.selectedAnswer.observe(viewLifecycleOwner, AnswerTextObserver(binding))
      viewModel.canGoNext.observe(viewLifecycleOwner, NextButtonObserver(binding))
      viewModel.progress.observe(viewLifecycleOwner, ProgressObserver(binding))

      binding.progressBubble.setText("1/11")
      binding.progressBubble.setProgress(0.1F)

      binding.layLast.setThrottledClickListener(QuizNavClickListener(3, QuizViewSetup(this@QuizWriteFragment)))

      binding.tvNext.setThrottledClickListener(QuizNavClickListener(4, QuizViewSetup(this@QuizWriteFragment)))

      binding.tvAnswer1.setThrottledClickListener { selectOption(1, binding) }
      binding.tvAnswer2.setThrottledClickListener { selectOption(2, binding) }
      binding.tvAnswer3.setThrottledClickListener { selectOption(3, binding) }
      binding.tvAnswer4.setThrottledClickListener { selectOption(4, binding) }

      binding.editInput.addTextChangedListener(QuizAnswerWatcher(QuizViewSetup(this@QuizWriteFragment)))
    }

  abstract fun isEditMode(): Boolean

  /**
   * Finishes the activity in every case. It starts FragHubActivity with QuizRecordsFragment under
   * "fragment_hub" only when canOpenHub is true.
   */
  fun openHub() {
    finishActivity()

    if (canOpenHub()) {
      val context = hostContext()
      val intent = Intent(context, FragHubActivity::class.java)
      intent.putExtras(bundleOf("fragment_hub" to QuizRecordsFragment::class.java))
      context.startActivity(intent)
    }
  }

  /**
   * With this default, openHub only finishes the activity.
   */
  open fun canOpenHub(): Boolean = false

  /**
   * Built once, when the fragment is constructed.
   */
  val optionBackground: GradientDrawable = ShapeDrawables.createRoundedStrokeDrawable(
      fillColor = R.color.always_white,
      cornerRadius = 60f,
      strokeWidth = 0.5f,
      strokeColor = R.color.deep_purple_100
  )

  /**
   * Built on first access, so hostContext is called only when the drawable is first needed. The
   * two trailing white stops leave the right part white.
   */
  val correctDrawable: Drawable by lazy {
    createHorizontalGradient(
        gradientColors = intArrayOf(
            AppUtils.getColor(hostContext(), R.color.light_blue_50),
            AppUtils.getColor(hostContext(), R.color.cyan_200),
            AppUtils.getColor(hostContext(), R.color.cyan_300),
            AppUtils.getColor(hostContext(), R.color.always_white),
            AppUtils.getColor(hostContext(), R.color.always_white)
        ),
        colorOrientation = GradientDrawable.Orientation.LEFT_RIGHT
    )
  }

  /**
   * Same stop layout as correctDrawable but with darker cyans, and it runs right to left. It is
   * reachable only through getGradientBackground.
   */
  private val gradientBackground: Drawable by lazy {
    createHorizontalGradient(
        gradientColors = intArrayOf(
            AppUtils.getColor(hostContext(), R.color.cyan_900),
            AppUtils.getColor(hostContext(), R.color.cyan_700),
            AppUtils.getColor(hostContext(), R.color.cyan_500),
            AppUtils.getColor(hostContext(), R.color.always_white),
            AppUtils.getColor(hostContext(), R.color.always_white)
        ),
        colorOrientation = GradientDrawable.Orientation.RIGHT_LEFT
    )
  }

  /**
   * Five stops from light blue to cyan_900, with no white stop, drawn left to right.
   */
  private val accentBackground: Drawable by lazy {
    createHorizontalGradient(
        gradientColors = intArrayOf(
            AppUtils.getColor(hostContext(), R.color.light_blue_50),
            AppUtils.getColor(hostContext(), R.color.cyan_200),
            AppUtils.getColor(hostContext(), R.color.cyan_300),
            AppUtils.getColor(hostContext(), R.color.cyan_700),
            AppUtils.getColor(hostContext(), R.color.cyan_900)
        ),
        colorOrientation = GradientDrawable.Orientation.LEFT_RIGHT
    )
  }

  // Linear gradient pill with 60dp corners and a thin stroke.
  private fun createHorizontalGradient(
      gradientColors: IntArray,
      colorOrientation: GradientDrawable.Orientation
  ): Drawable {
    val drawable = GradientDrawable()
    drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.colors = gradientColors
    drawable.orientation = colorOrientation
    val radii = CornerRadii()
    // Every corner gets the same converted 60 radius, which gives the pill shape.
    radii.topLeft = 60f.convertDimension()
    radii.topRight = 60f.convertDimension()
    radii.bottomRight = 60f.convertDimension()
    radii.bottomLeft = 60f.convertDimension()
    // toVertexArray turns the four corners into the per-corner radius array that GradientDrawable
    // expects.
    drawable.cornerRadii = radii.toVertexArray()
    // The stroke is 0.5dp in deep_purple_100 and solid, because the dash width is 0. It resolves
    // through AppHolder.context rather than the fragment.
    drawable.setStroke(
        AppUtils.dp2px(AppHolder.context, 0.5f),
        AppUtils.getColor(AppHolder.context, R.color.deep_purple_100),
        0f,
        0f
    )
    return drawable
  }

  /**
   * At most one selector can be selected at a time.
   */
  val tagSelector = SelectionManager().apply {
    setMaxSelectableItems(1)
    selectionListener = object : SelectionManager.SelectionListener {
      override fun onSelectionChanged(
          selectedKey: String?, withName: String?, isSelected: Boolean
      ) {
        if (isSelected) {
          // Selecting the selector named "select_one_tag" sets rejectMode to false, and selecting
          // any other one, such as "select_two_tag", sets it to true. Deselections leave
          // rejectMode as it was.
          viewModel.rejectMode = withName != "select_one_tag"
        }
      }
    }
  }

  /**
   * The owner is AppContext.context, not this fragment, so the same instance is shared beyond this
   * view's lifetime.
   */
  val viewModel: QuizViewModel by lazy {
    ViewModelProvider(AppContext.context).get(QuizViewModel::class.java)
  }

  /**
   * Marks the page as QUIZ_EDIT, with tracking turned off.
   */
  override val unspecifiedPageName: PageName = PageName.QUIZ_EDIT
  override fun isTrackingEnabled(): Boolean = false
  override fun isSpecialPage(): Boolean = true

  open fun onPrepareView() {}
  open fun shouldShowExitDialog(): Boolean = false
  open fun getExitDialogMessage(): String = ""

  /**
   * First resets all four options to optionBackground. Then it compares answerText with each
   * option's text in order. For example, an answer equal to tvAnswer2's text marks tvAnswer2 with
   * correctDrawable and selects option 2. If two options have the same text, only the first one is
   * marked. A null answer or one with no match leaves everything unmarked.
   */
  fun highlightCorrectAnswer(binding: FragmentQuizWriteBinding) {
    val answer = viewModel.answerText.value
    val rejectedAnswer = viewModel.rejectedAnswerText.value

    listOf(
        binding.tvAnswer1,
        binding.tvAnswer2,
        binding.tvAnswer3,
        binding.tvAnswer4
    ).forEach {
      it.background = optionBackground
    }

    val selectOption = { option: Int -> selectOption(option, binding, rejectedAnswer) }

    when (answer) {
      binding.tvAnswer1.text.toString() -> {
        binding.tvAnswer1.background = correctDrawable
        selectOption(1)
      }

      binding.tvAnswer2.text.toString() -> {
        binding.tvAnswer2.background = correctDrawable
        selectOption(2)
      }

      binding.tvAnswer3.text.toString() -> {
        binding.tvAnswer3.background = correctDrawable
        selectOption(3)
      }

      binding.tvAnswer4.text.toString() -> {
        binding.tvAnswer4.background = correctDrawable
        selectOption(4)
      }
    }
  }

  private fun selectOption(
      option: Int,
      binding: FragmentQuizWriteBinding,
      rejectedAnswer: String? = null
  ) {
    viewModel.selectOption(option)
  }

  /**
   * Every emission of the wrapped submit call passes its saved flag to successCallBack and then
   * calls openHub, whether saved is true or false.
   */
  fun submitQuiz(successCallBack: (Boolean) -> Unit) {
    AppUtils.mapToLoadingDialog(
        viewModel.submitAnswers(viewModel.answerMap.value),
        hostContext()
    ).doOnNext { saved ->
      successCallBack.invoke(saved)
      openHub()
    }.subscribe()
  }

  /**
   * The view model outlives this view, so a selection first posts ReloadEvent and the exit-dialog
   * case posts TabChangeEvent. Then optionSelected, currentQuestion and answerText are reset, so
   * the next screen starts clean, and onCleanup runs last.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    if (viewModel.optionSelected) {
      EventBus.getDefault().post(ReloadEvent())
    }
    if (shouldShowExitDialog()) {
      EventBus.getDefault().post(TabChangeEvent())
    }
    viewModel.optionSelected = false
    viewModel.currentQuestion.value = null
    viewModel.answerText.value = null
    onCleanup()
  }

  // Asks for confirmation before leaving while an option is selected.
  override fun hasToolbar(): Boolean {
    KeyboardHelper.hideKeyboard(requireActivity())
    return viewModel.optionSelected.takeIf { it }?.also {
      AppUtils.showConfirmDialog(hostContext(),
          title = "确认退出吗？",
          message = getExitDialogMessage(),
          onConfirm = {
            openHub()
          })
    } ?: false
  }

  /**
   * Runs at the end of onDestroyView.
   */
  override fun onCleanup() {}

  /**
   * The JVM name keeps this getter from clashing with the getQuizViewModel() function declared
   * below.
   */
  @get:JvmName("quizViewModelProperty")
  val quizViewModel: QuizViewModel
    get() = viewModel

  fun getQuizViewModel(): QuizViewModel = viewModel

  /**
   * Java callers reach this function as accentBackgroundDrawable().
   */
  @JvmName("accentBackgroundDrawable")
  fun getAccentBackground(): Drawable = accentBackground

  /**
   * Java callers reach this function as gradientBackgroundDrawable().
   */
  @JvmName("gradientBackgroundDrawable")
  fun getGradientBackground(): Drawable = gradientBackground

  /** The shared setup of the answer screens, run on their binding once the view exists. */
  class QuizViewSetup(@JvmField val fragment: QuizWriteFragment) : (FragmentQuizWriteBinding) -> Unit {
    /**
     * Delegates to the fragment's setupCallback, which runs on the given binding.
     */
    override fun invoke(binding: FragmentQuizWriteBinding) = fragment.setupCallback(binding)
  }

  companion object {
    const val INITIAL_INDEX: Int = 0
  }
}
