// Stands in for FancyShowCaseView's OnViewInflateListener: gets the custom view once it is inflated.
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
