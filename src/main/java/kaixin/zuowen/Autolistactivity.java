/*
 * Builds one list screen and hands its rows to ListViewAdapter. Each row is a map with "titles"
 * and "images" keys. row() makes one such map, and gridviewactivity and likeactivity reuse it too.
 * rows() filters DocUtil's essays by keyword. The search branch reads the "cur_search" and
 * "keyword" preference values that SearchListener writes just before it starts this screen.
 */
package kaixin.zuowen;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kaixin.zuowen.bean.MusicItem;
import kaixin.zuowen.db.DocUtil;
import kaixin.zuowen.fragment.ListViewAdapter;
import kaixin.zuowen.mdoel.Zuowen;
import kaixin.zuowen.utils.Keys;

/**
 * One list screen: the items UIHelper hands in, else what "cur_search" names: "1" the essays
 * that hold the stored keyword, "2" the favourites.
 */
public class Autolistactivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subfragment);
		ArrayList<HashMap> list = new ArrayList<HashMap>();
		// category stays 0 unless the intent supplies one, so search results and favourites use
		// the same numbered row style as UIHelper's category 0.
		int category = 0;
		ArrayList<MusicItem> items = (ArrayList<MusicItem>) getIntent()
				.getSerializableExtra("items");
		// An "items" extra wins over stored search state, so a handed list still shows even when
		// "cur_search" holds "1" from an earlier search.
		if (items != null) {
			setTitle(getIntent().getStringExtra("title"));
			category = getIntent().getIntExtra("category", 0);
			for (MusicItem item : items) {
				list.add(row(item.getName(), item.getImages()));
			}
		} else if ("1".equals(Keys.getStrsharevalue("cur_search"))) {
			String keyword = Keys.getStrsharevalue("keyword");
			setTitle(keyword);
			list = rows(new DocUtil(this).getzuowenbendidata(), keyword);
		} else {
			// 收藏：应用里没有添加收藏的地方，所以列表为空
			setTitle("收藏");
		}
		((ListView) findViewById(R.id.ListView1)).setAdapter(new ListViewAdapter(
				this, list, category));
	}

	/** A row as ListViewAdapter reads it. */
	static HashMap<String, Object> row(String title, String images) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("images", images);
		map.put("titles", title);
		return map;
	}

	/** Rows of the essays whose title or content holds keyword. */
	static ArrayList<HashMap> rows(List<Zuowen> zuowens, String keyword) {
		// Matching is a case-sensitive String.contains on title or content, and an empty keyword
		// matches every essay. For example, "妈妈" also keeps essays that only mention it in their
		// content. Matched rows carry a null image.
		ArrayList<HashMap> list = new ArrayList<HashMap>();
		for (Zuowen zuowen : zuowens) {
			if (zuowen.getTitle().contains(keyword)
					|| zuowen.getContent().contains(keyword)) {
				list.add(row(zuowen.getTitle(), null));
			}
		}
		return list;
	}
}
