/*
 * Builds one line of text saying how a named property of a home item changed: the item's id and
 * title, the tag, then the old and new values joined by " => ". All seven overloads share this
 * exact format and differ only in the value type they accept, so the type of the property being
 * compared picks the overload.
 */
package com.tuya.smart.device.list.api.bean.ui

import com.tuya.smart.device.list.api.bean.DiffExtra
import com.tuya.smart.device.list.api.bean.MonitorUIBean
import com.tuya.smart.device.list.api.bean.SceneRecommendUIBean

/**
 * 记录设备属性的diff
 */
fun logDeviceChange(homeItemUIBean: HomeItemUIBean, tag: String, oldItem: String?, newItem: String?) {
    // Kotlin string templates print a null string as "null", so a cleared value gives, for
    // example, "a1,Lamp name changed: Hall => null".
    val toLog = "${homeItemUIBean.id},${homeItemUIBean.title} $tag changed: $oldItem => $newItem"

}

fun logDeviceChange(homeItemUIBean: HomeItemUIBean, tag: String, oldItem: Boolean, newItem: Boolean) {
    // For example, id a1, title Lamp, tag switch and false then true gives "a1,Lamp switch
    // changed: false => true".
    val toLog = "${homeItemUIBean.id},${homeItemUIBean.title} $tag changed: $oldItem => $newItem"

}

fun logDeviceChange(homeItemUIBean: HomeItemUIBean, tag: String, oldItem: Int, newItem: Int) {
    val toLog = "${homeItemUIBean.id},${homeItemUIBean.title} $tag changed: $oldItem => $newItem"

}

fun logDeviceChange(homeItemUIBean: HomeItemUIBean, tag: String, oldItem: DiffExtra, newItem: DiffExtra) {
    // These values print through the type's own toString(), and the same holds for the bean and
    // list overloads below.
    val toLog = "${homeItemUIBean.id},${homeItemUIBean.title} $tag changed: $oldItem => $newItem"

}

fun logDeviceChange(homeItemUIBean: HomeItemUIBean, tag: String, oldItem: MonitorUIBean?, newItem: MonitorUIBean?) {
    val toLog = "${homeItemUIBean.id},${homeItemUIBean.title} $tag changed: $oldItem => $newItem"

}

fun logDeviceChange(homeItemUIBean: HomeItemUIBean, tag: String, oldItem: SceneRecommendUIBean?, newItem: SceneRecommendUIBean?) {
    val toLog = "${homeItemUIBean.id},${homeItemUIBean.title} $tag changed: $oldItem => $newItem"

}

fun logDeviceChange(homeItemUIBean: HomeItemUIBean, tag: String, oldItem: List<*>?, newItem: List<*>?) {
    val toLog = "${homeItemUIBean.id},${homeItemUIBean.title} $tag changed: $oldItem => $newItem"

}
