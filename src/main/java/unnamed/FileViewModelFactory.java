/*
 * Each invoke builds a ViewModelProvider on the owner and asks it for FileViewModel; the owner's
 * store keeps that instance, so repeated calls return the same one while the store lives.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Lazily gets the owner's FileViewModel (kind 7).
 */
public final class FileViewModelFactory implements Function0 {
    public final ViewModelStoreOwner owner;
    public final int kind;

    public FileViewModelFactory(ViewModelStoreOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider(owner).get(FileViewModel.class);
    }
}
