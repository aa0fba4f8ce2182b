/*
 * Gson TypeToken that captures ChangeDestinationRes as a type for deserialization.
 */
package com.dravirix.taskidriver.cab.components.dashboard.service

import com.google.gson.reflect.TypeToken
import com.dravirix.taskidriver.cab.components.dashboard.model.ChangeDestinationRes

class InitSocketListener3ListType : TypeToken<ChangeDestinationRes>()
