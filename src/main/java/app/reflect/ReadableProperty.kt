/*
 * Property read with no arguments through get(), by invoking it, or through its getter, with an
 * optional delegate.
 */
package app.reflect

public interface ReadableProperty<V : Any> : Property<V>, () -> V {
    public fun get(): V

    public val delegate: Any?

    public val getter: ReadGetter<V>

    public interface ReadGetter<V : Any> : Property.Accessor<V>, () -> V
}
