/*
 * Base fragment for a searchable record list: onCreateView inflates a layout holding a
 * RecyclerView, and onViewCreated binds it and calls setupView. setupView adds an item animator
 * and a white vertical divider, and overrides must call it through super. Subclasses supply filter
 * for search text, may give a default query, and may release state in clearState after the view is
 * destroyed.
 */
package debug.notification

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import io.belvinor.android.sdk.watcher.core.R

/**
 * @brief 调试碎片
 *
 */
abstract class QueryFragment : Fragment() {

    /**
     * 记录列表
     */
    lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.debug_fragment_query, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // recyclerView is lateinit, so it must be bound before setupView reads it.
        recyclerView = view.findViewById(R.id.recyclerView)
        setupView(view)
    }

    /**
     * Build view
     * @param view
     */
    @CallSuper
    protected open fun setupView(view: View) {
        recyclerView.itemAnimator = DefaultItemAnimator()
        val mDividerItemDecoration = DividerItemDecoration(
                recyclerView.context,
                DividerItemDecoration.VERTICAL
        )
        val colorDrawable = ColorDrawable(android.graphics.Color.WHITE)
        mDividerItemDecoration.setDrawable(colorDrawable)
        recyclerView.addItemDecoration(mDividerItemDecoration)
    }

    /**
     * Filter list
     * @param query
     */
    abstract fun filter(query: String)

    /**
     * Get default query text
     * @return
     */
    open val defaultQuery: String
        get() = ""

    override fun onDestroyView() {
        super.onDestroyView()
        clearState()
    }

    /**
     * Empty by default; it runs after super.onDestroyView for each destroyed view.
     */
    protected open fun clearState() {}
}
