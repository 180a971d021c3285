/*
 * Two-field mutable record holding an ossKey and ossUrl, both non-null strings.
 */
package com.weldedex.drive.data.resp

data class UploadResp(
    var ossKey: String,
    var ossUrl: String
)
