package app.widget

/** An item that a picker shows by its label (provinces and cities of the hometown database). */
interface LabeledItem {
    fun getLabel(): String
}
