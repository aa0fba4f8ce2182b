/*
 * Lets a driver register a new vehicle by choosing its manufacturer, model, colour, registration
 * year and fuels, and by building a registration number from a state, an RTO code, an optional
 * series and four digits. On start it asks VehicleDetailsViewModel for the vehicle catalogue and,
 * when the reply's responsestatus is 200, fills the manufacturer and colour dropdowns and the fuel
 * sheet from it. The index fields, the selected-fuel list and the series string hold the user's
 * choices until the Next button runs validation(), which turns them into an AddVehicleReq. A
 * second observer waits for the add reply and, on status 200, opens VehicleDocumentsActivity with
 * the returned vehicle token and number.
 */
package com.dravirix.taskidriver.cab.components.vehicles

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.register.adapter.FuelSelectAdapter
import com.dravirix.taskidriver.delivery.components.register.adapter.VehicleSearchAdapter
import com.dravirix.taskidriver.cab.components.register.model.AddVehicleReq
import com.dravirix.taskidriver.cab.components.profile.model.Category
import com.dravirix.taskidriver.cab.components.register.model.Color
import com.dravirix.taskidriver.cab.components.register.model.FuelItem
import com.dravirix.taskidriver.cab.components.register.model.Manufacturer
import com.dravirix.taskidriver.cab.components.register.model.Model
import com.dravirix.taskidriver.cab.components.register.model.VehicleDetailsModel
import com.dravirix.taskidriver.cab.components.register.viewmodel.VehicleDetailsViewModel
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.VehicleDetailsViewModelFactory
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.AddVehicleBinding
import com.dravirix.taskidriver.databinding.FuelSheetBinding
import com.dravirix.taskidriver.databinding.VehicleFilterAdapterBinding
import com.dravirix.taskidriver.utils.CommonUtil
import dagger.android.AndroidInjection
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also receives picks from the search bottom sheet through onClick and fuel toggles from the fuel
 * sheet through onFuelClick.
 */
