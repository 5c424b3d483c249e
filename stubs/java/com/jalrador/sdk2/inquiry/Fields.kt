// Stand-in for the identity-inquiry SDK's public API: the fields an inquiry is prefilled with.
package com.jalrador.sdk2.inquiry

class Fields private constructor(val values: Map<String, String?>) {

    class Builder {
        private val values = LinkedHashMap<String, String?>()

        fun field(name: String, value: String?) = apply { values[name] = value }

        fun build() = Fields(LinkedHashMap(values))
    }
}
