package backend

import com.google.gson.JsonObject
import java.util.WeakHashMap

/**
 * The quiz: option questions everyone answers (an answer and a rejected answer, both option ids)
 * and one text question at a time out of a pool, which the user may swap. The answer sheet of a
 * user is questionId -> {answer, rejectedAnswer}; the result (title, tags, possibility) follows
 * from the option answers.
 */
fun Backend.quizRoutes() {
    route("/1.0/quiz/questions/list") { call -> state.listJson(shownQuestions(state, call.me).map { withAnswer(state, call.me, it) }) }
    route("/1.0/quiz/answers/get") { call -> mapOf("data" to sheetJson(state, call.me)) }
    route("/1.0/quiz/answers/save") { call ->
        val sheet = call.params.get("sheet")?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(400, "E100", "缺少参数 sheet")
        val questions = quizQuestions(state).associateBy { it.str("id") }
        val answers = state.quizAnswers.getOrPut(call.me) { JsonObject() }
        sheet.entrySet().forEach { (id, value) ->
            val question = questions[id] ?: throw ApiError(404, "E404", "题目不存在")
            val answer = value.asJsonObject
            if (question.str("type") == "options") {
                val optionIds = question.getAsJsonArray("options").map { it.asJsonObject.str("id") }
                listOf(answer.str("answer"), answer.str("rejectedAnswer")).filter { it.isNotEmpty() }.forEach {
                    if (it !in optionIds) throw ApiError(400, "E100", "选项不存在")
                }
            }
            answers.add(id, JsonObject().apply {
                addProperty("answer", answer.str("answer"))
                addProperty("rejectedAnswer", answer.str("rejectedAnswer"))
            })
        }
        val options = questions.values.filter { it.str("type") == "options" }
        val complete = options.count { complete(answers, it) }
        state.user(call.me).add("quiz", gson.toJsonTree(mapOf(
            "answered" to (complete == options.size), "answeredCount" to complete, "totalQuestionCount" to options.size
        )))
        mapOf("data" to sheetJson(state, call.me))
    }
    route("/1.0/quiz/questions/rotate") { call ->
        val pool = quizQuestions(state).filter { it.str("type") == "text" }
        val current = pool.indexOfFirst { it.str("id") == call.need("id") }.takeIf { it >= 0 } ?: throw ApiError(404, "E404", "题目不存在")
        val next = pool[(current + 1) % pool.size]
        textQuestions.getOrPut(state) { HashMap() }[call.me] = next.str("id")
        mapOf("data" to withAnswer(state, call.me, next))
    }
    route("/1.0/quiz/answers/showTextAnswer") { call ->
        val other = state.conversation(call.need("conversationId"), call.me).other(call.me)
        mapOf("data" to withAnswer(state, other, shownQuestions(state, other).first { it.str("type") == "text" }))
    }
}

/** The text question each user currently sees, by backend state (the first of the pool until swapped). */
private val textQuestions = WeakHashMap<State, HashMap<String, String>>()

private fun quizQuestions(state: State) = state.seed.getAsJsonArray("quiz").map { it.asJsonObject }

private fun shownQuestions(state: State, userId: String): List<JsonObject> {
    val questions = quizQuestions(state)
    val text = textQuestions[state]?.get(userId) ?: questions.first { it.str("type") == "text" }.str("id")
    return questions.filter { it.str("type") == "options" || it.str("id") == text }
}

private fun withAnswer(state: State, userId: String, question: JsonObject) = question.deepCopy().apply {
    state.quizAnswers[userId]?.getAsJsonObject(str("id"))?.let {
        addProperty("answer", it.str("answer"))
        addProperty("rejectedAnswer", it.str("rejectedAnswer"))
    }
}

/**
 * The quiz of [userId]'s card as [viewer] sees it: whether the viewer (answered) and the card's user (theyAnswered)
 * answered every option question and, when both did, their OK value out of both sheets: per option question 100
 * for the same answer, 0 when one's answer is the other's rejected answer, 60 otherwise; the mean, rounded down.
 */
fun cardQuiz(state: State, userId: String, viewer: String): JsonObject {
    val quiz = state.user(userId).getAsJsonObject("quiz")?.deepCopy() ?: JsonObject()
    val options = quizQuestions(state).filter { it.str("type") == "options" }
    val mine = state.quizAnswers[viewer] ?: JsonObject()
    val theirs = state.quizAnswers[userId] ?: JsonObject()
    val answered = options.all { complete(mine, it) }
    val theyAnswered = options.all { complete(theirs, it) }
    quiz.addProperty("answered", answered)
    quiz.addProperty("theyAnswered", theyAnswered)
    if (answered && theyAnswered) quiz.addProperty("matchPointsText", (options.sumOf { q: JsonObject ->
        val (a, b) = mine.getAsJsonObject(q.str("id")) to theirs.getAsJsonObject(q.str("id"))
        when {
            a.str("answer") == b.str("answer") -> 100
            a.str("answer") == b.str("rejectedAnswer") || b.str("answer") == a.str("rejectedAnswer") -> 0
            else -> 60
        }.toInt()
    } / options.size).toString())
    return quiz
}

private fun complete(answers: JsonObject, question: JsonObject) =
    answers.getAsJsonObject(question.str("id"))?.let { it.str("answer").isNotEmpty() && it.str("rejectedAnswer").isNotEmpty() } == true

private fun sheetJson(state: State, userId: String) = JsonObject().apply {
    add("result", result(state, userId))
    add("sheet", state.quizAnswers[userId]?.deepCopy() ?: JsonObject())
}

/**
 * Nothing until an option question is fully answered. The title follows the option position the
 * user picked most (the first such on a tie), the tags are the picked option texts, and the
 * possibility grows by 10 from 50 with each fully answered option question.
 */
private fun result(state: State, userId: String): JsonObject {
    val answers = state.quizAnswers[userId] ?: JsonObject()
    val done = quizQuestions(state).filter { it.str("type") == "options" && complete(answers, it) }
    if (done.isEmpty()) return JsonObject()
    val picked = done.map { q ->
        val options = q.getAsJsonArray("options").map { it.asJsonObject }
        val position = options.indexOfFirst { it.str("id") == answers.getAsJsonObject(q.str("id")).str("answer") }
        position to options[position].str("text")
    }
    val titles = state.seed.getAsJsonArray("quizTitles").map { it.asString }
    val position = picked.groupingBy { it.first }.eachCount().entries.sortedWith(compareBy({ -it.value }, { it.key })).first().key
    return JsonObject().apply {
        addProperty("title", titles[position % titles.size])
        addProperty("possibility", (50 + 10 * done.size).coerceAtMost(95).toString())
        addProperty("picUrl", "/pics/quiz.png")
        add("tags", gson.toJsonTree(picked.map { it.second }))
    }
}
