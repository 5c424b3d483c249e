/*
 * Holds eight read-only strings; the class has no logic, and gives no equality or serialization of
 * its own.
 */
package com.evlania.client.model.clientpreferences

class S3Data(
        val key: String,
        val successActionStatus: String,
        val acl: String,
        val policy: String,
        val xAMZCredential: String,
        val xAMZAlgorithm: String,
        val xAMZDate: String,
        val xAMZSignature: String
)
