package com.valderex.laspotech.fireChat;

import android.os.Bundle;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.createGroup.CreateGroupSelectMemberActivity;

/**
 * The "create group" entry of the recent chats menu: the group member picker, opened the same way
 * as from the create-group popup (fromFlg 1).
 */
public class CreateNewGroupActivity extends CreateGroupSelectMemberActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("fromFlg", 1);
        setTheme(R.style.AppTheme_ActionBar); // the picker's action bar, as its own manifest entry gives it
        super.onCreate(savedInstanceState);
    }
}
