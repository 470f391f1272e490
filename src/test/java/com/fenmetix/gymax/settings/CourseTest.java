/*
 * Opens the course list from the home page's more link and checks that pulling the list in both
 * directions keeps two courses. It then opens the second course and checks its detail fields.
 * Activities are found by class name.
 */
package com.fenmetix.gymax.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The course list from the home page, paged, and one course's details. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest extends SignedIn {

    @Test
    public void browseCourses() throws Exception {
        signIn();
        launch().findViewById(R.id.tv_course_more).performClick();
        Activity list = open("com.fenmetix.gymax.activity.CourseListActivity");
        RecyclerView rv = list.findViewById(R.id.rv_course_list);
        assertEquals(2, rv.getAdapter().getItemCount());
        // A drag of -400 and one of +400 on the refresh layout must each leave exactly 2 rows, so
        // reloading or paging adds no duplicates.
        drag(list.findViewById(R.id.refreshlayout), -400);
        assertEquals(2, rv.getAdapter().getItemCount());
        drag(list.findViewById(R.id.refreshlayout), 400);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The first row's summary joins 20min and 1 with a bullet.
        assertEquals("20min•1", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_context)).getText().toString());

        // The second row opens the course whose detail shows Interval run, 30, 300, the treadmill
        // sport type and three plan items.
        rv.getChildAt(1).performClick();
        Activity detail = open("com.fenmetix.gymax.activity.CourseDetailActivity");
        assertEquals("Interval run", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("30", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("300", ((TextView) detail.findViewById(R.id.tv_kcal)).getText().toString());
        assertEquals(detail.getString(R.string.tread), ((TextView) detail.findViewById(R.id.tv_sport_type)).getText().toString());
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rv_course_plan)).getAdapter().getItemCount());
    }
}
