// Stand-in for libGDX (Intersector), written from the game's callers.
package com.badlogic.gdx.math;

public class Intersector {
    /** Whether segments p1-p2 and p3-p4 intersect; the point goes to out. */
    public static boolean a(Vector2 p1, Vector2 p2, Vector2 p3, Vector2 p4, Vector2 out) {
        float d = (p4.e - p3.e) * (p2.d - p1.d) - (p4.d - p3.d) * (p2.e - p1.e);
        if (d == 0) {
            return false;
        }
        float ua = ((p4.d - p3.d) * (p1.e - p3.e) - (p4.e - p3.e) * (p1.d - p3.d)) / d;
        float ub = ((p2.d - p1.d) * (p1.e - p3.e) - (p2.e - p1.e) * (p1.d - p3.d)) / d;
        if (ua < 0 || ua > 1 || ub < 0 || ub > 1) {
            return false;
        }
        if (out != null) {
            out.set(p1.d + (p2.d - p1.d) * ua, p1.e + (p2.e - p1.e) * ua);
        }
        return true;
    }
}
