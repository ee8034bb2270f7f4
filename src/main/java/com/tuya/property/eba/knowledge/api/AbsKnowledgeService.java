/*
 * Declares an empty ApiServiceBase subclass that adds no members of its own.
 */
package com.tuya.property.eba.knowledge.api;

import com.tuya.smart.api.service.ApiServiceBase;

public class AbsKnowledgeService extends ApiServiceBase {
}
