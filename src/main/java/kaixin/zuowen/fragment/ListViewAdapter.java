/*
 * Binds a list of HashMap rows to listiteminfo row views for a ListView. Each row gets the
 * "images" URL through the shared Volley ImageLoader and the "titles" text. The constructor also
 * takes a category. With category 0, getView shows a numbered, coloured badge and hides the
 * network image and the extra icon. With any other category, it hides the badge. getCount, getItem
 * and getItemId all index straight into the same list.
 */
package kaixin.zuowen.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;

import kaixin.zuowen.ApplicationController;
import kaixin.zuowen.R;

public class ListViewAdapter extends BaseAdapter {

	/** 上下文 LayoutInflater */
	private Context context;

	/** 列表数据 */
	private ArrayList<HashMap> listitem;

	/** 列表类别，0时显示序号 */
	private int wcategory;

	/** Volley加载网络图片 */
	private ImageLoader imageLoader;

	/** 序号背景图 */
	private int[] shuziimage = new int[] { R.drawable.cycle_bule,
			R.drawable.cycle_purple, R.drawable.cycle_orange,
			R.drawable.cycle_red, R.drawable.cycle_green };
	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public ListViewAdapter(Context context, ArrayList<HashMap> listitem,
			int wcategory) {
		this.context = context;
		this.listitem = listitem;
		this.wcategory = wcategory;
		// The ImageLoader comes from the ApplicationController singleton, so every row of every
		// adapter loads through the instance the application holds.
		if (imageLoader == null) {
			imageLoader = ApplicationController.getInstance().getImageLoader();
		}
	}

	@Override
	public int getCount() {
		// The list is stored by reference, so later changes to the caller's list show here once
		// the ListView is told the data changed.
		return this.listitem.size();
	}

	@Override
	public Object getItem(int position) {
		return this.listitem.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A null convertView means there is no row to recycle; otherwise the passed row is reused
		// and its widgets are looked up and rebound below.
		if (convertView == null) {
			// 获取listiteminfo的视图
			convertView = LayoutInflater.from(context).inflate(
					R.layout.listiteminfo, null);
		}

		// 获取listiteminfo中的控件
		NetworkImageView imageView = (NetworkImageView) convertView
				.findViewById(R.id.itemImageNetworkList);
		TextView itemName = (TextView) convertView
				.findViewById(R.id.itemNameList);
		ImageView gengduoimageview = (ImageView) convertView
				.findViewById(R.id.Gengduo);
		TextView shuzView = (TextView) convertView.findViewById(R.id.shuzView);

		if (wcategory == 0) {
			// Numbers are 1-based: position 0 shows "1", and position 6 shows "7" on background
			// shuziimage[1].
			shuzView.setText(String.valueOf(position + 1));
			// Cycles through all five colours by position, so a redrawn row keeps its colour.
			shuzView.setBackgroundResource(shuziimage[position % shuziimage.length]);
			gengduoimageview.setVisibility(View.GONE);
			imageView.setVisibility(View.GONE);
		} else {
			shuzView.setVisibility(View.GONE);
		}

		// The casts below need a String (or other CharSequence) under "titles" and a String under
		// "images"; other types throw ClassCastException.
		HashMap map = listitem.get(position);
		// 将数据设置到对应的控件中
		imageView.setImageUrl((String) map.get("images"), imageLoader);
		itemName.setText((CharSequence) map.get("titles"));
		return convertView;
	}

}
