package com.valderex.laspotech.newTheme.classified;

import android.content.Intent;
import android.os.Bundle;

import com.valderex.laspotech.networkResponce.ClassiFiedSubcategoryResponse;

/**
 * Tile click of the subcategory grid: the tapped subcategory travels to the items screen as a
 * Serializable under "classifiedSubcat".
 */
public class AllClassifiedSubCategoryActivity$5$1 implements AllClassifiedSubCategoryAdapter.ClickListener {
    public final AllClassifiedSubCategoryActivity$5 this$1;

    public AllClassifiedSubCategoryActivity$5$1(AllClassifiedSubCategoryActivity$5 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void OnCLickListener(ClassiFiedSubcategoryResponse.ClassifiedSubCategory classiFiedResponse, int pos) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("classifiedSubcat", classiFiedResponse);
        Intent fp = new Intent(this.this$1.this$0, AllClassifiedSubCategoryItemsActivity.class);
        fp.putExtras(bundle);
        this.this$1.this$0.startActivity(fp);
    }
}