class AddVehicleActivity : BaseActivity(), Interfaces.VehicleSearchAdapterListener,
    Interfaces.FuelSelectListener {
    /**
     * Holds the full catalogue reply; it is set only by a status-200 catalogue response, so the
     * dropdown, fuel and validation code that reads it expects that reply to have arrived first.
     */
    lateinit var binding: AddVehicleBinding
    private lateinit var vehicleFilterAdapterBinding: VehicleFilterAdapterBinding
    private lateinit var fuelSheetBinding: FuelSheetBinding
    private var sheetBehavior: BottomSheetBehavior<*>? = null
    private var fuelsheetBehavior: BottomSheetBehavior<*>? = null
    private var vehicleSearchAdapter: VehicleSearchAdapter? = null
    private var fuelSelectAdapter: FuelSelectAdapter? = null
    lateinit var vehicledata: VehicleDetailsModel
    lateinit var vehicleDetailsViewModel: VehicleDetailsViewModel

    /**
     * Each of these positions stays -1 until the matching dropdown item is tapped, and
     * validation() treats -1 as "not chosen".
     */
    var manufacturer_pos = -1
    var model_pos = -1
    var color_pos = -1
    private var year_pos = -1
    /**
     * Series part of the plate as used in the number; stays empty when the series sheet was never
     * used or "EMPTY" was picked.
     */
    private var series: String = ""

    /**
     * Fuel items currently ticked in the fuel sheet, in tap order; validation() needs at least
     * one, and the list is sent as is in the request.
     */
    var fueltypes: ArrayList<FuelItem> = ArrayList<FuelItem>()

    @Inject
    lateinit var vehicleDetailsViewModelFactory: VehicleDetailsViewModelFactory

    override fun getLayoutResource(): Int {
        return R.layout.add_vehicle
    }

    /**
     * Injection runs before Ini() because Ini() builds the ViewModel from the injected factory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = AddVehicleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vehicleFilterAdapterBinding = binding.vehicleFilterAdapter
        fuelSheetBinding = binding.fuelSheet
        setToolBar("Add Vehicle")

        Ini()
    }


    /**
     * Wires both bottom sheets, the ViewModel observers, every picker and the Next button, then
     * starts the catalogue request.
     */
    private fun Ini() {
        sheetBehavior = BottomSheetBehavior.from(vehicleFilterAdapterBinding.searchLyt)
        // When the search sheet is hidden, the filter text is cleared and the keyboard is dropped,
        // so the next list opens unfiltered.
        sheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    vehicleFilterAdapterBinding.searchEt.setText("")
                    KeyboardUtils.hideSoftInput(this@AddVehicleActivity)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        fuelsheetBehavior = BottomSheetBehavior.from(fuelSheetBinding.rootFuelLyt)

        vehicleFilterAdapterBinding.run {
            searchRview.setHasFixedSize(true)
            searchRview.layoutManager = LinearLayoutManager(searchRview.context)
        }
        fuelSheetBinding.run {
            fuelRview.setHasFixedSize(true)
            fuelRview.layoutManager = LinearLayoutManager(fuelRview.context)
        }

        // Observing the catalogue before getVehicleData() is called makes sure its reply is not
        // missed.
        vehicleDetailsViewModel = ViewModelProviders.of(
            this,
            vehicleDetailsViewModelFactory
        ).get(
            VehicleDetailsViewModel::class.java
        )
        vehicleDetailsViewModel.vehicledata.observe(this, {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    // Only a reply carrying responsestatus 200 fills the pickers; on any other
                    // status the dropdowns stay empty and the progress dialog is just closed.
                    if (it.data?.responsestatus != null) {
                        if (it.data?.responsestatus == 200) {
                            vehicledata = it.data!!

                            binding.manufacturer.setAdapter(
                                ArrayAdapter(
                                    this.context,
                                    R.layout.list_item,
                                    it.data!!.manufacturer!!
                                )
                            )
                            binding.color.setAdapter(
                                ArrayAdapter(
                                    this.context,
                                    R.layout.list_item,
                                    it.data!!.color!!
                                )
                            )

                            //Fuel
                            fuelSelectAdapter =
                                FuelSelectAdapter(vehicledata.fuel, this as Interfaces.FuelSelectListener)
                            fuelSheetBinding.fuelRview.adapter = fuelSelectAdapter

                        }
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}
            }
        })
        // The progress dialog is shown right after the request and is closed again by either the
        // SUCCESS or ERROR branch above.
        vehicleDetailsViewModel.getVehicleData()
        ShowDialog(true)

        // The model list belongs to the chosen manufacturer, so a new manufacturer clears the
        // model text and index and swaps in that manufacturer's models.
        binding.manufacturer.setOnItemClickListener { adapterView, view, i, l ->
            manufacturer_pos = i
            binding.model.setText("")
            model_pos = -1
            binding.model.setAdapter(
                ArrayAdapter(
                    context,
                    R.layout.list_item,
                    vehicledata.manufacturer?.get(i)?.models!!
                )
            )
        }
        binding.model.setOnItemClickListener { adapterView, view, i, l ->
            model_pos = i
        }
        binding.color.setOnItemClickListener { adapterView, view, i, l ->
            color_pos = i
        }
        binding.yearEt.setOnItemClickListener { adapterView, view, i, l ->
            year_pos = i
        }

        // Once all digits of the number are entered, the preview is rebuilt with spaces, e.g.
        // state "KL", RTO "07", series "AD" and digits "1234" give "KL 07 AD 1234".
        binding.vehicleNo.setOtpCompletionListener {
            binding.vehicleNoDisplay.text =
                binding.stateTv.text.toString() + " " +
                        binding.rtoTv.text.toString() + " " +
                        series + " " +
                        it.toString()
            KeyboardUtils.hideSoftInput(this@AddVehicleActivity)
        }


        // The text field and its end icon both open the same search sheet; the number passed to
        // initAdapter (1 state, 2 RTO, 3 series) tells onClick which field the chosen item fills.
        binding.stateTv.setOnClickListener {
            vehicleFilterAdapterBinding.searchEt.hint = "Search State(e.g. KL, MH)"
            initAdapter(
                ArrayList(resources.getStringArray(R.array.vehicle_states).toList()),
                1
            )
        }
        binding.stateTil.setEndIconOnClickListener {
            vehicleFilterAdapterBinding.searchEt.hint = "Search State(e.g. KL, MH)"
            initAdapter(
                ArrayList(resources.getStringArray(R.array.vehicle_states).toList()),
                1
            )
        }

        binding.rtoTv.setOnClickListener {
            vehicleFilterAdapterBinding.searchEt.hint = "Search RTO(e.g. 12, 2)"
            initAdapter(
                ArrayList(resources.getStringArray(R.array.rto).toList()),
                2
            )
        }
        binding.rtoTil.setEndIconOnClickListener {
            vehicleFilterAdapterBinding.searchEt.hint = "Search RTO(e.g. 12, 2)"
            initAdapter(
                ArrayList(resources.getStringArray(R.array.rto).toList()),
                2
            )
        }
        binding.seriesTv.setOnClickListener {
            vehicleFilterAdapterBinding.searchEt.hint = "Search Series(e.g. AD, G)"
            initAdapter(
                ArrayList(resources.getStringArray(R.array.vehicle_series).toList()),
                3
            )
        }
        binding.seriesTil.setEndIconOnClickListener {
            vehicleFilterAdapterBinding.searchEt.hint = "Search Series(e.g. AD, G)"
            initAdapter(
                ArrayList(resources.getStringArray(R.array.vehicle_series).toList()),
                3
            )
        }

        // Every edit in the search box narrows the currently loaded list; before any list has been
        // opened the adapter is null and nothing happens.
        vehicleFilterAdapterBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                vehicleSearchAdapter?.setFilter(java.lang.String.valueOf(editable))
            }
        })

        // The fuel sheet opens from the field or its icon and collapses from Done; the ticks
        // themselves arrive through onFuelClick.
        binding.fuelEt.setOnClickListener {
            fuelsheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.fuelTil.setEndIconOnClickListener {
            fuelsheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        fuelSheetBinding.doneBt.setOnClickListener {
            fuelsheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Offers the current calendar year and the seven before it: for year Y the list is Y, Y-1
        // … Y-7, eight entries.
        val mylist: ArrayList<String> = ArrayList<String>()
        val year = Calendar.getInstance()[Calendar.YEAR]
        for (i in 0..7) {
            mylist.add((year - i).toString())
        }
        binding.yearEt.setAdapter(ArrayAdapter(this.context, R.layout.list_item, mylist))

        binding.nextBt.setOnClickListener {
            validation()
        }


        // Reply to addVehicleDetails; success shows the server message, and any other status shows
        // the message only when there is one.
        vehicleDetailsViewModel.addvehicle.observe(this, {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus != null) {
                        if (it.data?.responsestatus == 200) {
                            showAlerter("", it.data!!.message!!)

                            // The two-second delay leaves the message on screen, and the
                            // isFinishing check skips opening the documents screen if the user has
                            // already left.
                            lifecycleScope.launch {
                                delay(2000)
                                if (this@AddVehicleActivity.isFinishing) return@launch
                                startActivity(
                                    Intent(
                                        this@AddVehicleActivity.context,
                                        VehicleDocumentsActivity::class.java
                                    ).putExtra("vehicletoken", it.data!!.vehicletoken)
                                        .putExtra("vehicleno", it.data!!.vehicleno)
                                )
                                this@AddVehicleActivity.finish()
                            }
                        } else {
                            if (it.data?.message != null) {
                                showAlerter("", it.data!!.message!!)
                            }
                        }
                    } else {
                        if (it.data?.message != null) {
                            showAlerter("", it.data!!.message!!)
                        }
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}
            }
        })
    }

    /**
     * A fresh adapter is built on each open, so the search filter always starts from the full list
     * for that type.
     */
    private fun initAdapter(mydata: ArrayList<String>, type: Int) {
        vehicleSearchAdapter =
            VehicleSearchAdapter(mydata, this as Interfaces.VehicleSearchAdapterListener, type)
        vehicleFilterAdapterBinding.searchRview.adapter = vehicleSearchAdapter
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Checks fields in a fixed order and reports only the first one missing; the request is sent
     * only when the number part is exactly four digits.
     */
    private fun validation() {
        if (manufacturer_pos == -1) {
            showAlerter("", "Select Manufacturer")
        } else if (model_pos == -1) {
            showAlerter("", "Select Model")
        } else if (color_pos == -1) {
            showAlerter("", "Select color")
        } else if (binding.yearEt.text.toString() == "") {
            showAlerter("", "Enter Year of Registration")
        } else if (fueltypes.size == 0) {
            showAlerter("", "Select Fuel")
        } else if (binding.stateTv.text.toString() == "") {
            showAlerter("", "Select State of Vehicle Registration")
        } else if (binding.rtoTv.text.toString() == "") {
            showAlerter("", "Select RTO of Vehicle Registration")
        } else if (java.lang.String.valueOf(binding.vehicleNo.text) == "") {
            binding.vehicleNo.requestFocus()
            showAlerter("", "Enter Vehicle No")
        } else if ((binding.vehicleNo.text?.length
                ?: 0) == 4 && CommonUtil.onlyDigits(binding.vehicleNo.text?.toString())
        ) {

            KeyboardUtils.hideSoftInput(this@AddVehicleActivity)
            // The number sent has no spaces, unlike the preview: "KL", "07", "AD" and "1234" give
            // "KL07AD1234", and an empty series gives "KL071234".
            val vehicleno =
                "" + binding.stateTv.text + "" + binding.rtoTv.text + "" + series + "" + binding.vehicleNo.text

            // The network check runs on the IO dispatcher, and the ViewModel call, dialog and
            // alert go back to Main because they touch the UI.
            lifecycleScope.launch(Dispatchers.IO) {
                if (NetworkUtils.isAvailable()) {
                    withContext(Dispatchers.Main) {


                        // Each name and id is read from the catalogue at the stored positions, so
                        // model_pos is an index inside the chosen manufacturer's model list and
                        // the category comes from that model.
                        vehicleDetailsViewModel.addVehicleDetails(
                            AddVehicleReq(
                                vehicleno,
                                Color(
                                    vehicledata.color?.get(color_pos)?.name,
                                    vehicledata.color?.get(color_pos)?.id
                                ),
                                binding.yearEt.text.toString().toInt(),
                                Model(
                                    vehicledata.manufacturer?.get(manufacturer_pos)?.models?.get(model_pos)?.model,
                                    vehicledata.manufacturer?.get(manufacturer_pos)?.models?.get(model_pos)?.id
                                ),
                                Category(
                                    vehicledata.manufacturer?.get(manufacturer_pos)?.models?.get(model_pos)?.category?.name,
                                    vehicledata.manufacturer?.get(manufacturer_pos)?.models?.get(model_pos)?.category?.id
                                ),
                                Manufacturer(
                                    vehicledata.manufacturer?.get(manufacturer_pos)?.name,
                                    vehicledata.manufacturer?.get(manufacturer_pos)?.id
                                ), fueltypes,
                                1,
                            )
                        )
                        // The dialog is shown after the request is issued and is closed by the
                        // addvehicle observer.
                        ShowDialog(true)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        showAlerter(
                            "No internet connection",
                            "Please check whether you have an active internet connection."
                        )
                    }
                }
            }
        } else {
            // Reached when the digits are not exactly four long or are not all digits.
            binding.vehicleNo.requestFocus()
            showAlerter("", "Enter Valid Vehicle No")
        }
    }

    /**
     * Puts the picked item into the field named by type (1 state, 2 RTO, 3 series); for a series
     * pick, focus moves on to the digit entry.
     */
    override fun onClick(data: String, type: Int) {
        binding.vehicleNoDisplay.visibility = View.VISIBLE
        // Reveals the plate preview and scrolls the layout to it so the user sees the number being
        // built.
        binding.vehicleLyt.scrollTo(0, binding.vehicleNoDisplay.y.toInt())
        if (type == 1) binding.stateTv.setText(data) else if (type == 2) binding.rtoTv.setText(
            data) else if (type == 3) {
            binding.seriesTv.setText(data)
            binding.vehicleNo.requestFocus()
        }
        // Re-read on every pick: the series text becomes the series unless it is blank or the
        // literal "EMPTY", which stands for no series and adds nothing to the number.
        series = if (binding.seriesTv.text.toString() != "EMPTY") {
            if (binding.seriesTv.text.toString() != "") {
                binding.seriesTv.text.toString()
            } else {
                ""
            }
        } else {
            ""
        }
        // The preview joins parts with single spaces even when a part is empty, so with no series
        // it reads "KL 07  1234".
        binding.vehicleNoDisplay.text =
            binding.stateTv.text.toString() + " " +
                    binding.rtoTv.text.toString() + " " +
                    series + " " +
                    binding.vehicleNo.text.toString()
        // Hiding the sheet also fires the callback set in Ini(), which clears the search text.
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Keeps the catalogue item's isSelected flag and the fueltypes list in step, then rebuilds the
     * field text from the flags.
     */
    override fun onFuelClick(index: Int, isSelected: Boolean) {
        vehicledata.fuel?.get(index)?.isSelected = isSelected
        if (isSelected) {
            vehicledata.fuel?.get(index)?.let { fueltypes.add(it) }
        } else {
            // Removal finds the same catalogue object that was added, so untoggling drops the
            // matching entry from fueltypes.
            fueltypes.remove(vehicledata.fuel?.get(index))
        }
        binding.fuelEt.setText(getFuelText())
    }

    /**
     * Joins the names of every selected fuel in catalogue order with commas and no spaces, e.g.
     * "A" and "B" ticked give "A,B"; nothing ticked gives an empty string.
     */
    private fun getFuelText(): String {
        var name = ""
        vehicledata.fuel?.forEach {
            // The first selected name starts the string and each later one is appended after a
            // comma; isSelected is expected to be non-null on every fuel item.
            if (it.isSelected!! && name != "") {
                name += "," + it.name
            } else if (it.isSelected!! && name == "") {
                name = it.name.toString()
            }
        }
        return name
    }
}
