package kaixin.zuowen.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kaixin.zuowen.MainActivity;
import kaixin.zuowen.R;

/** Starts MainActivity as the launcher does; helpers to switch tabs and follow started screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class TabTest {

	MainActivity main;

	@Before
	public void startMain() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Taps a bottom-bar tab and returns the fragment it shows. */
	androidx.fragment.app.Fragment tab(int tabId) {
		click(main.findViewById(tabId));
		return main.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	static void click(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Builds the screen that the last action started, checking which one it is. */
	<T extends Activity> T next(Class<T> screen) {
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static List<Object> column(ListAdapter adapter, String key) {
		List<Object> values = new ArrayList<Object>();
		for (int i = 0; i < adapter.getCount(); i++) {
			values.add(((HashMap) adapter.getItem(i)).get(key));
		}
		return values;
	}
}
