/*
 * Holds one binding record with a nullable type name and two non-null integers, status and type
 * code, all mutable.
 */
package com.weldedex.drive.data.resp

data class AccountBindInfo (
    var authTypeName: String?,
    var bindStatus: Int,
    var authTypeCode: Int
    )
