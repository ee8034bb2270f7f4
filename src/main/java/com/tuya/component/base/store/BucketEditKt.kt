/*
 * Applies an editing block to a new editor wrapping this bucket.
 */
package com.tuya.component.base.store

// ==================== 内联函数：桶编辑 ====================

inline fun Bucket.edit(block: BucketEditor.() -> Unit) {
    BucketEditor(this).apply(block)
}
