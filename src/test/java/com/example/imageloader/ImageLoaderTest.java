/*
 * Checks ImageLoader's placeholder, late-result and cache rules by handing it ImageViews, then
 * reading back the width of the shown bitmap and the paths ContentServer recorded. A fresh server,
 * Activity and loader per test give an empty cache and an empty request list at the start.
 */
package com.example.imageloader;

import static com.example.adapter.AdaptersTest.shownWidth;
import static com.example.adapter.AdaptersTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ImageView;

import com.example.util.Constant;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

/** ImageLoader's rules against the content server's stand-in; the placeholder is 8 pixels wide. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
	/**
	 * Full URLs; the server records only their path, which the assertions give as /salad/images/
	 * followed by the file name.
	 */
	private static final String TOMATO = Constant.SERVER_IMAGE_UPFOLDER + "tomato.png";
	private static final String CUCUMBER = Constant.SERVER_IMAGE_UPFOLDER + "cucumber.png";

	private ContentServer server;
	private Activity activity;
	private ImageLoader imageLoader;

	@Before
	public void setUp() throws Exception {
		server = new ContentServer();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		imageLoader = new ImageLoader(activity);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Lets a finished download's result reach the main thread, if it is to come at all. */
	private void settle() throws InterruptedException {
		long start = System.currentTimeMillis();
		// The condition depends on time alone, so this passes after about 500 ms of idling the
		// main looper, giving any posted setImageBitmap a chance to run.
		waitFor(() -> System.currentTimeMillis() - start > 500);
	}

	@Test
	public void missingImageLeavesThePlaceholder() throws Exception {
		ImageView view = new ImageView(activity);
		imageLoader.DisplayImage(Constant.SERVER_IMAGE_UPFOLDER + "missing.png", view);
		// The server answers 404, so getInputStream throws, getBitmap returns null and nothing is
		// posted.
		waitFor(() -> server.requests.contains("/salad/images/missing.png"));
		settle();
		assertEquals(8, shownWidth(view));
	}

	@Test
	public void viewGivenASecondUrlKeepsTheSecondImage() throws Exception {
		ImageView view = new ImageView(activity);
		imageLoader.DisplayImage(CUCUMBER, view);
		waitFor(() -> shownWidth(view) == 20);
		imageLoader.DisplayImage(TOMATO, view);
		// Tomato isn't cached yet, so the placeholder is set synchronously, before any download.
		assertEquals(8, shownWidth(view));
		// Cucumber is cached, so width 20 returns at once and the view's latest URL is cucumber
		// again; when the tomato download ends, imageViewReused sees the mismatch and drops it.
		imageLoader.DisplayImage(CUCUMBER, view);
		waitFor(() -> server.requests.contains("/salad/images/tomato.png"));
		settle();
		assertEquals(20, shownWidth(view));
	}

	@Test
	public void loadedImageIsShownAgainAtOnceWithoutARequest() throws Exception {
		ImageView first = new ImageView(activity);
		imageLoader.DisplayImage(TOMATO, first);
		waitFor(() -> shownWidth(first) == 10);
		ImageView second = new ImageView(activity);
		imageLoader.DisplayImage(TOMATO, second);
		// No idling is needed, because the second view gets the cached bitmap inside DisplayImage;
		// the single recorded path shows there was no second download.
		assertEquals(10, shownWidth(second));
		assertEquals(Collections.singletonList("/salad/images/tomato.png"), server.requests);
	}
}
