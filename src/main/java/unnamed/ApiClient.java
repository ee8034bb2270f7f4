package unnamed;

import com.tuya.property.android.visitor.bean.TuyaPropertyCarBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorHomeTreeBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorReasonBean;
import com.tuya.property.visitors.domain.callback.IVisitorCallback;
import com.tuya.property.visitors.domain.repository.IVisitorInputRepository;
import com.tuya.property.visitors.domain.request.VisitorAddRequest;

import java.util.ArrayList;

/**
 * What registering a visitor needs, from the property SDK's visitor service. A new pass goes with
 * the house as the host (visitKerIds), the project as the visitor group, the plate when the
 * visitor drives (carType "1"), the form as the permit and the reason id.
 */
public class ApiClient extends VisitorServiceClient implements IVisitorInputRepository {
    @Override
    public void addVisitor(VisitorAddRequest request, IVisitorCallback<String> callback) {
        boolean driving = request.getDriveCar() == 1;
        service().createVisitorPassWithCommunityId(request.getVisitorName(), request.getVisitorPhone(),
                driving ? request.getCarNum() : "", 0, "", request.getStartTime(), request.getEndTime(),
                request.getVisitorAddressId(), request.getCommunityId(), driving ? "1" : "0", request.getVisitorForm(),
                request.getVisitorReason(), 0, forward(callback));
    }

    @Override
    public void getVisitorReasons(String houseId, IVisitorCallback<ArrayList<TuyaPropertyVisitorReasonBean>> callback) {
        service().getVisitorReasonListWithCommunityId(houseId, forward(callback));
    }

    @Override
    public void getHomeTree(String houseId, IVisitorCallback<ArrayList<TuyaPropertyVisitorHomeTreeBean>> callback) {
        service().getVisitorHouseListWithSpaceTreeId(houseId, forward(callback));
    }

    @Override
    public void getCarInfo(String carNo, IVisitorCallback<TuyaPropertyCarBean> callback) {
        service().getVisitorCarConfigWithCommunityId(carNo, forward(callback));
    }
}
