/*
 * Implements the visitor input repository by passing each call, with the same arguments and
 * callback, to a wrapped repository. Results reach callers only through the wrapped object's
 * callbacks.
 */
package unnamed

import com.tuya.property.android.visitor.bean.TuyaPropertyCarBean
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorHomeTreeBean
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorReasonBean
import com.tuya.property.visitors.domain.callback.IVisitorCallback
import com.tuya.property.visitors.domain.repository.IVisitorInputRepository
import com.tuya.property.visitors.domain.request.VisitorAddRequest

class VisitorInputDelegate(private var delegate: IVisitorInputRepository) : IVisitorInputRepository {

    override fun addVisitor(request: VisitorAddRequest, callback: IVisitorCallback<String>) {
        delegate.addVisitor(request, callback)
    }

    /**
     * houseId may be null here, unlike in getHomeTree, and is passed on unchanged.
     */
    override fun getVisitorReasons(houseId: String?, callback: IVisitorCallback<ArrayList<TuyaPropertyVisitorReasonBean>>) {
        delegate.getVisitorReasons(houseId, callback)
    }

    override fun getHomeTree(houseId: String, callback: IVisitorCallback<ArrayList<TuyaPropertyVisitorHomeTreeBean>>) {
        delegate.getHomeTree(houseId, callback)
    }

    override fun getCarInfo(carNo: String, callback: IVisitorCallback<TuyaPropertyCarBean>) {
        delegate.getCarInfo(carNo, callback)
    }

    /**
     * Passing onDestroy on lets the wrapped repository run its own teardown when this one is
     * destroyed.
     */
    override fun onDestroy() {
        delegate.onDestroy()
    }
}
