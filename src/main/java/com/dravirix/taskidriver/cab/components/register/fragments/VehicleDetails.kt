/*
 * A vehicle registration step that loads the manufacturer, colour and fuel lists, lets the driver
 * pick from them, and builds a plate number from three bottom-sheet pickers plus a four-digit
 * entry. After it validates the form, it sends an AddVehicleReq and, on success, posts the next
 * register step. onAttach injects the view-model factory before onCreateView inflates the
 * bindings, and onViewCreated then runs Ini, which depends on both. The chosen list positions, the
 * series and the selected fuels are held in fields, and validation reads all of them to assemble
 * the request.
 */
package com.dravirix.taskidriver.cab.components.register.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseFragment
import com.dravirix.taskidriver.cab.components.register.adapter.FuelSelectAdapter
import com.dravirix.taskidriver.delivery.components.register.adapter.VehicleSearchAdapter
import com.dravirix.taskidriver.cab.components.register.model.AddVehicleReq
import com.dravirix.taskidriver.cab.components.profile.model.Category
import com.dravirix.taskidriver.cab.components.register.model.Color
import com.dravirix.taskidriver.cab.components.register.model.ColorItem
import com.dravirix.taskidriver.cab.components.register.model.FuelItem
import com.dravirix.taskidriver.cab.components.register.model.Manufacturer
import com.dravirix.taskidriver.cab.components.register.model.Model
import com.dravirix.taskidriver.cab.components.register.model.VehicleDetailsModel
import com.dravirix.taskidriver.cab.components.register.viewmodel.VehicleDetailsViewModel
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.VehicleDetailsViewModelFactory
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.AddVehicleBinding
import com.dravirix.taskidriver.databinding.FuelSheetBinding
import com.dravirix.taskidriver.databinding.VehicleDetailsBinding
import com.dravirix.taskidriver.databinding.VehicleFilterAdapterBinding
import com.dravirix.taskidriver.utils.CommonUtil
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the listener for both pickers: the search adapter calls onClick for state, RTO and
 * series picks, and the fuel adapter calls onFuelClick; the suppression covers the deprecated
 * ViewModelProviders.of call.
 */
@Suppress("DEPRECATION")
class VehicleDetails : BaseFragment(), Interfaces.VehicleSearchAdapterListener, Interfaces.FuelSelectListener {

    /**
     * Assigned in onCreateView, so any use before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var vehicleDetailsBinding: VehicleDetailsBinding
    private lateinit var fuelSheetBinding: FuelSheetBinding
    private var addVehicleBinding: AddVehicleBinding? = null
    private lateinit var vehicleFilterAdapterBinding: VehicleFilterAdapterBinding
    internal lateinit var vehicleDetailsViewModel: VehicleDetailsViewModel
    /**
     * Set only when the load returns responsestatus 200; onFuelClick, getFuelText and the submit
     * path all read it, so they rely on that load having succeeded.
     */
    internal lateinit var vehicledata: VehicleDetailsModel
    @Inject
    lateinit var vehicleDetailsViewModelFactory: VehicleDetailsViewModelFactory
    /**
     * Drives the shared state/RTO/series search sheet; fuelsheetBehavior below drives the separate
     * fuel sheet.
     */
    private var sheetBehavior: BottomSheetBehavior<*>? = null
    private var fuelsheetBehavior: BottomSheetBehavior<*>? = null
    private var vehicleSearchAdapter: VehicleSearchAdapter? = null
    private var searchEt: AppCompatEditText? = null
    private var fuelSelectAdapter: FuelSelectAdapter? = null
    /**
     * A value of -1 means nothing is picked, which validation checks. manufacturer_pos indexes the
     * name-sorted manufacturer list, model_pos indexes that manufacturer's sortedModels, and
     * color_pos indexes the colours sorted by name.
     */
    internal var manufacturer_pos = -1
    internal var model_pos = -1
    internal var color_pos = -1
    private var year_pos = -1
    /**
     * Holds the picked series text, or "" when none is picked or the "EMPTY" entry was chosen, so
     * the plate number can leave it out.
     */
    private var series = ""
    /**
     * The FuelItems ticked in the fuel sheet, in the order they were ticked; onFuelClick adds and
     * removes them, and they are sent as they are in the request.
     */
    var fueltypes = ArrayList<FuelItem>()

