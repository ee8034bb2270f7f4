/*
 * Exposes one ITuyaPropertyEBAKnowledgeBankService instance through a single getter.
 */
package com.tuya.property.android.konwledgebank.api;

public interface ITuyaPropertyEBAKnowledgeBankServicePlugin {
    public ITuyaPropertyEBAKnowledgeBankService getEBAKnowledgeService();

}
