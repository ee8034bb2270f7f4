/*
 * Applies a JSON preview configuration to the running app and can later undo it.
 * applyPreviewConfig loads PreviewResMap first, then pushes the theme and UI-component config to
 * their services. It then builds and persists the tab module, derives a HomeTheme from that tab
 * list and the image URL object, and stores the home metadata. Along the way every non-empty image
 * URL is collected into subUrls and linked to its res map entry, so that buildImageNameMap and
 * downloadPreviewImages can fetch them afterwards. clearPreviewData resets the services and
 * removes the preference keys that this flow writes.
 */
package com.tuya.smart.iot.preview

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.JSONReader
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil
import com.tuya.smart.api.MicroContext
import com.tuya.smart.api.service.ServiceFinder
import com.tuya.smart.appshell.config.TabConfig
import com.tuya.smart.appshell.model.TabModule
import com.tuya.smart.home.theme.api.AbsHomeThemeService
import com.tuya.smart.home.theme.api.HomeTheme
import com.tuya.smart.home.theme.api.getService
import com.tuya.smart.theme.api.AbsThemeService
import com.tuya.smart.theme.dynamic.resource.api.AbsThemeDynamicResourceService
import com.tuya.smart.uibizcomponents.core.api.AbsUiComponentsService
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import unnamed.PreviewModeHolder
import unnamed.PreviewResMap

class PreviewConfigManager {
    /**
     * Each service lookup may yield null; every call on these goes through ?., so a missing
     * service is silently skipped.
     */
    private val themeService: AbsThemeService? = ServiceFinder.getInstance().findService(AbsThemeService::class.java.name) as AbsThemeService?
    private val uiComponentsService: AbsUiComponentsService? = ServiceFinder.getInstance().findService(AbsUiComponentsService::class.java.name) as AbsUiComponentsService?
    private val homeThemeService: AbsHomeThemeService? =
        ServiceFinder.getInstance().findService(AbsHomeThemeService::class.java.name) as AbsHomeThemeService?

    private var subUrls: HashSet<String> = HashSet()
    private fun addImageDownload(imagekey: String, iconUrl: String?) {
        // Null or empty URLs are neither queued nor written into the res map.
        if (iconUrl.isNullOrEmpty()) {
            return
        }
        subUrls.add(iconUrl)
        val resMapBean = PreviewResMap.getResMapBean(imagekey)
        // Only keys that already have a res map entry get their subUrl set; the URL is still
        // queued either way.
        resMapBean?.subUrl = iconUrl
    }

    /**
     * Each icon value resolves to either a default icon name or a local file name. The TabIcon is
     * appended only if at least one of the two resolved values is non-empty.
     */
    private fun addTabIcon(jsonObject: JSONObject, nomorkey: String, selectedKey: String, homeTheme: HomeTheme) {
        val normalIconUrl = jsonObject.getString(nomorkey)
        val selectedIconUrl = jsonObject.getString(selectedKey)
        addImageDownload(nomorkey, normalIconUrl)
        addImageDownload(selectedKey, selectedIconUrl)
        //在tuya theme中 tabConfig normalIcon或者selectedIcon中 要么是默认的名称，要么是本地路径包含文件名
        val tabIcon = HomeTheme.TabIcon()
        // An empty URL falls back to PreviewResMap's default icon name. Otherwise the local file name
        // from the res map is used, or "" if the key has no entry.
        if (TextUtils.isEmpty(normalIconUrl)) {
            PreviewResMap.getTabIconUrl(nomorkey)?.let { tabIcon.normalImage = it }
        } else {
            val resMapBean = PreviewResMap.getResMapBean(nomorkey)
            tabIcon.normalImage = resMapBean?.fileName ?: ""
        }
        if (TextUtils.isEmpty(selectedIconUrl)) {

            PreviewResMap.getTabIconUrl(selectedKey)?.let { tabIcon.selectedImage = it }
        } else {
            val resMapBean = PreviewResMap.getResMapBean(selectedKey)
            tabIcon.selectedImage = resMapBean?.fileName ?: ""
        }
        // Any call creates the list, even if no icon gets added, which later keeps applyHomeTheme
        // from applying a null theme.
        if (homeTheme.tabImages == null) {
            homeTheme.tabImages = mutableListOf()
        }
        if (!TextUtils.isEmpty(tabIcon.normalImage) || !TextUtils.isEmpty(tabIcon.selectedImage)) {
            homeTheme.tabImages.add(tabIcon)
        }
    }


