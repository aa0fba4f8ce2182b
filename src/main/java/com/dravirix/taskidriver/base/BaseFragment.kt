package com.dravirix.taskidriver.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the registration and profile fragments: inflates getLayoutResource() and passes the
 * progress dialog and Alerter messages to the hosting BaseActivity.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutResource(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResource(), container, false)
    }

    fun ShowDialog(show: Boolean) {
        (activity as? BaseActivity)?.ShowDialog(show)
    }

    fun showAlerter(title: String, message: String) {
        (activity as? BaseActivity)?.showAlerter(title, message)
    }
}
