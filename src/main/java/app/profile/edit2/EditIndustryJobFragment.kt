/*
 * Lets the user pick an industry and then a job from that industry on two linked wheels, and saves
 * both together. The industry-to-jobs map comes from a bundled JSON asset and is grouped into
 * ConfigCache.configsByKey the first time it is needed. The picks are held in selectedIndustry and
 * selectedJob. IndustrySelectListener rebuilds the job wheel whenever the industry changes,
 * JobSelectListener only sets the job, and both call hasToolbar so the save state follows the
 * picks. Confirm and delete both go through saveIndustryJob, which closes the activity after the
 * response.
 */
package app.profile.edit2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.binding.base.BaseBindingFragment
import app.config2.ConfigCache
import app.guide.bubble.bindDivider
import app.guide.bubble.setSaveEnabled
import app.guide.bubble.setupWheel
import app.guide.bubble.valueOrDefault
import app.profile.edit.adapter.StringListAdapter
import app.push.util.logError
import app.ui.panel.FooterPanel
import app.ui.panel.ToolbarPanel
import app.user.UserSession
import app.user2.ProfileViewModel
import com.contrarywind.listener.OnItemSelectedListener
import com.google.gson.reflect.TypeToken
import com.ralrero.match.proto.PageName
import com.blankj.utilcode.util.GsonUtils
import io.belvinor.android.core.source.config.IndustryJob
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentEditIndustryJobBinding
import java.io.IOException
import java.io.InputStreamReader

class EditIndustryJobFragment : BaseBindingFragment<FragmentEditIndustryJobBinding>() {

    /**
     * The ProfileViewModel is tied to this fragment's own store, through the owner and store
     * producers.
     */
    val userViewModel by createViewModelLazy(
        ProfileViewModel::class,
        IndustryViewModelStoreProducer(IndustryFragmentOwnerProducer(this))
    )

    /**
     * Captured when the fragment is built; the listeners read it through the owner to restore the
     * stored job.
     */
    val user = UserSession.current().user

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentEditIndustryJobBinding =
        FragmentEditIndustryJobBinding::inflate

    /**
     * Holds the industry name as shown on the wheel, set first in the view callback and then by
     * IndustrySelectListener.
     */
    @JvmField var selectedIndustry = ""

    /**
     * Must be one of the jobs listed under selectedIndustry in configsByKey, or "" when that list
     * is empty.
     */
    @JvmField var selectedJob = ""

    override val unspecifiedPageName: PageName
        get() = PageName.PROFILE_JOB

    override fun hasToolbar(): Boolean {
        // Save is allowed when either pick differs from the stored value. The user!! on the job
        // side runs only when the industries are equal, and that cannot happen with a null user
        // unless selectedIndustry were null.
        val saveable = selectedIndustry != user?.industry || selectedJob != user!!.job
        setSaveEnabled(saveable)
        return saveable
    }

