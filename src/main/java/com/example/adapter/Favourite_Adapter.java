/*
 * Shows favourite Pojo entries as list rows, each with a title and a picture. getView recycles
 * rows through a ViewHolder kept in the row's tag, and leaves a row unbound when the list is null
 * or the position is past its end. Otherwise it loads the picture through the adapter's
 * ImageLoader and sets the title in a font read from assets. The same list is also given to
 * ArrayAdapter, which uses it for the count and the items.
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
import com.example.favorite.Pojo;
import com.example.imageloader.ImageLoader;
import com.example.util.Constant;

import java.util.List;

public class Favourite_Adapter extends ArrayAdapter<Pojo> {
	private Activity activity;
	private int row;
	private List<Pojo> pojoitem;
	/**
	 * Overwritten on every getView call with the item being bound, so it only means something
	 * during that call.
	 */
	private Pojo objPojoBean;

	public ImageLoader imageLoader;

	public Favourite_Adapter(Activity act, int resource,
			List<Pojo> arrayList) {

		super(act, resource, arrayList);
		activity = act;
		row = resource;
		pojoitem = arrayList;
		imageLoader = new ImageLoader(activity);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View view = convertView;
		ViewHolder holder;

		// A new row gets an empty ViewHolder stored as its tag, and a recycled row gets that same
		// holder back from getTag.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(row, null);

			holder = new ViewHolder();

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// Rows past the end come back unbound: with 3 items, position 3 gives 3 + 1 = 4, which is
		// greater than 3.
		if ((pojoitem == null) || ((position + 1) > pojoitem.size()))
			return view;

		objPojoBean = pojoitem.get(position);

		// Initialize title
		holder.txt_imgtitle_favo = view.findViewById(R.id.text_sub_imgtitle_fav);

		// Loads the font from assets on every getView call, so each bound row reads the asset
		// again.
		// Applying font
		holder.txt_imgtitle_favo.setTypeface(Typeface.createFromAsset(activity.getAssets(),
				"fonts/akbar.ttf"));

		holder.imgv_favo = view
				.findViewById(R.id.picture_fav);

		// The image address is the server image folder with the item's image name added to its
		// end, so a null name throws NullPointerException here.
		imageLoader.DisplayImage( Constant.SERVER_IMAGE_UPFOLDER+ objPojoBean.getRecipeImage().toString(), holder.imgv_favo);

		holder.txt_imgtitle_favo.setText(objPojoBean.getRecipeDisName().toString());

		return view;
	}

	// Cache of the children views for a list item
	public class ViewHolder{
		public TextView txt_imgtitle_favo;
		public ImageView imgv_favo;

	}
}
