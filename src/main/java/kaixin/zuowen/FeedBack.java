/*
 * Sends typed feedback to whichever app the user picks from a share chooser, with 反馈 as the
 * subject, and refuses blank input with a toast.
 */
package kaixin.zuowen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 反馈: sends the typed text through a share chooser.
 */
public class FeedBack extends Activity implements View.OnClickListener {

	private EditText feedback_text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		feedback_text = (EditText) findViewById(R.id.feedback_text);
		findViewById(R.id.feedback_send).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Trimming first means text made only of spaces counts as empty and is refused.
		String text = feedback_text.getText().toString().trim();
		if (text.length() == 0) {
			Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "反馈");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// The chooser lets the user pick the sending app on every send rather than binding to one
		// default.
		startActivity(Intent.createChooser(intent, "反馈"));
	}
}
