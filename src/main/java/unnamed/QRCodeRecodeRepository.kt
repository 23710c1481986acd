/*
 * Reads and deletes QR code poster records through DbManager. Each operation runs inside the base
 * class's request, and results are posted to LiveData that the caller supplies.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.solterix.charginganimation.base.bean.microtools.QRCodePosterBean
import com.solterix.charginganimation.base.db.DbManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.litepal.crud.callback.FindMultiCallback

class QRCodeRecodeRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorBean>) :
    BaseRepository(coroutineScope, errorLiveData) {
    fun getQRCodePosterRecord(recordData: MutableLiveData<List<QRCodePosterBean>>) =
        request({
            // The lookup result arrives through this callback, and a null list is posted
            // unchanged.
            DbManager.findAllQRCodePoster(object : FindMultiCallback<QRCodePosterBean> {
                override fun onFinish(list: MutableList<QRCodePosterBean>?) {
                    // postValue can be called from any thread, unlike setValue.
                    recordData.postValue(list)
                }
            })
        })

    /**
     * The flow is cold, so nothing is deleted until it is collected; flowOn runs the deletion and
     * the emit on the IO dispatcher.
     */
    private fun delPoster(list: List<QRCodePosterBean>) = flow {
        DbManager.delQRCodePoster(list)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    fun deleteQRCodePoster(
        list: List<QRCodePosterBean>,
        deletePosterData: MutableLiveData<List<QRCodePosterBean>>
    ) = request(
        {
            // After the deletion returns, the list that was passed in is posted, not the result of
            // a fresh query.
            delPoster(list).collect {
                deletePosterData.postValue(list)
            }
        }
    )
}
