/*
 * Contract for an indexed item source used from composable code; each implementation defines every
 * method.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ItemProvider {
    int indexOf(Object obj);

    void bindItem(int i, Object obj, Composer composer, int i2);

    Object getItem(int i);

    int getItemCount();

    Object getKey(int i);
}
