// Ad SDK stand-in (credential store).
package app.ads.render;

public class CredentialStore {
    public CredentialStore(Object a0) {}
    public static CredentialInfo credentialsFor(Object a0) { return null; }
}
