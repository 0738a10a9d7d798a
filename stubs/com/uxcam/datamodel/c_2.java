/* Stand-in for the session recorder SDK's global settings holder (obfuscated name): the values its
 * settings response sets (SessionHelper, SessionSettingsHandler) and the recorder reads. */
package com.uxcam.datamodel;

import java.util.TreeSet;
import org.json.JSONArray;
import org.json.JSONObject;

public class c_2 {
    public static boolean a;
    public static String b;
    public static String c = "";
    public static String d;
    public static boolean e;
    public static boolean f;
    public static int g = 1000;
    public static String h;
    public static int i;
    public static boolean j;
    public static int k;
    public static boolean l = true;
    public static JSONObject m;
    public static String n;
    public static String o;
    public static String p;
    public static boolean q;
    public static boolean r;
    public static int s;
    public static int t = -1;
    public static JSONArray w;
    public static JSONArray x;
    public static boolean y;
    public static int[] z;
    public static int[] A;
    public static int[] B;
    public static boolean C;
    public static boolean D;
    public static boolean E;
    public static boolean F = true;
    public static TreeSet<String> G = new TreeSet<>();
    public static int J;
    public static boolean K;
    public static boolean L;
    public static int M;
}
