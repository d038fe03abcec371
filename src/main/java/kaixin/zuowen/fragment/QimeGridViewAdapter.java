/*
 * Binds HashMap entries to qimengriditeminfo grid cells, showing each entry's "fenlei" value as
 * the cell text. Count, item and id all come straight from the held list by index, with the id
 * equal to the position.
 */
package kaixin.zuowen.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;

import kaixin.zuowen.ApplicationController;
import kaixin.zuowen.R;

public class QimeGridViewAdapter extends BaseAdapter {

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
	public QimeGridViewAdapter(Context context, ArrayList<HashMap> listitem) {
		this.context = context;
		this.listitem = listitem;
		if (imageLoader == null) {
			imageLoader = ApplicationController.getInstance().getImageLoader();
		}

	}

	@Override
	public int getCount() {
		// The list is stored by reference, so the cell count tracks the caller's list.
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

		// A new cell is inflated only when no recycled one is passed in; otherwise the given cell
		// is reused and its text is set again.
		if (convertView == null) {
			// 获取qimengriditeminfo的视图
			convertView = LayoutInflater.from(context).inflate(
					R.layout.qimengriditeminfo, null);
		}

		// 获取qimengriditeminfo中的控件
		NetworkImageView itemImage = (NetworkImageView) convertView
				.findViewById(R.id.itemImageNetworkGrid);
		TextView textView = (TextView) convertView.findViewById(R.id.mtext);

		HashMap map = listitem.get(position);
		// 将数据设置到对应的控件中
		textView.setText((CharSequence) map.get("fenlei"));

		return convertView;
	}

}
