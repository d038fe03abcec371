/*
 * Tests the topic tab against the bundled essay data: the topic grid and the screen it opens,
 * keyword search from the title bar, and a handed item list. It also covers the view reuse of both
 * adapters and the JSON parser on broken input.
 */
package kaixin.zuowen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kaixin.zuowen.Autolistactivity;
import kaixin.zuowen.R;
import kaixin.zuowen.bean.MusicItem;
import kaixin.zuowen.gridviewactivity;
import kaixin.zuowen.utils.readjson;

public class TopicTabTest extends TabTest {

	@Test
	public void listsEachTopicOnceAndOpensItsEssays() {
		GridView topics = (GridView) main.findViewById(R.id.galv_grroup);
		// Each topic appears once, in the order the data first names it, as DocUtil's topic list
		// yields.
		assertEquals(Arrays.asList("成长", "亲情", "季节", "理想"),
				column(topics.getAdapter(), "fenlei"));
		// Position 1 is 亲情. Its three essays then fill gridviewactivity's grid in data order.
		topics.performItemClick(null, 1, 1);
		gridviewactivity screen = next(gridviewactivity.class);
		assertEquals("亲情", screen.getTitle().toString());
		GridView essays = (GridView) ((ViewGroup) screen
				.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(Arrays.asList("妈妈的手", "爷爷的菜园", "一把雨伞"),
				column(essays.getAdapter(), "titles"));
	}

	@Test
	public void malformedJsonGivesEmptyList() {
		// The text stops mid-object, so JSONArray throws and readjson returns an empty list.
		assertTrue(readjson.getzwlist("[{\"title\": \"a\"").isEmpty());
	}

	@Test
	public void recycledGridCellPastFourDropsItsOldIcon() {
		ArrayList<HashMap> cells = new ArrayList<HashMap>();
		for (int i = 0; i < 5; i++) {
			cells.add(new HashMap());
		}
		OGridViewAdapter adapter = new OGridViewAdapter(main, cells);
		// A new cell at position 0 gets an icon. Reusing that same view for position 4, past the
		// fourth cell, must clear it rather than keep the stale icon.
		View cell = adapter.getView(0, null, null);
		ImageView icon = (ImageView) cell.findViewById(R.id.itemImageGrid);
		assertNotNull(icon.getDrawable());
		adapter.getView(4, cell, null);
		assertNull(icon.getDrawable());
	}

	@Test
	public void searchFromTheBarListsMatchingEssays() {
		EditText field = (EditText) main.findViewById(R.id.edit_search);
		// The first click shows the field, and the editor action then runs the search.
		click(main.findViewById(R.id.search_bar));
		assertEquals(View.VISIBLE, field.getVisibility());
		field.setText("妈妈");
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Autolistactivity found = next(Autolistactivity.class);
		// Matches come from title or content, so 我长大了 and 我的理想 appear although only 妈妈的手 has the
		// keyword in its title.
		assertEquals(Arrays.asList("我长大了", "妈妈的手", "我的理想"),
				column(((ListView) found.findViewById(R.id.ListView1))
						.getAdapter(), "titles"));
	}

	@Test
	public void emptyKeywordSearchesNothing() {
		// The first click opens the empty field. The second searches with it and is refused with a
		// toast.
		click(main.findViewById(R.id.search_bar));
		click(main.findViewById(R.id.search_bar));
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sendRedirectListsHandedItems() {
		QimengTabFragment topics = (QimengTabFragment) main
				.getSupportFragmentManager().findFragmentById(R.id.container);
		ArrayList<MusicItem> items = new ArrayList<MusicItem>();
		items.add(new MusicItem("春晓", "http://images.example/1.png"));
		// sendRedirect on the topic fragment leads to Autolistactivity showing the handed title
		// and item names.
		topics.sendRedirect(main, "7", "古诗", items);
		Autolistactivity list = next(Autolistactivity.class);
		assertEquals("古诗", list.getTitle().toString());
		assertEquals(Arrays.asList("春晓"), column(((ListView) list
				.findViewById(R.id.ListView1)).getAdapter(), "titles"));
	}

	@Test
	public void numberedRowsCountFromOneAndTakeTheirColourByPosition() {
		// Colours cycle with period five, so position 5 returns to the first colour. The number
		// shown is always the position plus one.
		int[] colours = { R.drawable.cycle_bule, R.drawable.cycle_purple,
				R.drawable.cycle_orange, R.drawable.cycle_red,
				R.drawable.cycle_green };
		ArrayList<HashMap> rows = new ArrayList<HashMap>();
		for (int i = 0; i < 6; i++) {
			rows.add(new HashMap());
		}
		ListViewAdapter adapter = new ListViewAdapter(main, rows, 0);
		// Drawing position 1 again last checks that colour and number depend only on position, not
		// on call order.
		for (int position : new int[] { 0, 1, 2, 3, 4, 5, 1 }) {
			TextView number = (TextView) adapter.getView(position, null, null)
					.findViewById(R.id.shuzView);
			assertEquals(String.valueOf(position + 1), number.getText().toString());
			assertEquals(colours[position % 5],
					shadowOf(number.getBackground()).getCreatedFromResId());
		}
	}
}
