/*
 * Binds HashMap entries to ogriditeminfo grid cells. Each cell's text comes from the entry's
 * "titles" value. Its icon is picked by position from a fixed set of drawables, not from the data.
 * Count, item and id all come from the held list by index, and the id equals the position.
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

import java.util.ArrayList;
import java.util.HashMap;

import kaixin.zuowen.ApplicationController;
import kaixin.zuowen.R;

/**
 * @fun gridview数据适配器
 * 
 */
public class OGridViewAdapter extends BaseAdapter {

	/** 上下文 LayoutInflater */
	private Context context;

	/** 列表数据 */
	private ArrayList<HashMap> listitem;


	/** Volley加载网络图片 */
	private ImageLoader imageLoader;

	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public OGridViewAdapter(Context context, ArrayList<HashMap> listitem) {
		this.context = context;
		this.listitem = listitem;
		if (imageLoader == null) {
			imageLoader = ApplicationController.getInstance().getImageLoader();
		}

	}

	@Override
	public int getCount() {
		// The list is stored by reference, so the grid's size follows the caller's list.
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

		// A new cell is inflated only when no recycled one is passed in; a reused cell gets its
		// icon and text set again below.
		if (convertView == null) {
			// 获取ogriditeminfo的视图
			convertView = LayoutInflater.from(context).inflate(
					R.layout.ogriditeminfo, null);
		}

		// 获取ogriditeminfo中的控件
		ImageView itemImage = (ImageView) convertView
				.findViewById(R.id.itemImageGrid);
		TextView textView = (TextView) convertView.findViewById(R.id.mwenben);

		HashMap map = listitem.get(position);

		// Only positions 0 to 3 get a fixed icon. From position 4 on, the image is cleared, so a
		// recycled cell doesn't keep its old icon.
		switch (position) {
		// Example: with six entries, cells 0 to 3 show chengzhang, diyu, shijian and zhiren, and
		// cells 4 and 5 show no icon.
		case 0:
			itemImage.setImageResource(R.drawable.chengzhang);
			break;
		case 1:
			itemImage.setImageResource(R.drawable.diyu);
			break;
		case 2:
			itemImage.setImageResource(R.drawable.shijian);
			break;
		case 3:
			itemImage.setImageResource(R.drawable.zhiren);
			break;
		default:
			itemImage.setImageDrawable(null);
			break;
		}
		// The cast needs a String (or other CharSequence) under "titles"; any other type throws
		// ClassCastException.
		textView.setText((CharSequence) map.get("titles"));

		return convertView;
	}

}
