package com.weldedex.drive.service.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import unnamed.CoordinateConverter
import unnamed.NavigationChooserDialog

/**
 * Opens the map app chosen in a NavigationChooserDialog on the given destination: Baidu Map with a
 * driving route, AMap or Tencent Map with a marker. The coordinates are GCJ-02 text.
 */
class NavigationListener(
    private val latitude: String?,
    private val longitude: String?,
    private val address: String?,
    private val activity: Activity
) : NavigationChooserDialog.OnChooseListener {

    override fun onChooseOne() { //百度地图
        // 坐标转换后打开百度地图路线规划
        val destination = CoordinateConverter.convert(
            latitude?.toDoubleOrNull() ?: 0.0, longitude?.toDoubleOrNull() ?: 0.0
        )
        val uri = Uri.parse(
            "baidumap://map/direction?destination=latlng:" + destination[0] + "," +
                    destination[1] + "|name:" + address + "&mode=driving"
        )
        start(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun onChooseTwo() { //高德地图
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage("com.autonavi.minimap")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse(
            "androidamap://viewMap?sourceApplication=testDemo" +
                    "&poiname=" + address + "&lat=" + latitude + "&lon=" + longitude + "&dev=0"
        )
        start(intent)
    }

    override fun onChooseThree() { //腾讯地图
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(
            "qqmap://map/marker?marker=coord:$latitude,$longitude;title:$address;addr:" +
                    "&referer=YOUR_TENCENT_MAP_KEY"
        )
        start(intent)
    }

    override fun onCancel() {
    }

    /**
     * Without the map app installed nothing handles the intent, and the tap is ignored.
     */
    private fun start(intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
