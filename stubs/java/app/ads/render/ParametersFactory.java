// Stand-in for Tink's parameters supplier.
package app.ads.render;

public interface ParametersFactory {
    Object getDefaultKeyTemplate() throws java.security.GeneralSecurityException;
}
