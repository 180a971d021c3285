/*
 * Shows a destination on an AMap view and lets the user hand it off to an external navigation app.
 * A caller starts the screen through launch, which puts the address, end coordinates and a route
 * flag into the intent. initView reads them back into fields, then initMap either asks for a
 * driving route from the current location, drawn when the async callback arrives, or drops a
 * single end marker. The coordinate strings in the fields are shared by the map code and the
 * navigation dialog's URI builders, and the lifecycle callbacks forward to the map view.
 */
package com.weldedex.drive.map.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.weldedex.drive.R;
import com.weldedex.drive.databinding.ActivityMapBinding;
import com.ml512.common.net.mvp.RxMvpActivity;

import unnamed.DriveRouteOverlay;
import unnamed.NavigationChooserDialog;
import unnamed.CoordinateConverter;
import unnamed.LocationHolder;
import unnamed.MapContract;
import unnamed.ToastUtils;
import unnamed.MapPresenter;

public class MapActivity extends RxMvpActivity<ActivityMapBinding, MapContract.View, MapContract.Presenter>
        implements MapContract.View {

    /**
     * Coordinates are kept as the strings passed in and parsed with Double.parseDouble at each
     * use; address serves as both the marker title and the destination name in the navigation
     * URIs.
     */
    public String endLatitude, endLongitude, address;

    /**
     * Extra keys shared by launch and readIntentExtras; renaming one on only one side makes the
     * read return null, so initMap closes the screen.
     */
    public static String endLongitudeKey = "endLongitude", endLatitudeKey = "endLatitude", addressKey = "address";

    /**
     * True plans a driving route from the current location; false or a missing extra shows only an
     * end marker.
     */
    public boolean isRouteSearch;
    public static String isRouteSearchKey = "isRouteSearch";

    /**
     * Parameters come in the order address, longitude, latitude, while the map code builds its
     * points with latitude first.
     */
    public static void launch(Context context, String address, String endLongitude, String endLatitude, boolean isRouteSearch) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra(endLongitudeKey, endLongitude);
        intent.putExtra(endLatitudeKey, endLatitude);
        intent.putExtra(addressKey, address);
        intent.putExtra(isRouteSearchKey, isRouteSearch);
        context.startActivity(intent);
    }

    @Override
    public MapContract.Presenter createPresenter() {
        return new MapPresenter();
    }

    @Override
    public ActivityMapBinding getViewBinding() {
        return ActivityMapBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        readIntentExtras();
        initView();
        initMap(savedInstanceState);
    }

    /**
     * With a null intent the fields keep their defaults (null and false), which initMap then
     * treats as missing navigation data.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            endLatitude = intent.getStringExtra(endLatitudeKey);
            endLongitude = intent.getStringExtra(endLongitudeKey);
            address = intent.getStringExtra(addressKey);
            isRouteSearch = intent.getBooleanExtra(isRouteSearchKey, false);
        }
    }

    /**
     * Both coordinates must be non-empty; TextUtils.isEmpty is true for null and for "", so either
     * case shows a toast and finishes without creating the map view. Only the valid branch hands
     * the saved state to mapView.onCreate, which runs before getMap.
     */
    public final void initMap(Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(endLatitude) && !TextUtils.isEmpty(endLongitude)) {
            vb.mapView.onCreate(savedInstanceState);// 此方法必须调用
            AMap aMap = vb.mapView.getMap();
            if (isRouteSearch) {
                drawDriveRoute(aMap);
            } else {
                addEndMarker(aMap);
            }
        } else {
            ToastUtils.show("未传递导航信息");
            finish();
        }
    }

    /**
     * Start comes from LocationHolder and end from the fields, each parsed latitude first to match
     * LatLonPoint. The loading indicator shown here is hidden either on the AMapException path or
     * when the drive callback arrives.
     */
    public final void drawDriveRoute(AMap aMap) {
        showLoading();
        String startLongitude = LocationHolder.getLongitude(), startLatitude = LocationHolder.getLatitude();
        // 起点到终点
        LatLonPoint startPoint = new LatLonPoint(Double.parseDouble(startLatitude), Double.parseDouble(startLongitude));
        LatLonPoint endPoint = new LatLonPoint(Double.parseDouble(endLatitude), Double.parseDouble(endLongitude));
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT,
                null, null, "");
        RouteSearch routeSearch;
        try {
            routeSearch = new RouteSearch(context);
        } catch (AMapException e) {
            // The search SDK refuses to start, for example before its privacy consent is given.
            hideLoading();
            ToastUtils.show("路线规划失败(" + e.getErrorCode() + ")");
            return;
        }
        // The query runs asynchronously and its result comes back through the listener registered
        // below; only the drive callback has a body, since this is the only query type sent.
        routeSearch.calculateDriveRouteAsyn(query); // 异步路径规划驾车模式查询
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
                hideLoading();
                if (rCode == 1000) {// 正确返回
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            DrivePath drivePath = result.getPaths().get(0);
                            if (drivePath == null) {
                                return;
                            }
                            // The overlay uses the start and target positions reported in the
                            // result, not the points that were sent; calling zoomToSpan after
                            // addToMap fits the camera to the drawn route.
                            DriveRouteOverlay drivingRouteOverlay = new DriveRouteOverlay(
                                    getActivityContext(MapActivity.this),
                                    aMap, drivePath,
                                    result.getStartPos(),
                                    result.getTargetPos(), null);
                            drivingRouteOverlay.setNodeIconVisible(false);//起始点是否显示图标
                            drivingRouteOverlay.setTrafficEnabled(true);//是否打开实时路况
                            drivingRouteOverlay.addToMap();//添加到地图上
                            drivingRouteOverlay.zoomToSpan();
                        } else {
                            ToastUtils.show("路线规划失败");
                        }
                    }
                } else {
                    ToastUtils.show("路线规划失败(" + rCode + ")");
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {

            }
        });
    }

    /**
     * Static accessor that lets the anonymous listener reach the activity's context field.
     */
    public static Context getActivityContext(MapActivity activity) {
        return activity.context;
    }

    /**
     * Parses the same strings as the route path. The snippet joins address and coordinates, so
     * address A at 39.9, 116.4 gives "A：39.9, 116.4". The marker uses R.drawable.amap_end as its
     * icon and can be dragged.
     */
    public final void addEndMarker(AMap aMap) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(Double.parseDouble(endLatitude), Double.parseDouble(endLongitude)));
        markerOptions.title(address).snippet(address + "：" + endLatitude + ", " + endLongitude);
        markerOptions.draggable(true);
        // 设置图标
        markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.drawable.amap_end)));
        //设置Marker平贴地图
        markerOptions.setFlat(true);
        aMap.addMarker(markerOptions);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The navigation button is the only path to the chooser dialog.
        vb.navigation.setOnClickListener(v -> {
            onNavigationClick(v);
        });
    }

    private void onNavigationClick(View v) {
        showNavigationDialog();
    }

    /**
     * Static accessors used by the dialog's anonymous listener to read the end point fields at the
     * moment an option is chosen.
     */
    public static String getEndLatitude(MapActivity activity) {
        return activity.endLatitude;
    }

    public static String getEndLongitude(MapActivity activity) {
        return activity.endLongitude;
    }

    public final void showNavigationDialog() {
        // Each option builds a different URI from the same end point. title is captured once when
        // the dialog is built, so later changes to address are not seen.
        NavigationChooserDialog navigationChooserDialog = new NavigationChooserDialog(context);
        String title = address;
        navigationChooserDialog.setOnChooseListener(new NavigationChooserDialog.OnChooseListener() {
            @Override
            public void onChooseOne() {
                // 百度地图
                double[] bdLonLat = CoordinateConverter.convert(Double.parseDouble(getEndLatitude(MapActivity.this)),
                        Double.parseDouble(getEndLongitude(MapActivity.this)));
                String bd = "destination=latlng:" + bdLonLat[0] + "," + bdLonLat[1] + "|name:" + title;
                Uri uri = Uri.parse("baidumap://map/direction?" + bd + "&mode=driving");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }

            @Override
            public void onChooseTwo() {
                // 高德地图
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setPackage("com.autonavi.minimap");
                intent.addCategory("android.intent.category.DEFAULT");
                Uri uri = Uri.parse("androidamap://viewMap?" +
                        "sourceApplication=testDemo" +
                        "&" + "poiname=" + Uri.encode(title) +
                        "&" + "lat=" + getEndLatitude(MapActivity.this) +
                        "&" + "lon=" + getEndLongitude(MapActivity.this) +
                        "&dev=0");
                intent.setData(uri);
                startActivity(intent);
            }

            @Override
            public void onChooseThree() {
                // 腾讯地图
                Intent intent = new Intent();
                String parm = "marker=coord:" + getEndLatitude(MapActivity.this) + "," + getEndLongitude(MapActivity.this)
                        + ";title:" + title
                        + ";addr:";// 详细地址
                parm += "&referer=YOUR_TENCENT_MAP_KEY";
                intent.setData(Uri.parse("qqmap://map/marker?" + parm));
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
        navigationChooserDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        vb.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        vb.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        vb.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writing the map view's state into outState is what lets initMap hand it back to
        // mapView.onCreate after the activity is recreated.
        vb.mapView.onSaveInstanceState(outState);
    }

    /**
     * Empty no-argument overload, called from initView(Bundle) after the extras are read.
     */
    public final void initView() {

    }
}
