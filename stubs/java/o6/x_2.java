// Stand-in for a package-private part of play-services-tasks (the task implementation; q = setException), plain.
package o6;

/**
 * Records nothing, while the library's task fails with this exception.
 */
public class x_2 { public void q(Exception a0) { } }
