package com.evlania.client.customclasses

import com.google.gson.JsonObject

/**
 * Base Deserializer class which contains the json object, constants & helper functions
 */
open class BaseDeserializer
{
    // Must be assigned before any getter is called; every getter dereferences it with !! and
    // throws while it is null.
    @JvmField
    var jsonObject: JsonObject? = null
    // Numeric getters return this when the key is absent or holds JSON null, so a stored -999
    // reads the same as a missing value.
    val ERROR_CODE = -999

    /**
     * Helper function to retrieve the json object in the json
     */
    fun getJsonObject(key: String?): JsonObject?
    {
        // An absent key and an explicit JSON null both give null.
        return if (jsonObject!!.has(key))
        {
            if (jsonObject!!.get(key).isJsonNull)
                null
            else
                jsonObject!!.getAsJsonObject(key)
        }
        else
            null
    }

    /**
     * Helper function to retrieve the json string in the json
     */
    fun getJsonString(key: String?): String
    {
        return if (jsonObject!!.has(key))
        {
            // Absent or JSON null gives an empty string, never null.
            if (jsonObject!!.get(key).isJsonNull)
                ""
            else
                jsonObject!!.get(key).asString
        }
        else
            ""
    }

    /**
     * Helper function to retrieve the json boolean in the json
     */
    fun getJsonBoolean(key: String?): Boolean
    {
        return if (jsonObject!!.has(key))
        {
            if (jsonObject!!.get(key).isJsonNull)
                // Absent or JSON null reads as false, the same as a stored false.
                false
            else
                jsonObject!!.get(key).asBoolean
        }
        else
            false
    }

    /**
     * Helper function to retrieve the json int in the json
     */
    fun getJsonInt(key: String?): Int
    {
        return if (jsonObject!!.has(key))
        {
            if (jsonObject!!.get(key).isJsonNull)
                ERROR_CODE
            else
                jsonObject!!.get(key).asInt
        }
        else
            ERROR_CODE
    }

    /**
     * Helper function to retrieve the json double in the json
     */
    fun getJsonDouble(key: String?): Double
    {
        return if (jsonObject!!.has(key))
        {
            if (jsonObject!!.get(key).isJsonNull)
                // Fallback is -999.0.
                ERROR_CODE.toDouble()
            else
                jsonObject!!.get(key).asDouble
        }
        else
            ERROR_CODE.toDouble()
    }

    /**
     * Helper function to retrieve the json float in the json
     */
    fun getJsonFloat(key: String?): Float
    {
        return if (jsonObject!!.has(key))
        {
            if (jsonObject!!.get(key).isJsonNull)
                ERROR_CODE.toFloat()
            else
                jsonObject!!.get(key).asFloat
        }
        else
            ERROR_CODE.toFloat()
    }

    /**
     * Helper function to retrieve the json string array in the json
     */
    fun getJsonStringArray(key: String?): List<String>
    {
        val stringArrayList = ArrayList<String>()

        // A missing key gives an empty list. A present key must hold an array of primitives, or
        // the Gson accessors throw.
        if (jsonObject!!.has(key))
        {
            val jsonArray = jsonObject!!.get(key).asJsonArray
            for (i in 0 until jsonArray.size())
            {
                val stringName = jsonArray.get(i).asString
                stringArrayList.add(stringName)
            }
        }

        return stringArrayList
    }

}
