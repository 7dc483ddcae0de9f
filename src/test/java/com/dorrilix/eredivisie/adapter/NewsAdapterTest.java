/*
 * Robolectric tests that build a NewsAdapter over a list of Artikel objects and check the rows its
 * getView returns. The small helpers build the fixtures, inflate one row and read text from it.
 * The tests cover article rows, club logos fetched through the image loader, date separator rows
 * and club filtering.
 */
package com.dorrilix.eredivisie.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrilix.eredivisie.R;
import com.dorrilix.eredivisie.model.Artikel;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsAdapterTest {
  /**
   * Only uid, datumtijd, clubId and clublogo vary, the title is always "Ajax wint", and every
   * other field is null.
   */
  private static Artikel artikel(String uid, String datumtijd, String clubId, String clublogo) {
    return new Artikel(uid, datumtijd, null, null, null, clubId, clublogo, null, null, "Ajax wint", null, null, null);
  }

  private static NewsAdapter adapter(Artikel... artikels) {
    return new NewsAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(artikels)));
  }

  private static View row(NewsAdapter adapter, int position) {
    // No view to recycle and no parent are passed.
    return adapter.getView(position, null, null);
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  @Test
  public void newsRowShowsTitleTimeAndFlag() {
    View row = row(adapter(artikel("1", "12-10-13 14:05", "12", "")), 0);
    assertEquals("Ajax wint", text(row, R.id.tvTitel));
    // Only the time part of "12-10-13 14:05" is expected.
    assertEquals("14:05", text(row, R.id.tvTijd));
    ImageView flag = row.findViewById(R.id.ivVlag);
    // An empty clublogo is expected to show the nl drawable, which is checked through the resource
    // id the shadow recorded.
    assertEquals(R.drawable.nl, shadowOf(flag.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void clubLogoIsLoadedFromItsUrl() throws Exception {
    // A file URI for the project's own image lets URL.openStream run without network, if the tests
    // run from the module root.
    String url = Paths.get("src/main/res/drawable/nl.png").toUri().toString();
    ImageView logo = row(adapter(artikel("1", "12-10-13 14:05", "12", url)), 0).findViewById(R.id.ivVlag);
    // The loader decodes on another thread and posts to the main looper, so idle() must run that
    // post; this waits about 5 s at most (100 × 50 ms).
    for (int i = 0; i < 100 && logo.getDrawable() == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(16, ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth());
  }

  @Test
  public void separatorShowsDutchDateOrValueAsItWas() {
    // A null uid is expected to give a separator row: a parsed date in Dutch capitals, or the
    // unparsed text "morgen" in capitals.
    NewsAdapter adapter = adapter(artikel(null, "12-10-13 00:00", null, ""), artikel(null, "morgen", null, ""));
    assertEquals("ZATERDAG 12 OKTOBER 2013", text(row(adapter, 0), R.id.tvTitel));
    assertEquals("MORGEN", text(row(adapter, 1), R.id.tvTitel));
  }

  @Test
  public void clubFilterShowsOneClubUntilShowAll() {
    NewsAdapter adapter = adapter(artikel("1", "12-10-13 14:05", "12", ""), artikel("2", "12-10-13 15:00", "", ""));
    // The row with clubId "12" is expected to be GONE while the one with an empty clubId still
    // shows.
    adapter.setClubId(0);
    assertEquals(View.GONE, row(adapter, 0).getVisibility());
    assertEquals("Ajax wint", text(row(adapter, 1), R.id.tvTitel));
    adapter.showAll();
    assertEquals("Ajax wint", text(row(adapter, 0), R.id.tvTitel));
  }
}
