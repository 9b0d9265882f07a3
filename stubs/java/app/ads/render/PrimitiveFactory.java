// Stand-in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction.
package app.ads.render;

import androidx.activity.a0_2;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object createPrimitive(a0_2 key) throws GeneralSecurityException;
}
