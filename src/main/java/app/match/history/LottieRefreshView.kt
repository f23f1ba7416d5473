/*
 * Pull-refresh indicator backed by a Lottie view that keeps a reference to its owning list
 * fragment.
 */
package app.match.history

import app.ui.pullrefresh.BaseRefreshIndicator
import com.airbnb.lottie.LottieAnimationView

class LottieRefreshView(val lottieView : LottieAnimationView, val owner : HistoryListFragment) : BaseRefreshIndicator(lottieView)
