package backend

import com.google.gson.JsonObject

/**
 * Wallet, products bought with coins (vouchers), coin charges and subscriptions. Charges and
 * subscriptions are created pending and stay so: no payment provider is reachable here. Only a
 * test's own call (completeCharge / completeSubscription) records one as paid.
 */
fun Backend.commerceRoutes() {
    route("/1.0/wallet/get") { call ->
        val wallet = state.wallet(call.me)
        mapOf(
            "balance" to wallet.balance, "encoreVouchers" to wallet.vouchers["encore"], "superlikeVouchers" to wallet.vouchers["superlike"],
            "restartVouchers" to wallet.vouchers["restart"], "membership" to state.user(call.me).str("membership")
        )
    }
    route("/1.0/products/list") { call ->
        val category = call.str("category")?.let { VOUCHER_OF[it] ?: it }
        val products = state.seed.getAsJsonArray("products").map { it.asJsonObject }.filter { category in listOf(null, "", it.str("category")) }
        state.listJson(products) { addProperty("defaultSelectedProductId", products.firstOrNull()?.str("id").orEmpty()) }
    }
    route("/1.0/orders/create") { call ->
        val product = state.seed.getAsJsonArray("products").map { it.asJsonObject }.firstOrNull { it.str("id") == call.need("id") }
            ?: throw ApiError(404, "E404", "商品不存在")
        val wallet = state.wallet(call.me)
        val cost = product.int("unitAmount") * product.int("perUnitPrice")
        if (wallet.balance < cost) throw ApiError(400, "E402", "余额不足")
        val type = product.str("category")
        wallet.balance -= cost
        wallet.vouchers[type] = (wallet.vouchers[type] ?: 0) + product.int("unitAmount")
        wallet.records.add(0, record(type, product.int("unitAmount"), wallet.vouchers[type]!!, "购买${product.str("name")}"))
        wallet.records.add(0, record("coin", -cost, wallet.balance, "购买${product.str("name")}"))
        mapOf("id" to newId("o"))
    }
    route("/1.0/chargeOptions/list") { call ->
        val options = state.seed.getAsJsonArray("chargeOptions").map { it.asJsonObject }
        state.listJson(options) {
            addProperty("charged", state.charges.values.any { it.str("userId") == call.me && it.str("status") == "complete" })
            addProperty("defaultSelectedOptionId", options.first().str("_id"))
        }
    }
    route("/1.0/charges/create") { call ->
        val option = state.seed.getAsJsonArray("chargeOptions").map { it.asJsonObject }.firstOrNull { it.str("_id") == call.need("id") }
            ?: throw ApiError(404, "E404", "充值项不存在")
        mapOf("data" to unpaid(state.charges, call.me, call.str("provider") ?: "ALIPAY_APP", option.int("price")).apply { addProperty("optionId", option.str("_id")) })
    }
    route("/1.0/charges/show") { call ->
        val charge = mine(state.charges, call)
        mapOf("charge" to mapOf("_id" to charge.str("id"), "status" to charge.str("status")))
    }
    route("/1.0/charges/list") { call ->
        val wallet = state.wallet(call.me)
        state.listJson(wallet.records.filter { it.str("type") == "coin" }.map {
            JsonObject().apply {
                addProperty("id", it.str("id"))
                addProperty("amount", it.int("voucherChange"))
                addProperty("action", it.str("text"))
                addProperty("createdAt", it.str("createdAt"))
                addProperty("walletBalance", it.int("voucherLeft"))
            }
        })
    }
    route("/1.0/propertyDetails/list") { call ->
        state.listJson(state.wallet(call.me).records.filter { it.str("type") == call.str("voucherType") })
    }
    route("/1.0/subscriptionOptions/list") { state.listJson(state.seed.getAsJsonArray("subscriptionOptions").toList()) }
    route("/1.0/subscriptions/create") { call ->
        val option = state.seed.getAsJsonArray("subscriptionOptions").map { it.asJsonObject }
            .firstOrNull { it.str("id") == call.need("subscriptionOptionId") } ?: throw ApiError(404, "E404", "订阅项不存在")
        mapOf("data" to unpaid(state.subscriptions, call.me, "ALIPAY_APP", option.get("totalPrice").asInt).apply { add("option", option) })
    }
    route("/1.0/subscriptions/get") { call ->
        // Only a paid subscription is one; a pending order is not.
        state.subscriptions.values.lastOrNull { it.str("userId") == call.me && it.str("status") == "complete" }?.let {
            mapOf("id" to it.str("id"), "status" to "active", "currentPeriodStartAt" to it.str("paidAt"), "firstChargedAt" to it.str("paidAt"),
                "currentPeriodEndAt" to it.str("periodEndAt"), "cancelAtPeriodEnd" to false)
        } ?: mapOf("status" to "")
    }
    route("/1.0/subscriptionCharges/get") { call ->
        val subscription = mine(state.subscriptions, call)
        mapOf("data" to mapOf("id" to subscription.str("id"), "status" to subscription.str("status")))
    }
}

/** A new unpaid charge or subscription of the caller, as the app's Create*Response data. */
private fun unpaid(store: MutableMap<String, JsonObject>, userId: String, provider: String, amount: Int) = JsonObject().apply {
    val id = newId("ch")
    addProperty("id", id)
    addProperty("userId", userId)
    addProperty("provider", provider)
    addProperty("amount", amount)
    addProperty("status", "pending")
    // The prepay data is a fixed form and nothing signs it: for WeChat Pay, appid, partnerid and
    // sign are empty and both noncestr and prepayid reuse the charge id; for any other provider,
    // orderInfo is only "order_id=<id>". The real WeChat Pay and Alipay app payments instead take
    // a merchant-signed payload issued by the provider, which this one is not.
    add("prepayData", gson.toJsonTree(
        if (provider == "WECHAT_PAY_APP") mapOf("appid" to "", "noncestr" to id, "partnerid" to "", "prepayid" to id, "sign" to "", "timestamp" to now())
        else mapOf("orderInfo" to "order_id=$id")
    ))
    store[id] = this
}

private fun mine(store: Map<String, JsonObject>, call: Call) =
    store[call.need("id")]?.takeIf { it.str("userId") == call.me } ?: throw ApiError(404, "E404", "订单不存在")

/** The app's product categories (feature names) and the voucher each one buys. */
private val VOUCHER_OF = mapOf("superlike" to "superlike", "restart_conversation" to "restart", "match_again" to "encore")

/** Records charge [id] as paid (test use only): the coins of its option go into the payer's wallet. */
fun State.completeCharge(id: String) {
    val charge = charges.getValue(id)
    if (charge.str("status") == "complete") return
    charge.addProperty("status", "complete")
    val option = seed.getAsJsonArray("chargeOptions").map { it.asJsonObject }.first { it.str("_id") == charge.str("optionId") }
    val wallet = wallet(charge.str("userId"))
    wallet.balance += option.int("amount")
    wallet.records.add(0, record("coin", option.int("amount"), wallet.balance, "充值${option.int("amount")}橙果"))
}

/** Records subscription [id] as paid (test use only): its user becomes a member for the option's months. */
fun State.completeSubscription(id: String) {
    val subscription = subscriptions.getValue(id)
    subscription.addProperty("status", "complete")
    subscription.addProperty("paidAt", now())
    val end = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).apply { add(java.util.Calendar.MONTH, subscription.getAsJsonObject("option").int("interval")) }
    subscription.addProperty("periodEndAt", java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(end.time))
    user(subscription.str("userId")).addProperty("membership", "BASIC")
}
