/*
 * Holds items in a linked list of nodes sorted from highest to lowest priority, and iterates over
 * the bare items. insert walks the list to find each node's slot, end reads the tail's priority,
 * and the iterator unwraps node data, including in bulk through forEachRemaining.
 */
package app.route.collection

import android.annotation.TargetApi
import android.os.Build
import java.util.LinkedList
import java.util.function.Consumer

class PriorityList<T>(private val maxSize: Int = 0) {

    private val internal = LinkedList<Node<T>>()

    // Keeps nodes ordered by descending priority; equal priorities keep insertion order.
    fun insert(data: T, priority: Int) {
        val newNode = Node(data, priority)
        when {
            internal.isEmpty() -> internal.add(newNode)
            else -> {
                val it = internal.listIterator()
                while (it.hasNext()) {
                    val curNode = it.next()
                    // The new node goes before the first node with a strictly lower priority; for
                    // example, inserting 3 into [5,3,1] passes 5 and 3, stops at 1, and gives
                    // [5,3,3,1].
                    if (curNode.priority < newNode.priority) {
                        // Stepping back makes add place the node before curNode instead of after
                        // it.
                        it.previous()
                        it.add(newNode)
                        return
                    }
                }
                // No lower priority was found, so the node belongs at the tail.
                internal.add(newNode)
            }
        }
    }

    /** Inserts at the default priority 0. */
    fun insert(data: T) = insert(data, 0)

    /** Same as insert; with [end] as priority the data goes after everything already held. */
    fun add(data: T, priority: Int) = insert(data, priority)

    /** The lowest priority held (0 when empty). */
    val end: Int get() = internal.peekLast()?.priority ?: 0

    operator fun iterator(): Iterator<T> = NodeIterator(internal.iterator())

    data class Node<T>(val data: T, val priority: Int)

    class NodeIterator<T>(private val realIterator: Iterator<Node<T>>) : Iterator<T> {
        override fun next(): T = realIterator.next().data

        override fun hasNext(): Boolean = realIterator.hasNext()

        @TargetApi(Build.VERSION_CODES.N)
        override fun forEachRemaining(action: Consumer<in T>) {
            // Wraps the action so the node iterator hands it data instead of Node objects.
            realIterator.forEachRemaining(NodeConsumer(action))
        }

        private class NodeConsumer<T>(private val action: Consumer<in T>) : Consumer<Node<T>> {
            override fun accept(t: Node<T>) = action.accept(t.data)

        }
    }
}
