/*
 * Holds one main menu entry: a title, a description, and two integer drawable resource IDs, one of
 * them used as the background, all set by the constructor and changeable later through setters.
 */
package com.pelmemex.commonbase.bean.other;

public class MainMenuBean {

	private String title;
	private String description;
	/**
	 * Resource IDs are plain ints; nothing here checks that they refer to an existing drawable.
	 */
	private int drawableResID;
	private int bgDrawableResID;

	public MainMenuBean(String title, String description, int drawableResID, int bgDrawableResID) {
		this.title = title;
		this.description = description;
		this.drawableResID = drawableResID;
		this.bgDrawableResID = bgDrawableResID;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getDrawableResID() {
		return drawableResID;
	}

	public void setDrawableResID(int drawableResID) {
		this.drawableResID = drawableResID;
	}

	public int getBgDrawableResID() {
		return bgDrawableResID;
	}

	public void setBgDrawableResID(int bgDrawableResID) {
		this.bgDrawableResID = bgDrawableResID;
	}

}
