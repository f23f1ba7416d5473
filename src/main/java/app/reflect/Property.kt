/*
 * Base property contract: a Kotlin callable yielding V, with const and lateinit flags and an
 * accessor type.
 */
package app.reflect

import kotlin.reflect.KCallable

public interface Property<V : Any> : KCallable<V> {
    public val isConst: Boolean

    public val isLateinit: Boolean

    public interface Accessor<V : Any> : Callable2<V>
}
