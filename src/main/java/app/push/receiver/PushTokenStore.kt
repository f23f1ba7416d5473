package app.push.receiver

object PushTokenStore {

    internal var regId: String = ""

    internal var vendor: String = ""
}
