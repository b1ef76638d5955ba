/*
 * Holds a group flag and an id together as one public value.
 */
package com.valderex.laspotech.newTheme.helper;

public class ChatDeleteHelper {

    public boolean isGroup;
    public String id;

    public  ChatDeleteHelper(boolean isGroup,String id){
        this.isGroup=isGroup;
        this.id=id;
    }
}