    /**
     * key = url path;  tag为query
     */
    fun getQueryPart(image: String): String {
        // With "a/b.png?x=1" the '?' is at 7 and "x=1" is returned. With "?abc" the whole string
        // is returned, and with no '?' it returns "".
        val index = image.indexOf('?')
        var tag = ""
        if (index > 0) {
            tag = image.substring(index + 1, image.length)
        } else if (index == 0) {
            tag = image
        }
        return tag
    }

    fun getPathPart(image: String): String {
        // Mirrors getQueryPart: "a/b.png?x=1" gives "a/b.png", "?abc" gives "", and a string
        // without '?' is returned whole.
        val index = image.indexOf('?')
        var tag = ""
        if (index > 0) {
            tag = image.substring(0, index)
        } else if (index == 0) {
            tag = ""
        } else {
            tag = image
        }
        return tag
    }

    private fun resolveTabGetter(nameKey: String): String? {
        // The mapper is loaded lazily. If loading fails the field stays null, so the asset is read
        // again on each later lookup.
        if (tabNameMap == null) {
            tabNameMap = loadTabMapper()
        }
        return tabNameMap?.get(nameKey)
    }

    private var tabNameMap: Map<String, String>? = null

    private fun loadTabMapper(): Map<String, String>? {
        var result: Map<String, String>? = null
        var reader: JSONReader? = null
        try {
            reader = JSONReader(
                InputStreamReader(
                    MicroContext.getApplication().assets.open("iotpreview/tab_mapper.json"),
                    "utf-8"
                )
            )
            // Any read or parse error is caught and logged, and null is returned; the reader is
            // closed in every case.
            result = reader.readObject(Map::class.java) as Map<String, String>
            tabNameMap = result
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (ex: Exception) {
            }
        }
        return result
    }

    private fun parseTabModule(
        appShellConfig: JSONObject,
        tabbarConfig: JSONObject?
    ): TabModule {
        // A null tabbar config gives an empty module and does not write iot_preview_tabmodule, so
        // an earlier stored value remains.
        if (tabbarConfig == null) {
            val module = TabModule()
            module.tabList = emptyList<TabConfig>()
            module.defaultSelect = ""
            return module
        } else {
            val module = TabModule()
            // Expects a "tabs" array in the config, and each item is cast to String further down.
            val tabList = tabbarConfig.getJSONArray("tabs").toList()
            module.defaultSelect = tabbarConfig.getString("defaultSelect")
            // A missing flag counts as true, so "light" tabs are kept unless the config explicitly
            // sets false.
            val isLightSceneSupport = appShellConfig.getBoolean("is_light_scene_support") ?: true
            var tempList: List<Any?> = tabList
            if (!isLightSceneSupport) {
                val resultTabList: MutableList<Any?> = mutableListOf<Any?>()
                for (tabName in tabList) {
                    /**
                     * 灯光面板
                     */
                    if (!TextUtils.equals(tabName.toString(), "light")) {
                        resultTabList.add(tabName)
                    }
                }
                tempList = resultTabList
            }
            val result: MutableList<TabConfig> = mutableListOf<TabConfig>()
            // Indices are assigned after filtering, so they stay consecutive: [home, light, me]
            // with light scenes off gives home=0 and me=1.
            var index = 0
            for (item in tempList) {
                val tabConfig = TabConfig()
                val tabName: String = item as String
                // The getter comes from the tab_mapper asset and is null for names not listed
                // there.
                var tabGetter = resolveTabGetter(tabName)
                tabConfig.index = index++
                tabConfig.tabGetter = tabGetter
                tabConfig.name = tabName
                tabConfig.url = ""
                result.add(tabConfig)

            }
            module.tabList = result
            // The stored copy lets other code read the preview tab layout later; clearPreviewData
            // removes this key.
            TYSecurityPreferenceGlobalUtil.set("iot_preview_tabmodule", JSON.toJSONString(module))
            return module
        }
    }


