package com.fenmetix.gymax.community;

import com.fenmetix.gymax.AppTest;
import com.fenmetix.gymax.activity.MainActivity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenmetix.gymax.R;

/** Base of the community tests: a user signed up on the stand-in with the prefs a signed-in app keeps. */
abstract class SignedIn extends AppTest {
    private static int n;

    /** Signs a new user up by email on the stand-in; the app holds the prefs of that session. */
    protected String signIn(String nick) throws Exception {
        signUp(nick + "." + System.nanoTime() + "." + (n++) + "@test.example", "{\"nickName\":\"" + nick + "\",\"height\":\"5.9\",\"weight\":\"150\"}");
        return userId;
    }

    /** The fragment of that class that the manager (or one of its fragments) holds. */
    protected static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T child = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The main screen with the community tab selected by its tab. */
    protected MainActivity community(String dynamicId) throws Exception {
        MainActivity main = launch(dynamicId);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(2).performClick();
        idle();
        return main;
    }

    /** A finger drag of dy pixels from the middle of the view, in steps, as the user pulls. */
    protected static void drag(View view, float dy) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /** The next activity of the app that was started, past the system's permission requests. */
    protected Intent nextScreen() {
        Intent i = next();
        while (i != null && i.getComponent() == null) i = next();
        return i;
    }

    /** The app's start from the launcher to the main screen, with the launch intent's extras. */
    protected MainActivity launch(String dynamicId) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (dynamicId != null) intent.putExtra("dynamicId", dynamicId);
        start(intent);
        return start(nextScreen());
    }
}
