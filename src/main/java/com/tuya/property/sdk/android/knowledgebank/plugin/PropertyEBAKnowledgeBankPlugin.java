/*
 * Registers the knowledge-bank service interface with PluginHost during configure. The registered
 * object is the method reference KnowledgeBankImpl::getInstance, so the interface has one abstract
 * method, and each call of it goes to getInstance. The other three plugin phases have nothing to
 * do.
 */
package com.tuya.property.sdk.android.knowledgebank.plugin;

import android.app.Application;

import com.tuya.property.android.konwledgebank.api.ITuyaPropertyEBAKnowledgeBankServicePlugin;
import com.tuya.property.sdk.android.core.PluginHost;
import com.tuya.property.sdk.android.knowledgebank.KnowledgeBankImpl;

public class PropertyEBAKnowledgeBankPlugin extends PluginHost.PluginBase {

    @Override
    protected void configure() {
        PluginHost.PluginBase.registerService(ITuyaPropertyEBAKnowledgeBankServicePlugin.class, KnowledgeBankImpl::getInstance);
    }

    @Override
    protected void execute() {
    }

    @Override
    protected void dependency() {
    }

    @Override
    public void initApplication(Application application) {
    }
}
