/*
 * Shows the FAQ topics fetched through FaqViewModel. ini sets up the list, subscribes to getfaq,
 * then starts the request and shows the progress dialog. A SUCCESS result hides the dialog and,
 * when responsestatus is 200, fills the list with FaqTitleAdapter; an ERROR result hides it after
 * half a second. The activity passes itself to the adapter as the topic listener, so taps come
 * back to getFaqTopic.
 */
package com.dravirix.taskidriver.cab.components.faq

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.FaqActivityBinding
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lists the FAQ topics. A tapped topic opens FaqQuestionsActivity with its id, title and
 * last-modified time.
 */
class FaqActivity : BaseActivity(), Interfaces.faqTopicListener {

    @Inject
    lateinit var faqViewModelFactory: FaqViewModelFactory

    private lateinit var faqViewModel: FaqViewModel

    private lateinit var binding: FaqActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // faqViewModelFactory is read in ini, so injection must happen before ini runs.
        AndroidInjection.inject(this)
        binding = FaqActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolBar("FAQ")
        ini()
    }

    private fun ini() {
        binding.faqRview.setHasFixedSize(true)
        binding.faqRview.layoutManager = LinearLayoutManager(binding.faqRview.context)

        // The factory returns the FaqViewModel injected into it, so the provider only keeps that
        // instance for this activity.
        faqViewModel = ViewModelProviders.of(
            this, faqViewModelFactory
        )[FaqViewModel::class.java]
        // The observer is bound to this activity's lifecycle and is removed when the activity is
        // destroyed.
        faqViewModel.getfaq.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    // A SUCCESS with no data or another status leaves the list empty and shows no
                    // message.
                    if (it.data != null && it.data!!.responsestatus == 200) {
                        binding.faqRview.adapter = FaqTitleAdapter(it.data!!.help, this)
                    }
                }
                StatusCodes.ERROR -> {
                    // Hides the dialog after a 500 ms delay, in a coroutine on GlobalScope that is
                    // not tied to this activity.
                    GlobalScope.launch {
                        delay(500)
                        ShowDialog(false)
                    }
                }
                else -> {

                }
            }
        }

        // The request starts once the observer is in place; the dialog shown next stays up until a
        // SUCCESS or ERROR arrives.
        faqViewModel.getFaq()
        ShowDialog(true)
    }

    override fun getFaqTopic(helpItem: HelpItem?) {
        val intent = Intent(context, FaqQuestionsActivity::class.java)
        // A null helpItem puts null under all three extras.
        intent.putExtra("helpitem", helpItem?.id)
        intent.putExtra("category", helpItem?.category)
        intent.putExtra("last_modified", helpItem?.updatedAt)
        startActivity(intent)
    }

    override fun getLayoutResource(): Int {
        return R.layout.faq_activity
    }
}
