/*
 * Narrows Callable2 to calls returning Unit, typed by the value type V.
 */
package app.reflect

public interface Invokable<V : Any> : Callable2<Unit>
