/*
 * Shows a remote page listing other apps in a WebView and lets that page open an app through a
 * JavaScript bridge. onCreate themes the bars, enables JavaScript, registers JsBridge under the
 * name calljava, and loads the page with the appname extra as a query parameter. When the page
 * calls openLink, the bridge moves to the UI thread, checks the WebView's current URL against the
 * configured server, and hands the package name to openApp, which launches the app or opens its
 * store listing. Page load errors are shown as a short Toast.
 */
package com.zennozo.brasil.calendario;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class OtherAppActivity extends AppCompatActivity {
    Context context;
    String appName="";
    WebView webView;
private void applyTheme(){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Window window = getWindow();
        // setStatusBarColor only takes effect with this flag set and the translucent-status flag
        // cleared; below API 21 there is no status bar color call, so the else branch tints only
        // the action bar.
        window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.FireBrick));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryTop)));
       // Html.fromHtml wraps the title in a white font span, so the title text shows white over
       // the action bar color; this happens only on API 21 and later.
       getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>"+ getResources().getString(R.string.myotherapps)+" </font>"));
    } else {
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.FireBrick)));
    }


}
    // Launches the installed app, or opens its store page when it is not installed
    public void openApp(String packageName) {

            Intent appintent = getPackageManager().getLaunchIntentForPackage(packageName);
            // getLaunchIntentForPackage gives null when the package is not installed or has no
            // launchable activity, and that null selects the store branch.
            if (appintent != null)
            {
                appintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            else
            {
                appintent = new Intent(Intent.ACTION_VIEW);
                appintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appintent.setData(Uri.parse("market://details?id=" + packageName));
            }

            startActivity(appintent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);
        context = OtherAppActivity.this;
        applyTheme();
        webView = findViewById(R.id.mywebview);
      webView.getSettings().setJavaScriptEnabled(true);
        // Registered before loadUrl because an added interface only becomes visible to scripts
        // from the next page load, so the first page can already call calljava.openLink.
        webView.addJavascriptInterface(new JsBridge(context), "calljava");
        final Activity activity = this;
        webView.setWebViewClient(new WebViewClient()
        {
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {


                Toast.makeText(activity, description,Toast.LENGTH_SHORT).show();

            }
        });

        // A missing extra gives null, and string concatenation writes it into the query as the
        // text null.
        appName=getIntent().getStringExtra("appname");
         webView.loadUrl(getString(R.string.otherapp_server)+"/otherapp/otherapp.html?appname="+appName);


    }


    public class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }



        // Only the other-apps server's page may open apps; the WebView is read on the UI thread
        @JavascriptInterface
        public void openLink(final String packageName) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String url = webView.getUrl();
                    // The added slash means the URL must continue with a path right after the
                    // configured server value, so a URL that only shares its leading characters
                    // with it does not pass.
                    if (url != null && url.startsWith(getString(R.string.otherapp_server) + "/")) {
                        openApp(packageName);
                    }
                }
            });
        }


    }
}
