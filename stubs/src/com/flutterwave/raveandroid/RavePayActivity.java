// Stand-in for Flutterwave rave-android (com.flutterwave.raveandroid, not served by the registry): RavePayActivity's
// result codes. No payment screen exists here, so it holds only the codes (see RaveUiManager).
package com.flutterwave.raveandroid;

public class RavePayActivity {
    public static final int RESULT_SUCCESS = 111;
    public static final int RESULT_ERROR = 222;
    public static final int RESULT_CANCELLED = 333;
}