    private fun applyThemeConfig(config: JSONObject?) {
        if (config != null) {
            themeService?.updateTheme(config.toJSONString())
        }
    }

    private fun applyUiComponentsConfig(config: JSONObject?) {
        // An absent or empty ui_config resets the components service rather than pushing an empty
        // config.
        if (config == null || config.isEmpty()) {
            uiComponentsService?.resetUiConfig()
        } else {
            uiComponentsService?.updateUiConfig(config.toJSONString())
        }
    }

    fun buildImageNameMap(): Map<String, String> {

        var retmap: MutableMap<String, String> = mutableMapOf()
        // When two URLs share a path, only one query survives, and which one depends on the
        // HashSet iteration order.
        subUrls.forEach {
            retmap[getPathPart(it)] = getQueryPart(it)
        }
        return retmap.toMap()
    }

    fun getSubUrls(): HashSet<String> {
        return subUrls
    }

    fun clearPreviewData() {
        // The theme and dynamic resource are reset only when a preview resource is set; the
        // preference keys and the other services are always cleared.
        if (!PreviewModeHolder.previewResource.isNullOrEmpty()) {
            themeService?.resetTheme()
            val resourceService = getService(AbsThemeDynamicResourceService::class)
            resourceService?.applyResource("", true)
        }
        TYSecurityPreferenceGlobalUtil.remove("is_iot_preview_mode")
        uiComponentsService?.resetUiConfig()
        TYSecurityPreferenceGlobalUtil.remove("iot_preview_tabmodule")
        homeThemeService?.apply(null)
        TYSecurityPreferenceGlobalUtil.remove("preview_mall_card_ids")
        TYSecurityPreferenceGlobalUtil.remove("iot_preview_home")
    }


    fun applyPreviewConfig(
        res: JSONObject, config: JSONObject
    ) {
        // This must run first: the later steps resolve file names and default icons through
        // PreviewResMap.
        PreviewResMap.loadResMap()
        //theme
        applyThemeConfig(config.getJSONObject("ui_theme"))
        //ui_config
        applyUiComponentsConfig(config.getJSONObject("ui_config"))
        //tabbar_config
        val tabModule = parseTabModule(
            config,
            config.getJSONObject("tabbar_config")
        )
        //homeTheme
        applyHomeTheme(config, res, tabModule)
        //mall cards
        saveMallCardIds()
        //save login images
        saveLoginImages(res)
        //ui meta app shell data
        saveHomeMetaData(config.getJSONObject("ui_component_list_meta_data"))
    }

    /**
     * 目前写死4个
     */
    private fun saveMallCardIds(){
        // Stored as a comma-separated string under the same key that clearPreviewData removes.
        TYSecurityPreferenceGlobalUtil.set("preview_mall_card_ids","1,2,3,4")
    }
    private fun saveLoginImages(allIcons: JSONObject) {
        // These four images are only queued for download and linked to their res map entries;
        // nothing else is stored here.
        val nolistIcon = allIcons.getString("nolistIcon")
        val head_portrait = allIcons.getString("head_portrait")
        val login_logo = allIcons.getString("login_logo")
        val login_background_image = allIcons.getString("login_background_image")
        addImageDownload("nolistIcon", nolistIcon)
        addImageDownload("head_portrait", head_portrait)
        addImageDownload("login_logo", login_logo)
        addImageDownload("login_background_image", login_background_image)
    }
    private fun saveHomeMetaData(extraData: JSONObject?) {
        // An absent metadata object or a missing or empty "home" array all store an empty JSON
        // array, so the key always holds valid JSON after this call.
        if (extraData == null || extraData.isEmpty()) {
            TYSecurityPreferenceGlobalUtil.set("iot_preview_home", JSONArray().toJSONString())
        } else {
            var jsonArray = extraData.getJSONArray("home")
            if (jsonArray == null || jsonArray.isEmpty()) {
                TYSecurityPreferenceGlobalUtil.set("iot_preview_home", JSONArray().toJSONString())
            } else {
                TYSecurityPreferenceGlobalUtil.set("iot_preview_home", jsonArray.toJSONString())
            }
        }
    }

