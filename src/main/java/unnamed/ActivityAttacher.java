/*
 * Declares one callback that receives a ComponentActivity to attach to.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface ActivityAttacher {
    void attach(ComponentActivity componentActivity);
}
