package app.profile.edit2

class UpdateProfileAction(private val page: WechatEditFragment) : () -> Unit {
    override fun invoke() {
        i.g.a.a.j.b(page.requireActivity())
        val text = page.getWechatText()
        // Only the wechat field is sent, with the text exactly as entered.
        val api = page.viewModel.updateProfile(mapOf("wechat" to text), 6)
        val s = api.h(AccountCallback(this), b.c.e0.b.a.d, b.c.e0.b.a.c, b.c.e0.b.a.c).o()
        // The subscription is kept with the page's disposables.
        page.addToDisposables(s)
    }
}
