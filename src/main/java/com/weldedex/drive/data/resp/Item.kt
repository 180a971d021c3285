/*
 * Holds one record of shop, merchant, location and mini-app fields as mutable strings, with no
 * logic of its own.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * All 21 properties are non-null Strings with no defaults, so the constructor needs every value;
 * Serializable lets instances go through Java object serialization.
 */
data class Item(
    var address: String,
    var brand_name: String,
    var category: String,
    var city: String,
    var city_code: String,
    var commodity_id: String,
    var contacts: String,
    var creator: String,
    var expire_date: String,
    var merchant_name: String,
    var merchant_pid: String,
    var mini_app_id: String,
    var mini_app_name: String,
    var online_time: String,
    var order_status: String,
    var phone_no: String,
    var province: String,
    var shop_id: String,
    var shop_name: String,
    var shop_status: String,
    var status: String
) : Serializable
