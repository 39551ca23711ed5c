// Stand-in for the maker's stark.common.basic.utils.StkWebViewUtil.
package stark.common.basic.utils;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class StkWebViewUtil {

    /** Turns on JavaScript and DOM storage, keeps links inside the view, then loads the url. */
    public static void configWebViewAndLoadUrl(Activity activity, WebView webView, String url, WebViewClient client) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(client != null ? client : new WebViewClient());
        webView.loadUrl(url);
    }
}
