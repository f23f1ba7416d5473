/*
 * Wraps a map so that get on a missing key first stores defaultFactory() under that key; the other
 * members are delegated unchanged.
 */
package app.ui.common

/**
 * 如果获取不到值，会自动put一个默认的值进去
 */
class DefaultValueMap<K, V>(
    private val delegate: MutableMap<K, V>,
    private val defaultFactory: () -> V
) : MutableMap<K, V> by delegate {
    override fun get(key: K): V? {
        if (!delegate.containsKey(key)) {
            delegate[key] = defaultFactory()
        }

        return delegate[key]
    }
}
