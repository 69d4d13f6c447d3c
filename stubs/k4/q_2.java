// Firebase's Timestamp.
package k4;

import java.util.Date;

public class q_2 {
    public final long seconds;
    public final int nanoseconds;
    public q_2(Date date) {
        seconds = Math.floorDiv(date.getTime(), 1000);
        nanoseconds = (int) Math.floorMod(date.getTime(), 1000) * 1000000;
    }
}
