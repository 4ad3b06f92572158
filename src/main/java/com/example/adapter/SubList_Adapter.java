/*
 * Shows Item_SubList entries as rows with a name and a thumbnail. getView reuses a row and its
 * tagged ViewHolder when one is passed in, and skips binding when the list is null or the position
 * is out of range. It then asks the adapter's ImageLoader to fetch the thumbnail from the shared
 * server image folder plus the item's image field. Last, it sets the name in a font loaded from
 * assets.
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
import com.example.item.Item_SubList;
import com.example.util.Constant;

import java.util.List;

public class SubList_Adapter extends ArrayAdapter<Item_SubList> {
	private Activity activity;
	private int row;
	private List<Item_SubList> subitemslistCategory;
	/**
	 * Holds the item of the latest getView call and is replaced on the next call.
	 */
	private Item_SubList objSublistCategoryBean;

	public ImageLoader imageLoader;

	public SubList_Adapter(Activity act, int resource,
			List<Item_SubList> arrayList) {

		super(act, resource, arrayList);
		activity = act;
		row = resource;
		subitemslistCategory = arrayList;
		imageLoader = new ImageLoader(activity);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View view = convertView;
		ViewHolder holder;

		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null parent means the row layout's root layout_ attributes have no
			// parent to resolve against.
			view = inflater.inflate(row, null);
			
			holder = new ViewHolder();

			view.setTag(holder);
		} else {		
			holder = (ViewHolder) view.getTag();
		}

		// An empty list returns every row unbound, since position + 1 is at least 1 and so always
		// greater than 0.
		if ((subitemslistCategory == null) || ((position + 1) > subitemslistCategory.size()))
			return view;

		objSublistCategoryBean = subitemslistCategory.get(position);

		// Initialize recipe title
		holder.txt_sublistcategory = view
				.findViewById(R.id.text_subcate_imgtitle);
		
		// The font is created from assets each time a row is bound, not cached across rows.
		// Applying font
		holder.txt_sublistcategory.setTypeface(Typeface.createFromAsset(activity.getAssets(),
				"fonts/akbar.ttf"));

		// Initialize recipe thumb

		holder.imgv_sublistcategory = view
				.findViewById(R.id.img_subcategory);

		// Use of ImageLoader to load images
		imageLoader.DisplayImage(
				Constant.SERVER_IMAGE_UPFOLDER
						+ objSublistCategoryBean.getRecipeListImageUrl()
								.toString(),
								holder.imgv_sublistcategory);
		// Calling toString on a null name throws NullPointerException, so each item needs a
		// non-null list name.
		holder.txt_sublistcategory.setText(objSublistCategoryBean.getRecipeListName().toString());

		return view;
	}

	// Cache of the children views for a list item
	public class ViewHolder{
		public TextView txt_sublistcategory;
		public ImageView imgv_sublistcategory;

	}
}
