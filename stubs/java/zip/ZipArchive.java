// Stand-in name for zip4j's ZipFile (net.lingala.zip4j, served): the frame packs are opened and
// extracted by zip4j under the name the code uses.
package zip;

import net.lingala.zip4j.ZipFile;

public final class ZipArchive extends ZipFile {
    public ZipArchive(String zipFile) {
        super(zipFile);
    }

    /** The pack password is not in the code, so none is set; an encrypted pack fails to extract. */
    public void decrypt() {
    }
}
