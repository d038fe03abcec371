/*
 * Holds one essay as readjson builds it from the JSON fields title, content and fenlei. It has no
 * setters, and fenlei groups essays into topics.
 */
package kaixin.zuowen.mdoel;

/**
 * 作文：标题、内容和分类（话题）
 */
public class Zuowen {

	private String title;
	private String content;
	private String fenlei;

	public Zuowen(String title, String content, String fenlei) {
		this.title = title;
		this.content = content;
		this.fenlei = fenlei;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getFenlei() {
		return fenlei;
	}
}
