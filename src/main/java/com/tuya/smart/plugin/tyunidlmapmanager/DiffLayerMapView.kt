/*
 * Connects a mini-app native map component to a TuyaMapPresenter. createView builds the presenter
 * on a background executor and waits until the initial props are drawn. change applies later prop
 * updates unless their MD5 matches the last one, and invoke serves API calls such as adding
 * markers or animating one along a path. Markers are matched across updates by the MarkerBean
 * stored as each marker's tag, while circles, polygons and polylines live in owned lists that are
 * removed and redrawn as a whole. Presenter callbacks (camera moves, taps) become onEvent calls,
 * and onDestroy drops the presenter, after which change ignores updates and invoke fails.
 */
package com.tuya.smart.plugin.tyunidlmapmanager

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.ConditionVariable
import android.text.TextUtils
import android.view.View
import androidx.annotation.Keep
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.tuya.android.universal.base.ITYUniChannelCallback
import com.tuya.android.universal.base.PluginResultHelper
import com.tuya.android.universal.base.TYPluginResult
import com.tuya.android.universal.base.UniContext
import com.tuya.smart.android.common.utils.MD5
import com.tuya.smart.asynclib.schedulers.TaskScheduler
import com.tuya.smart.api.service.ServiceFinder
import com.tuya.smart.gzlminiapp.core.api.difflayer.AbsMiniAppDiffLayerService
import com.tuya.smart.gzlminiapp.core.api.difflayer.DiffLayerViewBase
import com.tuya.smart.gzlminiapp.core.api.difflayer.bean.InvokeParams
import com.tuya.smart.gzlminiapp.core.api.difflayer.bean.NativeViewConfig
import com.tuya.smart.map.bean.TuyaLatLonAddress
import com.tuya.smart.map.bean.TuyaLatLonPoint
import com.tuya.smart.map.bean.TuyaMapAddress
import com.tuya.smart.map.inter.ITuyaMapCircle
import com.tuya.smart.map.inter.ITuyaMapMarker
import com.tuya.smart.map.inter.ITuyaMapPolygon
import com.tuya.smart.map.inter.ITuyaMapPolyline
import com.tuya.smart.map.inter.ITuyaMovingMarker
import com.tuya.smart.map.inter.TuyaMapCircleOptions
import com.tuya.smart.map.inter.TuyaMapConfig
import com.tuya.smart.map.inter.TuyaMapLocation
import com.tuya.smart.map.inter.TuyaMapMarkerOptions
import com.tuya.smart.map.inter.TuyaMapMovingMarkerOptions
import com.tuya.smart.map.inter.TuyaMapPolygonOptions
import com.tuya.smart.map.inter.TuyaMapPolylineOptions
import com.tuya.smart.map.mvp.presenter.TuyaMapPresenter
import com.tuya.smart.map.mvp.view.IInfoWindowView
import com.tuya.smart.map.mvp.view.IMapView
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError
import com.tuya.smart.plugin.tyunidlmapmanager.bean.GetCenterLocationResponse
import com.tuya.smart.plugin.tyunidlmapmanager.bean.MarkerBean
import com.tuya.smart.plugin.tyunidlmapmanager.bean.PropCircleBean
import com.tuya.smart.plugin.tyunidlmapmanager.bean.PropPolygonBean
import com.tuya.smart.plugin.tyunidlmapmanager.bean.PropPolylineBean
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt
import unnamed.ImageUtils
import unnamed.InfoWindowView
import unnamed.getExtraId
import unnamed.getMiniAppId
import unnamed.getScreenRatio
import unnamed.onEvent

@Keep
class DiffLayerMapView(private val ctx: UniContext) : DiffLayerViewBase(ctx), IMapView {
    /**
     * Set in createView to an InfoWindowView scaled by mSizeRatio, handed to the presenter in
     * afterMapCreate, and nulled in onDestroy.
     */
    var mInfoView: IInfoWindowView? = null
    var realPath: String? = null
    private var mMapPresenter: TuyaMapPresenter? = null
    private var mView: View? = null
    /**
     * MD5 of the JSON of the last params applied by change; an update with the same hash is
     * skipped. It starts null, so the first change is applied whenever the hash is computed.
     */
    private var mLastChangeDataHashCode: String? = null
    /**
     * The two most recently tapped marker ids, shifted by onMarkerClick; tryChangeMarker updates
     * these markers in place before any others.
     */
    private var mLastSelectedMarkerId: Int? = null
    private var mCurrentSelectedMarkerId: Int? = null
    /**
     * Multiplier from prop units to map units for widths, anchors and icon sizes. The 3.5 only
     * applies until createView replaces it with getScreenRatio, e.g. a prop width of 2 becomes 7f.
     */
    private var mSizeRatio = 3.5
    /**
     * Looked up by class name on the first non-empty color in tryParseColor and reused afterwards.
     */
    private var mColorService: AbsMiniAppDiffLayerService? = null
    /**
     * first is the MarkerBean id of the static marker that the moving marker replaced; second is
     * the moving marker's own getId().
     */
    private var mMovingMarkerIdPair: Pair<Int, String>? = null
    private var mMovingMaker: ITuyaMovingMarker? = null
    /**
     * True from startSmoothMove until the moveAlong timer fires; while true, tryChangeMarker
     * leaves the moving marker alone.
     */
    private var mMovingMakerIsMoving = false
    /**
     * A single Timer shared by every moveAlong run; onDestroy cancels it.
     */
    private var mMovingTimer = Timer()
    /**
     * Lets only the first mapMove of a camera change send a "begin" region event;
     * onCameraChangeFinish sets it back to true.
     */
    private var isCameraChangeFinish = true
    private var isMapMoving = false
    /**
     * Overlays drawn by this view. Each list is removed from the map and cleared before it is
     * redrawn, and again in releaseAllCovers.
     */
    private val mITuyaMapPolylines: ArrayList<ITuyaMapPolyline> = ArrayList()
    private val mITuyaMapCircles: ArrayList<ITuyaMapCircle> = ArrayList()
    private var mITuyaMapPolygons: ArrayList<ITuyaMapPolygon> = ArrayList()

