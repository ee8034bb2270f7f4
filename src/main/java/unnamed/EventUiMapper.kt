package unnamed

import com.tuya.community.base.utils.DateUtils
import com.tuya.property.eventcenter.domain.PropertyEvent
import com.tuya.property.eventcenter.view.ThemeColors
import com.tuya.smart.community.choose_pic.bean.PreviewFileBean
import java.util.Date

/**
 * 将领域层 PropertyEvent 映射为列表项 EventItem。
 */
internal class EventUiMapper {

    /**
     * Returns a mutable list with one item per event, in input order.
     */
    fun toItems(list: List<PropertyEvent>): ArrayList<EventItem> =
        ArrayList(list.map { toItem(it) })

    fun toItem(event: PropertyEvent): EventItem {
        val previewList = ArrayList<PreviewFileBean>().apply {
            // Null targets give an empty preview list rather than null.
            event.targets?.forEach { target ->
                val bean = PreviewFileBean().apply {
                    // Any type other than VIDEO is previewed as a picture.
                    fileType = if (target.target == EventFileType.VIDEO) FileType.VIDEO else FileType.PICTURE
                    fileUrl = target.key
                }
                add(bean)
            }
        }

        return EventItem(
            eventId = event.eventId,
            eventName = event.eventTitle,
            eventLevelDesc = event.eventLevelDesc,
            eventLevelColor = resolveLevelColor(event.eventLevel),
            isHandled = event.eventStatus != HandleStatus.PENDING,
            eventStatusAlphaColor = resolveStatusAlphaColor(event.eventStatus),
            eventStatus = event.eventStatusDesc,
            eventStatusColor = resolveStatusColor(event.eventStatus),
            roomName = event.roomName,
            deviceName = event.deviceId,
            eventTime = formatTime(event.eventTime),
            eventPriority = event.eventPriorityDesc,
            deviceIcon = event.deviceIcon,
            attachFileList = previewList,
            eventVideoList = event.videoUrls,
            eventHandleTime = formatTime(event.handleTime),
            eventHandler = event.handler,
            eventAddress = event.eventAddress
        )
    }

    /**
     * A null time stays null; output has minute precision, so seconds are dropped.
     */
    private fun formatTime(time: Long?): String? =
        time?.let { DateUtils.format(Date(it), "yyyy-MM-dd HH:mm") }

    /**
     * This when is exhaustive, so a new EventLevel will not compile until it is given a color.
     */
    private fun resolveLevelColor(level: EventLevel): Int =
        when (level) {
            EventLevel.MIDDLE -> ThemeColors.ty_theme_color_m2
            EventLevel.HIGH -> ThemeColors.ty_theme_color_m5
            EventLevel.CRITICAL -> ThemeColors.ty_theme_color_m3
            EventLevel.WARNING -> ThemeColors.ty_theme_color_m1
        }

    private fun resolveStatusColor(status: HandleStatus): Int =
        when (status) {
            HandleStatus.PENDING -> ThemeColors.ty_theme_color_m1
            HandleStatus.PROCESSED -> ThemeColors.ty_theme_color_m3
            HandleStatus.VIRTUAL_PROCESSED -> ThemeColors.ty_theme_color_m2
        }

    /**
     * Keep each alpha color paired with the base color that resolveStatusColor picks for the same
     * status.
     */
    private fun resolveStatusAlphaColor(status: HandleStatus): Int =
        when (status) {
            HandleStatus.PENDING -> ThemeColors.ty_theme_color_m1_alpha_20
            HandleStatus.PROCESSED -> ThemeColors.ty_theme_color_m3_alpha_20
            HandleStatus.VIRTUAL_PROCESSED -> ThemeColors.ty_theme_color_m2_alpha_20
        }
}
