// Ad SDK stand-in (DI node).
package app.ads.render;

public class UserRepositoryFactory { public UserRepositoryFactory(Object... a) {} }
