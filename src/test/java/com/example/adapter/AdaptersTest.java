/*
 * Checks that each of the three list adapters builds rows showing the item's name in the akbar
 * font and the image of the file the item names. Each adapter is laid out in a ListView on a plain
 * Activity, and the main looper is polled until each row's image has the expected width. Images
 * come from ContentServer, started before each test and stopped after it, whose proxy properties
 * route the image URLs to it.
 */
package com.example.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.appmido.salads.R;
import com.example.favorite.Pojo;
import com.example.item.Item_SubList;
import com.example.item.Item_Sub_Category;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

/**
 * Each adapter on a ListView of a plain Activity, its images served by the content server's
 * stand-in: tomato.png is 10 pixels wide, cucumber.png 20 and blueberry.png 30.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
	private ContentServer server;
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		// A fresh server per test starts with an empty request list, which the last test relies
		// on.
		server = new ContentServer();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		// Stopping also clears the proxy properties, so no test leaves traffic routed to a closed
		// port.
		server.stop();
	}

	/** Runs the main looper until the condition holds, for ten seconds at most. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// At most 200 rounds of 50 ms, hence the ten-second bound; idling the main looper each
		// round runs the runnables ImageLoader posts there, without which no downloaded bitmap
		// would ever be set on a view.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Checked once more so that a timeout fails the test instead of returning quietly.
		assertTrue(condition.getAsBoolean());
	}

	/** The width of the bitmap an ImageView shows; the placeholder is 8 wide. */
	public static int shownWidth(ImageView view) {
		// The width tells the files apart: 8 for the placeholder, 10 for tomato, 20 for cucumber
		// and 30 for blueberry.
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
	}

	private ListView show(ArrayAdapter<?> adapter) {
		ListView list = new ListView(activity);
		list.setAdapter(adapter);
		activity.setContentView(list);
		// The idle lets the ListView lay out, which is when it asks the adapter for rows; before
		// it the list has no children.
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	private void assertRows(ListView list, int textId, int imageId, String[] names, int[] widths) throws Exception {
		// Each item must have a laid-out child row, or the indexes below would not line up with
		// the names.
		assertEquals(names.length, list.getChildCount());
		Typeface akbar = Typeface.createFromAsset(activity.getAssets(), "fonts/akbar.ttf");
		for (int i = 0; i < names.length; i++) {
			View row = list.getChildAt(i);
			TextView text = row.findViewById(textId);
			ImageView image = row.findViewById(imageId);
			assertEquals(names[i], text.getText().toString());
			assertEquals(akbar, text.getTypeface());
			int width = widths[i];
			// The width is copied to an effectively final local for the lambda; waiting row by row
			// still passes if the downloads end in any order.
			waitFor(() -> shownWidth(image) == width);
		}
	}

	@Test
	public void subCategoryRowsShowNameFontAndImage() throws Exception {
		ListView list = show(new Sub_CategoryAdapter(activity, R.layout.row_subcategory, Arrays.asList(
				new Item_Sub_Category("Green salads", "cucumber.png"),
				new Item_Sub_Category("Fruit salads", "blueberry.png"))));
		assertRows(list, R.id.text_subcate_imgtitle, R.id.img_subcategory,
				new String[] {"Green salads", "Fruit salads"}, new int[] {20, 30});
	}

	@Test
	public void recipeRowsShowNameFontAndImage() throws Exception {
		// The recipe adapter is given the sub-category row layout, so its rows are looked up by
		// the same ids.
		ListView list = show(new SubList_Adapter(activity, R.layout.row_subcategory, Arrays.asList(
				new Item_SubList("Greek salad", "tomato.png"),
				new Item_SubList("Cucumber salad", "cucumber.png"),
				new Item_SubList("Berry bowl", "blueberry.png"))));
		assertRows(list, R.id.text_subcate_imgtitle, R.id.img_subcategory,
				new String[] {"Greek salad", "Cucumber salad", "Berry bowl"}, new int[] {10, 20, 30});
	}

	@Test
	public void favouriteRowsShowNameFontAndImage() throws Exception {
		ListView list = show(new Favourite_Adapter(activity, R.layout.row_favourite, Arrays.asList(
				new Pojo("Berry bowl", "blueberry.png"),
				new Pojo("Greek salad", "tomato.png"))));
		assertRows(list, R.id.text_sub_imgtitle_fav, R.id.picture_fav,
				new String[] {"Berry bowl", "Greek salad"}, new int[] {30, 10});
	}

	@Test
	public void positionPastTheEndGivesTheRowBackUnbound() {
		SubList_Adapter adapter = new SubList_Adapter(activity, R.layout.row_subcategory,
				Arrays.asList(new Item_SubList("Greek salad", "tomato.png")));
		// Position 1 is one past the only item.
		View row = adapter.getView(1, null, new ListView(activity));
		assertEquals("", ((TextView) row.findViewById(R.id.text_subcate_imgtitle)).getText().toString());
		assertEquals(8, shownWidth(row.findViewById(R.id.img_subcategory)));
		// Besides the empty text and the 8-wide placeholder, the row must not have asked the
		// server for any image.
		assertTrue(server.requests.isEmpty());
	}
}
