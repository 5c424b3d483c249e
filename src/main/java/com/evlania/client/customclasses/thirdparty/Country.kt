package com.evlania.client.customclasses.thirdparty

/**
 * One row of the country list: the ISO code (e.g. "US", which also names the flag drawable) and
 * the name shown.
 */
data class Country(var code: String? = null, var name: String? = null)
