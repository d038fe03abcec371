/*
 * Holds the data for one list entry as a Serializable bean. It stores ids, category codes, a
 * download URL, an image string and a name, each reached through a getter and setter pair. No
 * value is checked. The no-argument constructor leaves the ints at 0 and the strings at null.
 */
package kaixin.zuowen.fragment;

import java.io.Serializable;

/**
 * @fun 列表条目数据
 * 
 */
public class Mlist implements Serializable {

	// 索引
	private int mindexid;
	// 分类
	private int mfenlei;
	// 类别
	private int mwcategory;
	// 下载地址
	private String mdownurl;
	// 图标
	private String mimages;
	// 名称
	private String mname;
	/**
	 * This id has no label; it is set only by the full constructor or setCateid, and read by
	 * getCateid.
	 */
	private int mcateid;

	public Mlist() {
		super();
	}

	/**
	 * Arguments map to fields in parameter order; several are plain ints and strings, so swapped
	 * arguments still compile.
	 */
	public Mlist(int mindexid, int mfenlei, int mwcategory, String mdownurl,
			String mimages, String mname, int mcateid) {
		super();
		this.mindexid = mindexid;
		this.mfenlei = mfenlei;
		this.mwcategory = mwcategory;
		this.mdownurl = mdownurl;
		this.mimages = mimages;
		this.mname = mname;
		this.mcateid = mcateid;
	}

	public int getFenlei() {
		return mfenlei;
	}

	public void setFenlei(int mfenlei) {
		this.mfenlei = mfenlei;
	}

	public int getWcategory() {
		return mwcategory;
	}

	public void setWcategory(int mwcategory) {
		this.mwcategory = mwcategory;
	}

	public String getDownurl() {
		return mdownurl;
	}

	public void setDownurl(String mdownurl) {
		this.mdownurl = mdownurl;
	}

	public String getImages() {
		return mimages;
	}

	public void setImages(String mimages) {
		this.mimages = mimages;
	}

	public int getCateid() {
		return mcateid;
	}

	public void setCateid(int mcateid) {
		this.mcateid = mcateid;
	}

	public String getName() {
		return mname;
	}

	public void setName(String mname) {
		this.mname = mname;
	}

	public int getIndexid() {
		return mindexid;
	}

	public void setIndexid(int mindexid) {
		this.mindexid = mindexid;
	}

}
