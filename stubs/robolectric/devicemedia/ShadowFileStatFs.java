/*
 * Part of the stand-in for the device's storage under Robolectric: StatFs answers the real free
 * and total space of the folder it is asked about.
 */
package devicemedia;

import android.os.StatFs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

@Implements(StatFs.class)
public class ShadowFileStatFs extends ShadowStatFs {

    @Implementation
    @Override
    protected void __constructor__(String path) {
        File folder = new File(path);
        registerStats(path, (int) (folder.getTotalSpace() / BLOCK_SIZE), (int) (folder.getFreeSpace() / BLOCK_SIZE),
                (int) (folder.getUsableSpace() / BLOCK_SIZE));
        super.__constructor__(path);
    }
}
