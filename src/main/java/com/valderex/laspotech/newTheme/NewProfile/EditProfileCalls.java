package com.valderex.laspotech.newTheme.NewProfile;

import com.valderex.laspotech.networkResponce.CommonResponse;

/**
 * Shared callback of the profile edit calls: EditProfileSuccessRunnable hands the reply to
 * apiCall.data, EditProfileErrorRunnable the failure to apiCall.onError.
 */
public class EditProfileCalls {
    public static ApiCall apiCall;

    public interface ApiCall {
        void data(CommonResponse commonResponse);

        void onError(Throwable error);
    }
}
