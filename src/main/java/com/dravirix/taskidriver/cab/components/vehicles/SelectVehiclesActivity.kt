/*
 * Lists the driver's vehicles by fetching them through VehiclesViewModel and showing them in a
 * SelectVehiclesAdapter. onCreate injects first, then builds the adapter in Ini before
 * initObserver subscribes and starts the first fetch, because the SUCCESS callback writes into
 * that adapter. The add button opens AddVehicleActivity only while fewer than five vehicles are
 * loaded, and it sets a flag so that onResume fetches again on return. Choosing a vehicle opens
 * VehicleDocumentsActivity with its token and number.
 */
package com.dravirix.taskidriver.cab.components.vehicles

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.NetworkUtils
import com.squareup.picasso.Picasso
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.SelectVehiclesBinding

import dagger.android.AndroidInjection

import javax.inject.Inject

class SelectVehiclesActivity : BaseActivity(), Interfaces.VehicleSelectListener {
    private lateinit var vehiclesViewModel: VehiclesViewModel
    @Inject
    lateinit var vehiclesViewModelFactory: VehiclesViewModelFactory
    @Inject
    lateinit var picasso: Picasso
    private var isLoadingRequired:Boolean = false
    private lateinit var vehiclesAdapter:SelectVehiclesAdapter
    private var vehicles: List<VehiclesItem>? = ArrayList()
    private lateinit var binding:SelectVehiclesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before Ini and initObserver, because both read the injected
        // picasso and vehiclesViewModelFactory fields.
        AndroidInjection.inject(this)
        binding=SelectVehiclesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolBar("Select Vehicle")
        Ini()
        initListener()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared as soon as it is read, so only the first resume after the add button
        // triggers a refetch, not every later resume.
        if (isLoadingRequired){
            isLoadingRequired=false
            vehiclesViewModel.getVehicles(NetworkUtils.isConnected())
            ShowDialog(true)
        }
    }

    private fun initListener() {
        binding.addVehiclesBt.setOnClickListener {
            // The count comes from the last successful fetch; for example, 4 vehicles opens the
            // add screen, while 5 shows the alert instead.
            if (vehicles?.size!! <5) {
                isLoadingRequired=true
                startActivity(Intent(context, AddVehicleActivity::class.java))
            }
            else showAlerter("","Cannot add more than 5 vehicles")
        }
    }

    private fun initObserver() {
        vehiclesViewModel = ViewModelProviders.of(this, vehiclesViewModelFactory).get(VehiclesViewModel::class.java)
        // SUCCESS and ERROR both dismiss the progress dialog, while any other status leaves it as
        // it is.
        vehiclesViewModel.vehicles.observe(this, {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    vehicles= it.data
                    // A null data payload leaves the adapter showing its previous list.
                    vehicles?.let { v -> vehiclesAdapter.setAdapter(v) }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}
            }
        })
        // A responsestatus of 200 triggers a fresh vehicle fetch so the selection marks are
        // redrawn; any other status shows the server's message if one is present.
        vehiclesViewModel.vehicleselect.observe(this, {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    it.data?.let { it1 ->
                        if (it1.responsestatus == 200) {
                            vehiclesViewModel.getVehicles(NetworkUtils.isConnected())
                        } else {
                            it.data?.message?.let { msg -> showAlerter("", msg) }
                        }
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)

                }
                else -> {}
            }
        })
        // The first load passes the current connectivity state to the view model, and the dialog
        // stays up until one of the observers above dismisses it.
        vehiclesViewModel.getVehicles(NetworkUtils.isConnected())
        ShowDialog(true)
    }

    override fun getLayoutResource(): Int= R.layout.select_vehicles

    private fun Ini() {
        // The adapter starts with the empty list held in vehicles and is later filled through
        // setAdapter.
        vehiclesAdapter=SelectVehiclesAdapter(context,vehicles,this, picasso)
        with(binding.vehiclesRview){
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter=vehiclesAdapter
        }
    }

    /**
     * The extras are keyed "vehicletoken" and "vehicleno" for VehicleDocumentsActivity to read.
     */
    override fun onVehicleSelect(token: String, vehicleno: String) {
        val intent = Intent(context, VehicleDocumentsActivity::class.java)
        intent.putExtra("vehicletoken",token)
        intent.putExtra("vehicleno",vehicleno)
        startActivity(intent)
    }

    override fun vehicleNotVerified() {
        TODO("Not yet implemented")
    }

}
