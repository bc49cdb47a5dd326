package unnamed;

/**
 * Runnable whose action is chosen by classId; any value other than 0 takes the default branch.
 */
public final class TaskRunnable2 implements Runnable {
    public final int classId;
    public final Object updated;
    public final int requestCode;
    public final Object value;

    public TaskRunnable2(Object updated, int requestCode, int classId, Object value) {
        this.classId = classId;
        this.updated = updated;
        this.requestCode = requestCode;
        this.value = value;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        Object value = this.value;
        int requestCode = this.requestCode;
        Object updated = this.updated;
        switch (classId) {
            case 0:
                ResultRegistry resultRegistry = (ResultRegistryImpl) updated;
                Object result = ((ActivityResult) value).result;
                // A requestCode with no registered key is ignored.
                String str = (String) resultRegistry.keys.get(requestCode);
                if (str != null) {
                    LaunchEntry launchEntry = (LaunchEntry) resultRegistry.launchers.get(str);
                    // With no callback the result is kept in results for later delivery; with a
                    // callback it is delivered only if the key was still in launchingKeys, and it
                    // is dropped otherwise.
                    if ((launchEntry != null ? launchEntry.callback : null) == null) {
                        resultRegistry.pendingResults.remove(str);
                        resultRegistry.results.put(str, result);
                    } else {
                        ActivityResultCallback callback = launchEntry.callback;
                        if (resultRegistry.launchingKeys.remove(str)) {
                            callback.onActivityResult(result);
                        }
                    }
                }
                break;
            default:
                com.ironsource.id.J((com.ironsource.id) updated, requestCode, (String) value);
                break;
        }
    }
}
