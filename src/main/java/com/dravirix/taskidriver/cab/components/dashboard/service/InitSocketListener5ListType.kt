/*
 * Another TypeToken for ChangeDestinationRes, the same type as InitSocketListener3ListType.
 */
package com.dravirix.taskidriver.cab.components.dashboard.service

import com.google.gson.reflect.TypeToken
import com.dravirix.taskidriver.cab.components.dashboard.model.ChangeDestinationRes

class InitSocketListener5ListType : TypeToken<ChangeDestinationRes>()
