/*
 * Request body that sends an integer status and category, both 0 unless set.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class DutySettingUpdateReq(
	@field:SerializedName("status") var status: Int? = 0,
	@field:SerializedName("category") var category: Int? = 0
)
