package app.quiz.records

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.NetworkHub
import io.belvinor.android.core.data.QuizAnswerData
import io.belvinor.android.core.data.QuizAnswerListResponse
import io.belvinor.android.core.data.QuizQuestionData
import io.belvinor.android.core.data.QuizQuestionListResponse
import io.belvinor.android.core.data.QuizRecordData
import io.belvinor.android.core.data.QuizResultData
import io.belvinor.android.core.data.QuizTextQuestionResponse
import io.belvinor.android.core.data.base.SuccessResponse
import io.reactivex.Observable

/**
 * The quiz shared by the answer screens and the records page: the questions, the answer sheet
 * (question id -> answer; an option question stores option ids, a text question its text) and the
 * result the server works out from the sheet. Options are numbered from 1 on screen.
 */
class QuizViewModel : ViewModel() {

    val questionList = MutableLiveData<List<QuizQuestionData>>()

    val answerMap = MutableLiveData<MutableMap<String, QuizAnswerData>>(linkedMapOf())

    val recordList = MutableLiveData<List<QuizRecordData>>()

    val result = MutableLiveData<QuizResultData>()

    val currentQuestion = MutableLiveData<QuizQuestionData?>()

    /** The option texts of the current question's answer and rejected answer. */
    val answerText = MutableLiveData<String?>()

    val rejectedAnswerText = MutableLiveData<String?>()

    /** The typed answer of the current text question. */
    val selectedAnswer = MutableLiveData<String?>()

    /**
     * Whether the current question is answered enough to go on or submit: an option question needs
     * both choices, a text question some text. Read from the sheet when asked, so typed text counts.
     */
    val canGoNext = object : LiveData<Boolean>() {
        override fun getValue(): Boolean =
            currentQuestion.value?.let { question -> answerOf(question)?.let { isComplete(question, it) } } == true
    }

    /** The current question's number and the question count. */
    val progress = MutableLiveData<Pair<Int, Int>>()

    /** Position of the current question in [questionList]. */
    @JvmField
    var questionIndex = 0

    /** An option click sets the rejected answer instead of the answer. */
    var rejectMode = false

    /** Something was answered since the screen opened. */
    var optionSelected = false

    val currentQuestionData: MutableLiveData<QuizQuestionData?>
        get() = currentQuestion

    @JvmName("currentQuestionLiveData")
    fun getCurrentQuestion() = currentQuestion

    @JvmName("questionListLiveData")
    fun getQuestionList() = questionList

    @JvmName("answerMapLiveData")
    fun getAnswerMap() = answerMap

    fun fetchQuestions(): Observable<QuizQuestionListResponse> =
        NetworkHub.defaultConfig.newRequest("/1.0/quiz/questions/list", QuizQuestionListResponse::class.java)
            .asObservable()
            .doOnNext { questionList.value = it.data.sortedBy { question -> question.index } }

    fun fetchAnswers(): Observable<QuizAnswerListResponse> =
        NetworkHub.defaultConfig.newRequest("/1.0/quiz/answers/get", QuizAnswerListResponse::class.java)
            .asObservable()
            .doOnNext {
                answerMap.value = LinkedHashMap(it.data.sheet)
                result.value = it.data.result
            }

    /** Rebuilds the records page's rows from the questions and the sheet. */
    fun reloadRecords() = QuizRecordsConsumer(this).accept(SuccessResponse())

    /**
     * Loads questions and sheet, then shows the question numbered [questionIndex]. A new quiz
     * ([isEdit] false) resumes at the first question not fully answered instead.
     */
    fun loadQuestion(isEdit: Boolean, questionIndex: Int): Observable<*> =
        Observable.zip(fetchQuestions(), fetchAnswers(), { _, _ -> true })
            .doOnNext {
                val questions = questionList.value.orEmpty()
                val question = (if (isEdit) null else questions.firstOrNull { q -> answerOf(q)?.let { isComplete(q, it) } != true })
                    ?: questions.firstOrNull { it.index == questionIndex } ?: questions.firstOrNull()
                question?.let(::showQuestion)
            }

    fun showQuestion(question: QuizQuestionData) {
        val questions = questionList.value.orEmpty()
        questionIndex = questions.indexOf(question).coerceAtLeast(0)
        currentQuestion.value = question
        refreshAnswer(question)
        progress.value = Pair(questionIndex + 1, questions.size)
    }

    /**
     * Puts option [option] (1 to 4) of the current question in as answer or, in reject mode,
     * rejected answer. One option cannot be both, and picking the option already in place changes
     * nothing (the screen re-selects the shown answer when it highlights it).
     */
    fun selectOption(option: Int) {
        val question = currentQuestion.value ?: return
        val choice = question.options.getOrNull(option - 1) ?: return
        val answer = answerMap.value?.getOrPut(question.id) { QuizAnswerData() } ?: return
        if (choice.id == answer.answer || choice.id == answer.rejectedAnswer) return
        if (rejectMode) answer.rejectedAnswer = choice.id else answer.answer = choice.id
        optionSelected = true
        refreshAnswer(question)
    }

    /** Saves [answers] into the sheet; emits true once the server has taken them, with the new result and records. */
    fun submitAnswers(answers: Map<String, QuizAnswerData>?): Observable<Boolean> =
        NetworkHub.defaultConfig.newRequest("/1.0/quiz/answers/save", QuizAnswerListResponse::class.java)
            .addParam("sheet", answers.orEmpty())
            .asObservable()
            .map {
                result.value = it.data.result
                reloadRecords()
                true
            }

    /** Swaps the current text question for another one. */
    fun rotateTextQuestion() = TextQuestionRotation(this)

    /** The swap: [rotate] drops the old question's answer, [execute] keeps it in the sheet. */
    class TextQuestionRotation(private val viewModel: QuizViewModel) {

        fun rotate() = swap(keepAnswer = false)

        fun execute() = swap(keepAnswer = true)

        private fun swap(keepAnswer: Boolean) {
            val old = viewModel.currentQuestion.value ?: return
            NetworkHub.defaultConfig.newRequest("/1.0/quiz/questions/rotate", QuizTextQuestionResponse::class.java)
                .addParam("id", old.id)
                .asObservable()
                .subscribe({
                    if (!keepAnswer) viewModel.answerMap.value?.remove(old.id)
                    viewModel.questionList.value = viewModel.questionList.value.orEmpty().map { q -> if (q.id == old.id) it.data else q }
                    viewModel.showQuestion(it.data)
                }, {})
        }
    }

    private fun answerOf(question: QuizQuestionData) = answerMap.value?.get(question.id)

    private fun isComplete(question: QuizQuestionData, answer: QuizAnswerData) =
        if (question.isOptions) !answer.isEmpty else answer.answer.isNotEmpty()

    private fun refreshAnswer(question: QuizQuestionData) {
        val answer = answerOf(question)
        answerText.value = question.options.firstOrNull { it.id == answer?.answer }?.text
        rejectedAnswerText.value = question.options.firstOrNull { it.id == answer?.rejectedAnswer }?.text
        // Only a text question fills the input: its watcher writes what it shows into the sheet.
        if (!question.isOptions) selectedAnswer.value = answer?.answer
    }
}
