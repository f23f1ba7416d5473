/*
 * A fragment for searching a company or school, chosen by the "type" argument, and saving the pick
 * to the profile. Arguments are read first into searchType and searchText. When the view is
 * created, the list, header, input, app bar and footer are set up for that type, and the text
 * watcher, load-more handlers, item clicks and footer buttons all call back into this fragment.
 * search sends the typed text and loadMoreKey to an endpoint and hands responses to
 * SearchCallback. Saving goes through submit or updateField to updateProfile, which sends one
 * field and then navigates back. Every subscription is added to the fragment's disposables.
 */
package app.profile.edit2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.base.BaseBindingFragment
import app.guide.bubble.AppUtils
import app.net.NetworkHub
import app.profile.widget.AppbarHelper
import app.profile.widget.FooterHelper
import app.ui.binding.ProfileListBinding
import app.user2.ProfileViewModel
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.ProfileResponse
import io.belvinor.android.core.data.SearchResponse
import unnamed.FooterClickListener
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.functions.Consumer
import io.belvinor.match.R

class ProfileSearchFragment : BaseBindingFragment<ProfileListBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Only "company" and "school" get a header, hint and text watcher in the view setup. Any other
     * value gets neither branch.
     */
    var searchType = ""
    var searchText = ""
    val resultAdapter = SearchResultDelegate()

    private val viewModel by viewModels<ProfileViewModel>()

    /**
     * refresh is only passed on to SearchCallback. The path depends only on whether searchType is
     * "company", so every other type, including an empty one, queries the university endpoint.
     */
    fun search(refresh: Boolean) {
        val inputText = binding.inputLayout.text
        val disposable = NetworkHub.client.request(
            if (searchType == "company") "/1.0/search/company" else "/1.0/search/university",
            SearchResponse::class.java
        )
                .param("input", inputText)
                .param("loadMoreKey", loadMoreKey)
                .toObservable()
                .doOnNext(SearchCallback(this, refresh))
                .subscribe()
        addToDisposables(disposable)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ProfileListBinding = FragmentEditBindingInflater

    override fun getArgsCallback(): ((Bundle) -> Unit)? {
        return invoke@ { bundle ->
            searchType = bundle.getString("type", "")
            searchText = bundle.getString("text", "")
        }
    }

    override fun getViewCreatedCallback(): ((ProfileListBinding) -> Unit)? {
        return {
            it.recyclerView.layoutManager = LinearLayoutManager(hostContext())
            it.recyclerView.adapter = resultAdapter

            AppUtils.setTrackingExempted(it.recyclerView, DEFAULT_FLAG)

            // Drop any header views left from an earlier setup
            if (resultAdapter.hasHeaderLayout()) {
                resultAdapter.mHeaderLayout.removeAllViews()
                // When an empty view is set, headerPosition is -1 and no removal is announced to
                // the adapter.
                val headerPosition = if (resultAdapter.hasEmptyView()) -1 else 0
                if (headerPosition != -1) {
                    resultAdapter.notifyItemRemoved(headerPosition)
                }
            }

            val placeholder = TextView(context)
            placeholder.text = "搜索结果"
            placeholder.setTextColor(AppUtils.colorOf(placeholder.context, R.color.disabled_gray))
            // Replace the first header view, or add one when there is none yet
            val headerLayout: LinearLayout? = resultAdapter.mHeaderLayout
            // Replacing index 0 keeps a single placeholder when this callback runs again on the
            // same adapter, which is a field that outlives the view.
            if (headerLayout != null && headerLayout.childCount > 0) {
                resultAdapter.mHeaderLayout.removeViewAt(0)
                resultAdapter.mHeaderLayout.addView(placeholder, 0)
            } else {
                resultAdapter.addHeaderView(placeholder, 0, 1)
            }
            resultAdapter.setOnItemClickListener(SearchItemClickListener(this))
            AppUtils.setupLoadMore(resultAdapter.loadMoreModule, LoadMoreRequest(this), LoadMoreCompletion(this))
            it.inputLayout.setTextAndSelection(searchText)
            if (searchType == "company") {
                it.layHeader.run {
                    ivIcon.setImageResource(R.drawable.ic_tab3_company)
                    tvTitle.text = "公司"
                }
                AppbarHelper(this, it.layAppbar).setup()
                // Only the company branch sets the 20-character limit, which matches the upper
                // bound checked in submit.
                it.inputLayout.setHint("搜索你的公司")
                it.inputLayout.setMaxLength(20)
                binding.inputLayout.setAfterTextChangeListener(SearchTextWatcher(this))
            } else if (searchType == "school") {
                it.layHeader.run {
                    ivIcon.setImageResource(R.drawable.ic_tab3_school)
                    tvTitle.text = "学校"
                }
                AppbarHelper(this, it.layAppbar).setup()
                binding.inputLayout.setAfterTextChangeListener(SearchTextWatcher(this))
                it.inputLayout.setHint("搜索你的学校")
            }
            val footer = FooterHelper(it.layFooter)
            // With no preset text, the footer starts disabled.
            if (searchText.isEmpty()) {
                footer.disable()
            }
            footer.setOnConfirmListener(FooterClickListener(0, this, it))
            // Schools hide the bottom save button, so only the confirm button (listener code 0)
            // stays shown. Companies keep both buttons.
            if (searchType == "school") {
                footer.footerBinding.btnBottomSave.visibility = View.GONE
            }
            footer.setOnBottomSaveListener(FooterClickListener(1, this, it))
        }
    }

    /** The key of the next result page, as the last response gave it (null: no more). */
    var loadMoreKey: Any? = null

    /** Saves [name] (a result or the typed text; [id] is null for typed text). */
    fun saveName(name: String, id: String?) = submit(name, id.orEmpty())

    fun updateField(name: String, id: String, onSaved: (Boolean) -> Unit) = updateProfile(name, id, onSaved)

    fun submit(name: String, id: String) {
        // Company names must be 2 to 20 characters long
        if (searchType == "company" && (name.length < 2 || name.length > 20)) {
            ToastUtils.showShort("名字应在在 2-20 字内")
            return
        }
        updateProfile(name, id, SaveResultCallback)
    }

    fun updateProfile(name: String, id: String, onSaved: (Boolean) -> Unit) {
        // Schools send only the id under universityId, and companies send only the name under
        // company. For example, a school saved from typed text sends an empty id, because saveName
        // turns a null id into an empty string.
        val params = if (searchType == "school") mapOf("universityId" to id) else mapOf("company" to name)
        val disposable = viewModel.updateProfile(params, 3)
                .doOnNext(Consumer<ProfileResponse> { response ->
                    if (response.alert == null) {
                        val userInfo = response.userInfo
                        onSaved(userInfo == null || !userInfo.newRevival)
                    }
                    navigateBack()
                })
                .subscribe()
        addToDisposables(disposable)
    }

    override fun unspecifiedPageName(): PageName {
        // Any type other than "school", including an empty one, reports the company page name.
        return when {
            searchType == "school" -> PageName.PROFILE_UNIVERSITY
            else -> PageName.PROFILE_COMPANY
        }
    }
}
