package app.debug

/**
 * Stateless singleton for any () -> Unit slot that should do nothing.
 */
object NoOpAction : () -> Unit {
  override fun invoke() {
    // do nothing
  }
}
