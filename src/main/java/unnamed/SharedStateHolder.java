package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SharedStateHolder {
	// Material's content colour local (structural equality, black by default), shared by every caller.
	public static final ProvidableCompositionLocal defaultInstance = ContentColorKt.getLocalContentColor();
}
