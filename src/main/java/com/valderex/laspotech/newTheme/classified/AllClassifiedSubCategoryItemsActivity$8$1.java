package com.valderex.laspotech.newTheme.classified;

import android.content.Intent;
import android.os.Bundle;

import com.valderex.laspotech.networkResponce.OtherClassifiedItemsResponse;

/**
 * Row click of the item list: opens the detail screen with the tapped item as a Serializable under
 * "listedItem".
 */
public class AllClassifiedSubCategoryItemsActivity$8$1 implements AllClassifiedItemAdapter.ClickListener {
    public final AllClassifiedSubCategoryItemsActivity$8 this$1;

    public AllClassifiedSubCategoryItemsActivity$8$1(AllClassifiedSubCategoryItemsActivity$8 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void OnCLickListener(OtherClassifiedItemsResponse.ListedItem listedItem, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("listedItem", listedItem);
        Intent intent = new Intent(this.this$1.this$0, AllClassifiedItemDetailsActivity.class);
        intent.putExtras(bundle);
        this.this$1.this$0.startActivity(intent);
    }
}
