/*
 * Shows a user's album as a three-column grid that starts with a head entry followed by the
 * photos. The photos load for the id argument and are then kept in step with the shared
 * PictureListLiveData. Taps go to PhotoItemClickListener and drags to PhotoTouchCallback. Picker
 * results arrive in onActivityResult, which uploads the paths and saves them into the profile. A
 * reorder only sets hasOrderChanged, and hasToolbar sends the new order.
 */
package app.photo.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.binding.base.BaseBindingFragment
import app.guide.bubble.bindToContext
import app.guide.bubble.dpToPx
import app.guide.bubble.setTitleBar
import app.guide.bubble.trackEvent
import app.push.util.mapError
import app.ui.decoration.GridSpacingDecoration
import app.ui.panel.ToolbarPanel
import app.upload.QiniuAPI
import app.user2.PhotoResponseConsumer
import app.user2.PictureListLiveData
import app.user2.PictureViewModel
import app.user2.ProfileViewModel
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.PhotoResponse
import io.belvinor.android.core.data.base.Picture
import io.belvinor.match.databinding.FragmentAblumBinding
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class UserPhotoFragment : BaseBindingFragment<FragmentAblumBinding>() {

  private val pictureViewModel: PictureViewModel by viewModels()
  val userViewModel: ProfileViewModel by viewModels()

  /**
   * Stays empty when the arguments carry no id; it selects whose pictures load and is stamped on
   * each loaded picture.
   */
  private var targetId = ""

  val adapter = PhotoListAdapter()

  /**
   * PhotoTouchCallback sets this after a drop; while it is true, hasToolbar sends the photo order.
   */
  var hasOrderChanged = false

  override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentAblumBinding =
    FragmentAblumBinding::inflate
  override fun getArgsCallback(): (Bundle) -> Unit = {
    targetId = it.getString("id", "")
  }

  /**
   * Spacing is 8 dp converted through the activity, drags may go in all four directions, and
   * swiping is off. The observer is bound to the view lifecycle, so it stops with the view.
   */
  override fun getViewCreatedCallback(): (FragmentAblumBinding) -> Unit = {
    ToolbarPanel(this, it.layAppbar).hideSaveButton()

    it.layAppbar.setTitleBar("相册")
    it.recyclerView.layoutManager = GridLayoutManager(context, 3)
    it.recyclerView.addItemDecoration(requireActivity().let { c ->
      c.dpToPx(8)
    }.let { spacing ->
      GridSpacingDecoration(spacing, SpanCountProvider())
    })
    it.recyclerView.adapter = adapter
    adapter.setOnItemClickListener(PhotoItemClickListener(this))

    val callback = PhotoTouchCallback(this, ItemTouchHelper.UP or ItemTouchHelper.DOWN
      or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
    ItemTouchHelper(callback).attachToRecyclerView(binding.recyclerView)

    loadIfNotLoaded()

    PictureListLiveData.instance.observe(viewLifecycleOwner, AlbumPhotosObserver(this))
  }

  /**
   * Drops entries whose picUrl is empty; this list, not adapter.data, is what gets saved,
   * previewed and published.
   */
  fun currentPictures() = adapter.data.filter { it.picUrl.isNotEmpty() }

  override fun createObservable(): Observable<*> {
    return pictureViewModel.picturesSource(targetId)
        .doOnNext(PhotoResponseConsumer)
        .doOnNext(Consumer<PhotoResponse> {
      it.data.forEach { pic ->
        pic.userId = targetId
      }
      setPictures(it.data)
    })
  }

  fun setPictures(list: List<Picture>) {
    // Clearing first and then re-adding the head keeps exactly one head entry at index 0, which
    // UploadResultConsumer's insert at 1 relies on.
    adapter.data.clear()
    // the empty picture is the "add photo" entry at the head of the grid
    adapter.addData(Picture())
    adapter.addData(list)
  }

  override fun unspecifiedPageName() = PageName.PROFILE_ALBUM_ALL

  override fun hasToolbar(): Boolean {
    if (hasOrderChanged) {
      trackEvent("change_photos_order")
      // Ids are sent in grid order, so a grid of [C,A,B] sends the ids of C, A and B; on success
      // SaveResultConsumer closes the activity.
      userViewModel.updateProfile(mapOf("photoIds" to currentPictures().map { it.id }))
          .doOnNext(
              SaveResultConsumer(this)
          ).subscribe()
          .addToDisposables()
    }
    return false
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Uploads the chosen paths and maps the results into a profile update. New photos are added
    // through UploadResultConsumer, errors go to UploadErrorHandler, and the subscription joins
    // the fragment's disposables.
    val onSelected: ((List<String>) -> (Unit)) = {
      QiniuAPI
          .uploadImages(ctx, it)
          .flatMap(SavePhotosMapper(this))
          .bindToContext(ctx)
          .doOnNext(
              UploadResultConsumer(this)
          ).mapError(UploadErrorHandler)
          .subscribe()
          .addToDisposables()
    }

    when (requestCode) {
      // request code of the photo picker opened by PhotoItemClickListener
      110 -> {
        val callback = PathListCallback(onSelected)
        // A cancelled result or a missing Intent starts no upload.
        if (resultCode == Activity.RESULT_OK && data != null) {
          callback(data)
        }
      }
    }

  }

  override fun onCleanup() {

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    const val INITIAL_VALUE = 0
  }

}
