package com.valderex.laspotech;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's map (robolectric.properties): play-services-maps draws its map in the Play services app, which this host
 * lacks, so getMapAsync would never answer. Here the map fragment's view is a plain list of its markers (each its icon
 * and its title, else its id "m0", "m1", ...), and getMapAsync answers with a GoogleMap whose delegate keeps the markers
 * and the listeners set on it: a tap on a marker calls the marker click listener. Camera, styles and settings are kept
 * by nothing (no tiles are drawn).
 */
@Implements(value = SupportMapFragment.class, isInAndroidSdk = false)
public class HostMap {
    // play-services-maps 18.0.0's marker delegate (zzx): setter -> getter (tag, title, snippet, position).
    private static final Map<String, String> MARKER_SETTERS = Map.of("zzx", "zzh", "zzy", "zzl", "zzw", "zzk", "zzu", "zzi");
    private final Map<String, Object[]> listeners = new HashMap<>();
    private LinearLayout view;
    private int markers;

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        view = new LinearLayout(inflater.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        return view;
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        // The factories the map's code asks for icons and camera moves: each answers its arguments, wrapped.
        InvocationHandler wrap = (p, m, a) -> ObjectWrapper.wrap(a == null ? null : a.length == 1 ? a[0] : a);
        BitmapDescriptorFactory.zza(proxy(zzi.class, wrap));
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, wrap));
        GoogleMap map = new GoogleMap(proxy(IGoogleMapDelegate.class, (p, m, a) -> {
            if (m.getName().equals("addMarker")) return marker((MarkerOptions) a[0]);
            if (m.getName().equals("clear")) view.removeAllViews();
            if (m.getName().startsWith("setOn")) listeners.put(m.getName(), new Object[]{m.getParameterTypes()[0].getDeclaredMethods()[0], a[0]});
            return m.getName().equals("getUiSettings") ? proxy(m.getReturnType(), (q, n, b) -> none(n)) : none(m);
        }));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map)); // ready once loaded, as on a device
    }

    private zzx marker(MarkerOptions options) {
        Map<String, Object> state = new HashMap<>(Map.of("zzj", "m" + markers++, "zzi", options.getPosition()));
        if (options.getTitle() != null) state.put("zzl", options.getTitle());
        TextView pin = new TextView(view.getContext());
        zzx marker = proxy(zzx.class, (p, m, a) -> {
            if (MARKER_SETTERS.containsKey(m.getName())) state.put(MARKER_SETTERS.get(m.getName()), a[0]);
            pin.setText((String) state.getOrDefault("zzl", state.get("zzj")));
            if (m.getName().equals("zzn")) view.removeView(pin); // remove
            if (m.getName().equals("zzg")) return state.get("zzj").hashCode();
            if (m.getName().equals("zzC")) return p == a[0];
            return state.containsKey(m.getName()) ? state.get(m.getName()) : none(m);
        });
        Object icon = options.getIcon() == null ? null : ObjectWrapper.unwrap(options.getIcon().zza());
        if (icon instanceof Bitmap) pin.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(view.getResources(), (Bitmap) icon), null, null, null);
        pin.setText((String) state.getOrDefault("zzl", state.get("zzj")));
        pin.setOnClickListener(v -> {
            Object[] click = listeners.get("setOnMarkerClickListener");
            try {
                if (click != null && click[1] != null) ((Method) click[0]).invoke(click[1], marker);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        view.addView(pin);
        return marker;
    }

    /** What a delegate answers for a call it keeps nothing of. */
    private static Object none(Method m) {
        Class<?> t = m.getReturnType();
        return t == boolean.class ? (Object) false : t == int.class ? (Object) 0 : t == float.class ? (Object) 0f : t == long.class ? (Object) 0L : t == double.class ? (Object) 0d : null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> m.getName().equals("hashCode")
                && a == null ? System.identityHashCode(p) : m.getName().equals("equals") && m.getParameterCount() == 1
                && m.getParameterTypes()[0] == Object.class ? p == a[0] : m.getName().equals("toString") ? type.getSimpleName() : calls.invoke(p, m, a));
    }
}
