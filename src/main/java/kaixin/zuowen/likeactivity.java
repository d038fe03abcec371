/*
 * Lists every local essay title as numbered rows. rows() with an empty keyword keeps all essays,
 * since every string contains "", and category 0 selects the numbered style.
 */
package kaixin.zuowen;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import kaixin.zuowen.db.DocUtil;
import kaixin.zuowen.fragment.ListViewAdapter;

/**
 * 喜欢: the local essays as suggestions, numbered.
 */
public class likeactivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subfragment);
		((ListView) findViewById(R.id.ListView1)).setAdapter(new ListViewAdapter(
				this, Autolistactivity.rows(
						new DocUtil(this).getzuowenbendidata(), ""), 0));
	}
}
