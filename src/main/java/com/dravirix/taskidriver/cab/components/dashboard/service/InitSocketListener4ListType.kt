/*
 * Gson TypeToken capturing Status so it can be deserialized with its full type.
 */
package com.dravirix.taskidriver.cab.components.dashboard.service

import com.google.gson.reflect.TypeToken
import com.dravirix.taskidriver.cab.components.dashboard.model.Status

class InitSocketListener4ListType : TypeToken<Status>()
