// Stand-in for Thaumcraft's PlayerNotifications: a plain stand-in holding the notifications waiting to show on the
// HUD, and the aspects discovered.
package thaumcraft.client.lib;

import java.util.ArrayList;

public class PlayerNotifications {
    public static final ArrayList<String> notificationList = new ArrayList<>();
    public static final ArrayList<String> aspectList = new ArrayList<>();

    public static void addNotification(String text) {
        notificationList.add(text);
    }

    /** The notifications to show at the time (the stand-in's do not run out). */
    public static ArrayList<String> getListAndUpdate(long time) {
        return notificationList;
    }
}
