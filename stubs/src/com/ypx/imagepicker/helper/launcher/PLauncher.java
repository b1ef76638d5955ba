// Stand-in for com.ypx.yimagepicker:androidx (not served by the registry): PLauncher.
// Starts an activity for result from a headless fragment added to the caller's activity and hands the
// result to the callback, so the caller's own onActivityResult is not involved.
package com.ypx.imagepicker.helper.launcher;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

public class PLauncher {
    private static final String TAG = "PLauncher";
    private final RouterFragment fragment;

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    public PLauncher(Activity activity) {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        RouterFragment found = (RouterFragment) manager.findFragmentByTag(TAG);
        if (found == null) {
            found = new RouterFragment();
            manager.beginTransaction().add(found, TAG).commitNow();
        }
        this.fragment = found;
    }

    public void startActivityForResult(Intent intent, Callback callback) {
        fragment.start(intent, callback);
    }

    public static class RouterFragment extends Fragment {
        private final Map<Integer, Callback> callbacks = new HashMap<>();
        private int nextRequestCode = 1;

        void start(Intent intent, Callback callback) {
            int requestCode = nextRequestCode++;
            callbacks.put(requestCode, callback);
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Callback callback = callbacks.remove(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            }
        }
    }
}
