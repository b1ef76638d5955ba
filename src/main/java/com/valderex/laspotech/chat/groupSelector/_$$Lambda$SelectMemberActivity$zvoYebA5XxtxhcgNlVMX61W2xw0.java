/*
 * Predicate that matches a StudentChatListResponse.Student whose student id equals the captured
 * id, ignoring case.
 */
package com.valderex.laspotech.chat.groupSelector;

import com.valderex.laspotech.networkResponce.StudentChatListResponse;

import java.util.function.Predicate;

public final class _$$Lambda$SelectMemberActivity$zvoYebA5XxtxhcgNlVMX61W2xw0 implements Predicate {
    public final String f$0;

    public _$$Lambda$SelectMemberActivity$zvoYebA5XxtxhcgNlVMX61W2xw0(String studentId) {
        this.f$0 = studentId;
    }

    @Override
    public final boolean test(Object student) {
        // Any element that is not a Student makes the cast throw ClassCastException, and a null
        // student id throws NullPointerException.
        return ((StudentChatListResponse.Student) student).getStudent_id().equalsIgnoreCase(this.f$0);
    }
}
