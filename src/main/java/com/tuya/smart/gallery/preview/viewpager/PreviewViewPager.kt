/*
 * A ViewPager that still receives multi-touch gestures after a child has asked it not to
 * intercept, and that re-announces page 0 when page 0 is selected again.
 * requestDisallowInterceptTouchEvent records the flag that dispatchTouchEvent checks, and
 * addOnPageChangeListener stores the listener that setCurrentItem calls back.
 */
package com.tuya.smart.gallery.preview.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class PreviewViewPager constructor(context: Context, attributes: AttributeSet) :
  ViewPager(context, attributes) {
  private var interceptDisallowed = false
  protected var listener: OnPageChangeListener? = null

  override fun addOnPageChangeListener(listener: OnPageChangeListener) {
    super.addOnPageChangeListener(listener)
    // Only the most recently added listener is kept for that repeat callback.
    this.listener = listener
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    return if (ev.pointerCount <= 1 || !interceptDisallowed) {
      super.dispatchTouchEvent(ev)
    } else {
      // Let the pager see multi-touch events while a child holds the intercept lock.
      requestDisallowInterceptTouchEvent(false)
      val result = super.dispatchTouchEvent(ev)
      requestDisallowInterceptTouchEvent(true)
      result
    }
  }

  override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    interceptDisallowed = disallowIntercept
    super.requestDisallowInterceptTouchEvent(disallowIntercept)
  }

  override fun setCurrentItem(item: Int) {
    // This is read before super changes currentItem: current 0 and item 0 give true, while current
    // 2 and item 0 give false.
    val shouldShots = currentItem == 0 && item == 0
    super.setCurrentItem(item)
    if (shouldShots) {
      listener?.onPageSelected(0)
    }
  }

  override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
    super.setCurrentItem(item, smoothScroll)
  }
}
