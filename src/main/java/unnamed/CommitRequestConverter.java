/*
 * Builds the two work order commit requests from the screen's ResultCommitParams. Both copy the
 * remark as content and the picture ids as attachments, and the finish request also carries
 * service type, amount and payment type.
 */
package unnamed;

import android.text.TextUtils;

import com.tuya.property.workorder.repo.bean.request.WorkOrderNoteCommitRequest;
import com.tuya.property.workorder.repo.bean.request.WorkOrderResultCommitRequest;
import com.tuya.smart.community.choose_pic.bean.ChoosePicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns what the commit screen holds into the note or finish request; the caller adds the block,
 * order number and status. Pictures go as their uploaded file ids, comma separated.
 */
public final class CommitRequestConverter {
    private CommitRequestConverter() {
    }

    public static WorkOrderNoteCommitRequest toNoteCommitRequest(ResultCommitParams params) {
        WorkOrderNoteCommitRequest request = new WorkOrderNoteCommitRequest();
        request.setContent(params.getRemark());
        request.setAttachments(attachments(params));
        return request;
    }

    public static WorkOrderResultCommitRequest toResultCommitRequest(ResultCommitParams params) {
        WorkOrderResultCommitRequest request = new WorkOrderResultCommitRequest();
        request.setContent(params.getRemark());
        request.setAttachments(attachments(params));
        // The request takes the service type as a string, so the value is sent in its text form.
        request.setServiceType(String.valueOf(params.getServiceType()));
        request.setMoney(params.getAmount());
        request.setPaymentType(params.getPayType());
        return request;
    }

    /**
     * Pictures without an uploaded file id are skipped, so two pictures with ids "a" and "b" plus
     * one not yet uploaded give "a,b". No pictures, or a null list, give an empty string.
     */
    private static String attachments(ResultCommitParams params) {
        List<String> ids = new ArrayList<>();
        if (params.getPicBeans() != null) {
            for (ChoosePicBean bean : params.getPicBeans()) {
                if (!TextUtils.isEmpty(bean.getPicTmpFileId())) {
                    ids.add(bean.getPicTmpFileId());
                }
            }
        }
        return TextUtils.join(",", ids);
    }
}
