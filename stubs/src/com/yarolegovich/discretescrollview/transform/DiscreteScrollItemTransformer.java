// Stand-in for com.yarolegovich:discrete-scrollview (not served by the registry): DiscreteScrollItemTransformer.
// position is the item's distance from the centre in item widths: 0 centred, -1/1 one item to the side.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
