// Stand-in for me.toptas.fancyshowcase:fancyshowcaseview (not served by the registry): FancyShowCaseView,
// the showcase overlay; hide() removes it from the screen.
package me.toptas.fancyshowcase;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FancyShowCaseView extends FrameLayout {
    FancyShowCaseView(Context context) {
        super(context);
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
