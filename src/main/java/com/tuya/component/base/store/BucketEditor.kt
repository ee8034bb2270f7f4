package com.tuya.component.base.store

/**
 * Bucket 编辑器，在 [edit] 函数内使用
 *
 * 通过 [newBooleanEntry] 创建条目，调用 [BooleanEntry.commit] 后写入存储
 */
class BucketEditor(private val bucket: Bucket) {

    fun newBooleanEntry(key: String, value: Boolean): BooleanEntry {
        return BooleanEntry(key, value)
    }

    /**
     * Inner so commit() writes through the editor's bucket; creating an entry stores nothing.
     */
    inner class BooleanEntry(private val key: String, private val value: Boolean) {
        fun commit() {
            bucket.putBoolean(key, value)
        }
    }

}
