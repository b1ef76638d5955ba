// Stand-in for me.toptas.fancyshowcase:fancyshowcaseview (not served by the registry): OnViewInflateListener.
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
