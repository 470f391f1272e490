/*
 * Seeds two posts for a new user through the backend, then opens my-posts from the Mine tab and
 * acts on the first row: a praise, the photo viewer, and delete from the row's popup menu. The
 * list shows newest first, so the two-photo post, saved second, is row 0. The network check clears
 * the active network before the first tap and puts the saved NetworkInfo back before the second.
 */
package com.fenmetix.gymax.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.MainActivity;
import com.fenmetix.gymax.activity.MyTrendsActivity;
import com.fenmetix.gymax.activity.ShowImageActivity;
import com.fenmetix.gymax.adapter.TrendsAdapter;
import com.fenmetix.gymax.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My posts from the Mine tab, praised, viewed full screen, deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyTrendsTest extends SignedIn {

    @Test
    public void listPraiseViewPhotosAndDelete() throws Exception {
        signIn("kim");
        post("/base/app/dynamic/saveDynamic", "{\"context\":\"old one\"}");
        // imgsUrl is a comma-separated list, and its two keys give row 0 two photo cells.
        post("/base/app/dynamic/saveDynamic", "{\"context\":\"two photos\",\"imgsUrl\":\"app/dynamic/k_1_64_64_eq.png,app/dynamic/k_2_64_64_eq.png\"}");
        MainActivity main = launch(null);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(3).performClick();
        // Lets the Mine tab's fragment attach before it is looked up.
        idle();
        View mine = fragment(main.getSupportFragmentManager(), MineFragment.class).getView();

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored; leaving it null would keep every
        // later request in this test offline.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        mine.findViewById(R.id.tv_bbs_trends).performClick();
        // With no active network the tap only shows the network error toast and starts nothing.
        assertEquals(main.getString(R.string.network_err), ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(network);
        mine.findViewById(R.id.tv_bbs_trends).performClick();
        // The second tap, with the network back, opens the my-posts screen.
        MyTrendsActivity my = start(nextScreen());
        RecyclerView list = my.findViewById(R.id.recyclerview);
        TrendsAdapter adapter = (TrendsAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // getContext returns the post's text, which is sent as "context" in the save request.
        assertEquals("two photos", adapter.getItem(0).getContext());

        list.getChildAt(0).findViewById(R.id.item_praised_count).performClick();
        idle();
        // One tap takes the count from 0 to 1 in place, without the list being reloaded.
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.item_praised_count)).getText().toString());

        RecyclerView grid = list.getChildAt(0).findViewById(R.id.recyclergrid);
        grid.getChildAt(1).performClick();
        ShowImageActivity photos = start(nextScreen());
        // Tapping the second photo opens the viewer at "2/2", so the viewer counts from 1.
        assertEquals("2/2", ((TextView) photos.findViewById(R.id.tv_index)).getText().toString());

        list.getChildAt(0).findViewById(R.id.more_item_topic).performClick();
        // The row's more button shows a PopupWindow rather than a dialog, so it is read from the
        // application shadow's latest popup.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.delete_topic).performClick();
        idle();
        // The adapter drops the row on its own, and the backend query below confirms that only one
        // post is left.
        assertEquals(1, adapter.getItemCount());
        assertEquals("old one", adapter.getItem(0).getContext());
        assertEquals(1, post("/base/app/dynamic/getMyDynamicPage", "{\"pageNumber\":1,\"pageSize\":10}")
                .getAsJsonObject("data").getAsJsonArray("dynamicDtos").size());
    }
}
