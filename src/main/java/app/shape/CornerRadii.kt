package app.shape

/**
 * The four corner radii of a rounded shape, in px. toVertexArray turns them into the eight values
 * GradientDrawable.cornerRadii takes. Start/end are the left/right corners.
 */
class CornerRadii {
    var topLeft = 0f
    var topRight = 0f
    var bottomRight = 0f
    var bottomLeft = 0f

    /** Sets all four corners at once. */
    var radius: Float
        get() = topLeft
        set(value) {
            topLeft = value; topRight = value; bottomRight = value; bottomLeft = value
        }

    var topStart by this::topLeft
    var topEnd by this::topRight
    var bottomStart by this::bottomLeft
    var bottomEnd by this::bottomRight
}
