/*
 * Shows the page at RemoteSettings.policy in a WebView. onCreate loads it only if the network is
 * connected, and otherwise shows a toast and leaves webView unset.
 */
package talvedor.audiostatusmaker.audiostorymaker.talvedor;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.config.RemoteSettings;

import talvedor.audiostatusmaker.audiostorymaker.R;

public class PolicyActivity extends Activity {
  
    /**
     * This value is read once when the class loads, so later changes to
     * RemoteSettings.policy are not seen.
     */
    public static final String policyUrl = RemoteSettings.policy;

    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy);

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        // The same test as ExitActivity: active info must exist and all three checks pass.
        if (conMgr.getActiveNetworkInfo() != null
                && conMgr.getActiveNetworkInfo().isConnectedOrConnecting()
                && conMgr.getActiveNetworkInfo().isAvailable()
                && conMgr.getActiveNetworkInfo().isConnected()) {
            isConnected = true;
        } else {
            isConnected = false;
        }
        if (isConnected) {
            this.webView = findViewById(R.id.webView);
            // Setting a WebViewClient keeps followed links inside this WebView instead of handing
            // them to another app.
            this.webView.setWebViewClient(new WebViewClient());
            // Wide viewport with overview mode fits the page to the screen width, and the zoom
            // settings allow pinch and control zooming.
            this.webView.getSettings().setUseWideViewPort(true);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setSupportZoom(true);
            this.webView.getSettings().setBuiltInZoomControls(true);
            refreshWebView(this.webView);
        } else {
            Toast toast = Toast.makeText(getApplicationContext(), "Please Check Your Network Connection", Toast.LENGTH_SHORT);
            toast.show();
        }

    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

	/**
	 * The View argument is ignored; this always loads policyUrl into the field webView.
	 */
	public void refreshWebView(View v) {
        this.webView.loadUrl(policyUrl);
    }
}
