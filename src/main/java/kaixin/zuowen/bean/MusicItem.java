package kaixin.zuowen.bean;

import kaixin.zuowen.fragment.Mlist;

/**
 * A list item handed to Autolistactivity: an Mlist with the name and image address its row shows.
 */
public class MusicItem extends Mlist {

	public MusicItem(String name, String images) {
		setName(name);
		setImages(images);
	}
}
