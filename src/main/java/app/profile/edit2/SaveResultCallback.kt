package app.profile.edit2

object SaveResultCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // False stays silent; only a true result shows a message.
        if (p1) {
            i.g.a.a.t.a("保存成功\uD83D\uDE06", 0)
        }
    }
}
