/*
 * Lets the user reorder the photo grid by dragging while items of view type 1 stay put, enlarges
 * the dragged cell, and on drop flags the fragment for a save and publishes the new order.
 */
package app.photo.detail

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.user2.PictureListLiveData

class PhotoTouchCallback(
  private val fragment: UserPhotoFragment,
  dragDirs: Int,
  swipeDirs: Int
) : SimpleCallback(dragDirs, swipeDirs) {

  override fun onMove(
    rv: RecyclerView, srcHolder: ViewHolder,
    tarHolder: ViewHolder
  ): Boolean {
    val adapter = fragment.adapter

    val fromIndex = srcHolder.adapterPosition
    val toIndex = tarHolder.adapterPosition

    // A drop onto a type 1 item reports success but moves no data, so that item keeps its place.
    if (adapter.getItemViewType(toIndex) == 1) {
      return true
    }

    adapter.data.apply {
      // Remove then insert shifts the items in between: moving index 1 to 3 in [A,B,C,D] gives
      // [A,C,D,B].
      add(toIndex, removeAt(fromIndex))
    }
    adapter.notifyItemMoved(fromIndex, toIndex)

    return true
  }

  /**
   * Swiping never starts because the fragment passes 0 swipe directions.
   */
  override fun onSwiped(holder: ViewHolder, direction: Int) {
    // do nothing
  }

  override fun onSelectedChanged(holder: ViewHolder?, actionState: Int) {
    super.onSelectedChanged(holder, actionState)

    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && holder != null) {
      val item: View? = holder.itemView
      if (item != null) {
        item.scaleX = 1.1f
        item.scaleY = 1.1f
        item.alpha = 0.9f
      }
    }
  }

  override fun clearView(recyclerView: RecyclerView, holder: ViewHolder) {
    super.clearView(recyclerView, holder)

    // This undoes the drag scaling over 200 ms. The flag makes the fragment's hasToolbar send the
    // order, and the shared list receives only the filtered pictures.
    holder.itemView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start()
    fragment.hasOrderChanged = true
    PictureListLiveData.instance.updatePictures(fragment.currentPictures().toMutableList())
  }

  override fun getMovementFlags(
    recyclerView: RecyclerView,
    viewHolder: ViewHolder
  ): Int {
    // Returning zero flags means a type 1 item can't be picked up at all.
    if (fragment.adapter.getItemViewType(viewHolder.layoutPosition) == 1) {
      return 0
    }
    return super.getMovementFlags(recyclerView, viewHolder)
  }
}
