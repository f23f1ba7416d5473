/*
 * Hosts a ViewPager2 that pages through a list of photos, with one PhotoDetailFragment per
 * picture. The argument callback fills photos, canEdit and currentIndex from the fragment's
 * Bundle. The view-created callback then builds the pages from those fields, so the arguments must
 * be read before the view is set up.
 */
package app.photo.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.MarginPageTransformer
import app.binding.base.BaseBindingFragment
import app.guide.bubble.dp
import app.guide.bubble.toBundle
import app.push.util.replaceContents
import app.ui.FragmentListAdapter
import io.belvinor.android.core.data.base.Picture
import io.belvinor.match.databinding.FragmentPhotoDetailContainerBinding

class PhotoDetailContainerFragment: BaseBindingFragment<FragmentPhotoDetailContainerBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentPhotoDetailContainerBinding {
        return PhotoDetailContainerInflater
    }

    private val photos: MutableList<Picture> = mutableListOf()
    private var currentIndex: Int = 0
    private var canEdit: Boolean = false
    /**
     * Reads the keys photo_list, can_edit and index. A missing list gives an empty pager, and a
     * missing index starts on page 0.
     */
    override fun getArgsCallback(): (Bundle.() -> Unit)? = {
        photos.replaceContents(getParcelableArrayList<Picture>("photo_list").orEmpty())
        canEdit = getBoolean("can_edit")
        currentIndex = getInt("index")
    }

    override fun getViewCreatedCallback(): (FragmentPhotoDetailContainerBinding.() -> Unit)? = {
        val pagerAdapter = FragmentListAdapter(childFragmentManager, lifecycle)
        pagerAdapter.fragments.addAll(
                photos.map {
                    // Each page gets its own picture plus the shared canEdit flag, under the keys
                    // that PhotoDetailFragment reads.
                    PhotoDetailFragment().apply {
                        arguments = toBundle(Pair("photo", it), Pair("can_edit", canEdit))
                    }
                }
        )
        viewPager2.adapter = pagerAdapter
        viewPager2.setCurrentItem(currentIndex, false)
        viewPager2.setPageTransformer(MarginPageTransformer(requireActivity().dp(20)))
    }
    object PhotoDetailContainerInflater: (LayoutInflater, ViewGroup, Boolean) -> FragmentPhotoDetailContainerBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): FragmentPhotoDetailContainerBinding {
            return FragmentPhotoDetailContainerBinding.inflate(inflater, parent, attachToRoot)
        }
    }
}
