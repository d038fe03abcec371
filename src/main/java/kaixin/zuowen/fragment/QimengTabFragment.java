/*
 * Builds the topic tab. onCreateView inflates qimeng_tab_fragment, wires a SearchListener to the
 * search bar and calls getResult. getResult reads the topic names from DocUtil and fills the grid
 * with one QimeGridViewAdapter cell per topic. Tapping a cell opens gridviewactivity with that
 * topic name as "fenleitext". The Handler can also rebuild the grid from a JSON string through
 * initdata when it receives MSG_IS_OK.
 */
package kaixin.zuowen.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kaixin.zuowen.ApplicationController;
import kaixin.zuowen.R;
import kaixin.zuowen.SearchListener;
import kaixin.zuowen.UIHelper;
import kaixin.zuowen.bean.MusicItem;
import kaixin.zuowen.db.DocUtil;
import kaixin.zuowen.gridviewactivity;
import kaixin.zuowen.mdoel.Zuowen;
import kaixin.zuowen.utils.readjson;

public class QimengTabFragment extends Fragment {
	private GridView gridView;
	private QimeGridViewAdapter adapter;

	private TextView mtitle;
	private ImageView msearch;
	private EditText edit_search;
	private boolean search_flag = false;
	private SearchListener mSearchListener;

	/** loadingView 初始化显示的 View */
	private ProgressBar loading;
	/** 消息处理常量 */
	private static final int MSG_IS_FAIL = 0;
	private static final int MSG_IS_OK = 1;
	private static final int MSG_IS_GEN = 2;

	/** 打开应用时的自定义广告组 */
	private ArrayList myADList;

	/** 插入广告第几个 */
	private int InsertNum;

	private String mfile;

	private readjson mreadjson;
	List<String> topicNames = new ArrayList<String>();
	List<Zuowen> mzuowen = new ArrayList<Zuowen>();

	/** Handler 消息处理 */
	private Handler handler = new Handler() {
		// Only MSG_IS_OK does work: MSG_IS_FAIL just breaks, and MSG_IS_GEN has no case here.
		@Override
		public void handleMessage(Message msg) {
			// 接收消息
			switch (msg.what) {
			// 请求数据失败
			case MSG_IS_FAIL:
				break;
			// 请求数据成功
			case MSG_IS_OK:
				// msg.obj must be non-null, because toString is called on it directly.
				initdata(msg.obj.toString());
				break;
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View localView = inflater.inflate(R.layout.qimeng_tab_fragment,
				container, false);

		// The ad list and insert count are read again from ApplicationController each time the
		// view is created.
		myADList = ApplicationController.getInstance().getMyList();
		InsertNum = ApplicationController.getInstance().getInsertADNum();
		// 加载控件，开始显示加载中数据
		loading = (ProgressBar) localView.findViewById(R.id.loading);
		gridView = (GridView) localView.findViewById(R.id.galv_grroup);
		mtitle = (TextView) localView.findViewById(R.id.mtitle);
		msearch = (ImageView) localView.findViewById(R.id.search_bar);
		edit_search = (EditText) localView.findViewById(R.id.edit_search);
		mSearchListener = new SearchListener(getActivity(), msearch,
				edit_search, mtitle, "话题");
		msearch.setOnClickListener(mSearchListener);
		edit_search.setOnEditorActionListener(mSearchListener);

		// 得到数据，根据得到的数据 更新UI、以及处理后的显示
		getResult();

		// The listener is attached after getResult has filled topicNames, and it reads that list
		// on every tap.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View itemView,
					int position, long id) {

				Intent intent = new Intent(getActivity(), gridviewactivity.class);
				// Position is the index in topicNames, as getResult builds the grid in that order.
				intent.putExtra("fenleitext", topicNames.get(position));
				startActivity(intent);
				getActivity().overridePendingTransition(R.anim.fade_in,
						R.anim.fade_out);
			}
		});

		return localView;
	}

	@Override
	public void onStart() {
		super.onStart();
		mSearchListener.hideeditsearch();
	}

	/**
	 * Runs synchronously on the calling thread: it reads the topics, sets a new adapter and then
	 * swaps the loading bar for the grid.
	 */
	private void getResult() {
		ArrayList<HashMap> list = new ArrayList<HashMap>();
		DocUtil mDocUtil = new DocUtil(getActivity());
		// 视图重建时避免话题重复
		topicNames.clear();
		topicNames.addAll(mDocUtil.getzuowenhuatibendidata());

		// One map per topic, keyed "fenlei", in the same order as topicNames.
		for (int i = 0; i < topicNames.size(); i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("fenlei", topicNames.get(i));
			list.add(map);
		}

		// 将数据装载Adapter
		adapter = new QimeGridViewAdapter(getActivity(), list);
		// Each call sets a new adapter, so a recreated view shows the current DocUtil data.
		gridView.setAdapter(adapter);

		// 一切准备就绪，开始切换视图
		loading.setVisibility(View.GONE);
		gridView.setVisibility(View.VISIBLE);

	}

	private void initdata(String resultdata) {
		mzuowen.clear();
		ArrayList<HashMap> list = new ArrayList<HashMap>();
		// Replaces mzuowen outright, so the clear above only empties the old list. topicNames is
		// not updated here, and clicks still read topic names from it.
		mzuowen = readjson.getzwlist(resultdata);
		for (int i = 0; i < mzuowen.size(); i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			// Each parsed Zuowen becomes one map, with its content under "images" and its fenlei
			// under "fenlei". The grid adapter shows only "fenlei".
			map.put("images", mzuowen.get(i).getContent());
			map.put("fenlei", mzuowen.get(i).getFenlei());
			list.add(map);
		}
		// As in getResult, the loading bar is hidden and the grid is shown once the adapter is
		// set.
		adapter = new QimeGridViewAdapter(getActivity(), list);
		gridView.setAdapter(adapter);
		loading.setVisibility(View.GONE);
		gridView.setVisibility(View.VISIBLE);
	}

	/**
	 * Both redirects pass their arguments to UIHelper unchanged. They differ only in which
	 * UIHelper method starts the activity.
	 */
	protected void sendRedirect(final Context context, String id, String title,
			ArrayList<MusicItem> musicinfos) {
		UIHelper.startsublistActivity(context, id, title, musicinfos);
	}

	protected void sendRedirect_dh(final Context context, String id,
			String title, ArrayList<MusicItem> musicinfos) {
		UIHelper.startsubdhlistActivity(context, id, title, musicinfos);
	}
}
