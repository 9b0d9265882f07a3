// Stand-in for Tink's ParametersParser.ParametersParsingFunction.
package app.ads.render;

import java.security.GeneralSecurityException;

public interface ParametersParser {
    KeyParameters parseParameters(SerializedParameters serialization) throws GeneralSecurityException;
}
