/*
 * Lists the driver's vehicles and lets one be selected. On creation it injects the ViewModel
 * factory and Picasso, builds the list adapter and registers observers on the ViewModel's vehicles
 * and vehicleselect streams. It then requests the list with the current connectivity flag. A tap
 * arrives in onVehicleSelect, which sends a VehicleselectReq carrying the row's token. The
 * vehicleselect observer then reloads the list on responsestatus 200, or otherwise shows the
 * server message. ShowDialog(true) is called with each request, and ShowDialog(false) on each
 * SUCCESS or ERROR.
 */
package com.dravirix.taskidriver.cab.components.vehicles

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem
import com.dravirix.taskidriver.cab.components.profile.model.VehicleselectReq
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.VehiclesBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

class VehiclesActivity : BaseActivity(), Interfaces.VehicleSelectListener {
    @Inject
    lateinit var vehiclesViewModelFactory: VehiclesViewModelFactory
    private lateinit var vehiclesViewModel: VehiclesViewModel
    private lateinit var vehiclesAdapter: VehiclesAdapter
    private lateinit var binding: VehiclesBinding
    /**
     * Last successfully loaded list, reused to re-set the adapter after a failed selection; starts
     * empty, so the adapter begins with no rows.
     */
    private var vehicles: List<VehiclesItem>? = ArrayList()

    @Inject
    lateinit var picasso: Picasso


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before Ini and initObserver, which read the lateinit picasso and
        // vehiclesViewModelFactory.
        AndroidInjection.inject(this)
        binding= VehiclesBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        setToolBar("Vehicles")
        // Ini must come first because the observers call vehiclesAdapter, and initObserver must
        // precede the next line because it assigns vehiclesViewModel.
        Ini()
        initObserver()
        vehiclesViewModel!!.getVehicles(NetworkUtils.isConnected())
        ShowDialog(true)

    }

    private fun initObserver() {
        // Scoped to this activity, so the same ViewModel survives configuration changes.
        vehiclesViewModel = ViewModelProviders.of(this, vehiclesViewModelFactory)
            .get(VehiclesViewModel::class.java)
        vehiclesViewModel!!.vehicles.observe(this, Observer { resource: Resource<List<VehiclesItem>> ->
            when (resource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    LogUtils.e("vehicles", Gson().toJson(resource.data))
                    ShowDialog(false)
                    // A null data value also sets vehicles to null, so the adapter keeps its old
                    // rows and later re-sets are skipped.
                    vehicles = resource.data
                    vehicles?.let { vehiclesAdapter!!.setAdapter(it) }
                }
                StatusCodes.ERROR -> ShowDialog(false)
                else -> {}
            }
        })

        vehiclesViewModel!!.getVehicles(NetworkUtils.isConnected())
        ShowDialog(true)

        vehiclesViewModel!!.vehicleselect.observe(this, Observer { resource: Resource<CommonRes?> ->
            when (resource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    // With responsestatus 200 the list is reloaded to show the new selection. Any
                    // other status with a non-null message shows that message and rebinds the
                    // cached list. A null data or null message shows nothing.
                    if (resource.data != null && resource.data!!.responsestatus == 200) vehiclesViewModel!!.getVehicles(
                        NetworkUtils.isConnected()
                    ) else {
                        if (resource.data != null && resource.data!!.message != null) {
                            showAlerter(
                                "",
                                resource.data!!.message
                            )
                            vehicles?.let { vehiclesAdapter!!.setAdapter(it) }
                        }
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                    // A failed selection request redraws the cached list unchanged.
                    vehicles?.let { vehiclesAdapter!!.setAdapter(it) }
                }
                else -> {}
            }
        })
    }

    private fun Ini() {
        vehiclesAdapter = VehiclesAdapter(context, vehicles, this, picasso)
        binding!!.vehiclesRview.setHasFixedSize(true)
        binding!!.vehiclesRview.layoutManager = LinearLayoutManager(binding!!.vehiclesRview.context)
        binding!!.vehiclesRview.adapter = vehiclesAdapter

    }

    /**
     * Only the token goes into the request; vehicleno is not used here.
     */
    override fun onVehicleSelect(token: String, vehicleno: String) {
        vehiclesViewModel!!.selectVehicle(VehicleselectReq(token))
        ShowDialog(true)
    }

    override fun getLayoutResource(): Int = R.layout.vehicles

    override fun vehicleNotVerified() {
        showAlerter("", "Vehicle documents not verified")
    }
}