    /**
     * Builds the initial map config. Zoom is parsed from the string form of "scale" and falls back
     * to DEFAULT_ZOOM_LEVEL, so "18" gives 18f and "abc" gives 16f. Locating on create is turned
     * on only when either coordinate is missing. A null params map leaves the config at its
     * defaults.
     */
    private fun beforeMapCreate(params: Map<String, Any>?): TuyaMapConfig {
        val config = TuyaMapConfig()
        params?.apply {
            config.setZoom(this["scale"]?.toString()?.toFloatOrNull() ?: DEFAULT_ZOOM_LEVEL)
            config.setLocateOnCreate(this["longitude"] == null || this["latitude"] == null)
        }
        return config
    }

    /**
     * Runs on the executor thread inside createView, before the view is returned. Overlays are
     * drawn first, then the camera jumps without animation, then the info window is set and the
     * markers are replaced. A coordinate that is not a BigDecimal (for example, an integer value)
     * falls back to DEFAULT_LAT or DEFAULT_LNG.
     */
    private fun afterMapCreate(params: Map<String, Any>){
        // 释放覆盖物
        releaseAllCovers()
        addCircles(params)
        addPolygons(params)
        drawPolyline(params)

        mMapPresenter?.apply {
            if (params["longitude"] != null && params["latitude"] != null) {
                moveCamera(
                    TuyaMapLocation().apply {
                        this.latitude = (params["latitude"] as? BigDecimal)?.toDouble() ?: DEFAULT_LAT
                        this.longitude = (params["longitude"] as? BigDecimal)?.toDouble() ?: DEFAULT_LNG
                    }, false
                )
            }

            // 设置 infoView，infoView 为空时不设置
            mInfoView?.let { setInfoWindowView(it) }
            // 清除旧的标记点
            customClearMarkers()
            // 填充新的标记点
            params["markers"]?.let {
                if (it is List<*>) {
                    val markers: ArrayList<MarkerBean> = arrayListOf()
                    // The round trip through a JSON string turns the raw list of maps into
                    // MarkerBean objects.
                    markers.addAll(JSON.parseArray(JSON.toJSONString(it), MarkerBean::class.java))
                    dealMarkerBeans(markers)
                }
            }
        }
    }

    /**
     * Adds one map marker per bean and stores the bean as that marker's tag; getMarkers, the click
     * handlers and removeMarkers all read that tag. A null list adds nothing.
     */
    private fun dealMarkerBeans(markers: ArrayList<MarkerBean>?) {
        markers?.forEach {
            val optionsClear = transformMarkerBeanToOptions(it)
            val marker: ITuyaMapMarker? = mMapPresenter?.addMarker(optionsClear)
            marker?.setTag(it)
        }
    }

    /**
     * Anchors are scaled like sizes. For example, anchorX 10 at ratio 3.5 becomes 35.
     */
    private fun transformMarkerBeanToOptions(marker: MarkerBean): TuyaMapMarkerOptions {
        return TuyaMapMarkerOptions().apply {
            this.icon = createBitmap(
                marker.iconPath,
                marker.width,
                marker.height
            )
            this.latitude = marker.latitude
            this.longitude = marker.longitude
            this.anchorX = ((marker.callout?.anchorX ?: 0) * mSizeRatio).toInt()
            this.anchorY = ((marker.callout?.anchorY ?: 0) * mSizeRatio).toInt()
            // The anchor is used only when the callout sets a nonzero anchorX or anchorY; when
            // there is no callout, both default to 0 and the anchor is off.
            this.useAnchor = (marker.callout?.anchorX ?: 0) != 0 || (marker.callout?.anchorY ?: 0) != 0
            this.title = getCallOutTitle(marker)
        }
    }

    private fun getCallOutTitle(marker: MarkerBean?): String? {
        // Callout content wins over title; the result is null when both are missing.
        return marker?.callout?.content ?: marker?.title
    }

