/*
 * Lists the titles of each local essay whose topic equals the "fenleitext" extra. They appear in a
 * two-column grid built in code. Autolistactivity.row builds the rows, so OGridViewAdapter
 * receives the same "titles" maps as the list screens.
 */
package kaixin.zuowen;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.HashMap;

import kaixin.zuowen.db.DocUtil;
import kaixin.zuowen.fragment.OGridViewAdapter;
import kaixin.zuowen.mdoel.Zuowen;

/**
 * The essays of the topic handed in under "fenleitext".
 */
public class gridviewactivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String fenlei = getIntent().getStringExtra("fenleitext");
		setTitle(fenlei);
		ArrayList<HashMap> list = new ArrayList<HashMap>();
		for (Zuowen zuowen : new DocUtil(this).getzuowenbendidata()) {
			// Calling equals on the essay's topic, not on the extra, means a missing extra matches
			// no essay instead of throwing here.
			if (zuowen.getFenlei().equals(fenlei)) {
				list.add(Autolistactivity.row(zuowen.getTitle(), null));
			}
		}
		GridView gridView = new GridView(this);
		gridView.setNumColumns(2);
		gridView.setAdapter(new OGridViewAdapter(this, list));
		setContentView(gridView);
	}
}
