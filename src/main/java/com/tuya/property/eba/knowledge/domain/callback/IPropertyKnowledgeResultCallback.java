/*
 * Reports a fetch outcome: a typed result, or an error code and message.
 */
package com.tuya.property.eba.knowledge.domain.callback;

public interface IPropertyKnowledgeResultCallback<T> {

    void onSuccess(T result);

    void onFailure(String errorCode, String errorMessage);

}
