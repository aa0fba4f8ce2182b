/*
 * Mutable holder pairing a document type with an upload file string, both starting null.
 */
package com.dravirix.taskidriver.cab.components.register.model

data class ScreenData(
    var doctype :String? = null,
    var uploadFile :String? = null,
)
