package com.evlania.client.customclasses.thirdparty

/**
 * One country of the picker: its ISO 3166 two-letter code (e.g. "US") and its English name.
 */
class Country(var code: String?, var name: String?)
