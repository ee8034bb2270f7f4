/*
 * Robolectric tests open the web container through the router's "tuyaweb" route with Uri, Title,
 * Login and Toolbar extras, then check what the container does with the page. They cover loading
 * the address, taking the title from the address's _ty_navTitle parameter, and answering TYUniApi
 * plugin calls by evaluating a callback script on the page. They also cover popups whose TYPopup
 * bridge sends a message back, a popup that survives a saved and parceled state, and routing links
 * by host. open builds the intent and drives the lifecycle, while page and title read the
 * container's views by id.
 */
package com.tuya.smart.jsbridge.base.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.jsbridge.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import unnamed.PopupBridge;
import unnamed.Router;

/** The "tuyaweb" link opens the H5 container, whose components act on the page. */
@RunWith(RobolectricTestRunner.class)
public class WebContainerActivityTest {

    @Before
    public void cloud() {
        // Points cloud data at the web fixture folder before each test, ahead of any activity
        // being built.
        System.setProperty("cloud.data", getClass().getResource("/cloud/miniapp/web").getPath());
    }

    /** Opens the link as LogoffViewModel does and shows the screen it starts. */
    private static WebContainerActivity open(String url) {
        // A plain activity is needed only as the context the route starts from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("Uri", url);
        bundle.putString("Title", "Code not received");
        bundle.putBoolean("Login", false);
        bundle.putBoolean("Toolbar", true);
        Router.navigate(Router.build(host, "tuyaweb", bundle));
        // The route starts the container through the application, so the started intent is read
        // from the application's shadow rather than the host's.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebContainerActivity.class.getName(), started.getComponent().getClassName());
        // Only create runs before the shadow is switched over, so the web view already exists
        // while its page has not been loaded yet.
        ActivityController<WebContainerActivity> controller = Robolectric.buildActivity(WebContainerActivity.class, started).create();
        // from here a load runs the web client's page-started and page-finished steps
        shadowOf(page(controller.get())).performSuccessfulPageLoadClientCallbacks();
        // The rest of the lifecycle runs next, then the main looper is idled so that posted work
        // completes before the screen is returned.
        controller.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static WebView page(WebContainerActivity screen) {
        // The web view is the first child of the page container, not the container view itself.
        return (WebView) ((ViewGroup) screen.findViewById(R.id.web_container_page)).getChildAt(0);
    }

    private static String title(WebContainerActivity screen) {
        return ((TextView) screen.findViewById(R.id.web_container_title)).getText().toString();
    }

    @Test
    public void theLinkOpensThePageWhoseCallsReachThePluginsAndAnswer() {
        String url = "https://help.example.com/code.html?_ty_navTitle=Help";
        WebContainerActivity screen = open(url);
        WebView page = page(screen);
        ShadowWebView shadow = shadowOf(page);
        // The address is loaded exactly as given, query included.
        assertEquals(url, shadow.getLastLoadedUrl());
        // the page's address names its title, over the link's "Title"
        assertEquals("Help", title(screen));
        // TYUniApi is present because this host is the app's own; in linksInThePageOpenByTheirHost
        // a listed host that is not the app's own gets no interface.
        UniApiJSComponent api = (UniApiJSComponent) shadow.getJavascriptInterface("TYUniApi");
        assertNotNull(api);

        // The getProperty answer has to carry this preference value as blockName.
        PreferencesUtil.set("currentProjectNAME", "Riverside");
        // The arguments are the manager, the method, the JSON parameters and the callback id "7".
        // The answer is evaluated on the page with "7" as the callback's first argument and a JSON
        // object holding success.
        api.invoke("TYUniPropertyInfoManager", "getProperty", "{}", "7");
        shadowOf(Looper.getMainLooper()).idle();
        String answer = shadow.getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("javascript:window.__tyUniApiCallback__(\"7\",{"));
        assertTrue(answer, answer.contains("\"success\":true") && answer.contains("\"blockName\":\"Riverside\""));

        // a hybrid link of the page runs its plugin call through the same component
        assertTrue(api.hybrid(url, "hybrid://TYUniApi:1/TYUniInteractionManager.showModal?{\"title\":\"Visit\",\"content\":\"Let the visitor in\","
                + "\"confirmText\":\"Yes\",\"confirmColor\":\"#1989FA\",\"showCancel\":true,\"cancelText\":\"No\",\"cancelColor\":\"#333333\"}", "ty_hybrid:"));
        shadowOf(Looper.getMainLooper()).idle();
        // showModal opens a dialog whose message view shows the call's content field.
        assertEquals("Let the visitor in", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // With "https:" as the third argument, the same kind of link is not handled and hybrid
        // returns false.
        assertFalse(api.hybrid(url, "hybrid://TYUniApi:1/TYUniInteractionManager.showModal", "https:"));
    }

    @Test
    public void aPopupPageGetsThePagesDataAndSendsItsMessageBack() {
        WebContainerActivity screen = open("https://help.example.com/visit.html");
        ShadowWebView shadow = shadowOf(page(screen));
        UniApiJSComponent api = (UniApiJSComponent) shadow.getJavascriptInterface("TYUniApi");
        // popup takes the popup page's address and a JSON data string; the dialog it opens is
        // found under the tag "popup".
        api.popup("https://help.example.com/pick.html", "{\"room\":\"301\"}");
        shadowOf(Looper.getMainLooper()).idle();
        WebPopupDialog popup = (WebPopupDialog) screen.getFragmentManager().findFragmentByTag("popup");
        // The popup fragment's view is its own web view, and the TYPopup bridge sits on that view.
        PopupBridge bridge = (PopupBridge) shadowOf((WebView) popup.getView()).getJavascriptInterface("TYPopup");
        assertTrue(JSON.toJSONString(bridge.getPopupData(null)).contains("\"room\":\"301\""));
        // close sends its text to the opening page as a __tyPopupMessage__ call carrying the
        // "popup" tag, and removes the popup fragment.
        bridge.close("Room 301");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:window.__tyPopupMessage__(\"popup\",\"Room 301\")", shadow.getLastEvaluatedJavascript());
        assertNull(screen.getFragmentManager().findFragmentByTag("popup"));
    }

    @Test
    public void aPopupRestoredWithTheScreenLoadsItsPageWithItsDataAndAnswersTheNewScreen() {
        WebContainerActivity screen = open("https://help.example.com/visit.html");
        UniApiJSComponent api = (UniApiJSComponent) shadowOf(page(screen)).getJavascriptInterface("TYUniApi");
        api.popup("https://help.example.com/pick.html", "{\"room\":\"301\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // the process ends with the popup open and the screen comes back from its saved state
        Bundle saved = new Bundle();
        // The state is saved through instrumentation and passed through a Parcel, so only what
        // survives parceling reaches the new screen, as when the process ends.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, saved);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The new screen is built from the same intent with the restored bundle; the popup
        // fragment comes back from that state and has to reload its page and data itself.
        WebContainerActivity again = Robolectric.buildActivity(WebContainerActivity.class, screen.getIntent()).setup(restored).get();
        shadowOf(Looper.getMainLooper()).idle();

        WebPopupDialog popup = (WebPopupDialog) again.getFragmentManager().findFragmentByTag("popup");
        ShadowWebView popupPage = shadowOf((WebView) popup.getView());
        assertEquals("https://help.example.com/pick.html", popupPage.getLastLoadedUrl());
        PopupBridge bridge = (PopupBridge) popupPage.getJavascriptInterface("TYPopup");
        assertTrue(JSON.toJSONString(bridge.getPopupData(null)).contains("\"room\":\"301\""));
        bridge.close("Room 301");
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's message reaches the new screen's page, not the one it was first opened from.
        assertEquals("javascript:window.__tyPopupMessage__(\"popup\",\"Room 301\")", shadowOf(page(again)).getLastEvaluatedJavascript());
    }

    @Test
    public void anAddressOfAnUnlistedHostOpensTheInterceptPageInstead() {
        WebContainerActivity screen = open("https://elsewhere.example.net/offer");
        // An unlisted host starts the intercept screen with the address in the "interceptUrl"
        // extra.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebInterceptActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://elsewhere.example.net/offer", next.getStringExtra("interceptUrl"));
        assertTrue(screen.isFinishing());
        // The container finishes and never loads the address.
        assertNull(shadowOf(page(screen)).getLastLoadedUrl());
    }

    @Test
    public void linksInThePageOpenByTheirHost() {
        WebContainerActivity screen = open("https://news.example.org/today");
        WebView page = page(screen);
        ShadowWebView shadow = shadowOf(page);
        // Without _ty_navTitle in the address, the link's Title extra is shown.
        assertEquals("Code not received", title(screen));
        // a listed host that is not the app's own gets no JS components and loads its links itself
        assertNull(shadow.getJavascriptInterface("TYUniApi"));
        // false lets the web view load a listed host's link itself; true means the client took the
        // link over, whether it blocks, reloads or routes it.
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(page, "https://news.example.org/more"));
        // an unlisted host does not load
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, "https://elsewhere.example.net/"));
        // the app's own host reloads with the page token (the web view's history then holds two pages)
        shadow.pushEntryToHistory("https://news.example.org/today");
        shadow.pushEntryToHistory("https://help.example.com/faq");
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, "https://help.example.com/faq"));
        // The reload appends a query of one number, an equals sign and another number, each at
        // least two digits; the pattern checks only that shape, not the values.
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().matches("https://help\\.example\\.com/faq\\?\\d+\\d=\\d+\\d"));
        // the close icon shows past the first page, and back goes back in the page's history first
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.web_container_close).getVisibility());
        // With history to go back in, back calls goBack once and the screen stays open.
        screen.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        // a link of the app goes to its router
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, "syteNo://tuyaweb?Uri=https://help.example.com/b"));
        assertEquals(WebContainerActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
