package com.tuya.component.base.store

import android.content.Context
import com.tuya.smart.android.base.mmkv.manager.MMKVManager

/**
 * The store factory the app registers: each bucket is an MMKV store named after its group and bucket name.
 */
class MmkvBucketFactory(private val context: Context) : BucketFactory {
    override fun openBucket(group: String, bucketName: String, options: BucketFactory.Options?): Bucket {
        return MmkvBucket(MMKVManager(context, group + "_" + bucketName, true))
    }
}
