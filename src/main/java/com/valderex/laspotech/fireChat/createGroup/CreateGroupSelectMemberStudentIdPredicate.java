/*
 * Predicate that accepts a Student whose id equals the captured id, with letter case ignored.
 */
package com.valderex.laspotech.fireChat.createGroup;

import com.valderex.laspotech.networkResponce.StudentChatListResponse;

import java.util.function.Predicate;

public final class CreateGroupSelectMemberStudentIdPredicate implements Predicate {
    public final String studentId;

    public CreateGroupSelectMemberStudentIdPredicate(String studentId) {
        this.studentId = studentId;
    }

    @Override
    public final boolean test(Object candidate) {
        StudentChatListResponse.Student student = (StudentChatListResponse.Student) candidate;
        // The student's id must not be null or this throws NullPointerException; a null captured
        // id never matches.
        return student.getStudent_id().equalsIgnoreCase(studentId);
    }
}
