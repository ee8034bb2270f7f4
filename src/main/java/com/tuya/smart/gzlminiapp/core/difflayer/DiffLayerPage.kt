/*
 * Places native Android views underneath a mini app's WebView page and keeps them aligned with the
 * page as it scrolls. showView asks the host container to enable layering, records the element's
 * hit areas in ElementAreaManager, and wraps the native view in a DiffLayerView that is inserted
 * at index 0 of the WebView's parent, so it sits below the WebView. WebView scroll events pass the
 * scroll offset and content height to every wrapper in widgetMap and to the hit-area store.
 * Lifecycle events go out to each entry of viewMap, and destroy clears both maps and drops the
 * page references, after which attachWidget returns early.
 */
package com.tuya.smart.gzlminiapp.core.difflayer

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.tuya.smart.android.common.utils.TyCommonUtil
import com.tuya.smart.asynclib.schedulers.TaskScheduler
import com.tuya.smart.gzlminiapp.core.api.IWebViewPage
import com.tuya.smart.gzlminiapp.core.api.difflayer.DiffLayerViewBase
import com.tuya.smart.gzlminiapp.core.api.difflayer.IDiffLayerContainer
import com.tuya.smart.gzlminiapp.core.api.pullrefresh.IUniScrollManagerSpec
import com.tuya.smart.gzlminiapp.core.app.MiniApp
import com.tuya.smart.gzlminiapp.core.bean.NativeApi
import com.tuya.smart.gzlminiapp.core.difflayer.bean.HitAreaParams
import com.tuya.smart.gzlminiapp.core.difflayer.widget.DiffLayerView
import java.util.concurrent.ConcurrentHashMap