    private fun customClearMarkers() {
        mMapPresenter?.clearMarkers()
    }

    /**
     * Reconciles the markers on the map with the "markers" prop by id. Existing ones are updated
     * in place with setOptions and setTag, new ids are added, and ids missing from the prop are
     * removed. For example, with {1,2} on the map and {2,3} in the prop, 2 is updated, 3 is added
     * and 1 is removed. An empty or non-list prop parses to no markers.
     */
    private fun tryChangeMarker(params: Map<String, Any>) {
        val changeMarkers = getMarkers();
        val newMarkers = arrayListOf<MarkerBean>()
        if (params["markers"] != null && params["markers"] is List<*>) {
            val markerJsonStr = params["markers"]
            if ((markerJsonStr as List<*>).isNotEmpty()) {
                newMarkers.addAll(
                    JSON.parseArray(
                        JSON.toJSONString(params["markers"]),
                        MarkerBean::class.java
                    )
                )
            }
        }
        // When either side is empty there is nothing to match, so everything is cleared and
        // re-added; an empty new list therefore clears all markers.
        if (changeMarkers.isEmpty() || newMarkers.isEmpty()) {
            // 思路为：先清除所有 marker，再赋值新的 marker
            customClearMarkers()
            dealMarkerBeans(newMarkers)
            return
        }
        // Keyed by id, so when the prop has duplicate ids, the later entry wins.
        val newChangeMarkerCover = HashMap<Int, MarkerBean>()
        newMarkers.forEach {
            newChangeMarkerCover[it.id] = it
        }

        // Each selected marker that exists on both sides is updated and taken out of both maps, so
        // the loop below skips it.
        val mLastSelectedMarkerIdNew = mLastSelectedMarkerId
        if (mLastSelectedMarkerIdNew != null) {
            val newMarkerCover = newChangeMarkerCover[mLastSelectedMarkerIdNew]
            if (newMarkerCover != null) {
                val beforeChangeMarker = changeMarkers.remove(mLastSelectedMarkerIdNew)
                if (beforeChangeMarker != null) {
                    newChangeMarkerCover.remove(mLastSelectedMarkerIdNew)
                    val optionsClear = transformMarkerBeanToOptions(newMarkerCover)
                    beforeChangeMarker.setOptions(optionsClear)
                    beforeChangeMarker.setTag(newMarkerCover)
                }
            }
        }
        val mCurrentSelectedMarkerIdNew = mCurrentSelectedMarkerId
        if (mCurrentSelectedMarkerIdNew != null) {
            val newMarkerCover = newChangeMarkerCover[mCurrentSelectedMarkerIdNew]
            if (newMarkerCover != null) {
                val beforeChangeMarker = changeMarkers.remove(mCurrentSelectedMarkerIdNew)
                if (beforeChangeMarker != null) {
                    newChangeMarkerCover.remove(mCurrentSelectedMarkerIdNew)
                    val optionsClear = transformMarkerBeanToOptions(newMarkerCover)
                    beforeChangeMarker.setOptions(optionsClear)
                    beforeChangeMarker.setTag(newMarkerCover)
                }
            }
        }

        // The idle moving marker is dropped when its original id comes back in the prop, or when
        // it has no id pair; a marker that is still animating is kept.
        if (mMovingMaker != null && !mMovingMakerIsMoving) {
            val mMovingMarkerIdPairNew = mMovingMarkerIdPair
            if (mMovingMarkerIdPairNew != null) {
                val movingMarkerId = mMovingMarkerIdPairNew.first
                // 判断是否为当前移动的标记点
                val shouldRemoveMovingMarker = newChangeMarkerCover.entries.filter { it.key == movingMarkerId }
                if (shouldRemoveMovingMarker.isNotEmpty()) {
                    clearMovingMarker()
                }
            } else {
                clearMovingMarker()
            }
        }

        // Entries left after the selected markers were handled: an id found on the map is taken
        // out of changeMarkers and updated, and any other id gets a new marker.
        for ((key, value) in newChangeMarkerCover) {
            // 更新
            if (changeMarkers.get(key) != null) {
                changeMarkers.remove(key)?.apply {
                    val optionsClear = transformMarkerBeanToOptions(value)
                    setOptions(optionsClear)
                    setTag(value)
                }
            }
            // 新增
            else {
                val optionsClear = transformMarkerBeanToOptions(value)
                val marker: ITuyaMapMarker? = mMapPresenter?.addMarker(optionsClear)
                marker?.setTag(value)
            }
        }

        // 新数据中没有的 marker，全部移除
        if (changeMarkers.isNotEmpty()) {
            // Whatever is still in changeMarkers had no matching id in the new prop.
            for ((_, value) in changeMarkers) {
                value.remove()
            }
        }
    }

    /**
     * Removes the moving marker only if it is not already removed, then resets both fields so the
     * next moveAlong builds a new moving marker from a static one.
     */
    private fun clearMovingMarker() {
        if (mMovingMaker?.isRemoved == false) {
            mMovingMaker?.remove()
        }
        mMovingMaker = null
        mMovingMarkerIdPair = null
    }

