package app.profile.edit2

import i.g.a.a.t

object HeightDeletedToastCallback : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // Unlike the job callback, this shows the toast whatever the flag is.
        t.a("删除身高成功😆", 0)
    }
}
