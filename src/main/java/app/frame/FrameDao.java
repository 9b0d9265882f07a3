/*
 * Declares how frame records are stored: insert one, or read back all of them.
 */
package app.frame;

import java.util.ArrayList;

public interface FrameDao {

    void insert(FrameModel frameModel);

    ArrayList getAll();
}
