/*
 * Immutable value holding whether Bluetooth is connected, with equality, hashing and text form all
 * based on that single flag.
 */
package app.bluetooth;

public final class BluetoothState {

    public final boolean connected;

    public BluetoothState(boolean connected) {
        this.connected = connected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof BluetoothState)) {
            return false;
        } else {
            BluetoothState other = (BluetoothState) obj;
            return connected == other.connected;
        }
    }

    @Override
    public int hashCode() {
        // Equal states get equal hashes, as equals requires: true maps to 1 and false to 0.
        return (connected ? 1 : 0);
    }

    @Override
    public String toString() {
        // For example, a connected state prints as BluetoothState(connected=true).
        StringBuilder data = new StringBuilder("BluetoothState(connected=");
        data.append(connected);
        data.append(')');
        return data.toString();
    }
}
