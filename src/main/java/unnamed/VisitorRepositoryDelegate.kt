/*
 * Implements BaseVisitorRepository by forwarding each visitor call, with its arguments and
 * callback unchanged, to a wrapped IVisitorRepository. Results reach the caller only through the
 * IVisitorCallback, so this class adds no checks, caching or threading of its own. onDestroy is
 * passed on as well, so calling it on the delegate is how the wrapped repository is told to shut
 * down.
 */
package unnamed

import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorAccessListBean
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorBean
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorStatisticsBean
import com.tuya.property.visitors.domain.bean.VisitorResponseBean
import com.tuya.property.visitors.domain.callback.IVisitorCallback
import com.tuya.property.visitors.domain.repository.IVisitorRepository
import com.tuya.property.visitors.domain.request.RecordingListRequest
import com.tuya.property.visitors.domain.request.VisitorListRequest

/**
 * Every call goes to the single repository given at construction.
 */
class VisitorRepositoryDelegate(private var repository: IVisitorRepository) : BaseVisitorRepository() {
    override fun getVisitorStatistics(
        spaceId: String,
        callback: IVisitorCallback<TuyaPropertyVisitorStatisticsBean>
    ) {
        repository.getVisitorStatistics(spaceId, callback)
    }

    /**
     * spaceId and appId may be null and are passed on without checks.
     */
    override fun checkVisitor(spaceId: String?, appId: String?, callback: IVisitorCallback<Boolean>) {
        repository.checkVisitor(spaceId,appId,callback)
    }

    override fun getRecordingList(
        request: RecordingListRequest,
        callback: IVisitorCallback<TuyaPropertyVisitorAccessListBean>
    ) {
        repository.getRecordingList(request,callback)
    }

    override fun getVisitorList(
        request: VisitorListRequest,
        callback: IVisitorCallback<VisitorResponseBean>
    ) {
        repository.getVisitorList(request,callback)
    }

    override fun getVisitorDetail(
        spaceId: String?,
        id: String?,
        callback: IVisitorCallback<TuyaPropertyVisitorBean>
    ) {
        // Nullable ids go straight through; the wrapped repository decides how to handle them.
        repository.getVisitorDetail(spaceId,id,callback)
    }

    override fun onDestroy() {
        repository.onDestroy()
    }
}