    /**
     * Returns a fresh id-to-marker map built from the tags of all presenter markers, so callers
     * can remove entries from it freely. Markers without a MarkerBean tag are left out, and for a
     * repeated id the last marker seen wins.
     */
    private fun getMarkers(): HashMap<Int, ITuyaMapMarker> {
        val markerMap = hashMapOf<Int, ITuyaMapMarker>()
        mMapPresenter?.getAllMarkers()?.asSequence()
            ?.filter { it.tag != null && it.tag is MarkerBean }?.forEach {
                val id = (it.tag as MarkerBean).id
                markerMap[id] = it
            }
        return markerMap
    }

    private fun drawPolyline(params: Map<String, Any>) {
        // Runs only when the "polyline" key is present. Old polylines are removed first, so an
        // empty or unparseable value (parsed as an empty list) leaves none on the map.
        params["polyline"]?.let {
            mITuyaMapPolylines.forEach { polyline ->
                polyline.remove()
            }
            mITuyaMapPolylines.clear()
            val beanList: List<PropPolylineBean> = try {
                JSON.parseObject(it.toString(), object : TypeReference<List<PropPolylineBean>>() {})
            } catch (e: Exception) {
                arrayListOf()
            }
            if (beanList.isEmpty()) {
                return
            }
            beanList.forEach { polylineBean ->
                val points: List<TuyaLatLonPoint> = polylineBean.points
                val builder = TuyaMapPolylineOptions()
                    .apply {
                        // lineType is assigned only for dotted lines; otherwise it keeps the
                        // options' default.
                        if (polylineBean.isDottedLine) {
                            lineType =
                                if (polylineBean.isDottedLine) 2 else 0
                        }
                        polylineBean.color?.let { colorStr -> color = tryParseColor(colorStr) }
                        width = (polylineBean.width * mSizeRatio).toFloat()
                    }
                val mITuyaMapPolyline = mMapPresenter?.addPolyline(builder)
                // Points are set on the created polyline rather than on the options.
                mITuyaMapPolyline?.points = points
                mITuyaMapPolyline?.let { polyline -> mITuyaMapPolylines.add(polyline) }
            }
        }
    }

    /**
     * Applies a prop update. It is skipped when there is no presenter or when the MD5 of the
     * params matches the last applied update. Markers are reconciled only when the "markers" key
     * is present, and each overlay type is redrawn only when its key is present. Zoom changes
     * without animation; the center moves with animation, and only when it differs exactly from
     * the current one.
     */
    override fun change(nativeApi: Map<String, Any>) {
        if (mMapPresenter == null) {
            "Because isMapMoving = $isMapMoving or mMapPresenter == $mMapPresenter , skip this changeProps"
            return
        }
        val params = getParamsFormNativeApiData(nativeApi)
        val currentHashCode = MD5.md5(JSON.toJSONString(params))
        // A null hash also skips the update, and mLastChangeDataHashCode keeps its previous value.
        if (currentHashCode == null || currentHashCode == mLastChangeDataHashCode) {
            "Because currentHashCode == $currentHashCode or currentHashCode == $mLastChangeDataHashCode , skip this changeProps"
            return
        }
        mLastChangeDataHashCode = currentHashCode
        // 是否有 marker 属性
        if (params["markers"] != null) {
            tryChangeMarker(params)
        }
        addCircles(params)
        addPolygons(params)
        drawPolyline(params)
        mMapPresenter?.apply {
            // 设置地图缩放级别
            val currentScale = getZoomLevel()
            val newScale = params["scale"]?.toString()?.toFloatOrNull()
            // An exact float comparison, so any different parsed scale triggers setZoomLevel.
            if (newScale != null && currentScale != newScale) {
                setZoomLevel(newScale, false)
            }
            // 设置中心点位置
            if (params["longitude"] != null && params["latitude"] != null) {
                val currentLocation = getCenterLocation()
                if (!(currentLocation.getLat() == (params["latitude"] as? BigDecimal)?.toDouble()
                            && currentLocation.getLng() == (params["longitude"] as? BigDecimal)?.toDouble())
                ) {
                    moveCamera(
                        TuyaMapLocation().apply {
                            this.latitude = (params["latitude"] as? BigDecimal)?.toDouble() ?: DEFAULT_LAT
                            this.longitude = (params["longitude"] as? BigDecimal)?.toDouble() ?: DEFAULT_LNG
                        }, true
                    )
                }
            }
        }
    }

