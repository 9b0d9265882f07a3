// Stand-in for Media3's extension-loader constructor supplier.
package app.ads.render;

import java.lang.reflect.Constructor;

public interface ExtensionProvider {
    Constructor getExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
