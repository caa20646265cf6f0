package app.map;

import java.io.File;

public final class DirectoryLimitChecker extends LimitCheck {
    public final String directoryPath;

    public DirectoryLimitChecker(String str, LimitCheck limitContext) {
        super(limitContext);
        this.directoryPath = str;
    }

    @Override
    public final boolean isOverLimit() {
        String str = this.directoryPath;
        int length = 0;
        try {
            File file = new File(str);
            if (file.exists()) {
                length = file.list().length;
            }
        } catch (Throwable th) {
            Logger.error("fus", "gfn", th);
        }
        return length >= 30;
    }
}
