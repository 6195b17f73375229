/*
 * Holds one ad tracker record in memory and supplies the SQLite table name, column names and
 * CREATE TABLE statement for storing it. Callers fill a record through the constructor or the
 * setters, read it back through the getters, and use the column getters to build SQL that matches
 * the schema in CREATE_TABLE. The class runs no database operations itself, and its methods share
 * no state beyond each instance's own fields.
 */
package com.galsavik.jioads.tracker.database

class TrackerModel {

    /**
     * The table and column names are instance properties rather than companion constants, so a
     * caller needs a TrackerModel instance, even an empty one, just to read a column name through
     * its getter.
     */
    private val TABLE_NAME = "jioadstracker"

    private val COLUMN_SCTEID = "scte_id"
    private val COLUMN_HAS_VAST = "has_vast"
    private val COLUMN_VAST_TAG = "vast_tag"
    private val COLUMN_JIO_IMPRESSION_TRACKER = "jio_imp"
    private val COLUMN_JIO_START_TRACKER = "jio_start"
    private val COLUMN_JIO_FIRST_QUARTILE_TRACKER = "jio_fq"
    private val COLUMN_JIO_MIDPOINT_QUARTILE_TRACKER = "jio_mq"
    private val COLUMN_JIO_THIRD_QUARTILE_TRACKER = "jio_tq"
    private val COLUMN_JIO_COMPLETED_VIEW_TRACKER = "jio_cv"
    private val COLUMN_ADPARAMETRES = "ad_params"
    private val COLUMN_CLICK_TRACKING = "click_tracking"
    private val COLUMN_CLICK_THROUGH = "click_through"
    private val COLUMN_DEEP_LINK = "deep_click"

    /**
     * The statement is built once per instance by concatenating the column constants, so renaming
     * a constant above changes the schema text. It declares thirteen columns, and scte_id is the
     * TEXT PRIMARY KEY, so the table can hold at most one row for each scte_id.
     */
    private val CREATE_TABLE = ("CREATE TABLE " + TABLE_NAME + "("
            + COLUMN_SCTEID + " TEXT PRIMARY KEY,"
            + COLUMN_HAS_VAST + " INTEGER,"
            + COLUMN_VAST_TAG + " TEXT,"
            + COLUMN_JIO_IMPRESSION_TRACKER + " TEXT,"
            + COLUMN_JIO_START_TRACKER + " TEXT,"
            + COLUMN_JIO_FIRST_QUARTILE_TRACKER + " TEXT,"
            + COLUMN_JIO_MIDPOINT_QUARTILE_TRACKER + " TEXT,"
            + COLUMN_JIO_THIRD_QUARTILE_TRACKER + " TEXT,"
            + COLUMN_JIO_COMPLETED_VIEW_TRACKER + " TEXT,"
            + COLUMN_ADPARAMETRES + " TEXT,"
            + COLUMN_CLICK_TRACKING + " TEXT,"
            + COLUMN_CLICK_THROUGH + " TEXT,"
            + COLUMN_DEEP_LINK + " TEXT)")

    /**
     * Every field starts as an empty string, or 0 for vastFlag, so a record made with the no-arg
     * constructor returns "" or 0 from its getters, never null.
     */
    private var scteId = ""
    private var vastFlag = 0
    private var vastTag = ""
    private var jioImp = ""
    private var jioStart = ""
    private var jioFQ = ""
    private var jioMQ = ""
    private var jioTQ = ""
    private var jioCV = ""
    private var adParameters = ""
    private var clickTracking = ""
    private var clickThrough = ""
    private var deepLinkUrl = ""

    constructor() {}
    /**
     * This constructor fills the nine fields from scteId through jioCV. adParameters,
     * clickTracking, clickThrough and deepLinkUrl stay "" until their setters are called.
     */
    constructor(
        scteId: String,
        hasVast: Int,
        vastTag: String,
        jioImp: String,
        jioStart: String,
        jioFQ: String,
        jioMQ: String,
        jioTQ: String,
        jioCV: String){
        this.scteId = scteId
        this.vastFlag = hasVast
        this.vastTag = vastTag
        this.jioImp = jioImp
        this.jioStart = jioStart
        this.jioFQ = jioFQ
        this.jioMQ = jioMQ
        this.jioTQ = jioTQ
        this.jioCV = jioCV
    }

