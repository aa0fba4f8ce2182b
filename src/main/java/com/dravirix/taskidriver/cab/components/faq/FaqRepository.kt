/*
 * Exposes FAQ data as LiveData of Resource by wrapping Retrofit calls from ApiInterface in
 * anonymous subclasses of the resource helpers. The FAQ list comes from a network-only helper. FAQ
 * details go through NetworkBoundResource, which is given three pieces: a save step into FaqDao, a
 * DAO query keyed by the request id, and the details call. shouldFetch is passed to that helper
 * unchanged.
 */
package com.dravirix.taskidriver.cab.components.faq

import android.content.Context
import androidx.lifecycle.LiveData
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.remote.ApiInterface
import com.dravirix.taskidriver.data.remote.NetworkBoundResource
import com.dravirix.taskidriver.data.remote.NetworkResource
import com.dravirix.taskidriver.persistance.dao.FaqDao
import com.dravirix.taskidriver.utils.Utils
import javax.inject.Inject
import retrofit2.Call

class FaqRepository @Inject constructor(
    private val context: Context,
    internal val apiInterface: ApiInterface,
    private val utils: Utils,
    internal val faqDao: FaqDao
) {
    fun getFaq(): LiveData<Resource<FaqRes>> {
        return object : NetworkResource<FaqRes>(utils) {
            override fun createCall() =
                apiInterface.getFaq()
        }.getAsLiveData()
    }

    fun getFaqDetails(
        shouldFetch: Boolean,
        param: FaqDetailsReq
    ): LiveData<Resource<FaqItem>> {
        return object : NetworkBoundResource<FaqItem, FaqDetailsRes>(utils, shouldFetch) {
            override fun saveCallResult(item: FaqDetailsRes?) {
                // Only a response whose status is 200 is stored. Any row with the same faq id is
                // deleted first, so the insert that follows replaces it rather than adding a
                // duplicate.
                if (item?.responsestatus == 200) {
                    item.faq?.id?.let {
                        faqDao.deletefaqById(it)
                    }
                    faqDao.insertfaq(item.faq!!)
                }
            }

            /**
             * The query is keyed by the request's id, which must be non-null here or the !!
             * throws.
             */
            override fun loadFromDb() =
                faqDao.queryfaq(param.id!!)

            override fun createCall() =
                apiInterface.getFaqDetails(param)
        }.getAsLiveData()
    }

}
