package com.valderex.laspotech.newTheme.NewProfile;

/**
 * ID card of a family member, opened from MemberDetailsActivity with the same "member" and
 * "blockName" extras as SocietyMyICardActivity, whose card it shows.
 */
public class CommercialMyICardActivity extends SocietyMyICardActivity {
}
