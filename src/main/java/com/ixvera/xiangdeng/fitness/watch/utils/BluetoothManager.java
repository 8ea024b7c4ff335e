/*
 * Removes every bonded Bluetooth device, or starts pairing with one device by MAC address and
 * follows the outcome through a bond-state broadcast receiver. Both operations call
 * BluetoothDevice methods by reflection (removeBond, createBond), and their failures are logged
 * rather than thrown. When pairing, the receiver is registered before the bond request and
 * unregistered once bonding succeeds or fails, or at once if the request cannot be sent.
 */
package com.ixvera.xiangdeng.fitness.watch.utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ActivityUtils;

import java.lang.reflect.Method;
import java.util.Set;

public class BluetoothManager {

    /**
     * Each call builds a new instance bound to whichever activity is on top at that moment;
     * nothing is cached.
     */
    public static BluetoothManager getInstance() {
        return new BluetoothManager(ActivityUtils.getTopActivity());
    }

    private final BluetoothAdapter bluetoothAdapter;
    private final Context context;

    public BluetoothManager(Context context) {
        this.context = context;
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Only prints a message when there is no adapter or it is off; each bonded device is tried on
     * its own, so one failure does not stop the rest.
     */
    public void unpairAllDevices() {
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            // On Android 12 and later, BLUETOOTH_CONNECT is needed to read bonded devices. Without
            // it the method returns without logging.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    try {
                        // Null parameter types and null arguments select and call the no-argument
                        // removeBond.
                        Method m = device.getClass().getMethod("removeBond", (Class[]) null);
                        m.invoke(device, (Object[]) null);
                        System.out.println("Device " + device.getName() + " unpaired successfully.");
                    } catch (Exception e) {
                        System.err.println("Error unpairing device: " + e.getMessage());
                    }
                }
            } else {
                System.out.println("No paired devices found.");
            }
        } else {
            System.out.println("Bluetooth is not available or disabled.");
        }
    }

    /**
     * Static and independent of any instance; context is used only for the bond receiver. Returns
     * early when Bluetooth is unavailable or the device is already bonded, before any receiver is
     * registered.
     */
    public static void pairDeviceByMacIfNotPaired(Context context, String macAddress) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            Log.d("Bluetooth", "Bluetooth is not available or not enabled");
            return;
        }

        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(macAddress);
        if (device == null) {
            Log.e("Bluetooth", "Device not found with MAC address: " + macAddress);
            return;
        }

        int bondState = device.getBondState();
        if (bondState == BluetoothDevice.BOND_BONDED) {
            Log.d("Bluetooth", "Device already paired: " + device.getAddress());
            return;
        }

        // If not paired, initiate pairing
        BroadcastReceiver bondStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                BluetoothDevice changed = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // ACTION_BOND_STATE_CHANGED is sent for every device, so broadcasts about other
                // addresses are ignored.
                if (changed == null || !device.getAddress().equals(changed.getAddress())) {
                    return;
                }
                int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                int prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE);

                // BONDING keeps listening; BONDED or NONE ends the attempt and unregisters. NONE
                // is logged only after a completed bond, so a failed or cancelled attempt (BONDING
                // to NONE) unregisters without a log line.
                switch (state) {
                    case BluetoothDevice.BOND_BONDING:
                        Log.d("Bluetooth", "Device bonding: " + device.getAddress());
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.d("Bluetooth", "Device bonded: " + device.getAddress());
                        context.unregisterReceiver(this);
                        break;
                    case BluetoothDevice.BOND_NONE:
                        if (prevState == BluetoothDevice.BOND_BONDED) {
                            Log.d("Bluetooth", "Device unbonded: " + device.getAddress());
                        }
                        context.unregisterReceiver(this);
                        break;
                }
            }
        };

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // Registered before createBond so the first state changes the request triggers are not
        // missed.
        context.registerReceiver(bondStateReceiver, filter);

        try {
            Method method = device.getClass().getMethod("createBond");
            method.invoke(device);
            Log.d("Bluetooth", "Pairing request sent to: " + device.getAddress());
        } catch (Exception e) {
            Log.e("Bluetooth", "Error pairing device", e);
            // If the bond request was never sent, no broadcast will remove the receiver, so it is
            // removed here.
            context.unregisterReceiver(bondStateReceiver);
        }
    }
}
