package testing

import app.net.NetworkHub
import app.user.UserSession
import app.user2.CurrentUserConsumer
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.UserResponse

/**
 * A new account signed in the way the login and create-profile screens sign one in: the same requests through
 * the client MainApplication set up (pointed at the backend replacement), the same consumer storing the user.
 * The same [phone] again signs that account in again.
 */
fun signIn(gender: String = "MALE", phone: String = "139${System.nanoTime() % 100_000_000}"): User {
    await(NetworkHub.instance.post("/1.0/account/sms/loginOrSignUp", UserResponse::class.java)
        .addParam("verifyCode", "3036")
        .addParam("mobilePhoneNumber", phone)
        .addParam("areaCode", "+86")
        .asObservable()).assertValueCount(1)
    await(NetworkHub.defaultConfig.postRequest("/1.0/profile/upsertBasicProfile", User::class.java)
        .addParam("gender", gender)
        .addParam("birthday", "1996-05-20")
        .asObservable()
        .doOnNext(CurrentUserConsumer)).assertValueCount(1)
    return UserSession.get().user!!
}
