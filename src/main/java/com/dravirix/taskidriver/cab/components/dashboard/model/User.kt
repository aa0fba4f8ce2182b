package com.dravirix.taskidriver.cab.components.dashboard.model

/**
 * All three fields are required and non-null, because none has a default value.
 */
data class User(
    val id: Int,
    val mobile: String,
    val name: String
)
