/*
 * Gathers the server endpoints, the response key names and the image folder that the adapters and
 * other classes read. It also holds mutable static fields with an id and a title for the category,
 * sub-category and recipe levels. Every reader sees the last value written to these fields.
 */
package com.example.util;

import java.io.Serializable;

public class Constant implements Serializable
{
	/**
	 * All members are static, and Java does not serialize static fields, so an instance carries no
	 * state.
	 */
	private static final long serialVersionUID = 1L;
	
	public static final String CATEGORY_URL = "http://content.example/salad/api.php";
	public static final String CATEGORY_ARRAY_NAME = "recipe";
	public static final String CATEGORY_NAME = "category_name";
	public static final String CATEGORY_CID = "cid";
	public static final String CATEGORY_IMAGE = "category_image";
	
	/**
	 * Not final, so any code may assign it. It starts at 0, and the String fields start as null
	 * until something sets them.
	 */
	public static int CATEGORY_ID;
	public static String CATEGOTY_NAME;
	
	// SubCategory Names And Image
	public static final String SUBCATEGORY_URL = "http://content.example/salad/api.php?get_sub_cat=";
	public static final String SUBCATEGORY_ARRAY_NAME = "recipe";
	public static final String SUBCATEGORY_SUBCAT_ID = "sub_cat_id";
	public static final String SUBCATEGORY_SUBCAT_NAME = "sub_cat_name";
	public static final String SUBCATEGORY_SUBCAT_IMAGE = "sub_cat_image";
	public static final String SUBCATEGORY_CATEGORY_NAME = "category_name";
	
	/**
	 * Unlike the int CATEGORY_ID, this id is a String.
	 */
	public static String SUBCATEGORY_ID;
	public static String SUBCATEGORY_TITLE;
	
	// Recipe List Names And Image
	public static final String RECIPELIST_URL = "http://content.example/salad/api.php?get_recipe=";
	public static final String RECIPELIST_ARRAY_NAME = "recipe";
	public static final String RECIPELIST_RECIPE_ID = "recipe_id";
	public static final String RECIPELIST_RECIPE_NAME = "recipe_name";
	public static final String RECIPELIST_RECIPE_IMAGE = "recipe_image";
	public static final String RECIPELIST_SUB_CAT_NAME = "sub_cat_name";
	
	public static String RECIPELIST_ID;
	public static String RECIPENAME;
	
	// Recipe List Description
	public static final String RECIPE_DESCRIPTION_URL= "http://content.example/salad/api.php?get_recipe_desc=";
	/**
	 * This key is "recipe", the same as each of the other three array-name constants, so responses
	 * at every level use the same array key.
	 */
	public static final String RECIPE_DESCRIPTION_ARRAY_NAME = "recipe";
	public static final String RECIPE_DESCRIPTION_RECIPE_ID= "recipe_id";
	public static final String RECIPE_DESCRIPTION_RECIPE_NAME= "recipe_name";
	public static final String RECIPE_DESCRIPTION_RECIPE_DIRECTION = "recipe_direction";
	public static final String RECIPE_DESCRIPTION_RECIPE_IMAGE = "recipe_image";
	public static final String RECIPE_DESCRIPTION_RECIPE_INGREDIENTS = "recipe_ingredients";
	public static final String RECIPE_DESCRIPTION_RECIPE_TIME = "recipe_time";
	/**
	 * The adapters add an item's image name straight onto this value, so its trailing slash is
	 * what separates the folder from the file name.
	 */
	public static final String SERVER_IMAGE_UPFOLDER = "http://content.example/salad/images/";
	
	/**
	 * These are compile-time constants, so the code that uses them has the values built in and
	 * must be recompiled if they change.
	 */
	public static final int GRID_PADDING = 8 ;
	public static final int NUM_OF_COLUMNS = 3 ;
}
