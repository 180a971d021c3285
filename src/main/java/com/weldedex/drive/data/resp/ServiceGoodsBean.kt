/*
 * Holds service goods split into four mutable lists, one per area, as a Serializable bean.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class ServiceGoodsBean(
    var areaA : MutableList<ServiceGoodsItem>,
    var areaB : MutableList<ServiceGoodsItem>,
    var areaC : MutableList<ServiceGoodsItem>,
    var areaD : MutableList<ServiceGoodsItem>
):Serializable
