package com.example.favorite;

/**
 * One favourite recipe: its shown name and the image name under Constant.SERVER_IMAGE_UPFOLDER.
 */
public class Pojo {
	private String recipeDisName;
	private String recipeImage;

	/**
	 * Both values are kept as given, with no check for null or empty.
	 */
	public Pojo(String recipeDisName, String recipeImage) {
		this.recipeDisName = recipeDisName;
		this.recipeImage = recipeImage;
	}

	public String getRecipeDisName() {
		return recipeDisName;
	}

	public String getRecipeImage() {
		return recipeImage;
	}
}
