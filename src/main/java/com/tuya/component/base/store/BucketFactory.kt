package com.tuya.component.base.store

interface BucketFactory {

    /**
     * Holds no fields; openBucket also accepts null when no options apply.
     */
    class Options

    /**
     * 打开指定分组下的 Bucket
     *
     * @param group String 分组名称
     * @param bucketName String 桶名称
     * @param options Options? 可选参数
     * @return Bucket 桶实例
     */
    fun openBucket(group: String, bucketName: String, options: Options?): Bucket
}