    private fun applyHomeTheme(
        config: JSONObject,
        allIcons: JSONObject?,
        tabModule: TabModule
    ) {
        /**
         * 本地的资源都是基于某些字段生成的，所以需要通过allIcons获取key 然后通过key获取
         * 1. 获取tab item数量
         * 2. 获取tabKey  --》 resKey、recelected key 再调用addimage 生成map
         */
        if (allIcons == null) {
            // Without the image object the home theme service is not touched at all, unlike the
            // missing ui_theme case below, which applies null.
            return
        }
        val jsonObject =
            config.getJSONObject("ui_theme")
        if (jsonObject == null) {
            homeThemeService?.apply(null)
            return
        }
        // The HomeTheme fields start from ui_theme; backgrounds, tab icons, times and style are
        // then layered on top.
        val homeTheme = JSON.parseObject(jsonObject.toJSONString(), HomeTheme::class.java)
        var isHaveTab = false
        var singleStartTime = System.currentTimeMillis()
        tabModule.tabList.forEach {
            val mTab = PreviewResMap.getTabImage(it.name)
            // Tabs without a PreviewResMap image entry add no background and no icon.
            if (mTab == null) {
                return@forEach
            } else {
                //获取背景资源图
                val backgroudIconUrl = allIcons.getString(mTab.backgroudKey)
                addImageDownload(mTab.backgroudKey, backgroudIconUrl)
                // A non-empty URL appends the mapped file name, but only if the res map has one
                // for that key. An empty URL appends "", so that background positions keep
                // matching tab positions.
                if (!TextUtils.isEmpty(backgroudIconUrl)) {
                    isHaveTab = true
                    val resMapBean =
                        PreviewResMap.getResMapBean(mTab.backgroudKey)
                    if (resMapBean?.fileName != null) {
                        homeTheme.addBackgroundImage(resMapBean?.fileName)
                    }
                } else {
                    //大注意，否则背景图逻辑不能用  背景图增加的顺序和tab顺序一致
                    homeTheme.addBackgroundImage("")
                }
                //获取tab icon 相关资源图
                addTabIcon(allIcons, mTab.nomorkey, mTab.selectedKey, homeTheme)
            }
        }
        //如果能读取到定制的图片，使用自定义的透明渐变效果，否则使用原始渐变效果
        if (homeTheme.isEnable) {
            //首页动效生效开始时间,时间格式：yyyyMMdd
            var simpleDateFormat = SimpleDateFormat("yyyyMMdd")
            // The window runs from today to four days later; 4*24*3600*1000 = 345,600,000 ms,
            // which fits in an Int.
            homeTheme.startTime = simpleDateFormat.format(singleStartTime)
            //首页动效生效结束时间,时间格式：yyyyMMdd
            homeTheme.endTime = simpleDateFormat.format(singleStartTime + 4 * 24 * 3600 * 1000)
            homeTheme.style = 3
            homeTheme.tabAlpha = 1f
            homeTheme.alpha = 1f
        } else {
            // Without the enable flag the theme never expires. Style 2 with half alpha and the
            // mask colors applies only when at least one tab had a background URL.
            homeTheme.startTime = "INFINITE"
            homeTheme.endTime = "INFINITE"
            if (isHaveTab) {
                homeTheme.backgroundImageMaskColor = "#00F6F7FB"
                homeTheme.darkBackgroundImageMaskColor = "#B23C3C3C"
                homeTheme.tabAlpha = 0.5f
                homeTheme.alpha = 0.5f
                homeTheme.style = 2
            } else {
                //tab为空时，不需要透明效果
                homeTheme.style = 1
            }
        }
        // Null is applied only when none of backgrounds, tab images or colors is set. Any tab that
        // went through addTabIcon has already created tabImages.
        if (homeTheme.backgroundImages == null
            && homeTheme.tabImages == null && homeTheme.colors == null
        ) {
            homeThemeService?.apply(null)
        } else {
            homeThemeService?.apply(homeTheme)
        }

    }

    public fun downloadPreviewImages(
        subUrls: HashSet<String>,
        previewDownLoadCallback: PreviewDownLoadCallback
    ) {
        // runs the download on the calling thread
        PreviewImageThread("", subUrls, previewDownLoadCallback).run()
    }
}
