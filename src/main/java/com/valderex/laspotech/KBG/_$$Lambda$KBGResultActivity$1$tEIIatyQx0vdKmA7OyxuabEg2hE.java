/*
 * Orders result winners by point value, highest first, by parsing the point strings as integers. A
 * single shared instance serves the result list sort.
 */
package com.valderex.laspotech.KBG;

import com.valderex.laspotech.networkResponce.KBGGameResultHistoryResponse;

import java.util.Comparator;

// Lambda handler for sorting winners by points
public final class _$$Lambda$KBGResultActivity$1$tEIIatyQx0vdKmA7OyxuabEg2hE implements Comparator {
    
    // Singleton instance
    public static final _$$Lambda$KBGResultActivity$1$tEIIatyQx0vdKmA7OyxuabEg2hE INSTANCE = 
        new _$$Lambda$KBGResultActivity$1$tEIIatyQx0vdKmA7OyxuabEg2hE();
    
    @Override
    public final int compare(Object o1, Object o2) {
        // Subtracts a's points from b's, which gives descending order. For example, points 30 and
        // 50 give 50 - 30 = 20, a positive value, so the 50-point winner comes first. A
        // non-numeric or null point string makes parseInt throw NumberFormatException.
        KBGGameResultHistoryResponse.WinnerUser a = (KBGGameResultHistoryResponse.WinnerUser) o1;
        KBGGameResultHistoryResponse.WinnerUser b = (KBGGameResultHistoryResponse.WinnerUser) o2;
        
        // Sort in descending order (highest points first)
        return Integer.parseInt(b.getWiningPoint()) - Integer.parseInt(a.getWiningPoint());
    }
}
