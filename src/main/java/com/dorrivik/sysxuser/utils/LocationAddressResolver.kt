/*
 * Turns an AMap fix into a ResolvedLocation by weighing it against the previous result cached
 * under lat, lng, province, city, area, street and poiname. resolve reads that cache, measures the
 * move with metersBetween, and either takes the new fix outright or keeps the cached district,
 * city and coordinates when the fix looks like boundary or accuracy jitter. saveToCache stores the
 * result, so the next resolve compares against it.
 */
package com.dorrivik.sysxuser.utils

import com.amap.api.location.AMapLocation
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 高德定位地址纠正与缓存策略（按定位方式与精度采纳 POI / 行政区）。
 */
object LocationAddressResolver {

    /** 与缓存坐标距离达到此值，视为明显移动，直接采用新定位 */
    private const val SIGNIFICANT_MOVE_METERS = 1500.0

    /** WiFi/基站定位区县与缓存冲突且距离较近时的可疑阈值 */
    private const val BOUNDARY_SUSPECT_DISTANCE_METERS = 800.0

    /** 精确 GPS 认可区县的精度阈值 */
    private const val DISTRICT_ACCURACY_THRESHOLD_METERS = 200.0f

    /** 经纬度抖动保留缓存的精度阈值 */
    private const val COORD_KEEP_ACCURACY_THRESHOLD_METERS = 500.0f

    /**
     * Coordinates are strings because saveToCache writes them as strings; each address field comes
     * from the new fix, or from the cache when the fix leaves it empty.
     */
    data class ResolvedLocation(
        val lat: String,
        val lng: String,
        val province: String,
        val city: String,
        val district: String,
        val street: String,
        val poiName: String
    )

    fun resolve(location: AMapLocation): ResolvedLocation {
        var lat = location.latitude
        var lng = location.longitude
        val accuracy = location.accuracy
        val locationType = location.locationType

        /**
         * Cached coordinates that are missing or cannot be parsed become null, which turns off
         * every distance-based rule below.
         */
        val oldLat = MMkvUtils.getString("lat", "")?.toDoubleOrNull()
        val oldLng = MMkvUtils.getString("lng", "")?.toDoubleOrNull()
        val oldProvince = MMkvUtils.getString("province", "") ?: ""
        val oldCity = MMkvUtils.getString("city", "") ?: ""
        val oldDistrict = MMkvUtils.getString("area", "") ?: ""
        val oldStreet = MMkvUtils.getString("street", "") ?: ""
        val oldPoiName = MMkvUtils.getString("poiname", "") ?: ""

        val newProvince = location.province.orEmpty()
        val newCity = location.city.orEmpty()
        val newDistrict = location.district.orEmpty()
        val newStreet = location.street.orEmpty()
        val newPoiName = location.poiName.orEmpty()

        /**
         * With no cached position the distance is Double.MAX_VALUE, so the first fix always takes
         * the early return. Example: a latitude change of 0.01° alone is about 1112 m, which is
         * under 1500 m but over 800 m.
         */
        val movedM = if (oldLat != null && oldLng != null) {
            metersBetween(oldLat, oldLng, lat, lng)
        } else {
            Double.MAX_VALUE
        }

        if (movedM >= SIGNIFICANT_MOVE_METERS) {
            return ResolvedLocation(
                lat = lat.toString(),
                lng = lng.toString(),
                province = newProvince.ifEmpty { oldProvince },
                city = newCity.ifEmpty { oldCity },
                district = newDistrict.ifEmpty { oldDistrict },
                street = newStreet.ifEmpty { oldStreet },
                poiName = newPoiName.ifEmpty { oldPoiName }
            )
        }

        /**
         * Province, street and POI name are final here; only district, city and coordinates can
         * still be swapped for cached values.
         */
        var province = newProvince.ifEmpty { oldProvince }
        var city = newCity.ifEmpty { oldCity }
        var district = newDistrict.ifEmpty { oldDistrict }
        var street = newStreet.ifEmpty { oldStreet }
        var poiName = newPoiName.ifEmpty { oldPoiName }

        /**
         * A cached fix (LOCATION_TYPE_FIX_CACHE or LOCATION_TYPE_LAST_LOCATION_CACHE) within 800 m
         * keeps the cached district and city, even when the new district is empty or different.
         */
        if ((locationType == AMapLocation.LOCATION_TYPE_FIX_CACHE || locationType == AMapLocation.LOCATION_TYPE_LAST_LOCATION_CACHE) &&
            oldDistrict.isNotEmpty() && movedM < BOUNDARY_SUSPECT_DISTANCE_METERS
        ) {
            district = oldDistrict
            if (oldCity.isNotEmpty()) {
                city = oldCity
            }
        } else if (shouldKeepCachedDistrict(
                oldLat, oldLng, oldDistrict, newDistrict, lat, lng, accuracy, locationType
            )
        ) {
            district = oldDistrict
            if (oldCity.isNotEmpty()) {
                city = oldCity
            }
        }

        /**
         * Coordinates fall back to the cached ones only when the district matches the cache,
         * accuracy is worse than 500 m and the move is under 800 m. Example: accuracy 650 m, move
         * 300 m, same district gives the cached lat and lng.
         */
        if (oldLat != null && oldLng != null && district == oldDistrict &&
            accuracy > COORD_KEEP_ACCURACY_THRESHOLD_METERS && movedM < BOUNDARY_SUSPECT_DISTANCE_METERS
        ) {
            lat = oldLat
            lng = oldLng
        }

        return ResolvedLocation(
            lat = lat.toString(),
            lng = lng.toString(),
            province = province,
            city = city,
            district = district,
            street = street,
            poiName = poiName
        )
    }

