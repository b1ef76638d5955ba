/*
 * Answers the row actions on the user's own classified items. A row tap opens
 * MyClassifiedDetailsActivity, edit opens AddMyClassifiedActivity, and delete goes to the
 * fragment's deleteClassifiedItem. The fragment is reached through this$1.this$0.
 */
package com.valderex.laspotech.newTheme.classified;

import android.content.Intent;
import android.os.Bundle;

import com.valderex.laspotech.networkResponce.MyClassifiedItemsResponse;

/**
 * Row actions of the user's own items. The view and edit intents both carry the item as a
 * Serializable under "listedItem"; "isEdit" true marks an edit.
 */
public class MyClassifiedFragment$5$1 implements MyClassFiedAdapter.ClickListener {
    public final MyClassifiedFragment$5 this$1;

    public MyClassifiedFragment$5$1(MyClassifiedFragment$5 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void OnCLickListener(MyClassifiedItemsResponse.ListedItem view, int pos) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("listedItem", view);
        // The intent's context comes from getActivity(), so the fragment must still be attached
        // when a row is tapped.
        Intent intent = new Intent(this.this$1.this$0.getActivity(), MyClassifiedDetailsActivity.class);
        intent.putExtras(bundle);
        this.this$1.this$0.startActivity(intent);
    }

    @Override
    public void onDelete(MyClassifiedItemsResponse.ListedItem classifedMaster, int position) {
        this.this$1.this$0.deleteClassifiedItem(classifedMaster, position);
    }

    @Override
    public void onEdit(MyClassifiedItemsResponse.ListedItem classifedMaster, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("listedItem", classifedMaster);
        Intent intent = new Intent(this.this$1.this$0.getActivity(), AddMyClassifiedActivity.class);
        // The flag goes on the intent before putExtras merges in the bundle, so the screen
        // receives both extras.
        intent.putExtra("isEdit", true);
        intent.putExtras(bundle);
        this.this$1.this$0.startActivity(intent);
    }
}
