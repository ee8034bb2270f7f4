/*
 * Keeps the touch areas of each view on a page and decides whether a touch falls inside any of
 * them. Areas arrive through putNativeArea (one per view id) and putViewAreas (a list per view
 * id), and removeViewAreas drops both for a view. Each hit test adds the latest scrollY to the
 * touch y, divides both coordinates by scale, and checks them against each area's inclusive
 * top..top+height and left..left+width ranges.
 */
package com.tuya.smart.gzlminiapp.core.difflayer

import android.view.MotionEvent
import com.tuya.smart.gzlminiapp.core.app.MiniApp
import com.tuya.smart.gzlminiapp.core.difflayer.bean.ElementArea

// 所有的 x,y 都应该是经过 scala 换算之后的正确值
class ElementAreaManager(private val miniApp: MiniApp, private val pageId: String, private val scale: Double) {
    /**
     * One area per view id, so a later putNativeArea for the same id replaces the earlier one.
     */
    private val nativeAreas = HashMap<String, ElementArea>()
    private val coverAreas = ArrayList<ElementArea>()
    // 一个 View 有可能有多个 Area
    private val viewAreas = HashMap<String, ArrayList<ElementArea>>()

    /**
     * Added to event.y before the division by scale in both hit tests, and stays 0 until
     * setScrollY is called.
     */
    private var scrollY = 0

    fun setScrollY(scrollY: Int) {
        this.scrollY = scrollY
    }


    // 由小程序传递过来可操作区域（通过 bounds 点击）
    fun putNativeArea(viewId: String, _nativeAreas: ElementArea) {
        nativeAreas[viewId] = _nativeAreas
    }

    // 由小程序传递过来可操作区域（通过 bounds 点击），替换该 View 已有的区域
    fun putViewAreas(viewId: String, areas: List<ElementArea>) {
        // The manager keeps its own list: the given areas are copied in, and an existing list is
        // cleared and refilled rather than replaced.
        if (!viewAreas.containsKey(viewId) || viewAreas[viewId] == null) {
            val list = ArrayList<ElementArea>()
            list.addAll(areas)
            viewAreas[viewId] = list
        } else {
            viewAreas[viewId]!!.run {
                clear()
                addAll(areas)
            }
        }
    }

    fun removeViewAreas(viewId: String) {
        viewAreas.remove(viewId)
        nativeAreas.remove(viewId)
    }

    // 只有已存在的区域才会被再次添加
    @Deprecated("current version not support cover view")
    fun updateCoverArea(area: ElementArea, clear: Boolean) {
        if (clear) {
            coverAreas.clear()
        } else {
            if (coverAreas.contains(area)) {
                coverAreas.add(area)
            }
        }
    }

    // 命中 nativeAreas
    fun hitNativeAreas(event: MotionEvent?): Boolean {
        // 调试期
        if (DiffLayerManager.isDebugMode()) {
            // In debug mode no native hit is reported, while hitViewAreas reports a hit.
            return false
        }

        // event 是 null 认为触发了区域缺省回调，进行回传
        if (event == null) {
            return true
        }

        var isMatch = false
        // 事件坐标加上滚动偏移后按 scale 换算，再与区域比较
        (event.y + this.scrollY).let { scaleY ->
            nativeAreas.values.toList().forEach {
                when {

                    // 如果不在 Y 轴区域，无须比较 X 轴区域
                    scaleY / scale !in it.top .. it.top + it.height -> {
                        false
                    }

                    // 小程序原生坐标点击生效
                    event.x / scale in it.left .. it.left + it.width -> {
                        true
                    }

                    else -> {
                        false
                    }

                }.let { hitSuccess ->
                    isMatch = isMatch or hitSuccess
                }
            }
        }
        return isMatch
    }

    // 命中 viewAreas
    fun hitViewAreas(event: MotionEvent?): Boolean {
        // 调试期
        if (DiffLayerManager.isDebugMode()) {
            return true
        }

        // event 是 null 认为触发了区域缺省回调，进行回传
        if (event == null) {
            return true
        }


        var isMatch = false
        // 事件坐标加上滚动偏移后按 scale 换算，再与区域比较
        (event.y + this.scrollY).let { scaleY ->
            viewAreas.values.forEach { arr ->
                arr.forEach {
                    when {
                        // Every area of every view is tested, and an area whose y range misses is
                        // counted as a miss without checking x.
                        scaleY / scale !in it.top .. it.top + it.height -> {
                            false
                        }

                        else -> {
                            // 判断是否在 X 轴区域范围内
                            event.x / scale in it.left .. it.left + it.width
                        }
                    }.let { hitSuccess ->
                        isMatch = isMatch or hitSuccess
                    }
                }
            }
        }
        return isMatch
    }

    companion object
}
