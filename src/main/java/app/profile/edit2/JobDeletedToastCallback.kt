package app.profile.edit2

import i.g.a.a.t

object JobDeletedToastCallback : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // No toast is shown when the save reported false.
        if (!success) return

        t.a("删除职业成功😆", 0)
    }
}
