/*
 * Models a property read from a receiver: calling it or its getter with T yields V.
 */
package app.reflect

public interface ExtensionProperty<T : Any, V : Any> : Property<V>, (T) -> V {
    public val getter: ExtensionGetter<T, V>

    public interface ExtensionGetter<T : Any, V : Any> : Property.Accessor<V>, (T) -> V
}
