package solvomex.leroxiizdev.dev;

import solvomex.leroxiizdev.Settings;
import solvomex.leroxiizdev.Utils.SolvoMexCounter;

public class SolvoMexAPI extends SolvoMexCounter {

    public static void addMoney(String playerName, int value) {
         SolvoMexCounter.addMoney(playerName, value);
    }
    /**
     * Returns the same value as getPlayer and getBalance.
     */
    public static int getUUID(String playerName) {
        return getMoney(playerName);
    }
    public static int getPlayer(String playerName) {
        return getMoney(playerName);
    }
    /**
     * Writes the getMoney value minus AmountRemove back at getPath; a negative AmountRemove
     * raises it.
     */
    public static void remove(String playerName, int AmountRemove) {
        Settings.getDatabase().set(getPath(playerName), (getMoney(playerName) - AmountRemove));
    }
    public static double getBalance(String playerName) {
        return getPlayer(playerName);
    }
    public static Object getPathPlayer(String playerName) { return getPath(playerName); }
    public static void resetPlayer(String playerName) {
        // Remove the whole balance so the player ends up with zero
        int zerar = (int) getBalance(playerName);
        remove(playerName, zerar);
    }

    public static SolvoMexCounter getDevelopSolvoMex() {
        return new SolvoMexCounter();
    }

}
