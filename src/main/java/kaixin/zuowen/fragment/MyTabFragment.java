/*
 * Builds the "我的" tab. onCreateView inflates fragent_me, and initLayout finds its rows and
 * switches, attaches a SearchListener to the search bar and sends every other click to onClick.
 * The eye-shield and no-wifi-video switches keep their state both in the view's selected flag and
 * in shared preferences, and initLayout reads the preferences back on each view creation. The
 * other rows open activities, a market listing or a share chooser. onClick then applies a fade
 * transition.
 */
package kaixin.zuowen.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import kaixin.zuowen.ApplicationController;
import kaixin.zuowen.Autolistactivity;
import kaixin.zuowen.FeedBack;
import kaixin.zuowen.R;
import kaixin.zuowen.SearchListener;
import kaixin.zuowen.XieyiActivity;
import kaixin.zuowen.likeactivity;
import kaixin.zuowen.utils.Keys;
import kaixin.zuowen.utils.readjson;

public class MyTabFragment extends Fragment implements View.OnClickListener {

	private EditText edit_search;
	private ImageView msearch;
	private String mfile;
	private SearchListener mSearchListener;
	private readjson mreadjson;
	TextView mtitle;

	ImageView ivEyeshieldSwitch;// 阅读模式
	RelativeLayout rlmeevaluate;// 评分
	ImageView switchNoWifiPlay;
	RelativeLayout rlmefeedback;// 反馈
	RelativeLayout rlmeprotocol;// 协议
	RelativeLayout rlmetuijian;// 推荐
	RelativeLayout llmelike;// 喜欢
	RelativeLayout rlmeshouchang;// 收藏

	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// view must be assigned before initLayout, because initLayout finds every widget inside
		// it.
		view = inflater.inflate(R.layout.fragent_me, container, false);
		initLayout();
		return view;
	}

	public void initLayout() {
		ivEyeshieldSwitch = (ImageView) view
				.findViewById(R.id.iv_eyeshield_switch);
		rlmeevaluate = (RelativeLayout) view
				.findViewById(R.id.rl_me_evaluate);
		switchNoWifiPlay = (ImageView) view
				.findViewById(R.id.switch_no_wifi_play);
		rlmefeedback = (RelativeLayout) view
				.findViewById(R.id.rl_me_feedback);
		rlmeprotocol = (RelativeLayout) view
				.findViewById(R.id.rl_me_protocol);
		rlmetuijian = (RelativeLayout) view
				.findViewById(R.id.rl_me_tuijian);
		llmelike = (RelativeLayout) view.findViewById(R.id.ll_me_like);
		rlmeshouchang = (RelativeLayout) view
				.findViewById(R.id.rl_me_shouchang);
		msearch = (ImageView) view.findViewById(R.id.search_bar);
		edit_search = (EditText) view.findViewById(R.id.edit_search);
		mtitle = (TextView) view.findViewById(R.id.mtitle);
		// onStart calls hideeditsearch on this listener, so it has to be built here, before the
		// fragment starts.
		mSearchListener = new SearchListener(getActivity(), msearch,
				edit_search, mtitle, "我的");
		msearch.setOnClickListener(mSearchListener);
		edit_search.setOnEditorActionListener(mSearchListener);
		// ==============================
		ivEyeshieldSwitch.setOnClickListener(this);
		rlmeevaluate.setOnClickListener(this);
		switchNoWifiPlay.setOnClickListener(this);
		rlmefeedback.setOnClickListener(this);
		rlmeprotocol.setOnClickListener(this);
		rlmetuijian.setOnClickListener(this);
		llmelike.setOnClickListener(this);
		rlmeshouchang.setOnClickListener(this);
		// 上次的开关状态保存
		switchNoWifiPlay.setSelected(ApplicationController.getPreferences()
				.getBoolean("sp_key_no_wifi_play_video_switch", false));
		// Both switches read as off when nothing has been saved yet; the keys are the same ones
		// onClick writes.
		ivEyeshieldSwitch.setSelected(ApplicationController.getPreferences()
				.getBoolean("sp_key_eye_shield_switch", false));
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, including the return from an activity that onClick opened.
		mSearchListener.hideeditsearch();
	}

	// 功能：检测当前设备是否存在市场应用
	public static boolean hasAnyMarketInstalled(Context context) {
		Intent intent = new Intent();
		intent.setData(Uri.parse("market://details?id=android.browser"));
		List<ResolveInfo> list = context.getPackageManager()
				.queryIntentActivities(intent,
						PackageManager.MATCH_DEFAULT_ONLY);
		return !list.isEmpty();
	}

	@Override
	public void onClick(View view) {
		// intent stays null for the two switches, and for the rating row when no market app
		// matches; those paths start no activity.
		Intent intent = null;
		switch (view.getId()) {
		// 阅读模式设置
		case R.id.iv_eyeshield_switch:
			// The selected flag, the saved preference and ApplicationController's isOpenEyeShield
			// field change together, so all three agree after either branch. commit writes the
			// preference synchronously.
			if (ivEyeshieldSwitch.isSelected()) {
				ivEyeshieldSwitch.setSelected(false);
				ApplicationController.getPreferences().edit()
						.putBoolean("sp_key_eye_shield_switch", false).commit();
				ApplicationController.getInstance().isOpenEyeShield = false;
				// 关闭时不播放切换动画
				return;
			} else {
				ivEyeshieldSwitch.setSelected(true);
				ApplicationController.getPreferences().edit()
						.putBoolean("sp_key_eye_shield_switch", true).commit();
				ApplicationController.getInstance().isOpenEyeShield = true;
			}

			break;
		// 评分
		case R.id.rl_me_evaluate:
			// 存在market时跳到市场

			if (hasAnyMarketInstalled(getActivity())) {
				// Opens this app's own listing through getPackageName. When no market app matches,
				// the tap starts nothing, but the fade transition at the end still runs.
				intent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id="
								+ getActivity().getPackageName()));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}

			break;
		// 无wifi不播放视频
		case R.id.switch_no_wifi_play:
			// Works like the eye-shield toggle, but only the preference is stored; no
			// ApplicationController field changes.
			if (switchNoWifiPlay.isSelected()) {
				switchNoWifiPlay.setSelected(false);
				ApplicationController.getPreferences().edit()
						.putBoolean("sp_key_no_wifi_play_video_switch", false)
						.commit();
				// 关闭时不播放切换动画
				return;
			} else {
				switchNoWifiPlay.setSelected(true);
				ApplicationController.getPreferences().edit()
						.putBoolean("sp_key_no_wifi_play_video_switch", true)
						.commit();
			}
			break;
		case R.id.rl_me_feedback:
			intent = new Intent(getActivity(), FeedBack.class);
			startActivity(intent);
			break;
		case R.id.rl_me_protocol:
			intent = new Intent(getActivity(), XieyiActivity.class);
			startActivity(intent);

			break;
		case R.id.rl_me_shouchang:
			intent = new Intent(getActivity(), Autolistactivity.class);
			// "2" is stored under "cur_search" before Autolistactivity starts, so the value is
			// already in place when that activity runs.
			Keys.putStrsharevalue("cur_search", "2");
			startActivity(intent);
			break;
		// 推荐
		case R.id.rl_me_tuijian:
			// Shares a fixed plain-text link through a chooser, so the user picks the target app.
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
			intent.putExtra(Intent.EXTRA_TEXT, "http://share.example//index.php");
			intent = Intent.createChooser(intent, "分享");
			startActivity(intent);
			break;
		case R.id.ll_me_like:
			intent = new Intent(getActivity(), likeactivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
		// Runs after every case that reaches break, even ones that started nothing. Only the two
		// switch-off branches return before it.
		getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

}
