/*
 * Shows the agreement text from the xieyi string resource in a TextView built in code. Its padding
 * is given in pixels, 32 on each side.
 */
package kaixin.zuowen;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 协议: the user agreement.
 */
public class XieyiActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView textView = new TextView(this);
		textView.setPadding(32, 32, 32, 32);
		textView.setText(R.string.xieyi);
		setContentView(textView);
	}
}