    /**
     * Same pattern as drawPolyline, driven by the "polygons" key. Fill and stroke colors are set
     * only for non-empty strings, and the stroke width is scaled by mSizeRatio.
     */
    private fun addPolygons(params: Map<String, Any>) {
        params["polygons"]?.let {
            mITuyaMapPolygons.forEach { polygon ->
                polygon.remove()
            }
            mITuyaMapPolygons.clear()
            val beanList: List<PropPolygonBean> = try {
                JSON.parseObject(it.toString(), object : TypeReference<List<PropPolygonBean>>() {})
            } catch (e: Exception) {
                arrayListOf()
            }
            if (beanList.isEmpty()) {
                return
            }
            beanList.forEach { polygonBean ->
                val builder = TuyaMapPolygonOptions().apply {
                    points = polygonBean.points
                    if (!TextUtils.isEmpty(polygonBean.fillColor)) {
                        fillColor = tryParseColor(polygonBean.fillColor)
                    }
                    if (!TextUtils.isEmpty(polygonBean.strokeColor)) {
                        strokeColor = tryParseColor(polygonBean.strokeColor)
                    }
                    strokeWidth = (polygonBean.strokeWidth * mSizeRatio).toFloat()
                }
                val mITuyaMapPolygon = mMapPresenter?.drawPolygon(builder)
                mITuyaMapPolygon?.let { polygon -> mITuyaMapPolygons.add(polygon) }
            }
        }
    }

    /**
     * Same pattern, driven by the "circles" key. The bean's color becomes the stroke color, the
     * stroke width is scaled, and the radius is passed through unscaled.
     */
    private fun addCircles(params: Map<String, Any>) {
        params["circles"]?.let {
            mITuyaMapCircles.forEach { circle ->
                circle.remove()
            }
            mITuyaMapCircles.clear()
            val beanList: List<PropCircleBean> = try {
                JSON.parseObject(it.toString(), object : TypeReference<List<PropCircleBean>>() {})
            } catch (e: Exception) {
                arrayListOf()
            }
            if (beanList.isEmpty()) {
                return
            }
            beanList.forEach { circleBean ->
                val builder = TuyaMapCircleOptions().apply {
                    latitude = circleBean.latitude
                    longitude = circleBean.longitude
                    radius = circleBean.radius
                    if (!TextUtils.isEmpty(circleBean.fillColor)) {
                        fillColor = tryParseColor(circleBean.fillColor)
                    }
                    if (!TextUtils.isEmpty(circleBean.color)) {
                        strokeColor = tryParseColor(circleBean.color)
                    }
                    strokeWidth = (circleBean.strokeWidth * mSizeRatio).toFloat()
                }
                val mITuyaMapCircle = mMapPresenter?.drawCircle(builder)
                mITuyaMapCircle?.let { circle -> mITuyaMapCircles.add(circle) }
            }
        }
    }

