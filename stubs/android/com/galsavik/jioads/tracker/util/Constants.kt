// Stand-in for the JioAds tracker's constants (see adinterfaces.JioAdView): preference file and key names.
package com.galsavik.jioads.tracker.util

object Constants {
    const val TAG = "JioAdsTracker"
    const val ADS_TRACKER_PREF = "jioads_tracker_pref"
    const val ADID = "advid"
    const val SYSTEM_TIMESTAMP = "system_timestamp"
    const val CONFIG_READTIME = "config_readtime"
    const val DEFAULT_IMP = "default_imp"
    const val DEFAULT_START = "default_start"
    const val DEFAULT_FQ = "default_fq"
    const val DEFAULT_MQ = "default_mq"
    const val DEFAULT_TQ = "default_tq"
    const val DEFAULT_CV = "default_cv"
}