    /**
     * Empty fields are skipped so they never wipe a cached value. LAST_LOCATION_TIME is written on
     * every call.
     */
    fun saveToCache(resolved: ResolvedLocation) {
        if (resolved.lat.isNotEmpty()) MMkvUtils.set("lat", resolved.lat)
        if (resolved.lng.isNotEmpty()) MMkvUtils.set("lng", resolved.lng)
        if (resolved.province.isNotEmpty()) MMkvUtils.set("province", resolved.province)
        if (resolved.city.isNotEmpty()) MMkvUtils.set("city", resolved.city)
        if (resolved.district.isNotEmpty()) MMkvUtils.set("area", resolved.district)
        if (resolved.street.isNotEmpty()) MMkvUtils.set("street", resolved.street)
        if (resolved.poiName.isNotEmpty()) MMkvUtils.set("poiname", resolved.poiName)
        MMkvUtils.set("LAST_LOCATION_TIME", System.currentTimeMillis())
    }

    /**
     * Returns true only for a conflict between two non-empty district names with cached
     * coordinates present. A GPS fix with accuracy in (0, 200] m, or a move of 800 m or more,
     * always accepts the new district. Example: a WiFi fix with 100 m accuracy, 400 m away, in a
     * different district gives true.
     */
    private fun shouldKeepCachedDistrict(
        oldLat: Double?,
        oldLng: Double?,
        oldDistrict: String,
        newDistrict: String,
        newLat: Double,
        newLng: Double,
        accuracy: Float,
        locationType: Int
    ): Boolean {
        if (oldDistrict.isEmpty() || newDistrict.isEmpty() || newDistrict == oldDistrict) return false
        if (oldLat == null || oldLng == null) return false
        if (locationType == AMapLocation.LOCATION_TYPE_GPS && accuracy > 0f && accuracy <= DISTRICT_ACCURACY_THRESHOLD_METERS) {
            return false
        }
        val movedM = metersBetween(oldLat, oldLng, newLat, newLng)
        if (movedM >= BOUNDARY_SUSPECT_DISTANCE_METERS) return false
        // 精度不可信或为网络定位时沿用缓存区县
        return accuracy <= 0f || accuracy > DISTRICT_ACCURACY_THRESHOLD_METERS ||
            locationType == AMapLocation.LOCATION_TYPE_CELL || locationType == AMapLocation.LOCATION_TYPE_WIFI
    }

    /**
     * Haversine great-circle distance in meters on a sphere of radius 6371 km, taking degrees as
     * input.
     */
    private fun metersBetween(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val earthRadius = 6371000.0
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).let { it * it } +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
            sin(dLng / 2).let { it * it }
        return earthRadius * 2 * asin(sqrt(a))
    }
}
