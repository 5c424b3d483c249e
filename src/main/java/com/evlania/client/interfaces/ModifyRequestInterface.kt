/*
 * A callback that passes a start and an end DateTime; either may be null.
 */
package com.evlania.client.interfaces

import org.joda.time.DateTime

interface ModifyRequestInterface {

    fun setStartTimeEndTimeAndTherapist(startDate: DateTime?, endDate: DateTime?)

}
