/*
 * Holds one announcement entry: key, display order, language, translation, title and content. It
 * exposes only getters, and it is Serializable so a whole instance can be put into a Bundle or
 * Intent.
 */
package com.welrato.data.network.model;

import java.io.Serializable;

public class AnnouncementResponse implements Serializable {
	private String key;
	private int displayOrder;
	private String language;
	private String translation;
	private String title;
	private String content;

	public String getContent() {
		return content;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public String getKey() {
		return key;
	}

	public String getLanguage() {
		return language;
	}

	public String getTitle() {
		return title;
	}

	public String getTranslation() {
		return translation;
	}

}
