package app.quiz.records

import android.view.View

/**
 * 视图点击监听器
 * @param fragment 所属Fragment
 */
class ViewClickListener(
    private val fragment: QuizWriteFragment
) : View.OnClickListener {

    /**
     * 视图点击回调
     * @param v 视图
     */
    override fun onClick(v: View?) {
        // 点击返回，触发Fragment返回事件
        fragment.goBack()
    }
}
