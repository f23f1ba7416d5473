/*
 * Adds a setter, a Unit-returning call that takes V, to a readable property.
 */
package app.reflect

public interface MutableProperty<V : Any> : ReadableProperty<V>, Property<V> {
    public val setter: Setter<V>

    public interface Setter<V : Any> : Invokable<V>, (V) -> Unit
}
