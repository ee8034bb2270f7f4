/*
 * Implements the visitor repository by handing each request to the property SDK's visitor service
 * and routing its answer through forward, so answers stop arriving after onDestroy. Visitor lists
 * and access records are fetched in pages of PAGE_SIZE rows. The visitor list is the only call
 * that reshapes its answer: an inner callback turns the SDK page into a VisitorResponseBean
 * through toResponse before passing it on.
 */
package unnamed;

import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorAccessListBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorListBean;
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorStatisticsBean;
import com.tuya.property.visitors.domain.bean.VisitorBean;
import com.tuya.property.visitors.domain.bean.VisitorResponseBean;
import com.tuya.property.visitors.domain.callback.IVisitorCallback;
import com.tuya.property.visitors.domain.repository.IVisitorRepository;
import com.tuya.property.visitors.domain.request.RecordingListRequest;
import com.tuya.property.visitors.domain.request.VisitorListRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The visitors of a project from the property SDK's visitor service. The SDK's list call takes no
 * name, so a name search keeps the rows whose visitor name holds the text.
 */
public class VisitorApi extends VisitorServiceClient implements IVisitorRepository {
    private static final int PAGE_SIZE = 20;

    @Override
    public void getVisitorStatistics(String spaceId, IVisitorCallback<TuyaPropertyVisitorStatisticsBean> callback) {
        service().getVisitorDataStatisticsWithCommunityId(spaceId, forward(callback));
    }

    /** Deletes the pass (the visitor id is its code). */
    @Override
    public void checkVisitor(String spaceId, String appId, IVisitorCallback<Boolean> callback) {
        // The service receives appId first and spaceId second, the reverse of the order in which
        // this method takes them.
        service().deleteVisitorPassWithCommunityId(appId, spaceId, forward(callback));
    }

    @Override
    public void getRecordingList(RecordingListRequest request, IVisitorCallback<TuyaPropertyVisitorAccessListBean> callback) {
        service().getVisitorAccessRecordsListWithCommunityId(request.getBlockId(), request.getVisitorId(),
                request.getPageNo(), PAGE_SIZE, forward(callback));
    }

    @Override
    public void getVisitorList(final VisitorListRequest request, final IVisitorCallback<VisitorResponseBean> callback) {
        // The second argument is null, and any name match is applied afterwards to this page only,
        // so a page can return fewer than PAGE_SIZE rows, or none, while hasMore still shows what
        // the service reported.
        service().getVisitorRecordListWithCommunityId(request.getBlockId(), null, request.getPageNo(), PAGE_SIZE,
                request.getVisitorStatus(), forward(new IVisitorCallback<TuyaPropertyVisitorListBean>() {
                    @Override
                    public void onSuccess(TuyaPropertyVisitorListBean result) {
                        // This runs only after forward has passed the result on, so the destroyed
                        // check also guards this inner callback.
                        callback.onSuccess(toResponse(result, request.getVisitorName()));
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        callback.onError(errorCode, errorMessage);
                    }
                }));
    }

    /**
     * hasMore is set before the null checks, so a null page or null data still gives a response
     * with hasMore set, and setData is never called.
     */
    private static VisitorResponseBean toResponse(TuyaPropertyVisitorListBean page, String name) {
        VisitorResponseBean response = new VisitorResponseBean();
        response.setHasMore(page != null && page.isHasMore());
        if (page == null || page.getData() == null) {
            return response;
        }
        List<VisitorBean> rows = new ArrayList<>();
        for (TuyaPropertyVisitorBean pass : page.getData()) {
            // A null or empty name keeps every row. Otherwise the match is case-sensitive: with
            // name "An", a row named "Anna" is kept, while a row named "anna" or one with a null
            // name is dropped.
            if (name != null && !name.isEmpty()
                    && (pass.getVisitorName() == null || !pass.getVisitorName().contains(name))) {
                continue;
            }
            // Each kept pass is copied field by field into a new VisitorBean, and rows keep the
            // order of the page.
            VisitorBean row = new VisitorBean();
            row.setVisitorId(pass.getVisitorId());
            row.setVisitorName(pass.getVisitorName());
            row.setPhone(pass.getPhone());
            row.setVisitorAddress(pass.getVisitorAddress());
            row.setStartTime(pass.getStartTime());
            row.setEndTime(pass.getEndTime());
            row.setVisitorStatus(pass.getVisitorStatus());
            row.setVisitorStatusStr(pass.getVisitorStatusStr());
            rows.add(row);
        }
        response.setData(rows);
        return response;
    }

    @Override
    public void getVisitorDetail(String spaceId, String id, IVisitorCallback<TuyaPropertyVisitorBean> callback) {
        service().getVisitorPassDetailWithCommunityId(spaceId, id, forward(callback));
    }
}
