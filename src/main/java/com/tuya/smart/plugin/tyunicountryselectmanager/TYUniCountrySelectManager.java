/*
 * Lets a plugin caller open a country list page and receive the chosen country as a published
 * event. openCountrySelectPage either reports an invalid-activity error on its second callback or
 * navigates from the current activity with request code 1036. When an activity result with that
 * code and RESULT_OK arrives, onActivityResult copies three string extras into a
 * CountrySelectResultResponse and passes it to onCountrySelectResult. onCountrySelectResult then
 * publishes the response on the UniContext under a fixed event name. The only shared state is two
 * final fields, so the one required order is that navigation comes before its result.
 */
package com.tuya.smart.plugin.tyunicountryselectmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.android.universal.base.UniPlugin;
import com.tuya.android.universal.base.UniContext;
import com.tuya.android.universal.base.DummyContentFactory;
import com.tuya.android.universal.base.PluginResultHelper;
import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;
import com.tuya.smart.plugin.tyunicountryselectmanager.bean.CountrySelectResultResponse;

import unnamed.Filler;
import unnamed.Router;

public class TYUniCountrySelectManager extends UniPlugin implements ITYUniCountrySelectManagerSpec {
    private final String countrySelectRouter = "syteno://country_list";
    /**
     * openCountrySelectPage's navigate call and onActivityResult's check both read this field, so
     * changing it here keeps the two in step. Results that carry any other request code are
     * ignored by this plugin.
     */
    private final int reqCode = 1036;

    public TYUniCountrySelectManager(UniContext uniContext) {
        super(uniContext);
    }

    /**
     * Runs the base UniPlugin handling first, then turns only a successful result for reqCode into
     * a response. For example, requestCode 1036 with Activity.RESULT_OK (-1) builds and publishes
     * a response. Requestcode 1036 with RESULT_CANCELED (0), or any other request code, publishes
     * nothing, so a cancelled selection produces no event at all.
     */
    @Override // com.tuya.android.universal.base.UniPlugin
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == this.reqCode && resultCode == Activity.RESULT_OK) {
            CountrySelectResultResponse countrySelectResultResponse = new CountrySelectResultResponse();
            // getStringExtra returns null for a missing key, so any of the three response fields
            // can be null and is published that way. The keys differ in case ("country_key" is
            // lowercase), and each must match the key the sending page uses exactly.
            countrySelectResultResponse.countryCode = intent.getStringExtra("PHONE_CODE");
            countrySelectResultResponse.countryName = intent.getStringExtra("COUNTRY_NAME");
            countrySelectResultResponse.countryAbb = intent.getStringExtra("country_key");
            onCountrySelectResult(countrySelectResultResponse);
        }
    }

    /**
     * Publishes the selection to this plugin's UniContext as an event. onActivityResult calls it,
     * and since it is public and part of the spec interface, it can also be called directly with a
     * prepared response.
     */
    @Override // com.tuya.smart.plugin.tyunicountryselectmanager.ITYUniCountrySelectManagerSpec
    public void onCountrySelectResult(CountrySelectResultResponse countrySelectResultResponse) {
        Filler.runWith(0);
        Filler.runWith(0);
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.run();
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.runWith(0);
        Filler.run();
        // With no UniContext the response is dropped without an error or a log, and no other path
        // delivers it.
        if (getUniContext() != null) {
            // Passes the response as the payload under the fixed name
            // "TYUniCountrySelectManager.onCountrySelectResult", and any receiver must match that
            // name exactly.
            DummyContentFactory.publish(getUniContext(), "TYUniCountrySelectManager.onCountrySelectResult", countrySelectResultResponse);
        }
        Filler.runWith(0);
        Filler.run();
        Filler.run();
        Filler.run();
        Filler.runWith(0);
        Filler.runWith(0);
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.run();
        Filler.runWith(0);
        Filler.runWith(0);
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.run();
        Filler.run();
        Filler.runWith(0);
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.run();
        Filler.runWith(0);
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.run();
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.run();
        Filler.runWith(0);
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.runWith(0);
        Filler.run();
        Filler.run();
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.runWith(0);
        Filler.run();
        Filler.run();
        Filler.run();
        Filler.run();
    }

    /**
     * Starts the country selection and returns at once. The chosen country does not come back
     * through either callback; it arrives later through onActivityResult and the published event.
     * Only the second callback is used, for the error case.
     */
    @Override // com.tuya.smart.plugin.tyunicountryselectmanager.ITYUniCountrySelectManagerSpec
    public void openCountrySelectPage(ITYUniChannelCallback<TYPluginResult> iTYUniChannelCallback, ITYUniChannelCallback<TYPluginResult> iTYUniChannelCallback2) {
        // A null activity means there is nothing to navigate from. In that case the error goes to
        // the second callback as TYUniPluginError.ACTIVITY_IS_INVALID and no page is opened.
        if (getActivity() == null) {
            PluginResultHelper.reportError(iTYUniChannelCallback2, TYUniPluginError.ACTIVITY_IS_INVALID);
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
        } else {
            // Passes an empty Bundle, so the page receives no preset arguments. It also passes
            // this.reqCode, the value onActivityResult compares against when the result comes
            // back.
            Router.navigate(getActivity(), "syteno://country_list", new Bundle(), this.reqCode);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.runWith(0);
            Filler.run();
            Filler.run();
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.runWith(0);
            Filler.run();
        }
    }
}
