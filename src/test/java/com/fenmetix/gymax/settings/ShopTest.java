/*
 * Tests the mall tab against a goods catalog the test puts into the backend. The catalog has 12
 * goods, so the first page shows 10 and a pull-up loads the last 2. The test then clicks two
 * goods: a bad link must only show a toast, and a web link must open a browser intent and report
 * the click to the backend. After each test the old catalog is put back.
 */
package com.fenmetix.gymax.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenmetix.gymax.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The mall tab pages through the goods (10 a page) and opens a product in the browser, counting the click. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest extends SignedIn {
    /**
     * Holds the catalog that the backend returned when it was replaced. It stays null if the test
     * failed before the replacement.
     */
    private JsonElement saved;

    @After
    public void restore() {
        // The null check keeps a test that failed early from writing null over the backend's
        // catalog.
        if (saved != null) backend.catalog("shopGoods", saved);
    }

    @Test
    public void browseMall() throws Exception {
        JsonArray goods = new JsonArray();
        // Twelve goods make one full page of 10 and a second page of 2.
        for (int i = 1; i <= 12; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("id", "g" + i);
            g.addProperty("goodsName", "Goods " + i);
            // For example, i = 3 gives "13.00" and i = 12 gives "112.00".
            g.addProperty("goodsPrice", "1" + i + ".00");
            g.addProperty("goodsImgUrl", backend.url() + "/files/g" + i + ".png");
            // Only g1 gets a non-http link, which is used for the error case further down.
            g.addProperty("goodsUrl", i == 1 ? "shop://g1" : backend.url() + "/web/g" + i);
            goods.add(g);
        }
        saved = backend.catalog("shopGoods", goods);
        signIn();
        Activity main = launch();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        // Lets the goods request complete before the list is read.
        idle();
        RecyclerView rv = main.findViewById(R.id.shop_rv);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(1, ((ViewPager) ((ViewGroup) main.findViewById(R.id.shop_banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.shop_no_goods).getVisibility());
        NestedScrollView sv = main.findViewById(R.id.scrollView);
        // Scrolling to the full height of the content reaches the bottom, where the go-top button
        // shows.
        sv.scrollTo(0, sv.getChildAt(0).getHeight());
        assertEquals(View.VISIBLE, main.findViewById(R.id.shop_go_top).getVisibility());
        // An upward drag of 400 px from near the bottom loads the next page, so the list grows
        // from 10 to 12. The no-goods view now shows because the list has run out.
        drag(main.findViewById(R.id.shop_refresh), -400);
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.shop_no_goods).getVisibility());

        while (next() != null) ;
        // Earlier intents were drained just above, so next() only sees intents from these clicks.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("data error", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        // Adapter position 11 is the twelfth good, g12.
        rv.findViewHolderForAdapterPosition(11).itemView.performClick();
        Intent browser = next();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(backend.url() + "/web/g12", browser.getDataString());
        // The click count is posted after the browser intent, so the test idles before reading the
        // backend's log and checks the latest entry.
        idle();
        List<JsonObject> clicks = backend.received("/mall/haoyaGoods/clickNum");
        assertEquals("g12", clicks.get(clicks.size() - 1).get("goodsId").getAsString());
    }
}