class DiffLayerPage(miniApp: MiniApp, pageId: String) : IWebViewPage.IOnScrollListener,
    LifecycleObserver {

    private var miniApp: MiniApp? = miniApp
    private val pageId: String  = pageId
    private var hitAreaStore: ElementAreaManager? = null
    private var scrollY = 0
    private var contentHeight = 0
    private var renderView: IWebViewPage? = null
    /**
     * Fallback ratio, kept when the mini app has no activity to read display metrics from.
     */
    private var sizeRatio: Double = 3.5
    /**
     * Wrappers that were actually attached to the view tree, keyed by viewId; scroll updates and
     * changeView act only on these.
     */
    private val widgetMap: ConcurrentHashMap<String, DiffLayerView> = ConcurrentHashMap()
    /**
     * Views that receive lifecycle, context and change calls; getViews returns this same map, so
     * changes made through it affect those calls.
     */
    private val viewMap: HashMap<String, DiffLayerViewBase> = HashMap()

    init {
        sizeRatio = computeSizeRatio()
        hitAreaStore = ElementAreaManager(miniApp, pageId, sizeRatio)
        renderView = miniApp.getWebViewPage(pageId)
        renderView?.setOnScrollListener(this)

    }

    /**
     * Derives the factor that turns element positions into pixels from display density and screen
     * width.
     */
    private fun computeSizeRatio(): Double {
        var activity: Activity? = null
        miniApp?.let {
            activity = it.activity
        }
        var ratio = 3.5
        if (null != activity) {
            val displayMetrics: DisplayMetrics = TyCommonUtil.getDisplayMetrics(activity)
            val widthPixels = displayMetrics.widthPixels
            // The result is slightly below density and approaches it as width grows, e.g. density
            // 3 and width 1080 give 3240 / 1081.5 ≈ 2.996.
            ratio = displayMetrics.density * widthPixels / (widthPixels + 0.5 * displayMetrics.density)
        }
        return ratio
    }

    private fun attachWidget(viewId: String, nativeView: View, hitAreaParams: HitAreaParams) {
        if (null == miniApp) {
            return
        }
        if (null == renderView) {
            return
        }
        val webView = renderView?.webView
        val group = webView?.parent
        if (group != null) {
            val parentView = group as ViewGroup
            val context = webView.context
            val diffLayerView = DiffLayerView(viewId, context)
            diffLayerView.orientation = LinearLayout.VERTICAL
            diffLayerView.sizeRatio = sizeRatio.toFloat()
            diffLayerView.setContainerHeight(contentHeight)
            diffLayerView.setDiffView(nativeView, hitAreaParams)

            // The insertion is posted to the parent's queue, but widgetMap is filled at once, so
            // scroll updates can reach the wrapper before it is laid out.
            if ((parentView).childCount >= 1) {

                parentView.post(object : Runnable {
                    override fun run() {
                        try {
                            // A view added after the page has scrolled starts at the current
                            // offset instead of the top.
                            if (scrollY != 0) {
                                diffLayerView.scrollTo(0, scrollY)
                            }
                            // 插入到 webview 下层，按元素的左侧位置偏移
                            parentView.addView(
                                diffLayerView,
                                0,
                                ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                    .also {
                                        // Only the horizontal offset is applied as a margin, e.g.
                                        // left 20 with ratio 3 gives a leftMargin of 60 pixels.
                                        it.leftMargin =
                                            (hitAreaParams.viewPos.left * sizeRatio).toInt()
                                    }
                            )

                        } catch (e: Exception){
                            e.printStackTrace()
                        }

                    }

                })
                widgetMap[viewId] = diffLayerView

            }
        } else {
            // Reached only when the WebView has no parent, so there is nowhere to insert the
            // layer.
            throw java.lang.NullPointerException("null cannot be cast to non-null type android.view.ViewGroup")
        }
    }

    /**
     * Keeps the hit-area store and the local offset in step, since newly attached wrappers read
     * the local value.
     */
    private fun updateScrollY(value: Int) {
        hitAreaStore?.setScrollY(value)
        scrollY = value
    }


    private fun stopAllViews(){
        for (entry in viewMap.entries) {
            entry.value.onStop()
        }
    }

    /**
     * Registers the element's rectangle and its hot regions under the same id, replacing what
     * changeView or showView stored before.
     */
    private fun applyHitAreas(hitAreaParams: HitAreaParams) {
        val nativePos = hitAreaParams.viewPos
        hitAreaStore?.also {
            it.putNativeArea(hitAreaParams.id, nativePos)
            it.putViewAreas(hitAreaParams.id, hitAreaParams.hotRegion)
        }
    }

    /**
     * Applies new data to an existing view, then reads the updated position from the same params
     * and moves the hit areas and wrapper to match.
     */
    fun changeView(viewId: String, miniApp: MiniApp, params: Map<String, Any?>) {
        val diffLayerView = viewMap[viewId]
        if (null == diffLayerView) {
            return
        }
        if (null == diffLayerView.view) {
            return
        }
        val data = params["data"]
        var map: Map<*, *>? = null
        if (data is Map<*, *>) {
            map = data as Map<*, *>?
        }
        if (null == map) {
            map = emptyMap<Any, Any>()
        }
        // Missing or non-map data becomes an empty map and is not sent to the view.
        if (!map.isNullOrEmpty()) {
            @Suppress("UNCHECKED_CAST")
            diffLayerView.change(map as Map<String, Any>)
        }
        // Round-trips the whole params map through fastjson to read it as a NativeApi carrying
        // HitAreaParams.
        val properties = JSON.parseObject(
                JSON.toJSONString(
                    params
                ),
                object : TypeReference<NativeApi<HitAreaParams>>() {}
            )
        val tmpHitAreaParam = properties.data
        applyHitAreas(tmpHitAreaParam)
        // No wrapper exists if attachWidget skipped the view, in which case only the hit areas are
        // updated.
        widgetMap.get(viewId)?.also {
            it.sizeRatio = sizeRatio.toFloat()
            it.updateParams(tmpHitAreaParam)
            // 保持与当前滚动位置一致
            it.scrollTo(0, scrollY)
        }


    }

    /**
     * Views are stopped first, then destroy releases them and clears all references.
     */
    fun tearDown() {
        stopAllViews()
        //销毁相关资源
        destroy()
    }

    /**
     * Returns the live map, not a copy.
     */
    fun getViews(): HashMap<String, DiffLayerViewBase>{
        return viewMap
    }

    fun getHitAreaStore(): ElementAreaManager? {
        return hitAreaStore
    }

    /**
     * Returns without doing anything if the base view has no native view or no id.
     */
    fun showView(view: DiffLayerViewBase, hitAreaParams: HitAreaParams) {
        val diffView: View = view.view ?: return
        if (TextUtils.isEmpty(view.viewId)) {
            return
        }

        // The container lookup is posted, so layering is enabled after the hit areas and wrapper
        // are registered below.
        diffView.post(object : Runnable {
            override fun run() {
                if (miniApp != null){
                    // 查找承载当前小程序的容器并开启分层
                    val tyUniContext = miniApp!!.tyUniContext
                    val activity = tyUniContext.activity
                    val envId = tyUniContext.extraEnv.envId
                    var container: IDiffLayerContainer? = null
                    if (activity != null) {
                        // The activity itself is used if it implements the container interface;
                        // otherwise the first fragment that is an IUniScrollManagerSpec matching
                        // this envId is tried, and the safe cast yields null if it is not a
                        // container.
                        if (IDiffLayerContainer::class.java.isAssignableFrom(activity.javaClass)) {
                            container = activity as IDiffLayerContainer
                        } else if (activity is FragmentActivity) {
                            container = activity.supportFragmentManager.fragments.firstOrNull {
                                it is IUniScrollManagerSpec && it.matchesEnv(envId)
                            } as? IDiffLayerContainer
                        }
                    }
                    container?.enableDiffLayer(true)
                }

            }
        })

        // Hit areas are stored synchronously so touch routing can use them before the wrapper is
        // laid out.
        applyHitAreas(hitAreaParams)
        //插入
        attachWidget(view.viewId!!, diffView, hitAreaParams)
    }

    fun destroy() {
        widgetMap.clear()
        for (entry in viewMap.entries) {
            entry.value.onDestroy()
        }
        viewMap.clear()
        miniApp = null
        hitAreaStore = null
        renderView = null
        val owner = null as? LifecycleOwner
        owner?.lifecycle?.removeObserver(this)
    }

    /**
     * 移除 viewId 对应的视图及其分层控件
     * @param viewId  webview 发起的唯一widget id
     */
    fun removeView(viewId: String) {
        // Destroys the base view and forgets its hit regions before touching the view tree.
        val view = viewMap.remove(viewId)
        view?.onDestroy()
        hitAreaStore?.removeViewAreas(viewId)

        if (this.renderView != null) {
            val localWebViewView = this.renderView!!.webView
            val parent: ViewGroup = localWebViewView.parent as ViewGroup
            // A child count of one means only the WebView is present, so there is no layer to
            // remove.
            if (parent.childCount > 1) {
                var index = -1

                // The index is taken now and used later in the posted removal; if several wrappers
                // share the id, the last match is used.
                for((childIndex, value) in parent.children.withIndex()){
                    if(value is DiffLayerView && value.viewId == viewId){
                        index = childIndex
                    }
                }
                parent.post {
                    if (index >= 0) {
                        parent.removeViewAt(index)
                    }
                }
            }
        }
         // The wrapper stops receiving scroll updates right away, even though its removal from the
         // parent is still queued.
         widgetMap.remove(viewId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        for (entry in viewMap.entries) {
            entry.value.onCreate()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        for (entry in viewMap.entries) {
            entry.value.onResume()
        }

        // On resume each view also gets the hosting activity as its context; for a Fragment owner,
        // requireActivity throws if the fragment is detached.
        if (owner is Activity) {
            updateContext2(owner)
        }else if (owner is Fragment){
            updateContext2(owner.requireActivity())
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        for (entry in viewMap.entries) {
            entry.value.onPause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        for (entry in viewMap.entries) {
            entry.value.onStart()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
    }

    /**
     * Updates every attached wrapper and the hit-area store with the new offset, so native layers
     * move with the WebView.
     */
    override fun onScrollChanged(scrollX: Int, scrollY: Int, l: Int, t: Int) {
        val webView = renderView?.webView
        if (null == webView || null == webView.parent) return
        webView.post(object : Runnable {
            override fun run() {
                // Content height is scaled into pixels, e.g. contentHeight 2000 at scale 2.0 gives
                // 4000; because this runs later, the loop below uses the previous value.
                contentHeight = (webView.contentHeight * webView.scale).toInt()
            }

        })

        for (entry in widgetMap.entries) {
            entry.value.setContainerHeight(contentHeight)
            entry.value.scrollTo(scrollX, scrollY)
        }
        updateScrollY(scrollY)
    }

    /**
     * Passes the new context to each registered view, used by onResume when the host activity may
     * have changed.
     */
    fun updateContext2(context: Context) {
        for (entry in viewMap.entries) {
            entry.value.updateContext(context)
        }
    }

    companion object
}
