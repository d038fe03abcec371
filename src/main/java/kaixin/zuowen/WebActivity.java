/*
 * Shows a WebView built in code as the whole screen, with no layout file, and loads the address
 * held in the web_url string resource.
 */
package kaixin.zuowen;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The app's page in a WebView.
 */
public class WebActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(getString(R.string.web_url));
	}
}
