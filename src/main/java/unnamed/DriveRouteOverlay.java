/*
 * Turns a DrivePath's step polylines into map coordinates and adds them to an AMap as polylines,
 * plus pins for the start, end and through points. Every line and marker it adds is kept in the
 * polylines and markers lists so that removeFromMap can take them off again. addToMap calls
 * removeFromMap first, so calling it again replaces the drawing instead of stacking a second one.
 * The two flags are read only inside addToMap. zoomToSpan does not depend on what is drawn: it
 * fits the camera to the start, the end and every step point.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one driving route on a map: the path as a line (coloured by traffic when enabled), start
 * and end markers, and a marker on each through point.
 */
public class DriveRouteOverlay {
    private static final float LINE_WIDTH = 18f;
    /**
     * The plain route colour. It is also the fallback for steps without traffic data and for
     * unknown traffic status.
     */
    private static final int COLOR_ROUTE = Color.parseColor("#0093F8");
    private static final int COLOR_SMOOTH = Color.parseColor("#27B148");
    private static final int COLOR_SLOW = Color.parseColor("#FFDC1A");
    private static final int COLOR_JAM = Color.parseColor("#FE5132");
    private static final int COLOR_SERIOUS_JAM = Color.parseColor("#A0222A");

    private final Context context;
    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final List<LatLonPoint> throughPoints;
    /**
     * Everything this overlay has put on the map. removeFromMap empties both lists.
     */
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private boolean nodeIconVisible = true;
    private boolean trafficEnabled = false;

    /**
     * throughPoints may be null when the route has none.
     */
    public DriveRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start,
                             LatLonPoint end, List<LatLonPoint> throughPoints) {
        this.context = context;
        this.aMap = aMap;
        this.drivePath = drivePath;
        // The start and end are dereferenced here, so neither may be null.
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        this.throughPoints = throughPoints;
    }

    /**
     * Whether the start, end and through points get markers; applies to the next addToMap.
     */
    public void setNodeIconVisible(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /**
     * Whether the line is coloured by the live traffic of each stretch; applies to the next
     * addToMap.
     */
    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    /**
     * Removes what an earlier call drew, then draws the route.
     */
    public void addToMap() {
        removeFromMap();
        // With no path or no steps the method returns before the markers too, so nothing is drawn.
        // The earlier drawing has already been removed at this point.
        if (drivePath == null || drivePath.getSteps() == null) {
            return;
        }
        if (trafficEnabled) {
            addTrafficLines();
        } else {
            // One line runs through the start point, every step point in order, and then the end
            // point.
            PolylineOptions options = new PolylineOptions().width(LINE_WIDTH).color(COLOR_ROUTE);
            options.add(startPoint);
            for (DriveStep step : drivePath.getSteps()) {
                for (LatLonPoint point : step.getPolyline()) {
                    options.add(toLatLng(point));
                }
            }
            options.add(endPoint);
            polylines.add(aMap.addPolyline(options));
        }
        if (nodeIconVisible) {
            addMarker(startPoint, BitmapDescriptorFactory.HUE_GREEN);
            addMarker(endPoint, BitmapDescriptorFactory.HUE_RED);
            if (throughPoints != null) {
                for (LatLonPoint point : throughPoints) {
                    addMarker(toLatLng(point), BitmapDescriptorFactory.HUE_AZURE);
                }
            }
        }
    }

    /**
     * Moves the camera so the whole route fits on screen.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        // The start and end are always included, so without a path the camera still fits those two
        // points.
        if (drivePath != null && drivePath.getSteps() != null) {
            for (DriveStep step : drivePath.getSteps()) {
                for (LatLonPoint point : step.getPolyline()) {
                    builder.include(toLatLng(point));
                }
            }
        }
        // 50 dp of padding converted to pixels; for example, a density of 3 gives 150 px.
        int padding = (int) (50 * context.getResources().getDisplayMetrics().density);
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            // Each object is removed from the map before the list is cleared. A second call finds
            // empty lists and does nothing.
            marker.remove();
        }
        markers.clear();
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    /**
     * One line per traffic stretch; steps without traffic data are drawn in the route colour.
     */
    private void addTrafficLines() {
        // last holds the final point of the previous piece. Each new line starts there, so there
        // are no gaps where the colour changes.
        LatLng last = startPoint;
        for (DriveStep step : drivePath.getSteps()) {
            List<TMC> tmcs = step.getTMCs();
            // A step without traffic data is drawn as a single line in the route colour.
            if (tmcs == null || tmcs.isEmpty()) {
                PolylineOptions options = new PolylineOptions().width(LINE_WIDTH).color(COLOR_ROUTE);
                options.add(last);
                for (LatLonPoint point : step.getPolyline()) {
                    last = toLatLng(point);
                    options.add(last);
                }
                polylines.add(aMap.addPolyline(options));
                continue;
            }
            for (TMC tmc : tmcs) {
                PolylineOptions options = new PolylineOptions().width(LINE_WIDTH)
                        .color(trafficColor(tmc.getStatus()));
                options.add(last);
                for (LatLonPoint point : tmc.getPolyline()) {
                    last = toLatLng(point);
                    options.add(last);
                }
                polylines.add(aMap.addPolyline(options));
            }
        }
        // A closing segment from the last drawn point to the end point. With an empty step list it
        // runs straight from the start to the end.
        polylines.add(aMap.addPolyline(new PolylineOptions().width(LINE_WIDTH).color(COLOR_ROUTE)
                .add(last, endPoint)));
    }

    private static int trafficColor(String status) {
        // Statuses match only by exact string. A null status or any other text gets the route
        // colour.
        if ("畅通".equals(status)) {
            return COLOR_SMOOTH;
        } else if ("缓行".equals(status)) {
            return COLOR_SLOW;
        } else if ("拥堵".equals(status)) {
            return COLOR_JAM;
        } else if ("严重拥堵".equals(status)) {
            return COLOR_SERIOUS_JAM;
        }
        return COLOR_ROUTE;
    }

    private void addMarker(LatLng position, float hue) {
        // A default pin tinted by hue, kept in markers so that removeFromMap can take it off.
        markers.add(aMap.addMarker(new MarkerOptions().position(position)
                .icon(BitmapDescriptorFactory.defaultMarker(hue))));
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
