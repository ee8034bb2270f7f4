/*
 * Defines a knowledge-bank service with two void lookups that hand their result to an
 * ITuyaPropertyResultCallback. One is a paged list query filtered by device catalog id, issue id
 * and phenomenon text, typed to TuyaPropertyEBAPhenomenonListBean; the other is a detail query by
 * knowledge id and code, typed to TuyaPropertyEBAPhenomenonDetailBean.
 */
package com.tuya.property.android.konwledgebank.api;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.konwledgebank.bean.TuyaPropertyEBAPhenomenonDetailBean;
import com.tuya.property.android.konwledgebank.bean.TuyaPropertyEBAPhenomenonListBean;

public interface ITuyaPropertyEBAKnowledgeBankService {


    /*根据异常现象 获取知识库列表 ,分页获取*/
    public void getKnowledgeList(String deviceCatalogId,
                                 String issueId,
                                 String phenomenon,
                                 int pageNo,
                                 int pageSize,
                                 ITuyaPropertyResultCallback<TuyaPropertyEBAPhenomenonListBean> iTuyaPropertyResultCallback);

    /*获取知识库详情*/
    public void getKnowledgeDetail(String knowledgeId, String code, ITuyaPropertyResultCallback<TuyaPropertyEBAPhenomenonDetailBean> iTuyaPropertyResultCallback);
}
