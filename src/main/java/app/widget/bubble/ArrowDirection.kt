package app.widget.bubble

/**
 * Where the arrow of a bubble sits. [value] is the number the layout attribute uses. The _OUT sides
 * keep the arrow centred on that side, so TOP_CENTER is TOP_OUT.
 */
enum class ArrowDirection(val value: Int) {
    LEFT(0),
    TOP(1),
    RIGHT(2),
    BOTTOM(3),
    LEFT_OUT(4),
    TOP_OUT(5),
    RIGHT_OUT(6),
    BOTTOM_OUT(7);

    companion object {
        @JvmField val TOP_CENTER = TOP_OUT
    }
}
