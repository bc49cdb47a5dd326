/*
 * Error handler for a recursive file copy that never returns: every error is thrown back out,
 * which ends the copy.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import kotlin.io.OnErrorAction;
import kotlin.jvm.functions.Function2;

/**
 * The error handler of a recursive copy that stops it: the error is rethrown.
 */
public final class CopyOptions implements Function2<File, IOException, OnErrorAction> {
    public static final CopyOptions instance = new CopyOptions();

    @Override
    public OnErrorAction invoke(File file, IOException error) {
        throw CopyOptions.<RuntimeException>rethrow(error);
    }

    /**
     * T is inferred as RuntimeException at the call site, so the checked IOException passes out
     * unchanged without being declared.
     */
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
