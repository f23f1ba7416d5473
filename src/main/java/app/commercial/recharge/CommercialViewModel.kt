/*
 * Holds the data for the purchase dialogs: products, subscription options, subscription status and
 * recharge options, each in a LiveData created on first use. The fetch methods return Observables
 * that fill their LiveData in doOnNext. Nothing is stored until a caller subscribes, except in
 * updateSubscriptionStatus, which subscribes itself.
 */
package app.commercial.recharge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.NetworkHub
import io.reactivex.Observable
import io.belvinor.android.core.data.ChargeOptionResponse
import io.belvinor.android.core.data.ProductListResponse
import io.belvinor.android.core.data.ProductResponse
import io.belvinor.android.core.data.SubscriptionOptionsListResponse
import io.belvinor.android.core.data.SubscriptionOptionsResponse
import io.belvinor.android.core.data.UserSubscriptionStatusResponse

class CommercialViewModel : ViewModel() {

    val productsLiveData by lazy { MutableLiveData<List<ProductResponse>>() }

    val subscriptionOptionsLiveData by lazy { MutableLiveData<List<SubscriptionOptionsResponse>>() }

    val subscriptionStatusLiveData by lazy { MutableLiveData<UserSubscriptionStatusResponse>() }

    val selectedTagIndex by lazy { MutableLiveData<List<ChargeOptionResponse>>() }

    /**
     * Defaults to true until ChargeListConsumer writes the server's value.
     */
    var charged = true

    fun getProducts(category: String): Observable<ProductListResponse> {
        val request = NetworkHub.defaultConfig.request("/1.0/products/list", ProductListResponse::class.java)
        // The category is sent as a request parameter, and productsLiveData keeps only the latest
        // response, whatever its category.
        request.addParam("category", category)
        return request.asObservable()
            .doOnNext({ productsLiveData.value = it.data })
    }

    /** Reloads the membership status into [subscriptionStatusLiveData], then runs [callback]. */
    fun updateSubscriptionStatus(callback: () -> Unit) {
        // The empty error handler swallows failures, so on error neither the LiveData nor callback
        // is touched. On success the value is set before callback runs.
        NetworkHub.defaultConfig.newRequest("/1.0/subscriptions/get", UserSubscriptionStatusResponse::class.java)
            .asObservable()
            .doOnNext({ subscriptionStatusLiveData.value = it })
            .doOnNext({ callback() })
            .subscribe({}, {})
    }

    /** The products of the last [getProducts] response. */
    fun getProducts(): MutableLiveData<List<ProductResponse>> = productsLiveData

    fun getSubscriptionOptions(): Observable<SubscriptionOptionsListResponse> {
        return NetworkHub.defaultConfig.request("/1.0/subscriptionOptions/list", SubscriptionOptionsListResponse::class.java)
            .asObservable()
            .doOnNext({ subscriptionOptionsLiveData.value = it.data })
    }

}