    fun getTABLE_NAME():String{
        return TABLE_NAME
    }

    fun getScteId(): String{
        return scteId
    }

    fun setScteId(scteId: String) {
        this.scteId = scteId
    }

    fun getCOLUMN_SCTEID(): String{
        return COLUMN_SCTEID
    }

    /**
     * The method returns the stored Int unchanged rather than a Boolean. setIsVast accepts any
     * Int, so the value is not limited to 0 or 1.
     */
    fun isVast(): Int {
        return vastFlag
    }

    fun setIsVast(hasVast: Int) {
        vastFlag = hasVast
    }

    fun getCOLUMN_HAS_VAST(): String{
        return COLUMN_HAS_VAST
    }

    fun getVastTag():String {
        return vastTag
    }

    fun setVastTag(vastTag: String) {
        this.vastTag = vastTag
    }

    fun getCOLUMN_VAST_TAG():String{
        return COLUMN_VAST_TAG
    }

    fun getCOLUMN_JIO_IMPRESSION_TRACKER(): String {
        return COLUMN_JIO_IMPRESSION_TRACKER
    }

    fun getJioImp():String {
        return jioImp
    }

    fun setJioImp(jioImp: String) {
        this.jioImp = jioImp
    }

    fun getCOLUMN_JIO_START_TRACKER(): String {
        return COLUMN_JIO_START_TRACKER
    }

    fun getJioStart() : String {
        return jioStart
    }

    fun setJioStart(jioStart: String) {
        this.jioStart = jioStart
    }

    fun getCOLUMN_JIO_FIRST_QUARTILE_TRACKER(): String {
        return COLUMN_JIO_FIRST_QUARTILE_TRACKER
    }

    fun getJioFQ() : String {
        return jioFQ
    }

    fun setJioFQ(jioFQ: String) {
        this.jioFQ = jioFQ
    }

    fun getCOLUMN_JIO_MIDPOINT_QUARTILE_TRACKER(): String {
        return COLUMN_JIO_MIDPOINT_QUARTILE_TRACKER
    }

    fun getJioMQ() : String {
        return jioMQ
    }

    fun setJioMQ(jioMQ: String) {
        this.jioMQ = jioMQ
    }

    fun getCOLUMN_JIO_THIRD_QUARTILE_TRACKER(): String {
        return COLUMN_JIO_THIRD_QUARTILE_TRACKER
    }

    fun getJioTQ() : String {
        return jioTQ
    }

    fun setJioTQ(jioTQ: String) {
        this.jioTQ = jioTQ
    }

    fun getCOLUMN_JIO_COMPLETED_VIEW_TRACKER(): String {
        return COLUMN_JIO_COMPLETED_VIEW_TRACKER
    }

    fun getJioCV() : String {
        return jioCV
    }

    fun setJioCV(jioCV: String) {
        this.jioCV = jioCV
    }

    fun getCOLUMN_ADPARAMETRES(): String{
        return COLUMN_ADPARAMETRES
    }

    fun getAdParameters(): String{
        return adParameters
    }

    fun setAdParameters(adParameter: String) {
        adParameters = adParameter
    }

    fun getCOLUMN_CLICK_TRACKING(): String{
        return COLUMN_CLICK_TRACKING
    }

    fun getClickTracking():String {
        return clickTracking
    }

    fun setClickTracking(clickTracking: String) {
        this.clickTracking = clickTracking
    }

    fun getCOLUMN_CLICK_THROUGH(): String {
        return COLUMN_CLICK_THROUGH
    }

    fun getClickThrough():String {
        return clickThrough
    }

    fun setClickThrough(clickThrough: String) {
        this.clickThrough = clickThrough
    }

    fun getCOLUMN_DEEP_LINK(): String {
        return COLUMN_DEEP_LINK
    }

    fun getdeepLinkUrl():String {
        return deepLinkUrl
    }

    fun setdeepLinkUrl(deepLinkUrl: String) {
        this.deepLinkUrl = deepLinkUrl
    }

    /**
     * Only the SQL text is returned, and running it is left to the caller. The text has no IF NOT
     * EXISTS clause, so running it against a database that already has this table fails in SQLite.
     */
    fun getCREATE_TABLE(): String {
        return CREATE_TABLE
    }

}
