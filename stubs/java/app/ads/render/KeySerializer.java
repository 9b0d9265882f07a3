// Stand-in for Tink's KeySerializer.SerializeKeyFunction.
package app.ads.render;

import androidx.activity.a0_2;

import java.security.GeneralSecurityException;

public interface KeySerializer {
    SerializedKey serializeKey(a0_2 key) throws GeneralSecurityException;
}
