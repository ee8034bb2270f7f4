/*
 * Groups a task's ids, misreport flag, nullable result text and file keys.
 */
package unnamed

data class TakeCareTaskHandleResultSubmitParams(
    val communityId: String,
    val houseId: String,
    val taskId: String,
    val misreport: Boolean,
    val handleResult: String?,
    val fileCloudKeyList: List<String>?
)
