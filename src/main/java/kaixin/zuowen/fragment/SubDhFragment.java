/*
 * Shows a list with one fixed row. onCreateView builds that row as a single map holding an
 * "images" URL and a "titles" label. It is displayed through ListViewAdapter with category 1, so
 * the row shows its network image and no number badge. Tapping the row opens WebActivity with an
 * intent that carries no extras, then applies a fade transition.
 */
package kaixin.zuowen.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kaixin.zuowen.ApplicationController;
import kaixin.zuowen.R;
import kaixin.zuowen.WebActivity;
import kaixin.zuowen.utils.readjson;

public class SubDhFragment extends Fragment {
	private int itemShowNum;
	private ArrayList myADList;
	private ListViewAdapter adapter;
	private int InsertNum;
	private ListView listView;
	private String mfile;
	private readjson mreadjson;
	private List<Mlist> mlist = new ArrayList<Mlist>();
	private List<Mlist> mlist1 = new ArrayList<Mlist>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View localView = inflater.inflate(R.layout.subfragment, container,
				false);
		ArrayList<HashMap> list = new ArrayList<HashMap>();

		// The ad list and insert count are read from ApplicationController each time the view is
		// created.
		myADList = ApplicationController.getInstance().getMyList();
		InsertNum = ApplicationController.getInstance().getInsertADNum();

		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("images", "http://images.example/100.png");
		map.put("titles", "动画大全");
		list.add(map);

		listView = (ListView) localView.findViewById(R.id.ListView1);
		// 去除默认点击效果
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// Category 1 takes ListViewAdapter's non-zero branch: the number badge is hidden and the
		// image URL is loaded.
		adapter = new ListViewAdapter(getActivity(), list, 1);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener());

		return localView;
	}

	/**
	 * The position and id are ignored, so any row opens the same WebActivity.
	 */
	class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> adapterView, View itemView,
				int position, long id) {

			// No extras are added, so WebActivity gets no data from this row.
			Intent intent = new Intent(getActivity(), WebActivity.class);

			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.fade_in,
					R.anim.fade_out);
		}
	}
}
