/*
 * Robolectric tests for the activity that loads a server page into a WebView. Each test builds the
 * activity with the appname extra, then reads the WebView's shadow to check the loaded URL, the
 * JavaScript interface registered as calljava and the WebViewClient. The bridge's openLink is
 * called directly to check which intent it starts, and the client's error callback is given a
 * request and an error built in the test to check the toast.
 */
package com.zennozo.brasil.calendario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class OtherAppActivityTest {

    /**
     * Creates, starts and resumes the activity with appname set to calendario, which is the value
     * expected as the query parameter below.
     */
    private OtherAppActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherAppActivity.class).putExtra("appname", "calendario");
        return Robolectric.buildActivity(OtherAppActivity.class, intent).setup().get();
    }

    /**
     * The Robolectric shadow records the last loaded URL, the registered JavaScript interfaces and
     * the WebViewClient, so the tests read these from it rather than from the WebView.
     */
    private ShadowWebView webOf(OtherAppActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.mywebview));
    }

    @Test
    public void loadsTheOtherAppsPageOfTheServerSetting() {
        OtherAppActivity activity = start();
        WebView webView = activity.findViewById(R.id.mywebview);

        // The expected URL is the server string resource, then the fixed path, then the appname
        // extra; a server value S gives S/otherapp/otherapp.html?appname=calendario.
        assertEquals(activity.getString(R.string.otherapp_server) + "/otherapp/otherapp.html?appname=calendario",
                webOf(activity).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webOf(activity).getJavascriptInterface("calljava") instanceof OtherAppActivity.JsBridge);

        // The title is a Spanned, so its text is compared after trimming, and its first
        // ForegroundColorSpan must be opaque white.
        Spanned title = (Spanned) activity.getSupportActionBar().getTitle();
        assertEquals(activity.getString(R.string.myotherapps), title.toString().trim());
        ForegroundColorSpan[] colour = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(0xFFFFFFFF, colour[0].getForegroundColor());
    }

    @Test
    public void openLinkLaunchesAnInstalledAppElseItsStorePage() {
        OtherAppActivity activity = start();
        // The bridge is taken from the shadow's registry, so the test calls the same instance that
        // the page's scripts would call.
        OtherAppActivity.JsBridge bridge = (OtherAppActivity.JsBridge) webOf(activity).getJavascriptInterface("calljava");

        // This package is not installed, so a view intent for its store details page is expected.
        bridge.openLink("com.example.notinstalled");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.notinstalled"), store.getData());

        // The test app's own package is installed, so its launch intent is expected, targeting
        // QuoteActivity and carrying the new-task flag.
        bridge.openLink(activity.getPackageName());
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuoteActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ((WebView) activity.findViewById(R.id.mywebview)).loadUrl("http://example.com/otherapp/otherapp.html");
        // getNextStartedActivity removes each intent it returns, so null here means that this
        // call, made after the WebView loaded a different URL, started nothing.
        bridge.openLink(activity.getPackageName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPageThatFailsToLoadShowsTheErrorInAToast() {
        OtherAppActivity activity = start();
        WebView webView = activity.findViewById(R.id.mywebview);
        // WebResourceRequest is an interface, so a dynamic proxy implements it: getUrl returns a
        // local address and every other method returns null.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse("http://127.0.0.1:8000/x") : null);
        // Only the description of this error is expected to appear in the toast; the code is not
        // checked.
        WebResourceError error = new WebResourceError() {
            @Override
            public int getErrorCode() {
                return -2;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_CONNECTION_REFUSED";
            }
        };

        // The client's error callback is called directly instead of loading a page, so the test
        // needs no network.
        webOf(activity).getWebViewClient().onReceivedError(webView, request, error);

        assertEquals("net::ERR_CONNECTION_REFUSED", ShadowToast.getTextOfLatestToast());
    }
}
