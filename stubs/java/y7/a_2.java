// Ad SDK stand-in (ListenableFuture-like).
package y7;

public interface a_2 { Object get(); }
