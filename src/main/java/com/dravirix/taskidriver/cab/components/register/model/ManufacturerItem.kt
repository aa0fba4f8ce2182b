package com.dravirix.taskidriver.cab.components.register.model

import com.google.gson.annotations.SerializedName

/**
 * models may be null or contain nulls; sortedModels handles both.
 */
data class ManufacturerItem(

	@field:SerializedName("models")
	val models: List<ModelsItem?>? = null,

	@field:SerializedName("name")
	val name: String? = "",

	@field:SerializedName("id")
	val id: Int? = 0
)
{
    // Non-null models ordered by model name; a missing name sorts as empty.
    val sortedModels: List<ModelsItem>
        get() = models?.filterNotNull()?.sortedBy { it?.model ?: "" } ?: listOf()
    /**
     * Requires a non-null name, otherwise this throws.
     */
    override fun toString() = name!!
}
