/*
 * Groups a member's name, age, relation and id as public strings; age is kept as text, not as a
 * number.
 */
package com.valderex.laspotech.newTheme.helper;

public class NewFamilyMemberHelper {
    public String memberName,memberAge,relation,memberId;

    public NewFamilyMemberHelper(String memberName, String memberAge, String relation, String memberId) {
        this.memberName = memberName;
        this.memberAge = memberAge;
        this.relation = relation;
        this.memberId = memberId;
    }
}
