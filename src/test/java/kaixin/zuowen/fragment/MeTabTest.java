/*
 * Drives the me tab through Robolectric: its saved switches, the market rating link, and the rows
 * that open the agreement, favourites, suggestions, share and feedback screens. It also covers the
 * animation tab's web page. Each test clicks a view and then uses next() to check which activity
 * was started and to build it.
 */
package kaixin.zuowen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import kaixin.zuowen.ApplicationController;
import kaixin.zuowen.Autolistactivity;
import kaixin.zuowen.FeedBack;
import kaixin.zuowen.R;
import kaixin.zuowen.WebActivity;
import kaixin.zuowen.XieyiActivity;
import kaixin.zuowen.likeactivity;

public class MeTabTest extends TabTest {

	View me;

	@Before
	public void openMe() {
		me = tab(R.id.tab_me).getView();
	}

	@Test
	public void switchesToggleAndComeBackSaved() {
		click(me.findViewById(R.id.iv_eyeshield_switch));
		click(me.findViewById(R.id.switch_no_wifi_play));
		assertTrue(ApplicationController.getInstance().isOpenEyeShield);
		// Tapping the tab again builds a new fragment, so these selected states cannot come from
		// the previous fragment's views.
		View again = tab(R.id.tab_me).getView();
		assertTrue(again.findViewById(R.id.iv_eyeshield_switch).isSelected());
		assertTrue(again.findViewById(R.id.switch_no_wifi_play).isSelected());
		// A third click turns the eye-shield off, and both the application flag and a freshly
		// built tab reflect it.
		click(again.findViewById(R.id.iv_eyeshield_switch));
		assertFalse(ApplicationController.getInstance().isOpenEyeShield);
		assertFalse(tab(R.id.tab_me).getView()
				.findViewById(R.id.iv_eyeshield_switch).isSelected());
	}

	@Test
	public void ratingOpensTheMarketOnlyWhenOneIsThere() {
		click(me.findViewById(R.id.rl_me_evaluate));
		// With no activity able to resolve the market intent, the click starts nothing.
		assertNull(shadowOf(main).getNextStartedActivity());
		ComponentName market = new ComponentName("market.app", "market.app.Details");
		ShadowPackageManager packages = shadowOf(main.getPackageManager());
		// A fake store activity with an ACTION_VIEW filter on the market scheme lets the intent
		// resolve. The second click then starts it with this package's details address.
		packages.addActivityIfNotPresent(market);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("market");
		packages.addIntentFilterForActivity(market, filter);
		click(me.findViewById(R.id.rl_me_evaluate));
		assertEquals("market://details?id=kaixin.zuowen",
				shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void rowsOpenTheirScreens() {
		click(me.findViewById(R.id.rl_me_protocol));
		next(XieyiActivity.class);
		click(me.findViewById(R.id.rl_me_shouchang));
		Autolistactivity favourites = next(Autolistactivity.class);
		// Favourites open with the title 收藏 and no rows, as Autolistactivity's favourites branch
		// adds none.
		assertEquals("收藏", favourites.getTitle().toString());
		assertEquals(0, ((ListView) favourites.findViewById(R.id.ListView1))
				.getAdapter().getCount());
		click(me.findViewById(R.id.ll_me_like));
		likeactivity like = next(likeactivity.class);
		// likeactivity lists every bundled essay, expected here to number 12.
		assertEquals(12, ((ListView) like.findViewById(R.id.ListView1))
				.getAdapter().getCount());
		click(me.findViewById(R.id.rl_me_tuijian));
		// The recommend row starts a chooser whose wrapped intent carries the share address as its
		// text.
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("http://share.example//index.php",
				((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
						.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void feedbackRefusesEmptyTextAndSendsTypedText() {
		click(me.findViewById(R.id.rl_me_feedback));
		FeedBack feedback = next(FeedBack.class);
		click(feedback.findViewById(R.id.feedback_send));
		// An empty send starts nothing and shows the prompt toast instead.
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
		((EditText) feedback.findViewById(R.id.feedback_text)).setText("字太小");
		click(feedback.findViewById(R.id.feedback_send));
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals("字太小",
				((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
						.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void animationTabOpensItsPage() {
		ListView list = (ListView) tab(R.id.tab_dh).getView()
				.findViewById(R.id.ListView1);
		// The animation tab has a single row, and tapping it opens WebActivity on the share
		// address.
		assertEquals(Arrays.asList("动画大全"), column(list.getAdapter(), "titles"));
		list.performItemClick(null, 0, 0);
		WebActivity web = next(WebActivity.class);
		// WebActivity sets the WebView as its content view, which makes it the first child of
		// android.R.id.content.
		WebView page = (WebView) ((ViewGroup) web
				.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://share.example//index.php",
				shadowOf(page).getLastLoadedUrl());
	}
}
