/*
 * Shows the tolls recorded for one trip as a list and lets the driver add or delete them. The trip
 * id and a from-notification flag come from the launching intent. onResume asks TollViewModel for
 * the list and shows a progress dialog, and the toll_list observer hides the dialog and rebuilds
 * the adapter when the reply status is 200. Delete requests and toll messages arrive as EventBus
 * events. A delete goes through the view model, and a 200 reply shows its message and reloads the
 * list.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.adapter.TollAdapter
import com.dravirix.taskidriver.cab.components.dashboard.model.DeleteTollReq
import com.dravirix.taskidriver.cab.components.dashboard.model.Toll
import com.dravirix.taskidriver.cab.components.dashboard.model.TollListReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TollListRes
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.TollViewModel
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.TollModelFactory
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.TollListActivityBinding
import com.dravirix.taskidriver.databinding.TollMessageDetailsBinding
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class TollListActivity :BaseActivity() {

    @Inject
    lateinit var tollModelFactory: TollModelFactory
    private lateinit var binding:TollListActivityBinding
    private lateinit var tollMessageDetailsBinding:TollMessageDetailsBinding
    private lateinit var tollViewModel: TollViewModel
    /**
     * Stays 0 when the intent has no "tripid" extra. This value is sent in both list and delete
     * requests and passed on to TollActivity.
     */
    private var tripid:Long?=0
    private var tollListRes: TollListRes?=null
    private var adapter: TollAdapter?=null
    /**
     * When true, pressing back starts Dashboard in a fresh task instead of just finishing. The
     * flag is also handed to setToolBar.
     */
    private var from_notification:Boolean=false

    override fun getLayoutResource(): Int {
        return R.layout.toll_list_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before ini(), which reads tollModelFactory. Reading that
        // lateinit field first would throw.
        AndroidInjection.inject(this)
        binding= TollListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This binding is replaced in onTollMessage by one bound to the dialog's own view.
        tollMessageDetailsBinding=TollMessageDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra("from_notification"))
            from_notification=intent.getBooleanExtra("from_notification",false)
        setToolBar("Toll",from_notification)
        if(intent.hasExtra("tripid"))
            tripid=intent.getLongExtra("tripid",0)
        ini()
        initListener()
    }

    override fun onBackPressed() {
        if(from_notification){
            val intent=Intent(this,Dashboard::class.java)
            // NEW_TASK together with CLEAR_TASK removes this activity and the rest of its task, so
            // Dashboard becomes the only screen.
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }else{
            super.onBackPressed()
        }
    }


    private fun initListener() {
        binding.addTollBt.setOnClickListener {
            val intent=Intent(this,TollActivity::class.java)
            intent.putExtra("tripid",tripid)
            startActivity(intent)
        }
    }

    private fun ini() {

        binding.tollRview.apply {

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)

        }

        tollViewModel=ViewModelProviders.of(this,tollModelFactory).get(TollViewModel::class.java)

        // Only a SUCCESS with non-null data and responsestatus 200 replaces tollListRes and the
        // adapter. Other outcomes just hide the dialog, so the previous list stays on screen.
        tollViewModel.toll_list.observe(this, Observer {

            when(it.statusCodes){
                StatusCodes.SUCCESS->{
                    ShowDialog(false)
                    if(it.data!=null)
                        if(it.data!!.responsestatus==200){
                            tollListRes=it.data
                            setAdapter(it.data!!.tolllist)
                        }
                }

                StatusCodes.ERROR->{

                    ShowDialog(false)

                }

                else->{

                }

            }

        })

        // On a 200 reply, the message (if any) is shown and the list is reloaded. Any other status
        // only shows the message, so the list is left as it was.
        tollViewModel.delete_toll.observe(this, Observer {

            when(it.statusCodes){
                StatusCodes.SUCCESS->{
                    ShowDialog(false)
                    if(it.data!=null)
                        if(it.data!!.responsestatus==200){
                            if(it.data!!.message!=null)
                                showAlerter("",it.data!!.message!!)
                            loadTollList()
                        }else{
                            if(it.data!=null)
                            if(it.data!!.message!=null)
                                showAlerter("",it.data!!.message!!)
                        }
                }

                StatusCodes.ERROR->{

                    ShowDialog(false)

                }

                else->{

                }

            }

        })


    }

    override fun onResume() {

        super.onResume()

        // onCreate makes no request, so this call does the first load. It also refreshes the list
        // after returning from TollActivity.
        loadTollList()

    }

    private fun loadTollList() {

        tollViewModel.getTollList(TollListReq(tripid))
        // The progress dialog is shown after the request is started. The SUCCESS and ERROR
        // branches of each observer hide it again.
        ShowDialog(true)

    }

    private fun setAdapter(tolllist: ArrayList<Toll>?) {

        // A new adapter is built for every list response instead of updating the existing one. A
        // null list is passed through unchanged.
        adapter=TollAdapter(tolllist,getContext())
        binding.tollRview.adapter=adapter

    }

    @Subscribe
    fun onTollMessage(event: Events.TollMessage){

        val dialog=BottomSheetDialog(getContext())

        // The view is inflated with a null parent because the bottom sheet supplies the container
        // when setContentView is called.
        val view=layoutInflater.inflate(R.layout.toll_message_details,null)

        // Bind to the view that is shown in the dialog
        tollMessageDetailsBinding=TollMessageDetailsBinding.bind(view)

        tollMessageDetailsBinding.messageTv.text=event.reason

        dialog.setContentView(view)

        dialog.show()

    }

    @Subscribe
    fun onTollDelete(event: Events.DeleteTollMessage){

        // event.tollid picks the toll and tripid ties the request to this trip. The result comes
        // back through the delete_toll observer.
        tollViewModel.deleteToll(DeleteTollReq(event.tollid,tripid))

        ShowDialog(true)

    }


}
