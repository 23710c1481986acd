/*
 * Launches repository requests in the owner's coroutine scope and turns every failure other than
 * cancellation into one ErrorInfo, reported three ways. request wraps a suspend block and a
 * success handler. loadBanner builds on it for banner positions without toasts, and runAsync
 * starts IO work whose error surfaces at await.
 */
package unnamed

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.solterix.charginganimation.app.App
import com.solterix.charginganimation.base.bean.banner.BannerAdBean
import com.solterix.charginganimation.base.param.RequestParam
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Base of the repositories: runs their requests in the owner's scope (a ViewModel's) and reports
 * failures on the owner's errorLiveData.
 */
open class BaseRepository(
    private val coroutineScope: CoroutineScope,
    private val errorLiveData: MutableLiveData<ErrorInfo>
) {

    /**
     * Runs [block] and hands its result to [success]. A failure of either becomes an ErrorInfo
     * (the reply's code and message for an ApiException, ErrorInfo.NETWORK otherwise), which is
     * posted to errorLiveData, given to [error] and, when [showCatch], shown as a toast.
     */
    fun <T> request(
        block: suspend () -> T,
        success: suspend (T) -> Unit = {},
        error: (ErrorInfo) -> Unit = {},
        showCatch: Boolean = true
    ): Job = coroutineScope.launch {
        try {
            success(block())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled scope stops the coroutine instead of
            // reporting an error or showing a toast.
            throw e
        } catch (e: Exception) {
            // An ApiException keeps the server's code and message; any other exception, such as an
            // IOException, becomes ErrorInfo.NETWORK with its own message.
            val info = if (e is ApiException) ErrorInfo(e.code, e.message) else ErrorInfo(ErrorInfo.NETWORK, e.message)
            errorLiveData.postValue(info)
            error(info)
            // The toast is skipped for a null or empty message, so a failure without text is
            // reported only through the LiveData and the error callback.
            if (showCatch && !info.message.isNullOrEmpty()) {
                Toast.makeText(App.instance, info.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** The same with nothing to hand on: [block] alone, failures reported as above. */
    fun request(block: suspend () -> Unit): Job = request(block, {})

    /**
     * The house banner at [position] of /cdx/ad/list; a failure goes to [bannerFail] and shows no
     * toast.
     */
    fun loadBanner(position: String, bannerData: MutableLiveData<BannerAdBean>, bannerFail: MutableLiveData<ErrorInfo>): Job =
        request({
            ApiClient.getApiService().getBannerAds(RequestParam.requestBannerAdId(position), ApiHeaders.headers())
                .apiResult().data
        }, {
            // A null data field is posted as an empty BannerAdBean, so observers always get a
            // non-null value on success.
            bannerData.postValue(it ?: BannerAdBean())
        }, {
            bannerFail.postValue(it)
        }, showCatch = false)

    /**
     * Runs [block] on the IO dispatcher in the owner's scope; its failure is thrown by await().
     */
    fun <T> runAsync(block: suspend () -> T): Deferred<T> =
        coroutineScope.async(Dispatchers.IO) { block() }
}
