/*
 * Checks that the topic fragment shows at start. Each bottom-bar tab then swaps in its own
 * fragment type, including a return to the topic tab.
 */
package kaixin.zuowen.fragment;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kaixin.zuowen.R;

public class MainActivityTest extends TabTest {

	@Test
	public void startsOnTopicTabAndEachTabBringsItsFragment() {
		assertTrue(main.getSupportFragmentManager().findFragmentById(
				R.id.container) instanceof QimengTabFragment);
		assertTrue(tab(R.id.tab_dh) instanceof SubDhFragment);
		assertTrue(tab(R.id.tab_me) instanceof MyTabFragment);
		assertTrue(tab(R.id.tab_huati) instanceof QimengTabFragment);
	}
}