    /**
     * The wheels start from the user's stored industry and job, passed through valueOrDefault with
     * the first industry and its first job as fallbacks, and the listeners are attached last so
     * they hold the final lists.
     */
    override fun getViewCreatedCallback(): (FragmentEditIndustryJobBinding.() -> Unit)? = {
        layHeader.avatarImage.setImageResource(R.drawable.ic_document)
        layHeader.tvTitle.text = "职业"

        ToolbarPanel(this@EditIndustryJobFragment, layAppbar).hideSaveButton()

        val userIndustry = user?.industry
        FooterPanel(layFooter).apply {
            // Delete is offered only when an industry is stored.
            if (userIndustry.isNullOrEmpty()) {
                hideDeleteButton()
            }

            // Sends empty strings for both fields, so the job and the industry are cleared
            // together.
            onDeleteClicked = {
                saveIndustryJob("", "", JobDeletedToastCallback)
            }
            onConfirmClicked = {
                saveIndustryJob(selectedJob, selectedIndustry) {
                }
            }
        }

        // Industry/job pairs are read from the bundled asset once and cached
        if (ConfigCache.configsByKey.isEmpty()) {
            // The map stays empty if the asset cannot be read, so the next view creation tries
            // again.
            try {
                val stream = context2.assets.open("IndustryAndJobs.json")
                val listType = TypeToken.getParameterized(List::class.java, IndustryJob::class.java).type
                // The whole list is parsed before the loop, so a read failure leaves no partial
                // entries.
                val list = InputStreamReader(stream).use { GsonUtils.getGson().fromJson<List<IndustryJob>>(it, listType) }
                for (job in list) {
                    // Entries are grouped by industry: (A, x), (A, y), (B, z) give A → [x, y] and
                    // B → [z]; a repeated industry appends to its existing list.
                    val jobs = ConfigCache.configsByKey[job.industry] ?: arrayListOf()
                    jobs.add(job.job)
                    ConfigCache.configsByKey[job.industry] = jobs
                }
            } catch (e: IOException) {
                // The wheels then get empty lists, and the picks fall back to empty strings.
                logError(ConfigCache, "open IndustryAndJobs.json failed")
            }
        }

        val industries = ConfigCache.configsByKey
        val industryList = industries.keys.toList()
        selectedIndustry = valueOrDefault(user?.industry, industryList.getOrNull(0).orEmpty())

        selectedJob = valueOrDefault(user?.job, industries[selectedIndustry]?.getOrNull(0).orEmpty())

        wheelIndustry.setupWheel()
        wheelJob.setupWheel()

        wheelIndustry.adapter = StringListAdapter(industryList)
        wheelIndustry.currentItem = wheelIndustry.adapter.indexOf(selectedIndustry)

        wheelJob.adapter = StringListAdapter(industries[selectedIndustry].orEmpty())
        wheelJob.currentItem = wheelJob.adapter.indexOf(selectedJob)

        wheelIndustry.setOnItemSelectedListener(IndustrySelectListener(this@EditIndustryJobFragment, this, industryList, industries))
        wheelJob.setOnItemSelectedListener(JobSelectListener(this@EditIndustryJobFragment, industries))

        wheelBackground.bindDivider(wheelIndustry)
    }

    /**
     * The activity finishes after any response. onResult runs only when no alert came back, and
     * gets false when newRevival is true.
     */
    // The delete and confirm actions (unnamed.PageRefreshAction) call it by this name.
    fun updateIndustryJob(job: String, industry: String, onResult: (Boolean) -> Unit) = saveIndustryJob(job, industry, onResult)

    /**
     * Puts "job" and "industry" into one update map, so the two fields always change together.
     */
    private fun saveIndustryJob(job: String, industry: String, onResult: (Boolean) -> Unit) {
        userViewModel.updateProfile(mapOf("job" to job, "industry" to industry), 3)
            .doOnNext {
                if (it.alert == null) {
                    onResult(it.userInfo?.newRevival != true)
                }
                finishActivity()
            }
            .subscribe()
            .addToDisposables()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCleanup() = Unit
}

/**
 * Swaps the job wheel's list whenever the industry wheel moves, then re-derives the job pick.
 */
class IndustrySelectListener(
    private val owner: EditIndustryJobFragment,
    private val binding: FragmentEditIndustryJobBinding,
    private val industryList: List<String>,
    private val industries: MutableMap<String, MutableList<String>>) : OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        // An index outside the list gives "", which then maps to no jobs.
        owner.selectedIndustry = industryList.getOrElse(index) { "" }

        val jobs = industries[owner.selectedIndustry].orEmpty()

        val jobWheel = binding.wheelJob
        jobWheel.adapter = StringListAdapter(jobs)

        // Going back to the stored industry puts the stored job back; any other industry starts at
        // its first job.
        if (owner.selectedIndustry == owner.user?.industry) {
            jobWheel.currentItem = jobWheel.adapter.indexOf(owner.user?.job.orEmpty())
        } else {
            jobWheel.currentItem = 0
        }
        // getOrElse turns an empty list, or an index not found in the list, into "".
        owner.selectedJob = jobs.getOrElse(jobWheel.currentItem) { "" }

        owner.hasToolbar()
    }
}

/**
 * Depends on selectedIndustry already matching the industry wheel, which IndustrySelectListener
 * keeps up to date.
 */
class JobSelectListener(
    private val owner: EditIndustryJobFragment,
    private val industries: MutableMap<String, MutableList<String>>) : OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        val jobs = industries[owner.selectedIndustry].orEmpty()
        // An index past the current job list gives "".
        owner.selectedJob = jobs.getOrElse(index) { "" }

        owner.hasToolbar()
    }
}
