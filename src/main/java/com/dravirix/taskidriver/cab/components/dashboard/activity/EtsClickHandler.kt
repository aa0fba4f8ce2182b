/*
 * Wraps dashboard.doClick as an (EtsModel) -> Unit function value, passing each model through
 * unchanged.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import com.example.demodriver.EtsModel

class EtsClickHandler(
    private val dashboard: Dashboard
) :
    (EtsModel) -> Unit {
    override fun invoke(etsModel: EtsModel) {
        dashboard.doClick(etsModel)
    }

}
