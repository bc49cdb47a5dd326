package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/** A Compose saveable-state registry as MultiCaseLambda kinds 10 and 17 hold it. */
public interface SaveRegistry extends SaveableStateRegistry {
}
