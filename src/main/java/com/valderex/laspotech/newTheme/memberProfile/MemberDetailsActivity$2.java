package com.valderex.laspotech.newTheme.memberProfile;

/**
 * The member-details request subscriber that MemberDetailsCallRunnable and
 * MemberDetailsResponseRunnable report to; outer is the activity they update.
 */
public class MemberDetailsActivity$2 {
    public final MemberDetailsActivity outer;

    public MemberDetailsActivity$2(MemberDetailsActivity outer) {
        this.outer = outer;
    }
}