    /**
     * Returns defaultColor (0 unless given) when the string is empty, when no service is found, or
     * when parsing throws; otherwise it returns the service's parseColor result.
     */
    private fun tryParseColor(colorStr: String?, defaultColor: Int = 0): Int {
        var color = defaultColor
        try {
            if (!TextUtils.isEmpty(colorStr)) {
                if (mColorService == null) {
                    mColorService = ServiceFinder.getInstance()
                        .findServiceByName(AbsMiniAppDiffLayerService::class.java.name) as AbsMiniAppDiffLayerService?
                }
                mColorService?.let { color = it.parseColor(colorStr!!) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "tryParseColor failed which color is : $colorStr, ${e.localizedMessage}"
        }
        return color
    }

    override fun getView(): View? = mView

    /**
     * Sets mSizeRatio first, because the info window scale and all later size scaling read it. The
     * presenter is then built, and initMap and afterMapCreate run on the TaskScheduler executor
     * while this thread blocks. The finally block opens the condition, so a failure cannot leave
     * the caller waiting; in that case the presenter or view may be null.
     */
    override fun createView(nativeApi: Map<String, Any>): View? {
        mSizeRatio = getScreenRatio(wrapperContext)
        InfoWindowView(wrapperContext).apply {
            setScale(mSizeRatio)
            mInfoView = this
        }

        // 准备配置参数
        val params = getParamsFormNativeApiData(nativeApi)
        val config = beforeMapCreate(params)
        // 配置初始化 map 所需参数
        // 创建 map
        val conditionVariable = ConditionVariable()
        TaskScheduler.getExecutor().execute {
            var mapAttributes: Map<String, Any>? = null
            try {
                mapAttributes = params

                // 地图创建相关配置在子线程中完成
                mMapPresenter = TuyaMapPresenter(wrapperContext, this)
                mMapPresenter?.initMap(null, config)

                afterMapCreate(mapAttributes)

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                conditionVariable.open()
            }
        }
        // Returns only after the worker's finally block has run, so mMapPresenter is either fully
        // initialized or left as the exception found it.
        conditionVariable.block()
        mView = mMapPresenter?.getMapView() as View?
        return mView
    }

    /**
     * Identifies this native view by the page id and view id inherited from the base class.
     */
    override fun getConfig(): NativeViewConfig
        = NativeViewConfig().apply {
            this.pageId = this@DiffLayerMapView.pageId
            nativeViewId = viewId
        }

    override fun getNativeType(): Int
        = 0

    /**
     * Zoom is taken from the location, then from the presenter, then from DEFAULT_ZOOM_LEVEL. A
     * null location reports the default coordinates, as with a null location passed to
     * onCameraChangeFinish.
     */
    private fun onRegionChange(isBegin: Boolean, location: TuyaMapLocation?) {
        // 通知 miniApp 地图区域改变了
        onEvent(
            ctx, "regionchange", mapOf(
                "type" to if (isBegin) "begin" else "end",
                "scale" to (location?.zoom ?: (mMapPresenter?.getZoomLevel() ?: DEFAULT_ZOOM_LEVEL)),
                "longitude" to (location?.longitude ?: DEFAULT_LNG),
                "latitude" to (location?.latitude ?: DEFAULT_LAT)
            )
        )
    }

    /**
     * Dispatches on apiName, with params holding string values. Every call fails with
     * INTERNAL_ERROR while the presenter is null, and an unknown apiName fails with a message
     * naming it.
     */
    override fun invoke(
        methodMetadata: InvokeParams,
        success: ITYUniChannelCallback<TYPluginResult<Any?>>,
        fail: ITYUniChannelCallback<TYPluginResult<Any?>>
    ) {

        val params = methodMetadata.params

        if (mMapPresenter == null) {
            PluginResultHelper.failWithMessage(
                fail, TYUniPluginError.INTERNAL_ERROR, "MapViewPresenter is null"
            )
            return
        }

        when (methodMetadata.apiName) {
            // 添加标记点
            "addMarkers" -> {
                // 字段 clear 为 true 标识清除当前 原生 map 所有的标记点
                val markerStr = params["markers"]
                // Strict parsing: only exactly "true" clears, so "1" or "TRUE" count as false.
                val willClearOldMarker = (params["clear"]?.toBooleanStrictOrNull()) ?: false
                var markers: ArrayList<MarkerBean>? = null
                // On a parse failure markers becomes null, so nothing is added, yet the call still
                // reports success after any requested clear.
                try {
                    markers = arrayListOf()
                    markers!!.addAll(JSON.parseObject(markerStr, object : TypeReference<List<MarkerBean>>() {}))
                } catch (e: Exception) {
                    "try parse from $markerStr to List failed , ${e.localizedMessage}"
                    e.printStackTrace()
                    markers = null
                }
                if (willClearOldMarker) {
                    customClearMarkers()
                }
                dealMarkerBeans(markers)
                PluginResultHelper.success(success, null)
            }
            "removeMarkers" -> {
                // markerIds is parsed as a JSON int array such as "[1,2]". The moving-marker check
                // sits inside the loop, so it runs only when the map has at least one marker;
                // after the first match the pair is null and later iterations skip it.
                val markers: List<ITuyaMapMarker>? = mMapPresenter?.getAllMarkers()
                if (params["markerIds"] != null && !(markers.isNullOrEmpty())) {
                    val needRemoveIds = JSON.parseObject(params["markerIds"], IntArray::class.java)
                    markers.forEach {
                        if (it.tag is MarkerBean) {
                            if (needRemoveIds.contains((it.tag as MarkerBean).id)) {
                                it.remove()
                            }
                        }
                        if (mMovingMarkerIdPair != null) {
                            // 判断移除了正在移动的 marker
                            if (mMovingMarkerIdPair!!.first in needRemoveIds) {
                                clearMovingMarker()
                            }
                        }
                    }
                }
                PluginResultHelper.success(success, null)
            }
            "moveToLocation" -> {
                val latitude = params["latitude"]
                val longitude = params["longitude"]
                mMapPresenter?.moveCamera(
                    TuyaMapLocation().apply {
                        // Unparseable or missing coordinates fall back to the defaults, and the
                        // move is animated.
                        this.latitude = latitude?.toDoubleOrNull() ?: DEFAULT_LAT
                        this.longitude = longitude?.toDoubleOrNull() ?: DEFAULT_LNG
                    }, true
                )
                PluginResultHelper.success(success, null)
            }
            "moveAlong" -> {
                // Animates the marker given by markerId along path. A different marker that is
                // already moving is cleared first. When no moving marker exists, the static
                // marker's icon is copied into a new moving marker and the static one is removed.
                // The busy flag is set for the length of the animation.
                try {
                    val markerId = params["markerId"]?.toIntOrNull() ?: let {
                        PluginResultHelper.failWithMessage(
                            fail, TYUniPluginError.LACK_OF_PARAM, "missing markerId"
                        )
                        return
                    }
                    mMapPresenter ?: let {
                        PluginResultHelper.failWithMessage(
                            fail, TYUniPluginError.INTERNAL_ERROR, "missing MapPresenter"
                        )
                        return
                    }
                    if (mMovingMaker != null) {
                        // 处理当前的 moving marker 与之前的不同的问题
                        val lastId = mMovingMarkerIdPair?.first
                        if (lastId != markerId) {
                            // 清除原有的 moving marker
                            clearMovingMarker()
                        }
                    }
                    val duration = params["duration"]?.toIntOrNull() ?: 1000
                    // 毫秒转换为秒
                    val totalDuration = (duration / 1000f).roundToInt()
                    val pathPoints = params["path"].toString()
                    var path: ArrayList<TuyaLatLonPoint>? = null
                    try {
                        path = arrayListOf()
                        path!!.addAll(JSON.parseObject(pathPoints, object : TypeReference<List<TuyaLatLonPoint>>() {}))
                    } catch (e: Exception) {
                        "try parse from $pathPoints to List failed , ${e.localizedMessage}"
                        e.printStackTrace()
                        path = arrayListOf()
                    }
                    // A parse failure also leaves an empty path, so both cases fail with "path is
                    // empty".
                    if (path.isNullOrEmpty()) {
                        PluginResultHelper.failWithMessage(
                            fail,
                            TYUniPluginError.INTERNAL_ERROR,
                            "path is empty"
                        )
                        return
                    }
                    // If the same marker is already moving, it is reused and only gets the new
                    // points below.
                    if (mMovingMaker == null) {
                        // 如果没有正在移动的 marker，则移除自身 marker
                        val tuyaMapMarker = getMarkers()[markerId]
                        if (tuyaMapMarker == null) {
                            PluginResultHelper.failWithMessage(
                                fail,
                                TYUniPluginError.INTERNAL_ERROR,
                                "Can't found marker which id = $markerId"
                            )
                            return
                        } else {
                            val bitmap = tuyaMapMarker.getOptions()?.icon
                            val options = TuyaMapMovingMarkerOptions().apply {
                                this.setIcon(bitmap)
                                this.setTotalDuration(totalDuration)
                            }
                            // The static marker leaves the map, so getMarkers no longer finds this
                            // id; if a later change lists the id again, it is added back as a new
                            // marker.
                            tuyaMapMarker.remove()
                            val mapPresenter = mMapPresenter
                            val movingMarker = mapPresenter?.drawMovingMarker(options)
                            movingMarker?.let {
                                mMovingMarkerIdPair = Pair(markerId, it.getId())
                            }
                            mMovingMaker = movingMarker
                        }
                    }

                    mMovingMaker?.apply {
                        this.setPoints(path)
                        mMovingMakerIsMoving = true
                        this.startSmoothMove()

                        // 定时器，完成动画后移除 marker 动画结束标识
                        mMovingTimer.schedule(object : TimerTask() {
                            override fun run() {
                                // 动画结束
                                mMovingMakerIsMoving = false
                            }
                        }, totalDuration * 1000L + 150L)
                    }
                    PluginResultHelper.success(success, null)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "getScale" -> {
                // Replies with a JSON string such as {"scale":16.0}.
                PluginResultHelper.success(
                    success,
                    JSON.toJSONString(mapOf("scale" to (mMapPresenter?.getZoomLevel() ?: DEFAULT_ZOOM_LEVEL)))
                )
            }
            "getCenterLocation" -> {
                val info = mMapPresenter?.getCenterLocation()
                if (info == null) {
                    // A null center fails with INTERNAL_ERROR and no message.
                    PluginResultHelper.fail(
                        fail,
                        TYUniPluginError.INTERNAL_ERROR
                    )
                } else {
                    PluginResultHelper.success(
                        success,
                        GetCenterLocationResponse(lng = info.getLng(), lat = info.getLat())
                    )
                }
            }
            else -> {

                PluginResultHelper.failWithMessage(
                    fail,
                    TYUniPluginError.INTERNAL_ERROR,
                    "not implement this method : ${methodMetadata.apiName}"
                )
            }
        }
    }

    override fun nextStatus(canNext: Boolean) {
    }

    /**
     * The moving marker and timer are stopped first, then markers, the presenter and overlays are
     * released and the references nulled. Because mMapPresenter is then null, invoke fails before
     * moveAlong could schedule on the cancelled Timer, which would throw.
     */
    override fun onDestroy() {
        clearMovingMarker()
        mMovingTimer.cancel()
        customClearMarkers()
        mMapPresenter?.onDestroy()
        releaseAllCovers()
        mView = null
        mMapPresenter = null
        mInfoView = null
        realPath = null
    }

    /**
     * Removes every overlay this view drew and empties the lists; called before the initial draw
     * and on destroy.
     */
    private fun releaseAllCovers() {
        mITuyaMapPolygons.forEach {
            it.remove()
        }
        mITuyaMapPolygons.clear()
        mITuyaMapCircles.forEach {
            it.remove()
        }
        mITuyaMapCircles.clear()
        mITuyaMapPolylines.forEach {
            it.remove()
        }
        mITuyaMapPolylines.clear()
    }

    /**
     * 切记，此方法最好在子线程中被调用。
     */
    private fun createBitmap(iconPath: String, _newWidth: Int?, _newHeight: Int?): Bitmap? {
        // Base64 strings are decoded directly. Anything else is resolved by
        // ImageUtils.resolveResourceUri with the mini app id and extra id, then loaded.
        val bitmap = let {
            if (ImageUtils.isBase64(iconPath)) {
                ImageUtils.base64ToBitmap(iconPath)
            } else {
                val fileUri = ImageUtils.resolveResourceUri(iconPath, ctx.getMiniAppId(), ctx.getExtraId())
                ImageUtils.loadBitmapFromSource(fileUri)
            }
        }
        // 期望的图标宽度和高度
        val newWidth = _newWidth?.toFloat()?.times(mSizeRatio.toFloat())
        val newHeight = _newHeight?.toFloat()?.times(mSizeRatio.toFloat())
        if (bitmap != null && newWidth != null && newHeight != null) {
            // 计算缩放比例
            val scaleWidth = bitmap.width
            val scaleHeight = bitmap.height
            val widthRatio = newWidth / bitmap.width
            val heightRatio = newHeight / bitmap.height

            // 创建一个Matrix对象，设置缩放比例
            val matrix = Matrix().apply {
                postScale(widthRatio, heightRatio)
            }

            // 创建一个新的缩放后的bitmap
            return Bitmap.createBitmap(
                bitmap, 0, 0, scaleWidth, scaleHeight, matrix, true
            )
        }
        return bitmap
    }

    override fun onPause() {
        mMapPresenter?.onPause()
    }

    override fun onResume() {
        mMapPresenter?.onResume()
    }

    override fun onCreate() = Unit;

    override fun mapViewReady() {
    }

    override fun mapViewFail() {
    }

    /**
     * Sends one "begin" region event per camera change, with the current center and zoom; further
     * moves are ignored until onCameraChangeFinish.
     */
    override fun mapMove() {
        isMapMoving = true
        // 如果此刻相机大幅度变化未结束，则后续更改都被视为一次操作
        if (isCameraChangeFinish) {
            isCameraChangeFinish = false
            onRegionChange(true, TuyaMapLocation().apply {
                this.latitude = mMapPresenter?.getCenterLocation()?.getLat() ?: DEFAULT_LAT
                this.longitude = mMapPresenter?.getCenterLocation()?.getLng() ?: DEFAULT_LNG
                this.zoom = mMapPresenter?.getZoomLevel() ?: DEFAULT_ZOOM_LEVEL
            })
        }
        return
    }

    /**
     * Closes the camera change and sends an "end" event with the location the presenter reports.
     */
    override fun onCameraChangeFinish(tuyaMapLocation: TuyaMapLocation?) {
        isMapMoving = false
        isCameraChangeFinish = true
        onRegionChange(false, tuyaMapLocation)
    }

    override fun onMapClick(tuyaMapLocation: TuyaMapLocation?) {
        "  onMapClick == ${tuyaMapLocation?.latitude}, ${tuyaMapLocation?.longitude}"
        // Either coordinate is null when tuyaMapLocation is null.
        onEvent(
            ctx, "tap", mapOf(
                "longitude" to tuyaMapLocation?.longitude,
                "latitude" to tuyaMapLocation?.latitude
            )
        )
    }

    /**
     * Shifts the selection history (current becomes last) and reports the tapped id. A marker
     * without a MarkerBean tag sends a null markerId and leaves the selection unchanged.
     */
    override fun onMarkerClick(marker: ITuyaMapMarker?) {
        var id: Int? = null
        (marker?.getTag())?.apply {
            if (this is MarkerBean) {
                mLastSelectedMarkerId = mCurrentSelectedMarkerId
                mCurrentSelectedMarkerId = this.id
                id = this.id
            }
        }
        onEvent(ctx, "markertap", mapOf("markerId" to id))
    }

    /**
     * Reports the marker id in the same way but does not change the selection history.
     */
    override fun onMarkerInfoWindowClick(marker: ITuyaMapMarker?) {
        "onMarkerInfoWindowClick => ${marker?.getId()}"
        var id: Int? = null
        (marker?.getTag())?.apply {
            if (this is MarkerBean) {
                id = this.id
            }
        }
        onEvent(ctx, "callouttap", mapOf("markerId" to id))
    }

    override fun onMyLocationChanged(position: TuyaMapLocation?) = Unit;

    override fun noLocationGPS() {
    }

    override fun showAddress(address: String?) {
        "  showAddress == $address"
    }

    override fun showAddress(mapAddress: TuyaMapAddress?) {
        "  showAddress == ${mapAddress?.getSimpleAddress()}"
    }

    override fun showDetailedAddress(address: String?) {
        "  showDetailedAddress == $address"
    }

    override fun showPlacesAddresses(addresses: List<TuyaLatLonAddress>?) = Unit;

    override fun updateGeofenceCircleRadiusMeters(distance: Double) = Unit;

    override fun showRadius(radius: String?) = Unit;

    companion object {

        const val TAG = "DiffLayerMapView"

        /**
         * Fallbacks used whenever props or the presenter give no zoom or coordinates.
         */
        private const val DEFAULT_ZOOM_LEVEL = 16f
        private const val DEFAULT_LAT = 39.909201
        private const val DEFAULT_LNG = 116.404177
    }
}
