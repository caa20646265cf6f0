/*
 * Reports whether a directory holds 30 or more entries, files and subdirectories alike.
 */
package app.map;

import java.io.File;

public final class DirectoryLimitChecker extends LimitCheck {
    public final String directoryPath;

    public DirectoryLimitChecker(String directoryPath, LimitCheck next) {
        super(next);
        this.directoryPath = directoryPath;
    }

    @Override
    public final boolean isOverLimit() {
        int length = 0;
        try {
            File file = new File(this.directoryPath);
            if (file.exists()) {
                // A missing path, or a non-directory whose list() returns null and throws here,
                // leaves length at 0, so the check answers false.
                length = file.list().length;
            }
        } catch (Throwable th) {
            Logger.error("fus", "gfn", th);
        }
        return length >= 30;
    }
}
