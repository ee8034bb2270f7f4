package unnamed

import com.tuya.smart.iot.preview.bean.ResMapBean

/**
 * The pictures a preview config can replace, each under its key in the config's "res" map, with the
 * local file name it is saved as: the login and empty-list pictures, and for every home tab its
 * background ("<tab>_bg") and its normal and selected icons ("<tab>_normal", "<tab>_selected").
 */
object PreviewResMap {
    /** A tab's picture keys. */
    class TabImage(val backgroudKey: String, val nomorkey: String, val selectedKey: String)

    private val fixedImages = linkedMapOf(
        "nolistIcon" to "ty_list_empty",
        "head_portrait" to "personal_user_icon_default",
        "login_logo" to "login_logo",
        "login_background_image" to "login_background_image"
    )
    private val tabNames = listOf("ty_device", "ty_scene", "ty_personal", "ty_smart_tab", "ty_scene_light")

    private val resMap = linkedMapOf<String, ResMapBean>()

    val instance: PreviewResMap
        get() = this

    /** Starts a new preview: every picture without a url. */
    @Synchronized
    fun loadResMap() {
        resMap.clear()
        fixedImages.forEach { (key, name) -> resMap[key] = ResMapBean(key, "$name.png") }
        tabNames.forEach { tab ->
            getTabImage(tab)?.let {
                listOf(it.backgroudKey, it.nomorkey, it.selectedKey).forEach { key -> resMap[key] = ResMapBean(key, "$key.png") }
            }
        }
    }

    @Synchronized
    fun getResMapBean(key: String): ResMapBean? = resMap[key]

    /** Every picture that the config gives this url. */
    @Synchronized
    fun getResMapBeansBySubUrl(subUrl: String): List<ResMapBean> = resMap.values.filter { it.subUrl == subUrl }

    /** The default icon of a tab icon key: the app's own drawable of that name. */
    fun getTabIconUrl(key: String): String? = if (resMap.containsKey(key)) key else null

    fun getTabImage(tabName: String?): TabImage? {
        if (tabName == null || !tabNames.contains(tabName)) {
            return null
        }
        return TabImage(tabName + "_bg", tabName + "_normal", tabName + "_selected")
    }
}
