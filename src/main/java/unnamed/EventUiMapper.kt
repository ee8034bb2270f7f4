/*
 * Turns domain property events into list-item models. toItems runs each event through toItem,
 * which builds preview beans from the event's files, formats the event and executor timestamps,
 * and picks theme colors for level and status through when lookups. The class holds no state, so
 * one instance can map any number of lists.
 */
package unnamed

import com.tuya.property.eventcenter.domain.PropertyEvent
import com.tuya.property.eventcenter.view.ThemeColors
import com.tuya.smart.community.choose_pic.bean.PreviewFileBean

/**
 * 将领域层 PropertyEvent 映射为列表项 EventItem。
 */
internal class EventUiMapper {

    /**
     * The result keeps the input order, and an empty input gives an empty list.
     */
    fun toItems(list: List<PropertyEvent>): ArrayList<EventItem> =
        ArrayList(list.map { toItem(it) })

    fun toItem(event: PropertyEvent): EventItem {
        // If fileList is null, the preview list is empty rather than null.
        val previewList = ArrayList<PreviewFileBean>().apply {
            event.fileList?.forEach { target ->
                val bean = PreviewFileBean().apply {
                    // Only the VIDEO target becomes MediaKind.VIDEO; every other file type is
                    // shown as a picture.
                    fileType = if (target.target == EventFileType.VIDEO) MediaKind.VIDEO else MediaKind.PICTURE
                    fileUrl = target.key
                }
                add(bean)
            }
        }

        // These when lookups have no else branch, so HandleStatus has exactly PENDING, HANDLED and
        // MISTAKE. isHandled is therefore true for both HANDLED and MISTAKE.
        return EventItem(
            eventId = event.eventCenterId,
            title = event.eventTypeName,
            level = event.eventLevelStr,
            levelColor = resolveLevelColor(event.eventLevel),
            isHandled = event.eventStatus != HandleStatus.PENDING,
            statusBackgroundColor = resolveStatusAlphaColor(event.eventStatus),
            status = event.eventStatusStr,
            statusColor = resolveStatusColor(event.eventStatus),
            source = event.eventSourceStr,
            deviceName = event.deviceName,
            time = formatTime(event.eventTime),
            priority = event.eventPriorityStr,
            images = previewList,
            handleContent = event.executorRemark,
            handleImages = event.executorRemarkImgList,
            handleTime = formatTime(event.executorTime),
            address = event.spaceAddress
        )
    }

    /**
     * A null time stays null, so an event with no executorTime gets a null handleTime.
     */
    private fun formatTime(time: Long?): String? =
        time?.let { DateUtils.formatDateTime(it) }

    /**
     * The when has no else branch, so a new EventLevel value will not compile until it is mapped
     * here.
     */
    private fun resolveLevelColor(level: EventLevel): Int =
        when (level) {
            EventLevel.MEDIUM -> ThemeColors.ty_theme_color_m2
            EventLevel.HIGH -> ThemeColors.ty_theme_color_m5
            EventLevel.URGENT -> ThemeColors.ty_theme_color_m3
            EventLevel.LOW -> ThemeColors.ty_theme_color_m1
        }

    private fun resolveStatusColor(status: HandleStatus): Int =
        when (status) {
            HandleStatus.PENDING -> ThemeColors.ty_theme_color_m1
            HandleStatus.HANDLED -> ThemeColors.ty_theme_color_m3
            HandleStatus.MISTAKE -> ThemeColors.ty_theme_color_m2
        }

    /**
     * Each status uses the alpha_20 variant of the color that resolveStatusColor picks for it, so
     * the status text and its background stay paired.
     */
    private fun resolveStatusAlphaColor(status: HandleStatus): Int =
        when (status) {
            HandleStatus.PENDING -> ThemeColors.ty_theme_color_m1_alpha_20
            HandleStatus.HANDLED -> ThemeColors.ty_theme_color_m3_alpha_20
            HandleStatus.MISTAKE -> ThemeColors.ty_theme_color_m2_alpha_20
        }
}
