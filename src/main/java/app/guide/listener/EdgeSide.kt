package app.guide.listener

/** A side of a rectangle. */
enum class EdgeSide {
  /**
   * Declaration order fixes each ordinal; reordering entries changes their ordinal values.
   */
  LEFT,
  TOP,
  RIGHT,
  BOTTOM
}
