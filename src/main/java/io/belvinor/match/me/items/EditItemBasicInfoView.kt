/*
 * Builds the basic-info editing card by inflating profile_info into this ConstraintLayout, looking
 * up its rows and packing them into a ProfileInfoBinding that callers read through binding. Each
 * lookup throws a NullPointerException naming the missing resource, so a layout without any one of
 * these ids fails at construction instead of producing a half-built view. After binding, the inner
 * container gets a border background, and seven rows each get a click handler that navigate builds
 * from a fixed index, this view and the context.
 */
package io.belvinor.match.me.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.common.ShapeDrawables
import app.ui.binding.ProfileInfoBinding
import io.belvinor.android.core.data.User
import io.belvinor.match.R
import app.push.util.setThrottledClickListener

class EditItemBasicInfoView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val binding: ProfileInfoBinding

    @JvmField var user: User? = null

    init {
        // Inflating with this as root attaches the layout's views as children, which the
        // findViewById calls below then search.
        LayoutInflater.from(context).inflate(R.layout.profile_info, this)

        val birthdayInfoView = this.findViewById<ItemInfoView>(R.id.birthdayInfoView)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.birthdayInfoView)}")
        val companyInfoView = this.findViewById<ItemInfoView>(R.id.companyInfoView)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.companyInfoView)}")
        val eudInfoView = this.findViewById<ItemInfoView>(R.id.eudInfoView)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.eudInfoView)}")
        val heightInfoView = this.findViewById<ItemInfoView>(R.id.heightInfoView)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.heightInfoView)}")
        val hometownInfoView = this.findViewById<ItemInfoView>(R.id.hometownInfoView)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.hometownInfoView)}")
        val jobInfoView = this.findViewById<ItemInfoView>(R.id.jobInfoView)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.jobInfoView)}")
        val schoolInfoView = this.findViewById<ItemInfoView>(R.id.schoolInfoView)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.schoolInfoView)}")
        // The tag row is looked up as an ItemInfoView like the others, so the layout must declare
        // it with that class or the assignment fails with a ClassCastException.
        val tagLayout = this.findViewById<ItemInfoView>(R.id.tagLayout)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.tagLayout)}")
        val linearLayout = this.findViewById<LinearLayout>(R.id.infoLinearLayout)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.infoLinearLayout)}")

        // The arguments are positional, so their order must match ProfileInfoBinding's
        // constructor: name, age, gender, height, company, school, hometown and birthday rows.
        binding = ProfileInfoBinding(
            this,
            tagLayout,
            eudInfoView,
            jobInfoView,
            heightInfoView,
            companyInfoView,
            schoolInfoView,
            hometownInfoView,
            birthdayInfoView,
            linearLayout
        )

        // The drawable is built from the item_background color with 20F, twice the 10F that the
        // tags and more cards pass.
        linearLayout.background = ShapeDrawables.createBorderDrawable(R.color.item_background, 20F)

        // Indexes run from 0 to 6 in this order: tag, height, job, hometown, company, school,
        // birthday. eudInfoView and the inner LinearLayout get no handler from this card.
        tagLayout.setThrottledClickListener(navigate(
            0,
            this,
            context
        ))

        heightInfoView.setThrottledClickListener(navigate(
            1,
            this,
            context
        ))

        jobInfoView.setThrottledClickListener(navigate(
            2,
            this,
            context
        ))

        hometownInfoView.setThrottledClickListener(navigate(
            3,
            this,
            context
        ))

        companyInfoView.setThrottledClickListener(navigate(
            4,
            this,
            context
        ))

        schoolInfoView.setThrottledClickListener(navigate(
            5,
            this,
            context
        ))

        birthdayInfoView.setThrottledClickListener(navigate(
            6,
            this,
            context
        ))
    }
}
