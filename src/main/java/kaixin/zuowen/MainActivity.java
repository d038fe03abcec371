/*
 * Hosts three bottom-bar tabs. Each click replaces the single fragment in R.id.container with a
 * fresh instance, so a tab keeps no fragment state between visits. The topic fragment shows first.
 * Any clicked view other than the two named ids falls through to it, so tab_huati needs no case of
 * its own.
 */
package kaixin.zuowen;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kaixin.zuowen.fragment.MyTabFragment;
import kaixin.zuowen.fragment.QimengTabFragment;
import kaixin.zuowen.fragment.SubDhFragment;

/**
 * Start screen: a bottom bar of three tabs that swap one fragment container.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.tab_huati).setOnClickListener(this);
		findViewById(R.id.tab_dh).setOnClickListener(this);
		findViewById(R.id.tab_me).setOnClickListener(this);
		// Only on a fresh start: after recreation the fragment manager restores the shown
		// fragment, and showing one here would replace it.
		if (savedInstanceState == null) {
			show(new QimengTabFragment());
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tab_dh:
			show(new SubDhFragment());
			break;
		case R.id.tab_me:
			show(new MyTabFragment());
			break;
		default:
			show(new QimengTabFragment());
			break;
		}
	}

	private void show(Fragment fragment) {
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, fragment).commit();
	}
}
