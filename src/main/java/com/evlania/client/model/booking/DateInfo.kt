/*
 * Serializable holder for a day's display parts plus a mutable initialLine.
 */
package com.evlania.client.model.booking

import java.io.Serializable

class DateInfo : Serializable {
    val dayOfWeek: String?
    val month: String?
    val dayOfMonth: Int
    var initialLine: Int

    constructor() {
        dayOfWeek = null
        dayOfMonth = 0
        month = null
        initialLine = 0
    }

    @JvmOverloads
    constructor(dayOfWeek: String?, month: String?, dayOfMonth: Int, initialLine: Int = -1) {
        this.dayOfWeek = dayOfWeek
        this.month = month
        this.dayOfMonth = dayOfMonth
        this.initialLine = initialLine
    }

}
