// Stand-in for Baidu location's LocationClient: there is no positioning here, so start() hands each
// registered listener one network fix built from the System properties baidu.location.province,
// baidu.location.city and baidu.location.district (as an emulator's location setting), and nothing
// when baidu.location.province is unset.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    /** The fix arrives later on the main thread, as the SDK's callbacks do. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        String province = System.getProperty("baidu.location.province");
        if (province == null || province.isEmpty()) {
            return;
        }
        final BDLocation location = new BDLocation(BDLocation.TypeNetWorkLocation, province,
                System.getProperty("baidu.location.city", ""), System.getProperty("baidu.location.district", ""));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                // A listener that stopped the client on an earlier fix gets no more.
                if (started) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
