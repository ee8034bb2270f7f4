/*
 * Implements the knowledge repository on top of the property SDK's knowledge bank. Each method
 * sends one SDK request. On success it converts the SDK bean with the one PhenomenonConverter it
 * holds and hands the result to the caller's callback. On failure it passes the error code and
 * message on unchanged. fetchKnowledge requests a single issue's detail, while
 * fetchKnowledgeDetail requests a page of the issue list filtered by block, catalog and keyword.
 * No other state is kept between calls, so both methods can be used in any order.
 */
package com.tuya.property.eba.knowledge.data;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.konwledgebank.bean.TuyaPropertyEBAPhenomenonDetailBean;
import com.tuya.property.android.konwledgebank.bean.TuyaPropertyEBAPhenomenonListBean;
import com.tuya.property.eba.knowledge.domain.callback.IPropertyKnowledgeResultCallback;
import com.tuya.property.eba.knowledge.domain.repository.IKnowledgeRepository;
import com.tuya.property.sdk.android.TuyaPropertySDK;
import unnamed.ContentItem;
import unnamed.KnowledgeDetailRequest;
import unnamed.LabelValue;
import unnamed.PhenomenonConverter;
import unnamed.WorkbenchConfigSection;

/**
 * Reads the knowledge base through the property SDK and hands the converted results on.
 */
public class KnowledgeDataSource implements IKnowledgeRepository {
    private final PhenomenonConverter converter = new PhenomenonConverter();

    /**
     * The label holds the block id and the value the issue id.
     */
    @Override
    public void fetchKnowledge(LabelValue labelValue, IPropertyKnowledgeResultCallback<ContentItem> callback) {
        TuyaPropertySDK.getEbaKnowledgeBankInstance().getKnowledgeDetail(labelValue.getKey(), labelValue.getValue(),
                new ITuyaPropertyResultCallback<TuyaPropertyEBAPhenomenonDetailBean>() {
                    @Override
                    public void onSuccess(TuyaPropertyEBAPhenomenonDetailBean result) {
                        // The caller only ever receives the ContentItem built by convertDetail,
                        // never the SDK bean.
                        callback.onSuccess(converter.convertDetail(result));
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        // Failures skip the converter entirely, so the caller must not expect a
                        // converted value on this path.
                        callback.onFailure(errorCode, errorMsg);
                    }
                });
    }

    @Override
    public void fetchKnowledgeDetail(KnowledgeDetailRequest request, IPropertyKnowledgeResultCallback<WorkbenchConfigSection> callback) {
        // Page number and page size go through as given, so keeping track of the next page is up
        // to the caller.
        TuyaPropertySDK.getEbaKnowledgeBankInstance().getKnowledgeList(request.getBlockId(), request.getCatalogId(), request.getKeyword(),
                request.getPageNo(), request.getPageSize(), new ITuyaPropertyResultCallback<TuyaPropertyEBAPhenomenonListBean>() {
                    @Override
                    public void onSuccess(TuyaPropertyEBAPhenomenonListBean result) {
                        // convertList turns the SDK page into a WorkbenchConfigSection, which is
                        // what the callback is typed to deliver.
                        callback.onSuccess(converter.convertList(result));
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        callback.onFailure(errorCode, errorMsg);
                    }
                });
    }
}
