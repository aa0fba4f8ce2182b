/*
 * Turns calls to getFaq and getFaqDetails into fresh repository LiveData through switchMap on two
 * trigger LiveDatas. Observers of getfaq and getfaqDetails therefore see the result of each new
 * request. getFaqDetails stores its arguments in fields before firing its trigger, because the
 * switchMap lambda reads those fields when it runs.
 */
package com.dravirix.taskidriver.cab.components.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dravirix.taskidriver.data.Resource
import javax.inject.Inject

class FaqViewModel @Inject constructor(faqRepository: FaqRepository) : ViewModel() {
    internal var shouldFetch: Boolean = false
    internal var faqDetailsReq: FaqDetailsReq? = null
    private val reloadTrigger = MutableLiveData<Boolean>()

    //Faq
    internal val getfaq: LiveData<Resource<FaqRes>> = Transformations.switchMap(reloadTrigger) {
        faqRepository.getFaq()
    }


    fun getFaq() {
        // The Boolean value itself is ignored. Setting it only makes switchMap call the repository
        // again.
        reloadTrigger.value = false
    }

    private val reloadTrigger1 = MutableLiveData<Boolean>()

    //Get Faq Details
    internal val getfaqDetails: LiveData<Resource<FaqItem>> =
        Transformations.switchMap(reloadTrigger1) {
            // The !! relies on getFaqDetails having set faqDetailsReq before it fired this
            // trigger.
            faqRepository.getFaqDetails(shouldFetch, faqDetailsReq!!)
        }

    fun getFaqDetails(shouldFetch: Boolean, param: FaqDetailsReq) {
        this.shouldFetch = shouldFetch
        this.faqDetailsReq = param
        reloadTrigger1.value = false
    }
}
