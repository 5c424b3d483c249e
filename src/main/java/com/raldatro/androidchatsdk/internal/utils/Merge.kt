package com.raldatro.androidchatsdk.internal.utils

import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.primaryConstructor

/**
 * Builds a new instance whose properties are taken from [other], falling back to
 * this instance's values wherever [other] holds null.
 */
inline fun <reified T: Any> T.merge(other: T) : T {
    val properties = T::class.declaredMemberProperties.associateBy { it.name }
    val constructor = T::class.primaryConstructor!!
    // Non-null values in other win; every constructor parameter needs a same-named property
    // declared on T, or !! throws.
    val args = constructor.parameters.associateWith { parameter ->
        properties[parameter.name]!!.let { property ->
            property.get(other) ?: property.get(this)
        }
    }

    return constructor.callBy(args)
}
