package com.tuya.property.eba.knowledge.view;

import com.tuya.property.eba.knowledge.api.AbsKnowledgeService;

/**
 * @Description : 服务层实现
 */
public class KnowledgeServiceImpl extends AbsKnowledgeService {
}
