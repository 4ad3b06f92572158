package com.example.item;

/**
 * One sub-category row: its name and the image name under Constant.SERVER_IMAGE_UPFOLDER.
 */
public class Item_Sub_Category {
	private String subCategoryName;
	private String subCategoryImageUrl;

	/**
	 * The image value is a bare file name such as "cucumber.png", not a full URL.
	 */
	public Item_Sub_Category(String subCategoryName, String subCategoryImageUrl) {
		this.subCategoryName = subCategoryName;
		this.subCategoryImageUrl = subCategoryImageUrl;
	}

	public String getSubCategoryName() {
		return subCategoryName;
	}

	public String getSubCategoryImageUrl() {
		return subCategoryImageUrl;
	}
}
