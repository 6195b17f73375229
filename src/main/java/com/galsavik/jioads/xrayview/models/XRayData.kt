/*
 * Mutable holder with a title, subtitle, url, count and a list of named items, each with an
 * optional start–end range and a raw JSONArray of values.
 */
package com.galsavik.jioads.xrayview.models

import org.json.JSONArray

class XRayData {
    var title: String? = null
    var subtitle: String? = null
    var items: List<XRayItem>? = null
    var count: Int? = 0
    var url: String? = null

    class XRayItem {
        var name: String = ""
        var range: TimeRange? = null
        var values: JSONArray? = null

        class TimeRange {
            var start: Long? = 0
            var end: Long? = 0
        }
    }

}
