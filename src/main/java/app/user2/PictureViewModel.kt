package app.user2

import androidx.lifecycle.ViewModel

/**
 * Declares no members; picture data lives in PictureListLiveData.getInstance().
 */
class PictureViewModel : ViewModel()
