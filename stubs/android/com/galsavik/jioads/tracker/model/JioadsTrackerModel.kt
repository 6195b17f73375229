// Stand-in for the JioAds tracker's configuration model (see adinterfaces.JioAdView), as JioAdsTrackerUtil parses it.
package com.galsavik.jioads.tracker.model

class JioadsTrackerModel {
    var configReadTime: Int = 0
    var jioAdsDefaultTrackerUrls1: DefaultTrackerUrls? = null

    class DefaultTrackerUrls {
        var impressionUrl: List<String>? = null
        var videoStartUrl: List<String>? = null
        var video1stQuartileUrl: List<String>? = null
        var videoMidQuartileUrl: List<String>? = null
        var video3rdQuartileUrl: List<String>? = null
        var videoEndUrl: List<String>? = null
    }
}
