// Ad SDK stand-in (ping Runnable).
package pings;

public class PingTask implements Runnable {
    public PingTask(Object a0, int a1, String a2) {}
    public void run() { }
}