    override fun getLayoutResource() = R.layout.vehicle_details

    /**
     * Ini runs here because it needs both the bindings from onCreateView and viewLifecycleOwner
     * for its observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Ini()

    }

    /**
     * Inflates the screen and keeps the nested search-sheet and fuel-sheet bindings, so Ini can
     * attach bottom-sheet behaviours to their roots.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vehicleDetailsBinding = VehicleDetailsBinding.inflate(inflater, container, false)
        vehicleFilterAdapterBinding = vehicleDetailsBinding.vehicleFilterAdapter
        fuelSheetBinding = vehicleDetailsBinding.fuelSheet
        return vehicleDetailsBinding.root
    }

    /**
     * Sets up the sheets and recyclers, creates the view model, registers both observers, starts
     * the data load, and then wires every input listener.
     */
    private fun Ini() {

        sheetBehavior = BottomSheetBehavior.from(vehicleFilterAdapterBinding.searchLyt)
        // Hides the soft keyboard once the search sheet is hidden, because its search field may
        // still hold focus.
        sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == STATE_HIDDEN)
                    view?.let { KeyboardUtils.hideSoftInput(it) }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        fuelsheetBehavior = BottomSheetBehavior.from(fuelSheetBinding.rootFuelLyt)


        with(vehicleFilterAdapterBinding) {
            searchRview.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
            }
        }
        with(fuelSheetBinding){
            fuelRview.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
            }
        }


        // Uses the factory injected in onAttach, so this must come after that injection.
        vehicleDetailsViewModel = ViewModelProviders.of(this, vehicleDetailsViewModelFactory).get(VehicleDetailsViewModel::class.java)

        // On a 200 response, the data is stored and its manufacturers are stripped of nulls and
        // sorted by name before they fill the dropdown. Dropdown positions then match the stored
        // list: for [Tata, Honda], position 0 is Honda.
        vehicleDetailsViewModel.vehicledata.observe(viewLifecycleOwner, { resource ->
            when (resource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (resource.data?.responsestatus == 200) {
                        vehicledata = resource.data
                        // copy replaces only the manufacturer list, so the stored data and the
                        // dropdown share one order; ArrayAdapter shows each Manufacturer through
                        // its toString().
                        vehicledata = vehicledata.copy(manufacturer = (resource.data.manufacturer?.filterNotNull()?.sortedBy { it.name }))

                        vehicleDetailsBinding.manufacturer.apply {
                            setAdapter(ArrayAdapter(
                                requireContext(),
                                R.layout.list_item,
                                vehicledata.manufacturer!!,
                            ))
                        }

                        vehicleDetailsBinding.color.apply {
                            // Colours are sorted by name here, and validation sorts
                            // vehicledata.color the same way, so color_pos picks the same entry on
                            // both sides.
                            val colornames = (resource.data.color as List<ColorItem>).sortedBy { it.name }.map { it.name }
                            setAdapter(ArrayAdapter(
                                requireContext(),
                                R.layout.list_item,
                                colornames
                            ))
                        }
                        // The adapter gets this fragment as its listener, so each tick reaches
                        // onFuelClick with an index into vehicledata.fuel.
                        fuelSelectAdapter = FuelSelectAdapter(vehicledata.fuel, this)
                        fuelSheetBinding.fuelRview.adapter = fuelSelectAdapter

                    }
                }
                StatusCodes.ERROR -> ShowDialog(false)
                else -> {}
            }
        })
        // The load starts before the progress dialog shows; the observer above hides it on SUCCESS
        // or ERROR.
        vehicleDetailsViewModel.getVehicleData()
        ShowDialog(true)

        // A new manufacturer clears the model and year text and resets model_pos. year_pos stays
        // as it is, but validation also checks the year text, so the year must be picked again.
        vehicleDetailsBinding.manufacturer.setOnItemClickListener { adapterView, view, i, l ->
            manufacturer_pos = i
            vehicleDetailsBinding.model.setText("")
            vehicleDetailsBinding.yearEt.setText("")
            model_pos = -1
            vehicleDetailsBinding.model.apply {
                // The same sortedModels list that validation indexes with model_pos; a null
                // manufacturer or model list gives an empty dropdown.
                val modelnames = vehicledata.manufacturer?.get(manufacturer_pos)?.sortedModels ?: emptyList()
                setAdapter(ArrayAdapter(
                    requireContext(),
                    R.layout.list_item,
                    modelnames.map { it.model }))
            }
        }

        vehicleDetailsBinding.model.setOnItemClickListener { _, _, i, _ ->
            model_pos = i
        }

        vehicleDetailsBinding.color.setOnItemClickListener { adapterView, view, i, l ->
            color_pos = i
        }
        vehicleDetailsBinding.yearEt.setOnItemClickListener { adapterView, view, i, l ->
            year_pos = i
        }

        // Refreshes the spaced preview once every digit box of the vehicle number is filled.
        vehicleDetailsBinding.vehicleNo.setOtpCompletionListener {
            vehicleDetailsBinding.vehicleNoDisplay.setText(vehicleDetailsBinding.stateTv.text.toString() + " " + vehicleDetailsBinding.rtoTv.text + " " + series + " " + it)
            view?.let { KeyboardUtils.hideSoftInput(it) }
        }

        // Each of the three fields, through its text or its end icon, loads the shared sheet with
        // its own string array and a type code (1 state, 2 RTO, 3 series); onClick uses that code
        // to pick the target field.
        vehicleDetailsBinding.stateTv.setOnClickListener {
            vehicleFilterAdapterBinding.searchEt.hint = "Search State(e.g. KL, MH)"
            initAdapter(ArrayList(resources.getStringArray(R.array.vehicle_states).toList()), 1)
        }
        vehicleDetailsBinding.stateTil.setEndIconOnClickListener {
            vehicleFilterAdapterBinding.searchEt.hint = "Search State(e.g. KL, MH)"
            initAdapter(ArrayList(resources.getStringArray(R.array.vehicle_states).toList()), 1)
        }
        vehicleDetailsBinding.rtoTv.setOnClickListener {
            vehicleFilterAdapterBinding.searchEt.hint = "Search RTO(e.g. 12, 2)"
            initAdapter(ArrayList(resources.getStringArray(R.array.rto).toList()), 2)
        }
        vehicleDetailsBinding.rtoTil.setEndIconOnClickListener {
            vehicleFilterAdapterBinding.searchEt.hint = "Search RTO(e.g. 12, 2)"
            initAdapter(ArrayList(resources.getStringArray(R.array.rto).toList()), 2)
        }

        vehicleDetailsBinding.seriesTv.setOnClickListener {
            vehicleFilterAdapterBinding.searchEt.hint = "Search Series(e.g. AD, G)"
            initAdapter(ArrayList(resources.getStringArray(R.array.vehicle_series).toList()), 3)
        }
        vehicleDetailsBinding.seriesTil.setEndIconOnClickListener {
            vehicleFilterAdapterBinding.searchEt.hint = "Search Series(e.g. AD, G)"
            initAdapter(ArrayList(resources.getStringArray(R.array.vehicle_series).toList()), 3)
        }

        // The fuel sheet opens from the field or its icon, and the Done button below collapses it.
        vehicleDetailsBinding.fuelEt.setOnClickListener {
            fuelsheetBehavior?.state = STATE_EXPANDED
        }
        vehicleDetailsBinding.fuelTil.setEndIconOnClickListener {
            fuelsheetBehavior?.state = STATE_EXPANDED
        }

        fuelSheetBinding.doneBt.setOnClickListener {
            fuelsheetBehavior?.state = STATE_COLLAPSED
        }

        vehicleDetailsBinding.nextBt.setOnClickListener { validation() }

        // With current year Y, this builds Y down to Y-7, eight entries.
        val list = ArrayList<String>()

        // current year and the seven years before it
        val currentyear = Calendar.getInstance().get(Calendar.YEAR)
       repeat(8){
           val decreasedCount = currentyear - it
           list.add(decreasedCount.toString())
       }

        // The entries are four-digit strings, so text order equals numeric order and the list runs
        // from Y-7 up to Y.
        list.sort()

        vehicleDetailsBinding.yearEt.setAdapter(ArrayAdapter(requireContext(), R.layout.list_item, list))

        // On a 200 response, the server message is shown, and after 2000 ms RegisterStep(5) is
        // posted on the default EventBus. This coroutine runs in GlobalScope, so it is not
        // cancelled with the fragment's lifecycle.
        vehicleDetailsViewModel.addvehicle.observe(viewLifecycleOwner, { resource ->
            when (resource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (resource.data?.responsestatus == 200) {
                        showAlerter("",resource.data?.message!!)
                        GlobalScope.launch {
                            delay(2000)
                            EventBus.getDefault().post(Events.RegisterStep(5))
                        }
                    }else{
                        resource.data?.message?.let { showAlerter("", it) }
                    }
                }
                StatusCodes.ERROR -> ShowDialog(false)
                else -> {}
            }
        })

        // Filters whichever list the search sheet holds; before any picker opens,
        // vehicleSearchAdapter is null and typing does nothing.
        searchEt = vehicleFilterAdapterBinding.searchEt
        searchEt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                vehicleSearchAdapter?.setFilter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Each call builds a new adapter for the given list and type, replaces the previous one and
     * expands the sheet.
     */
    private fun initAdapter(data: ArrayList<String>, adapterType: Int) {
        vehicleSearchAdapter = VehicleSearchAdapter(data, this, adapterType)
        vehicleFilterAdapterBinding.searchRview.adapter = vehicleSearchAdapter
        sheetBehavior?.state = STATE_EXPANDED
    }

    /**
     * The checks run in a fixed order, and the first failure shows its alert and stops; only when
     * all pass is the request built. The series is not checked, because it may be empty.
     */
    private fun validation() {
        try {
           if (manufacturer_pos == -1) {
                showAlerter("", "Select Manufacturer")
            } else if (model_pos == -1) {
                showAlerter("", "Select Model")
            } else if (color_pos == -1) {
                showAlerter("", "Select color")
            } else if (year_pos == -1 || vehicleDetailsBinding.yearEt.text.toString() == "") {
                showAlerter("", "Select Year of Registration")
            }else if (fueltypes.size == 0) {
                showAlerter("", "Select Fuel")
            } else if (vehicleDetailsBinding.stateTv.text.toString() == "") {
                showAlerter("", "Select State of Vehicle Registration")
            } else if (vehicleDetailsBinding.rtoTv.text.toString() == "") {
                showAlerter("", "Select RTO of Vehicle Registration")
            } else if (vehicleDetailsBinding.vehicleNo.text.toString() == "") {
                showAlerter("", "Enter Vehicle No")
                vehicleDetailsBinding.vehicleNo.requestFocus()
            }  else if (vehicleDetailsBinding.vehicleNo.text?.length != 4 || !CommonUtil.onlyDigits(vehicleDetailsBinding.vehicleNo.text?.toString())) {
                vehicleDetailsBinding.vehicleNo.requestFocus()
                showAlerter("", "Enter Valid Vehicle No")
            } else {
                view?.let { KeyboardUtils.hideSoftInput(it) }
              // Unlike the spaced preview, the parts are joined without spaces: KL, 12, AD and
              // 1234 give "KL12AD1234", and with no series "KL121234".
              val  vehicleno = vehicleDetailsBinding.stateTv.text.toString() + "" + vehicleDetailsBinding.rtoTv.text + "" + series + "" + vehicleDetailsBinding.vehicleNo.text
                // The network check runs on the IO dispatcher, then control returns to Main,
                // because the view-model call and the dialog touch UI state.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                    if (NetworkUtils.isAvailable()) {
                        withContext(Dispatchers.Main) {

                            // Each index is resolved against a list in the same order its dropdown
                            // used: colours re-sorted by name, and the model taken from the chosen
                            // manufacturer's sortedModels. The category comes from that model.
                            vehicleDetailsViewModel.addVehicleDetails(
                                AddVehicleReq(
                                    vehicleno,
                                    Color(
                                        vehicledata.color?.sortedBy { it?.name }?.get(color_pos)?.name,vehicledata.color?.sortedBy { it?.name }?.get(color_pos)?.id),
                                    vehicleDetailsBinding.yearEt.text.toString().toInt(),
                                    Model(
                                        vehicledata.manufacturer?.get(manufacturer_pos)?.sortedModels?.get(
                                            model_pos)?.model,vehicledata.manufacturer?.get(manufacturer_pos)?.sortedModels?.get(model_pos)?.id),
                                    Category(
                                        vehicledata.manufacturer?.get(manufacturer_pos)?.sortedModels?.get(
                                            model_pos)?.category?.name,
                                        vehicledata.manufacturer?.get(manufacturer_pos)?.sortedModels?.get(model_pos)?.category?.id
                                    ),
                                    Manufacturer(vehicledata.manufacturer?.get(manufacturer_pos)?.name,vehicledata.manufacturer?.get(manufacturer_pos)?.id), fueltypes
                                )
                            )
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
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace();
        }

    }

    companion object {
        fun newInstance(): VehicleDetails {
            return VehicleDetails()
        }
    }

    /**
     * Injection runs before super.onAttach, so the factory is set before any view or view model is
     * created.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Receives the picked string and the type code from the search sheet. It reveals the preview
     * and scrolls to it, fills the matching field, recomputes series and the preview, and then
     * collapses the sheet.
     */
    override fun onClick(data: String, type: Int) {
        vehicleDetailsBinding.vehicleNoDisplay.visibility = View.VISIBLE
        vehicleDetailsBinding.vehicleLyt.scrollTo(0, vehicleDetailsBinding.vehicleNoDisplay.y.toInt())
        when (type) {
            1 -> {
                vehicleDetailsBinding.stateTv.setText(data)
            }
            2 -> {
                vehicleDetailsBinding.rtoTv.setText(data)
            }
            3 -> {
                vehicleDetailsBinding.seriesTv.setText(data)
                // After a series pick, focus moves to the digit entry, the last part of the plate.
                vehicleDetailsBinding.vehicleNo.requestFocus()
            }
        }

        // The "EMPTY" list entry and a blank field both count as no series.
        series = if (vehicleDetailsBinding.seriesTv.text.toString() != "EMPTY") {
            if (vehicleDetailsBinding.seriesTv.text.toString() != "") {
                vehicleDetailsBinding.seriesTv.text.toString()
            } else {
                ""
            }
        } else {
            ""
        }
        // The preview uses spaces, for example "KL 12 AD 1234"; with no series, two spaces appear
        // between RTO and digits.
        vehicleDetailsBinding.vehicleNoDisplay.setText(vehicleDetailsBinding.stateTv.text.toString() + " " + vehicleDetailsBinding.rtoTv.text + " " + series + " " + vehicleDetailsBinding.vehicleNo.text)

        sheetBehavior?.state = STATE_COLLAPSED
    }

    /**
     * index is a position in vehicledata.fuel, the list given to FuelSelectAdapter. The flag is
     * set on that item so getFuelText can read it, and the item is added to or removed from
     * fueltypes to match.
     */
    override fun onFuelClick(index: Int, isSelected: Boolean) {
        vehicledata.fuel?.get(index)?.isSelected = isSelected
        vehicledata.fuel?.get(index)?.let {
            if(isSelected) fueltypes.add(it)
            else fueltypes.remove(it)
        }

        vehicleDetailsBinding.fuelEt.setText(getFuelText())
    }

    /**
     * Joins the names of the selected fuels with commas in list order, not tick order: ticking CNG
     * and then Petrol, when the list holds Petrol first, gives "Petrol,CNG". With nothing ticked
     * it returns "".
     */
    private fun getFuelText(): String? {
        var msg = ""
        vehicledata.fuel?.iterator()?.forEach {
         if(it.isSelected!! && msg!="") msg+=","+it.name
         else if(it.isSelected!! && msg == "") msg=it.name.toString()
        }
        return msg
    }


}
