/*
 * Describes one payment entry: date, query date and amount as strings, plus a trip id, the only
 * non-nullable field.
 */
package com.dravirix.taskidriver.cab.components.triphistory.model

import com.google.gson.annotations.SerializedName

data class PayDetailsItem (
   @SerializedName("date")
   val date: String? = "",
   @SerializedName("querydate")
   val querydate: String? = "",
   @SerializedName("amount")
   val amount : String? = "",
   @SerializedName("tripid")
   val tripid : Long = 0

  )
