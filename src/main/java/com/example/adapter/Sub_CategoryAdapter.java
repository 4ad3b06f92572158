/*
 * Binds Item_Sub_Category entries to grid or list rows, each showing a sub-category name and
 * image. getView keeps one ViewHolder per row in the row's tag, and returns the row untouched when
 * the list is null or the position is past its end. For a valid position it finds the text and
 * image views, applies the asset font, and passes the server image folder joined with the item's
 * image name to ImageLoader. Then it sets the sub-category name.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.appmido.salads.R;
import com.example.imageloader.ImageLoader;
import com.example.item.Item_Sub_Category;
import com.example.util.Constant;

import java.util.List;

public class Sub_CategoryAdapter extends ArrayAdapter<Item_Sub_Category> {
	private Activity activity;
	private int row;
	private List<Item_Sub_Category> subitemsCategory;
	/**
	 * Shared across calls and reset to the current item at the start of each binding.
	 */
	private Item_Sub_Category objSubCategoryBean;

	public ImageLoader imageLoader;

	public Sub_CategoryAdapter(Activity act, int resource,
			List<Item_Sub_Category> arrayList) {

		super(act, resource, arrayList);
		activity = act;
		row = resource;
		subitemsCategory = arrayList;
		imageLoader = new ImageLoader(activity);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View view = convertView;
		ViewHolder holder;

		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The inflated row owns the new holder, and reuse works only if each convertView came
			// from this adapter.
			view = inflater.inflate(row, null);
			
			holder = new ViewHolder();

			view.setTag(holder);
		} else {		
			holder = (ViewHolder) view.getTag();
		}

		// The check is the same as position >= size: with 5 items, positions 0 to 4 bind and any
		// higher position does not.
		if ((subitemsCategory == null) || ((position + 1) > subitemsCategory.size()))
			return view;

		objSubCategoryBean = subitemsCategory.get(position);

		// Initialize Sub Category title
		holder.txt_subcategory = view
				.findViewById(R.id.text_subcate_imgtitle);
		
		// Each call builds the typeface again from the asset file.
		// Applying font
		holder.txt_subcategory.setTypeface(Typeface.createFromAsset(activity.getAssets(),
				"fonts/akbar.ttf"));

		// Initialize Sub Category thumb

		holder.imgv_subcategory = view
				.findViewById(R.id.img_subcategory);

		// Use of ImageLoader to load images
		imageLoader.DisplayImage(
				Constant.SERVER_IMAGE_UPFOLDER
						+ objSubCategoryBean.getSubCategoryImageUrl()
								.toString(),
								holder.imgv_subcategory);
		// Each item needs a non-null name and image name, because toString on either one throws
		// otherwise.
		holder.txt_subcategory.setText(objSubCategoryBean.getSubCategoryName().toString());

		return view;
	}

	// Cache of the children views for a Sub Category list item
	public class ViewHolder{
		public TextView txt_subcategory;
		public ImageView imgv_subcategory;

	}
}
