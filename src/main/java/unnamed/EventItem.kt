package unnamed

import com.tuya.smart.community.choose_pic.bean.PreviewFileBean

/**
 * One event as the event centre's list row and detail screen show it.
 */
data class EventItem(
    val eventId: String?,
    val title: String?,
    val level: String?,
    val levelColor: Int,
    val isHandled: Boolean,
    val statusBackgroundColor: Int,
    val status: String?,
    val statusColor: Int,
    val source: String?,
    val deviceName: String?,
    val time: String?,
    val priority: String?,
    val images: ArrayList<PreviewFileBean>,
    val handleContent: String?,
    val handleImages: List<String>?,
    val handleTime: String?,
    val address: String?
)
