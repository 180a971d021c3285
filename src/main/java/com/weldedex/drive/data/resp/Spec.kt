/*
 * Serializable data holder for one spec: id, image, name, integer type, and spec_varue with its
 * id.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class Spec(
    var spec_id:String,
    var spec_image:String,
    var spec_name:String,
    var spec_type:Int,
    var spec_varue:String,
    var spec_varue_id:String,
):Serializable {
}
