/*
 * Abstracts the source of knowledge lists and details. Each method returns nothing and reports its
 * outcome through the given callback, whose result type depends on the request.
 */
package com.tuya.property.eba.knowledge.domain.repository;

import com.tuya.property.eba.knowledge.domain.callback.IPropertyKnowledgeResultCallback;

import unnamed.ContentItem;
import unnamed.KnowledgeDetailRequest;
import unnamed.LabelValue;
import unnamed.WorkbenchConfigSection;

public interface IKnowledgeRepository {

    void fetchKnowledge(LabelValue labelValue, IPropertyKnowledgeResultCallback<ContentItem> callback);

    void fetchKnowledgeDetail(KnowledgeDetailRequest request, IPropertyKnowledgeResultCallback<WorkbenchConfigSection> callback);

}
