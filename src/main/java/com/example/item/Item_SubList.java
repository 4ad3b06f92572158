package com.example.item;

/**
 * One recipe list row: the recipe's name and the image name under Constant.SERVER_IMAGE_UPFOLDER.
 */
public class Item_SubList {
	private String recipeListName;
	private String recipeListImageUrl;

	/**
	 * Despite the field's name, the second value is a bare file name such as "tomato.png".
	 */
	public Item_SubList(String recipeListName, String recipeListImageUrl) {
		this.recipeListName = recipeListName;
		this.recipeListImageUrl = recipeListImageUrl;
	}

	public String getRecipeListName() {
		return recipeListName;
	}

	public String getRecipeListImageUrl() {
		return recipeListImageUrl;
	}
}
