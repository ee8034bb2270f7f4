package com.tuya.component.base.store

// ==================== 桶打开 ====================

/**
 * 打开用户级别分组下的 Bucket，分组名为 "u_" 加上 group，group 为空时使用 "global"
 */
inline fun BucketFactory.openBucket(group: String?, bucketName: String = "_default", options: BucketFactory.Options? = null): Bucket {
    // Example: group "home" opens "u_home", null opens "u_global".
    return openBucket("u_" + (group ?: "global"), bucketName, options)
}
