package kaixin.zuowen.bean;

import java.io.Serializable;

/**
 * A list item handed to Autolistactivity: a name and an image address.
 */
public class MusicItem implements Serializable {

	private String name;
	private String images;

	public MusicItem(String name, String images) {
		this.name = name;
		this.images = images;
	}

	public String getName() {
		return name;
	}

	public String getImages() {
		return images;
	}
}
