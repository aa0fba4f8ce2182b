/*
 * Shows the questions of one FAQ category. onCreate reads the category id, title and last-modified
 * time from the Intent extras and sets the toolbar title. ini then sets up the list, registers an
 * observer on the ViewModel's details LiveData, sends the request with the current connectivity
 * flag and shows the progress dialog. When a successful reply arrives, the dialog is hidden and a
 * new FaqQuestionAdapter is built from the reply's categories. When an error arrives, the dialog
 * closes after a short delay.
 */
package com.dravirix.taskidriver.cab.components.faq

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.FaqActivityBinding
import com.dravirix.taskidriver.persistance.dao.FaqDao
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FaqQuestionsActivity : BaseActivity() {

    @Inject
    lateinit var faqViewModelFactory: FaqViewModelFactory
    private var title: String? = ""
    private var madapter: FaqQuestionAdapter? = null
    private var last_modified: Long? = 0L
    private var faqitem: FaqItem? = null

    @Inject
    lateinit var faqDao: FaqDao

    private lateinit var faqViewModel: FaqViewModel

    private var id: Int = 0
    private lateinit var binding: FaqActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = FaqActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra("helpitem")) {
            // The id defaults to 0 when the extra is absent, and it is sent as the FaqDetailsReq
            // id.
            id = intent.getIntExtra("helpitem", 0)
        }
        if (intent.hasExtra("category")) {
            title = intent.getStringExtra("category")
        }
        if (intent.hasExtra("last_modified")) {
            last_modified = intent.getLongExtra("last_modified", 0)
        }
        // title starts as "" and is replaced only when the "category" extra exists.
        setToolBar(title!!)
        ini()
    }

    private fun ini() {


        binding.faqRview.setHasFixedSize(true)
        binding.faqRview.layoutManager = LinearLayoutManager(binding.faqRview.context)

        faqViewModel = ViewModelProviders.of(
            this, faqViewModelFactory
        )[FaqViewModel::class.java]
        // The observer is registered before the request is sent, so the reply that getFaqDetails
        // produces reaches this handler.
        faqViewModel.getfaqDetails.observe(this) {

            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    // A successful reply with null data only closes the dialog and leaves the list
                    // unchanged.
                    if (it.data != null) {
                        faqitem = it.data
                        setAdapter(it.data!!.categories)
                    }

                }
                StatusCodes.ERROR -> {
                    // The dialog is hidden 500 ms after the error, on a coroutine that is not tied
                    // to this activity's lifecycle.
                    GlobalScope.launch {
                        delay(500)
                        ShowDialog(false)
                    }
                }
                else -> {

                }
            }
        }

        faqViewModel.getFaqDetails(NetworkUtils.isConnected(), FaqDetailsReq(id))
        // The dialog opens after the request starts and stays open until an observed SUCCESS or
        // ERROR status arrives.
        ShowDialog(true)
    }


    /**
     * Make Adapter
     */
    private fun setAdapter(helpItem: MutableList<CategoriesItem>?) {
        // Each successful reply replaces the adapter. Which row is open then depends on the
        // isExpanded flags carried in the new items.
        madapter = FaqQuestionAdapter(helpItem)
        binding.faqRview.adapter = madapter
    }

    override fun getLayoutResource(): Int {
        return R.layout.faq_activity
    }
}
