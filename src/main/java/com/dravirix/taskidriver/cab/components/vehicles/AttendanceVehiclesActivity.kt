/*
 * Shows a list of vehicles and lets one be chosen. onCreate builds the list adapter, registers
 * observers on the view model's vehicles and vehicleselect LiveData, and requests the list. A pick
 * arrives through the VehicleSelectListener callbacks, and onVehicleSelect sends the selection
 * request. When the vehicleselect observer sees a success with responsestatus 200, it reloads the
 * list, saves the picked vehicle number and returns RESULT_OK to the caller. Errors and other
 * statuses give the adapter the last loaded list again.
 */
package com.dravirix.taskidriver.cab.components.vehicles

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.squareup.picasso.Picasso
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem
import com.dravirix.taskidriver.cab.components.profile.model.VehicleselectReq
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.VehiclesBinding
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AttendanceVehiclesActivity:BaseActivity(), Interfaces.VehicleSelectListener {

    private lateinit var vehiclesViewModel: VehiclesViewModel
    @Inject
    lateinit var vehiclesViewModelFactory: VehiclesViewModelFactory
    /**
     * Starts as an empty list so the non-null assertion in Ini holds. Each successful load
     * replaces it.
     */
    private var vehicles:List<VehiclesItem>?=ArrayList()
    @Inject
    lateinit var picasso: Picasso
    private lateinit var vehiclesAdapter: AttendanceVehiclesAdapter
    private lateinit var binding:VehiclesBinding
    /**
     * Set by onVehicleSelect. The selection observer finishes the screen with a result only when
     * this is true.
     */
    var isSelected:Boolean=false
    /**
     * Number of the latest pick, held until a 200 response arrives. A newer pick overwrites it,
     * and the saved number is whatever it holds when that response is handled.
     */
    private var pendingVehicleNo:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding=VehiclesBinding.inflate(layoutInflater)
        val view:View=binding.root
        setContentView(view)
        setToolBar("Vehicles")
        // Ini must run first because the observers call setAdapter on vehiclesAdapter.
        // initObserver assigns vehiclesViewModel, which the next line needs.
        Ini()
        initObserver()
        vehiclesViewModel.getVehicles(NetworkUtils.isConnected())
        ShowDialog(true)
    }

    private fun Ini(){
        vehiclesAdapter= AttendanceVehiclesAdapter(getContext(), vehicles!!, this, picasso)
        binding.run {
            vehiclesRview.setHasFixedSize(true)
            vehiclesRview.layoutManager= LinearLayoutManager(vehiclesRview.context)
            vehiclesRview.adapter=vehiclesAdapter
        }

    }

    private fun initObserver(){
        vehiclesViewModel= ViewModelProviders.of(this, vehiclesViewModelFactory)
                .get(VehiclesViewModel::class.java)
        vehiclesViewModel.vehicles.observe(this, Observer { resource->
            when(resource.statusCodes){
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    // A success with null data sets vehicles to null. The adapter then keeps what
                    // it showed, and later redraws from vehicles are skipped.
                    vehicles=resource?.data
                    vehicles?.let { vehiclesAdapter.setAdapter(it) }
                }
                StatusCodes.ERROR ->{ ShowDialog(false) }
                StatusCodes.LOADING->{}
                else ->{}
            }
        })
        vehiclesViewModel.getVehicles(NetworkUtils.isConnected())
        ShowDialog(true)
        vehiclesViewModel.vehicleselect.observe(this, Observer { resource->
            when(resource.statusCodes){
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    resource.data?.run {
                        // Only a 200 inside a successful resource counts as a confirmed selection.
                        // Any other code falls through to the message handling below.
                        if(responsestatus==200){
                            vehiclesViewModel.getVehicles(NetworkUtils.isConnected())
                            pendingVehicleNo?.let { SharedPrefsUtils.saveVehicle(getContext(),it) }
                            if(isSelected){
                                // Short pause before returning the result to the caller
                                lifecycleScope.launch {
                                    delay(100)
                                    val intent=Intent()
                                    intent.putExtra("nextStep","1")
                                    setResult(RESULT_OK,intent)
                                    finish()
                                }
                            }
                            // Returning here skips the message alert, so a confirmed selection
                            // never shows one.
                            return@Observer
                        }

                    }
                    // Reached when responsestatus is not 200. If the response has a message, it is
                    // shown and the adapter gets the last loaded list again.
                    resource.data?.message?.let {
                        showAlerter("",it)
                        vehicles?.let { vehiclesAdapter.setAdapter(it) }
                    }

                }
                // An error also gives the adapter the last loaded list again, without any alert.
                StatusCodes.ERROR ->{ ShowDialog(false); vehicles?.let { vehiclesAdapter.setAdapter(it) } }
                StatusCodes.LOADING->{}
                else ->{}
            }
        })
    }

    override fun onVehicleSelect(token: String,vehicleno:String) {
        vehiclesViewModel.selectVehicle(VehicleselectReq(token))
        // The vehicle number is stored locally once the server confirms the selection.
        pendingVehicleNo=vehicleno
        isSelected=true
        ShowDialog(true)
    }

    override fun vehicleNotVerified() {
        showAlerter("","Vehicle documents not verified")
    }

    override fun getLayoutResource(): Int {
        return R.layout.vehicles
    }
}
