/*
 * Runs the driver's settings screen: an editable SOS number and a list of duty settings. onCreate
 * inflates the binding, reads the notification flag, sets up the list, then Ini registers four
 * LiveData observers on the view model before starting the first two fetches. Edits go out through
 * the view model's update calls, and the replies come back through the same observers, which
 * refresh the views and close the progress dialog. The settings field holds the last copy the
 * server accepted, and the SOS save button is shown or hidden by comparing against it.
 */
package com.dravirix.taskidriver.cab.components.profile.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.squareup.picasso.Picasso
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.profile.adapter.DutySettingsAdapter
import com.dravirix.taskidriver.cab.components.profile.model.DutySettingUpdateReq
import com.dravirix.taskidriver.cab.components.profile.model.Settings
import com.dravirix.taskidriver.cab.components.profile.viewmodel.SettingsViewModel
import com.dravirix.taskidriver.cab.components.profile.viewmodelfactory.SettingsViewModelFactory
import com.dravirix.taskidriver.cab.components.splash.CommonRes
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.SettingsFragmentBinding
import com.dravirix.taskidriver.persistance.local.AppDatabase
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Implements DutySettingsListener so that adapter rows report duty toggles back through
 * onDutyChanged.
 */
class SettingsActivity : BaseActivity(), Interfaces.DutySettingsListener {
    private var dutySettingsAdapter: DutySettingsAdapter? = null

    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var appDatabase: AppDatabase
    @Inject
    lateinit var settingsViewModelFactory: SettingsViewModelFactory
    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var binding: SettingsFragmentBinding
    /**
     * Last settings from a response with responsestatus 200. It stays null until the first fetch
     * succeeds, and while null the SOS watcher and save button do nothing.
     */
    private var settings: Settings? = null
    /**
     * Stays false when the extra is absent. It changes both the toolbar setup and what back does.
     */
    private var from_notification = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before Ini, because Ini reads the lateinit factory and picasso
        // fields, which would throw if still unset.
        AndroidInjection.inject(this)
        binding= SettingsFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra("from_notification")) {
            from_notification = intent.getBooleanExtra("from_notification", false)
        }

        setToolBar("Settings",from_notification)
        // Sets the layout manager before Ini's observer can attach an adapter to the same
        // RecyclerView.
        initDutySettings()
        Ini()
        initListener()

    }

    override fun getLayoutResource(): Int {
        return R.layout.settings_fragment
    }


    override fun onBackPressed() {
        if (from_notification) {
            // Opened from a notification: restart the dashboard as a fresh task
            startActivity(with(Intent(this,Dashboard::class.java)) {
                // NEW_TASK with CLEAR_TASK discards the current task, so Dashboard starts as the
                // only activity instead of returning to whatever preceded this screen.
                flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                this
            })
        } else {
            super.onBackPressed()
        }
    }

    private fun initDutySettings() {
        with(binding.dutyRview) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initListener() {
        binding.sosEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Shows the save button only when the text differs from the stored number and the
            // field has focus. Nothing here hides it again, so typing "1001" over "100" and then
            // deleting back to "100" leaves it visible.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (settings != null) {
                    if (s.toString() != settings!!.sos) {
                        if (binding.sosEt.hasFocus()) binding.sosBt.visibility =View.VISIBLE
                    }
                }
            }
        })
        binding.sosBt.setOnClickListener { view ->
            if (binding.sosEt.text.toString() != "") {
                KeyboardUtils.hideSoftInput(view)
                // Changes the cached settings object in place before the server replies. If
                // nothing has loaded yet, no request is sent and no dialog appears.
                settings?.let { setting ->
                    setting.sos = binding.sosEt.text.toString()
                    settingsViewModel.updateSettings(setting)
                    ShowDialog(true)
                }
            } else {
                showAlerter("","Enter SOS Mobile Number")
            }
        }
    }

    private fun Ini() {
        settingsViewModel = ViewModelProviders.of(this, settingsViewModelFactory).get(SettingsViewModel::class.java)
        // Each success builds a new adapter. This also happens after every accepted duty change,
        // because the update observer below fetches again.
        settingsViewModel.dutysettings.observe(this, Observer { dutySettingResResource ->
            when (dutySettingResResource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    val dutyList = dutySettingResResource.data?.settings
                    dutySettingsAdapter = DutySettingsAdapter(context, picasso, dutyList, this)
                    binding.dutyRview.adapter = dutySettingsAdapter
                }
                StatusCodes.ERROR -> Log.e("SettingsFragment", "dutysettings ERROR")

                else -> {}
            }
        })

        settingsViewModel.updatedutysettings.observe(this, Observer<Resource<CommonRes>> { commonResResource ->
            when (commonResResource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    // A 200 reply reloads the duty list. Any other reply shows the server message,
                    // if one exists.
                    if (commonResResource.data != null && commonResResource.data.responsestatus == 200) settingsViewModel.getDutySettings()
                    else commonResResource.data?.message?.let { showAlerter("", it) }

                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}
            }
        })

        settingsViewModel.getsettings.observe(this, Observer { settingsResResource ->
            when (settingsResResource.statusCodes) {
                StatusCodes.SUCCESS -> if (settingsResResource.data != null) {
                    val responsestatus = settingsResResource.data.responsestatus
                    if (responsestatus != null && responsestatus == 200) {
                        // The !! throws if a 200 reply carries null settings.
                        settings = settingsResResource.data.settings!!
                        updateSettingData()
                    }
                }
                StatusCodes.ERROR -> Log.e("SettingsFragment", "getsettings ERROR")
                else -> {}
            }
        })
        // A save reply is handled like the fetch reply, so an accepted number is shown, stored in
        // prefs and the save button hidden.
        settingsViewModel.updateSettings.observe(this, Observer { settingsResResource ->
            when (settingsResResource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (settingsResResource.data != null) {
                        val responsestatus = settingsResResource.data.responsestatus
                        if (responsestatus != null && responsestatus == 200) {
                            settings = settingsResResource.data.settings!!
                            updateSettingData()
                        }
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                    Log.e("SettingsFragment", "updateSettings ERROR")
                }
                else -> {}
            }
        })
        // Fetches start only after all observers are registered. Their results arrive in the
        // observers above.
        settingsViewModel.getSettings()
        settingsViewModel.getDutySettings()
    }

    /**
     * Mirrors the SOS number into shared prefs and hides the save button, because the field now
     * matches the stored value.
     */
    private fun updateSettingData() {
        if (settings != null) {
            binding.sosEt.setText(settings?.sos)
            SharedPrefsUtils.setSOSNumber(context, settings?.sos)
            binding.sosBt.visibility = View.GONE
        }
    }

    override fun onDutyChanged(status: Int, category: Int) {
        settingsViewModel.updateDutySettings(DutySettingUpdateReq(status, category))
        // The dialog is closed by the updatedutysettings observer on either success or error.
        ShowDialog(true)
    }
}
