/*
 * Joins a Kotlin callable with the function marker and restates its suspend flag.
 */
package app.reflect

import kotlin.reflect.KCallable

public interface Callable2<R> : KCallable<R>, Function<R> {
    public override val isSuspend: Boolean
}
