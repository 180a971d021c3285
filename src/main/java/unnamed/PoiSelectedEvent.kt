package unnamed

import com.amap.api.services.core.PoiItem

/**
 * Posted when a place is picked on the POI search screen; [poiItem] is null when the user chose
 * not to show a place.
 */
class PoiSelectedEvent(val poiItem: PoiItem?)
