package backend

/** Sign-in by SMS code or e-mail, tokens, logout and the account switches. */
fun Backend.accountRoutes() {
    route("/1.0/account/sms/getCode", auth = false) { call ->
        call.need("mobilePhoneNumber")
        null
    }
    route("/1.0/account/sms/loginOrSignUp", auth = false) { call ->
        val phone = call.need("mobilePhoneNumber")
        if (call.str("verifyCode") != SMS_CODE) throw ApiError(400, "E102", "验证码错误")
        val signUp = phone !in state.phones
        val id = state.phones.getOrPut(phone) { state.createUser() }
        login(call, id, signUp)
    }
    route("/1.0/account/email/loginOrSignUp", auth = false) { call ->
        val email = call.need("email")
        val password = call.need("password")
        val signUp = email !in state.emails
        val (id, known) = state.emails.getOrPut(email) { state.createUser() to password }
        if (known != password) throw ApiError(400, "E103", "密码错误")
        login(call, id, signUp)
    }
    route(Backend.REFRESH_PATH) { call ->
        state.issueTokens(call, call.me)
        null
    }
    route("/1.0/account/logout") { call ->
        state.revokeTokens(call.me)
        null
    }
    route("/1.0/account/toggleGhostMode") { call ->
        state.user(call.me).addProperty("isGhost", call.str("status") == "on")
        null
    }
    route("/1.0/account/personalizedRecommendation/get") { call ->
        mapOf("personalizedRecommendation" to (state.user(call.me).get("personalizedRecommendation")?.asBoolean ?: true))
    }
    route("/1.0/account/personalizedRecommendation/toggle") { call ->
        state.user(call.me).addProperty("personalizedRecommendation", call.bool("personalizedRecommendation"))
        mapOf("personalizedRecommendation" to call.bool("personalizedRecommendation"))
    }
    route("/1.0/account/device/update") { null }
}

private fun Backend.login(call: Call, id: String, signUp: Boolean): Any {
    state.issueTokens(call, id)
    return mapOf("isSignUp" to signUp, "user" to state.userJson(id))
}
