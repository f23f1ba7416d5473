/*
 * Base fragment that inflates a ViewBinding with the subclass's inflater in onCreateView, after
 * first passing the arguments to an optional callback. It then hands the binding to a view-created
 * callback and runs onCleanup when the view is destroyed.
 */
package app.binding.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.BaseFragment

abstract class BaseBindingFragment<T : ViewBinding> : BaseFragment() {

    /**
     * Reads binding, so it throws until onCreateView has assigned it.
     */
    val bindingContext: Context
        get() = binding.root.context

    open fun getArgsCallback(): ((Bundle) -> Unit)? = {}

    // 构造 binding
    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> T

    open fun getViewCreatedCallback(): ((T) -> Unit)? = {}

    lateinit var binding: T

    fun requireBinding(): T = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs before inflation and gets an empty Bundle when the fragment has no arguments.
        // Returning null skips it.
        getArgsCallback()?.invoke(arguments ?: Bundle())
        // The container goes through as given, null included, as the inflate functions accept.
        @Suppress("UNCHECKED_CAST")
        val inflate = getBindingInflater() as (LayoutInflater, ViewGroup?, Boolean) -> T
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class, with the binding made in onCreateView.
        getViewCreatedCallback()?.invoke(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onCleanup()
    }

    /**
     * 在这里做一些清理工作
     */
    override fun onCleanup() {
    }
}
