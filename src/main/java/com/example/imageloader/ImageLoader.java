package com.example.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.appmido.salads.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows an image from a URL in an ImageView: the placeholder at once, the bitmap when its download
 * ends. Loaded bitmaps stay in memory for the next call with the same URL.
 */
public class ImageLoader {
	private final int stub_id = R.drawable.placeholder;

	/**
	 * Never evicts: every decoded bitmap stays here for the loader's lifetime.
	 */
	private Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	// The URL each view was last given; list rows are recycled, so a download that ends late
	// must not overwrite a newer image.
	private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	/**
	 * At most five downloads run at once; later ones wait in the pool's queue.
	 */
	private ExecutorService executorService = Executors.newFixedThreadPool(5);
	private Handler handler;

	public ImageLoader(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	public void DisplayImage(String url, ImageView imageView) {
		// Recorded before the cache check, so a download still running for an older URL finds the
		// view reused and leaves it alone.
		imageViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			imageView.setImageResource(stub_id);
			// The cache fills only when a download ends, so two early calls for one URL download
			// it twice.
			executorService.submit(() -> load(url, imageView));
		}
	}

	// Runs on a pool thread; the view is only touched on the main thread.
	private void load(String url, ImageView imageView) {
		Bitmap bitmap = getBitmap(url);
		if (bitmap == null)
			return;
		// Cached even when the view has moved on, so the next call with this URL needs no request.
		memoryCache.put(url, bitmap);
		handler.post(() -> {
			if (!imageViewReused(url, imageView))
				imageView.setImageBitmap(bitmap);
		});
	}

	// Null when the download or the decoding fails, so the placeholder stays.
	private Bitmap getBitmap(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// 30000 ms: up to 30 s for connecting, and 30 s more for each read.
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			try (InputStream is = conn.getInputStream()) {
				return BitmapFactory.decodeStream(is);
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			return null;
		}
	}

	private boolean imageViewReused(String url, ImageView imageView) {
		return !url.equals(imageViews.get(imageView));
	}
}
