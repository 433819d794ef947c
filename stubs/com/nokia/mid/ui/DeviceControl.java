// Stand-in for the phone's Nokia UI API (no registry serves it): the backlight of a device that the
// emulator does not have. setLights does nothing here.
package com.nokia.mid.ui;

public class DeviceControl {
    public static void setLights(int num, int level) {
    }
}
