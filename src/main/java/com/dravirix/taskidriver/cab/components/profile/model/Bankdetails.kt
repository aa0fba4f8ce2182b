/*
 * Carries the bank, address, account number, name, IFSC and branch strings that BankRes nests
 * under the "bankdetails" key.
 */
package com.dravirix.taskidriver.cab.components.profile.model

import com.google.gson.annotations.SerializedName

data class Bankdetails(
	@SerializedName("bank") val bank: String? = "",
	@SerializedName("address") val address: String? = "",
	@SerializedName("accountno") val accountno: String? = "",
	@SerializedName("name") val name: String? = "",
	@SerializedName("ifsc") val ifsc: String? = "",
	@SerializedName("branch") val branch: String? = ""
)
