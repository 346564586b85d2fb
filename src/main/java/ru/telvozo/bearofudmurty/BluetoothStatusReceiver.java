/*
 * Broadcast receiver that writes a debug log entry when it receives the A2DP profile's
 * connection-state-changed action. A null intent compares as null and is ignored, as is any other
 * action.
 */
package ru.telvozo.bearofudmurty;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {
            Log.d("BearOfUdmurty", "A2DP Broadcast received");
            intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
        }
    }
}
