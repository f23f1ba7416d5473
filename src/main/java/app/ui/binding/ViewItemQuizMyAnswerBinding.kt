package app.ui.binding

/** view_item_quiz_my_answer: an answer card of the quiz (image, title, answer text and the triangle under it). */
typealias ViewItemQuizMyAnswerBinding = TriangleCardBinding
