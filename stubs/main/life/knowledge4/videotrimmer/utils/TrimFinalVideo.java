/* Stand-in for the video trimmer library's file helper (life.knowledge4.videotrimmer, not served). */
package life.knowledge4.videotrimmer.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class TrimFinalVideo {

    /** Copies a file, or a folder with all it holds, to the target. */
    public static void copyDirectoryOneLocationToAnotherLocation(File sourceLocation, File targetLocation)
            throws IOException {
        if (sourceLocation.isDirectory()) {
            targetLocation.mkdirs();
            for (String child : sourceLocation.list()) {
                copyDirectoryOneLocationToAnotherLocation(new File(sourceLocation, child), new File(targetLocation, child));
            }
        } else {
            Files.copy(sourceLocation.toPath(), targetLocation.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
